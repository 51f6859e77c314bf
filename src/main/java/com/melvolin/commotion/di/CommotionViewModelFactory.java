/*
 * Builds ViewModel instances for ViewModelProvider from an injected map of ViewModel classes to
 * providers, so each ViewModel comes out of the injection graph rather than from a no-argument
 * constructor. create first looks the requested class up exactly, then tries a registered
 * subclass, and throws IllegalArgumentException when neither is found.
 */
package com.melvolin.commotion.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class CommotionViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Keyed by ViewModel class; the map is kept as passed in and only read.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public CommotionViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // Fall back to the first registered subclass of the requested type
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                // Asking for a broad type such as ViewModel itself matches every entry, so the
                // result then depends on the map's iteration order.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }

        try {
            // The unchecked cast relies on the provider producing an instance of its key class,
            // which is T or a subclass of T; anything the provider throws is rethrown wrapped in
            // RuntimeException.
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
