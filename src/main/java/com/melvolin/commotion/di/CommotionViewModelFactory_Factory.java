/*
 * Supplies CommotionViewModelFactory to the Dagger graph. get and provideInstance read the
 * ViewModel map from the held provider at each call and pass it to a new factory. create wraps a
 * map provider in this class, and newCommotionViewModelFactory builds straight from an already
 * resolved map.
 */
package com.melvolin.commotion.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CommotionViewModelFactory_Factory implements Factory<CommotionViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public CommotionViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public CommotionViewModelFactory get() {
    return provideInstance(creatorsProvider);
  }

  public static CommotionViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    // Nothing is cached here: each call builds a new instance, so having a single instance depends
    // on how the component scopes this factory.
    return new CommotionViewModelFactory(creatorsProvider.get());
  }

  public static CommotionViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new CommotionViewModelFactory_Factory(creatorsProvider);
  }

  public static CommotionViewModelFactory newCommotionViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new CommotionViewModelFactory(creators);
  }
}
