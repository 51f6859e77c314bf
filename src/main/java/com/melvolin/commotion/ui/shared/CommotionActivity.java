package com.melvolin.commotion.ui.shared;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Transition;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.melvolin.commotion.di.CommotionViewModelFactory;
import com.melvolin.commotion.util.CommotionExecutors;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.ThemeUtils;
import com.facebook.CallbackManager;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Base activity: injects itself, applies the theme, then inflates the layout and creates the view
 * model named by the subclass's {@link CommotionViewBindings}.
 */
public abstract class CommotionActivity<VM extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    @Inject
    TwitterAuthClient mTwitterAuthClient;
    @Inject
    CallbackManager mCallbackManager;
    @Inject
    protected CommotionExecutors mCommotionExecutors;
    @Inject
    CommotionViewModelFactory mViewModelFactory;

    protected VM mViewModel;
    protected B mBinding;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        // The theme must be set before any view is inflated.
        if (shouldApplyCommotionTheme()) {
            applyCommotionTheme();
        }
        super.onCreate(savedInstanceState);
        CommotionViewBindings bindings = getClass().getAnnotation(CommotionViewBindings.class);
        mBinding = DataBindingUtil.setContentView(this, bindings.layout());
        mViewModel = (VM) ViewModelProviders.of(this, mViewModelFactory).get(bindings.model());
    }

    protected boolean shouldApplyCommotionTheme() {
        return true;
    }

    protected void applyCommotionTheme() {
        ThemeUtils.applyTheme(this);
    }

    /**
     * Options for startActivity that run the scene transition from this activity.
     */
    protected Bundle getSceneTransitionOptions() {
        return ActivityOptions.makeSceneTransitionAnimation(this).toBundle();
    }

    /**
     * Tints the toolbar's navigation and overflow icons; a missing icon is skipped.
     */
    protected void applyToolbarTint(Toolbar toolbar, int color) {
        Drawable drawable = toolbar.getNavigationIcon();
        if (drawable != null) {
            drawable.setTint(color);
        }
        drawable = toolbar.getOverflowIcon();
        if (drawable != null) {
            drawable.setTint(color);
        }
    }

    protected void setEnterTransition(Transition transition) {
        getWindow().setEnterTransition(transition);
    }

    /**
     * The Facebook and Twitter sign-ins started by ConnectAccountDialog get their results here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
    }
}
