/*
 * Shows the splash screen and tells a listener once its display time has passed. On creation it
 * observes the view model's splash screen, starting the display clock when a value arrives, and
 * observes displayComplete to fire the listener. Once the view exists, the layout binding receives
 * the view model and this fragment as its lifecycle owner.
 */
package com.melvolin.commotion.ui.splash;

import android.os.Bundle;
import android.view.View;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.SplashActivityBinding;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.util.CommotionViewBindings;

import java.util.Date;

@CommotionViewBindings(layout = R.layout.splash_activity, model = SplashViewModel.class)
public class SplashFragment extends CommotionFragment<SplashViewModel, SplashActivityBinding> {

    public interface OnCompleteListener {
        void onComplete();
    }

    OnCompleteListener mOnCompleteListener;

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        mOnCompleteListener = onCompleteListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any emission, including null when no screen is available, starts the clock; later
        // emissions are ignored because setDisplayStart acts only on its first call.
        mViewModel.splashScreen.observe(this, splashScreenItem -> {
            mViewModel.setDisplayStart(new Date());
        });
        mViewModel.displayComplete.observe(this, complete -> {
            if (complete && mOnCompleteListener != null) {
                mOnCompleteListener.onComplete();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
    }
}
