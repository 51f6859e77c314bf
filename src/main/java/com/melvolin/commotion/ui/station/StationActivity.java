/*
 * Hosts a station screen: a toolbar, a bottom navigation bar built from the view model's module
 * list, and a container that shows one fragment per module type. Selecting a navigation item
 * reports its order to the view model, whose activeModule LiveData then picks the fragment tag;
 * displayFragment hides the primary fragment and shows the fragment for that tag, creating it on
 * first use. The toolbar opens the profile, config and station-select screens and shows the
 * account's profile image, and a rating dialog may appear once after a delay. On create and on
 * each resume, both bars are slid back into view through their custom behaviors.
 */
package com.melvolin.commotion.ui.station;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.StationActivityBinding;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.promoted.PromotedFragment;
import com.melvolin.commotion.ui.rating.RateDialogFragment;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.Utils;
import com.melvolin.commotion.util.glide.MenuItemTarget;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

@CommotionViewBindings(
    layout = R.layout.station_activity,
    model = StationViewModel.class
)
public class StationActivity
    extends CommotionActivity<StationViewModel, StationActivityBinding>
    implements HasSupportFragmentInjector
{

    private static final String TAG = "StationActivity";

    /**
     * These tags serve both as fragment-manager tags and as keys in getFragmentForTag, so each tag
     * names at most one fragment instance, which is hidden and shown rather than recreated.
     */
    private static final String ACTIVITY_STREAM_TAG = "ACTIVITY_STREAM";
    private static final String FEATURED_ACTIVITY_TAG = "FEATURED_ACTIVITY";
    private static final String PROMOTED_TAG = "PROMOTED_TAG";
    private static final String FAVORITES_TAG = "FAVORITES_TAG";

    /**
     * Set by StationActivity_MembersInjector and returned from supportFragmentInjector so that
     * fragments in this activity can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    private MenuItemTarget mAccountMenuItemTarget;
    /**
     * True only between onResume and onPause; the delayed rating dialog checks it so the dialog is
     * not shown while the activity is paused.
     */
    private boolean mActivityStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow()
            .getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        mActivityStarted = false;

        // Giving the binding a lifecycle owner lets LiveData used in layout expressions update the
        // views.
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        configureToolbar(mBinding.toolbar, mViewModel);
        configureBottomNavigationView(mBinding.bottomNavigationView, mViewModel);

        configureStationEventListeners(mViewModel);

        // Makes the hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Called here and in onResume so the bars are shown again even if scrolling had hidden
        // them.
        displayNavigationBars();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mActivityStarted = true;
        displayNavigationBars();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mActivityStarted = false;
    }

    private void displayNavigationBars()
    {
        // Slide the bottom navigation view up
        BottomNavigationView bottomNavigationView = mBinding.bottomNavigationView;
        // The casts require the layout to attach HideBottomBarOnScrollBehavior to the bottom bar
        // and HideTopBarOnScrollBehavior to the app bar layout.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) bottomNavigationView.getLayoutParams();
        if (lp != null)
        {
            HideBottomBarOnScrollBehavior bottomBehavior =
                (HideBottomBarOnScrollBehavior) lp.getBehavior();
            if (bottomBehavior != null)
            {
                bottomBehavior.manualSlideUp(bottomNavigationView);
            }
        }

        // Slide the tool bar down
        AppBarLayout appBarLayout = mBinding.appBarLayout;
        CoordinatorLayout.LayoutParams abp = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        if (abp != null)
        {
            HideTopBarOnScrollBehavior topBehavior =
                (HideTopBarOnScrollBehavior) abp.getBehavior();
            if (topBehavior != null)
            {
                // In HideTopBarOnScrollBehavior, slideDown moves the bar to translationY 0, its
                // shown position.
                topBehavior.manualSlideDown(appBarLayout);
            }
        }
    }

    private void selectStation()
    {
        startActivity(new Intent(this, StationSelectActivity.class));
    }

    /*
        Shows the rating dialog once, shortly after the station opens, if the
        view model asks for it.
     */
    private void configureStationEventListeners(final StationViewModel viewModel)
    {
        // The observer removes itself on the first value, so even a false value ends observation
        // and the dialog is considered at most once per activity instance.
        viewModel.showRatingReminder.observe(this, new Observer<Boolean>()
        {
            @Override
            public void onChanged(Boolean showRating)
            {
                // Only attempt a show the dialog once
                viewModel.showRatingReminder.removeObserver(this);

                if (!showRating) return;

                // Waits 10000 ms (10 s) and checks mActivityStarted only when that time is up, so
                // a user who paused the activity during the wait gets no dialog.
                mCommotionExecutors.getMainThread().executeAfter(() -> {
                    if (!mActivityStarted) return;
                    final RateDialogFragment rateDialog = new RateDialogFragment();
                    rateDialog.show(getSupportFragmentManager(), "RateDialogFragment");
                }, 10000);

            }
        });
    }

    /**
     * Maps a tag to a new fragment; an unknown tag yields an empty Fragment.
     */
    private Fragment getFragmentForTag(String tag)
    {
        switch (tag)
        {
            case ACTIVITY_STREAM_TAG:
                return new ActivityStreamFragment();

            case FEATURED_ACTIVITY_TAG:
                return new FeaturedContentFragment();

            case PROMOTED_TAG:
                return new PromotedFragment();

            case FAVORITES_TAG:
                return new FavoritesFragment();

            default:
                return new Fragment();
        }
    }

    /**
     * Switches the visible module by hiding and showing fragments in one transaction, so each
     * module's fragment keeps its state while another one is shown.
     */
    private <T extends Fragment> void displayFragment(String tag)
    {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Hide the current top fragment, if any
        Fragment currentFragment = fm.getPrimaryNavigationFragment();
        if (currentFragment != null)
        {
            ft.hide(currentFragment);
        }

        // try to find the fragment indicated by the provided tag
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null)
        {
            // Build a new fragment view to the content if necessary
            fragment = getFragmentForTag(tag);
            // Adding the fragment with the tag lets findFragmentByTag reuse this instance on later
            // switches.
            ft.add(R.id.station_current_fragment, fragment, tag);
        }

        ft.show(fragment);
        // Recorded so that the next call to displayFragment knows which fragment to hide.
        ft.setPrimaryNavigationFragment(fragment);
        ft.setReorderingAllowed(true);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    /*
        Configures the bottom navigation view for the given station view model.
        Notably waits for the modules list to be ready,
        and pushes changes to the activeMenuItem.
     */
    private void configureBottomNavigationView(
        BottomNavigationView view, final StationViewModel model)
    {
        // Populate the bottom navigation view menu with station modules
        model.modules.observe(this, modules -> {
            // A null value means the module list is not ready yet, so the menu is left as it is.
            if (modules == null) return;

            Menu menu = view.getMenu();
            // Cleared first so that a changed module list replaces the menu instead of adding
            // duplicate items.
            menu.clear();
            for (int i = 0; i < modules.size(); i++) {
                Module<?> m = modules.get(i);
                // The order is the module's index in the list, which the selection listener passes
                // back to setActiveMenuItem; for example, the third module gets order 2.
                MenuItem item = menu.add(Menu.NONE, getNavigationIdForModule(m), i, m.name);
                setMenuItemIcon(item, m);
            }
        });

        model.activeModule.observe(this, module -> {
            // A module of type STATION shows PromotedFragment; any type not listed here leaves the
            // current fragment in place.
            switch (module.type) {
                case STREAM:
                    displayFragment(ACTIVITY_STREAM_TAG);
                    break;
                case FAVORITES:
                    displayFragment(FAVORITES_TAG);
                    break;
                case FEATURED:
                    displayFragment(FEATURED_ACTIVITY_TAG);
                    break;
                case STATION:
                    displayFragment(PROMOTED_TAG);
                    break;
                default:
                    break;
            }
        });

        view.setOnNavigationItemSelectedListener(item -> {
            // Set the active menu item to the position in order that the item was added ot the menu
            model.setActiveMenuItem(item.getOrder());
            // Returning true marks the tapped item as selected in the bar.
            return true;
        });

        /*
        TODO: Depending on the chosen override functionality, this listener may or may not be useful
         */
        view.setOnNavigationItemReselectedListener(item -> {
            // Called when the selected item is selected again. Can be used to scroll lists to the
            // top if desired
        });

    }

    private void configureToolbar(Toolbar toolbar, final StationViewModel model)
    {
        toolbar.inflateMenu(R.menu.menu_station);

        // @todo take this action out of the click listener and move into a tapper
        toolbar.setOnMenuItemClickListener(menuItem -> {
            // Returns true for the two handled items and false for any other item, reporting it as
            // not handled.
            switch (menuItem.getItemId())
            {
                case R.id.profile_menu_item:
                    final Intent profileIntent = new Intent(this, ProfileActivity.class);
                    startActivity(profileIntent, getSceneTransitionOptions());
                    return true;

                case R.id.config_menu_item:
                    final Intent configIntent = new Intent(this, ConfigActivity.class);
                    startActivity(configIntent, getSceneTransitionOptions());
                    return true;
                default:
                    return false;
            }
        });

        // The navigation icon opens the station selection screen.
        toolbar.setNavigationOnClickListener(view -> selectStation());

        model.activeAccount.observe(this, account -> {
            // Skips the load when there is no account or the toolbar menu has no profile item; the
            // default user icon is the placeholder while the image loads.
            if (account == null) return;
            final MenuItem profileItem = toolbar.getMenu().findItem(R.id.profile_menu_item);
            if (profileItem == null) return;
            GlideApp.with(this)
                    .load(account.profileImage)
                    .placeholder(R.drawable.ic_default_user_24dp)
                    .circleCrop()
                    .into(getAccountMenuItemTarget(profileItem));
        });
    }

    /**
     * Creates (if necessary) and returns a MenuItemTarget target for the specified MenuItem object
     */
    private MenuItemTarget getAccountMenuItemTarget(MenuItem profileItem)
    {
        // The target is created once, for the first item passed in, and reused afterwards, so each
        // new profile image loads into that same target.
        if (mAccountMenuItemTarget == null)
        {
            mAccountMenuItemTarget = new MenuItemTarget(profileItem);
        }
        return mAccountMenuItemTarget;
    }

    private void setMenuItemIcon(MenuItem menuItem, Module<?> module)
    {
        // The default icon is set first so the item has an icon while a remote image loads, or
        // when the module has no image URL.
        setDefaultIconForModule(menuItem, module);
        if (Utils.notNullOrEmpty(module.imageUrl))
        {
            // The same default icon serves as the placeholder and as the fallback if the remote
            // load fails.
            final Drawable defaultIcon = getDefaultImageForModule(module);
            RequestOptions options = new RequestOptions()
                .error(defaultIcon)
                .placeholder(defaultIcon);
            GlideApp.with(this)
                .load(module.imageUrl)
                .apply(options)
                .into(new MenuItemTarget(menuItem));
        }
    }

    private void setDefaultIconForModule(MenuItem menuItem, Module<?> module)
    {
        // A null item or module only logs a warning and leaves the item's icon unchanged.
        if (menuItem == null)
        {
            Log.w(TAG, "Failed to set Default Icon for menu item: item == null");
            return;
        }
        if (module == null)
        {
            Log.w(TAG, "Failed to set Default Icon for menu item: module == null");
            return;
        }

        final Drawable defaultIcon = getDefaultImageForModule(module);
        if (defaultIcon != null) menuItem.setIcon(defaultIcon);
        else Log.w(TAG, "No default image for module type: " + module.type);
    }

    /**
     * Menu item id for a module type, or -1 when the type matches none of the four cases.
     */
    private int getNavigationIdForModule(Module<?> module)
    {
        switch (module.type)
        {
            case STREAM:
                return R.id.activityStreamFragment;
            case FAVORITES:
                return R.id.favoritesFragment;
            case STATION:
                return R.id.stationFragment;
            case FEATURED:
                return R.id.featuredContentFragment;
        }
        return -1;
    }

    /**
     * Default icon per module type; returns null for a null module or an unmatched type, which
     * setDefaultIconForModule checks before setting the icon.
     */
    private Drawable getDefaultImageForModule(Module<?> module)
    {
        if (module == null) return null;
        switch (module.type)
        {
            case STREAM:
                return getDrawable(R.drawable.ic_forum_black_24dp);
            case FAVORITES:
                return getDrawable(R.drawable.ic_star_black_24dp);
            case STATION:
                return getDrawable(R.drawable.ic_star_black_outline_24dp);
            case FEATURED:
                return getDrawable(R.drawable.ic_web_black_24dp);
        }
        return null;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector()
    {
        // Lets dagger-android inject fragments attached to this activity.
        return supportFragmentInjector;
    }
}
