/*
 * Base for fragments that pair a view model with data binding. Injection runs in onAttach, so
 * viewModelFactory is set before onCreate. onCreate then gets the view model from a provider
 * scoped to this fragment, and onCreateView inflates the layout. Both steps read the
 * CommotionViewBindings annotation on the concrete class, so every subclass must carry it, because
 * getAnnotation returns null when it is missing.
 */
package com.melvolin.commotion.ui.shared;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.melvolin.commotion.di.CommotionViewModelFactory;
import com.melvolin.commotion.util.CommotionExecutors;
import com.melvolin.commotion.util.CommotionViewBindings;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Base fragment: injects itself on attach, creates the view model in onCreate and inflates the
 * layout in onCreateView, both named by the subclass's {@link CommotionViewBindings}.
 */
public abstract class CommotionFragment<VM extends ViewModel, B extends ViewDataBinding> extends Fragment {

    @Inject
    CommotionExecutors commotionExecutors;
    @Inject
    CommotionViewModelFactory viewModelFactory;

    public VM mViewModel;
    protected B mBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        // Runs before super.onAttach, so the injected fields are ready before any later lifecycle
        // call uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the provider is scoped to this fragment, the same instance comes back after a
        // configuration change; the cast is unchecked, so the annotation's model must be the VM
        // type.
        mViewModel = (VM) ViewModelProviders.of(this, viewModelFactory).get(getViewBindings().model());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching, because the fragment manager adds the returned
        // root to container; mBinding is replaced each time the view is recreated.
        mBinding = DataBindingUtil.inflate(inflater, getViewBindings().layout(), container, false);
        return mBinding.getRoot();
    }

    /**
     * Options for startActivity that run the scene transition from the hosting activity.
     */
    public Bundle getActivityOptions() {
        // requireActivity throws if the fragment is not attached to an activity.
        return ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle();
    }

    private CommotionViewBindings getViewBindings() {
        return getClass().getAnnotation(CommotionViewBindings.class);
    }
}
