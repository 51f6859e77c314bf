/*
 * First screen of the app, shown while the configuration loads and the active station is worked
 * out. Its view model supplies both steps. Once the configuration loads successfully, the theme is
 * applied and the station lookup starts. The lookup's answer shows either the station picker or
 * the splash screen. When the splash screen finishes, the app moves on to the station screen. A
 * retry handler wired into the layout starts the configuration load again after a failure.
 */
package com.melvolin.commotion.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.LaunchActivityBinding;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.featured.WebFragment;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.RetryHandler;
import com.melvolin.commotion.ui.splash.SplashFragment;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectFragment;
import com.melvolin.commotion.util.CommotionViewBindings;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Main entry point on the Android side of things - displayed while the application
 * fetches the remote configuration and the active station is resolved.
 */
@CommotionViewBindings(
        layout = R.layout.launch_activity,
        model = LaunchViewModel.class
)
public class LaunchActivity extends CommotionActivity<LaunchViewModel, LaunchActivityBinding>
        implements HasSupportFragmentInjector, StationSelectFragment.OnStationSelectedListener, SplashFragment.OnCompleteListener {

    public static final String TAG = "LaunchActivity";

    @Inject
    public DispatchingAndroidInjector<Fragment> mSupportFragmentInjector;

    /**
     * The lambda reads mViewModel only when it runs, so it can be created before the view model
     * field is set.
     */
    private final RetryHandler mHandler = () -> mViewModel.retryLaunch();

    @Override
    protected boolean shouldApplyCommotionTheme() {
        return false; // We apply the theme later in the process.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mHandler);
        // Loading and error results are ignored here. The station lookup starts only after a
        // successful configuration, so the theme is always applied before any fragment is chosen.
        mViewModel.configurationLiveData.observe(this, resource -> {
            if (resource != null && resource.isSuccess()) {
                applyCommotionTheme();
                Log.d(TAG, "Retrieved configuration - loading active stations.");
                mViewModel.loadActiveStation();
            }
        });
        // The view model posts true when the user must pick a station, for example when there are
        // several stations or the lookup failed, and false when a station is already known.
        mViewModel.requireStationSelect.observe(this, require -> {
            Log.d(TAG, "App requires station select: " + require);
            if (require) {
                displayStationSelect();
            } else {
                displaySplashScreen();
            }
        });
        preloadWebViews();
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        // Returns the injector that Dagger uses to inject fragments attached to this activity.
        return mSupportFragmentInjector;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Fragments restored after the activity is recreated need this activity as their listener
        // again.
        if (fragment instanceof StationSelectFragment) {
            ((StationSelectFragment) fragment).setOnStationSelectedListener(this);
        } else if (fragment instanceof SplashFragment) {
            ((SplashFragment) fragment).setOnCompleteListener(this);
        }
    }

    @Override
    public void onStationSelected(Station station) {
        // The chosen station is not used here; this only moves the flow on to the splash screen.
        displaySplashScreen();
    }

    @Override
    public void onComplete() {
        // This activity is finished, so back from the station screen leaves the app.
        Intent intent = new Intent(this, StationActivity.class);
        startActivity(intent);
        finish();
    }

    // Loads about:blank into a web fragment ahead of time
    private void preloadWebViews() {
        // The "preload" and -1 arguments are passed to WebFragment as they are.
        WebFragment fragment = WebFragment.create("preload", "about:blank", -1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.web_fragment_prep, fragment);
        // This commit still goes through if the activity's state has already been saved; with a
        // plain commit, that case would throw.
        transaction.commitAllowingStateLoss();
    }

    public void displayStationSelect() {
        FragmentManager manager = getSupportFragmentManager();
        // One restored after the activity is recreated stays, and a redelivered value adds no other.
        if (manager.findFragmentByTag("StationSelectFragment") != null) return;
        FragmentTransaction transaction = manager.beginTransaction();
        StationSelectFragment fragment = new StationSelectFragment();
        fragment.setOnStationSelectedListener(this);
        // The fragment is added to the holder rather than replacing what is there, and the tag is
        // what the guard above looks up.
        transaction.add(R.id.launch_fragment_holder, fragment, "StationSelectFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    /**
     * Shows the splash screen on top of the station picker, unless a fragment with the tag
     * "SplashScreenFragment" already exists.
     */
    public void displaySplashScreen() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentByTag("SplashScreenFragment") != null) return;
        FragmentTransaction transaction = manager.beginTransaction();
        SplashFragment fragment = new SplashFragment();
        fragment.setOnCompleteListener(this);
        transaction.add(R.id.launch_fragment_holder, fragment, "SplashScreenFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Putting the splash on the back stack means pressing Back removes it and shows the picker
        // again, if the picker was added first.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
