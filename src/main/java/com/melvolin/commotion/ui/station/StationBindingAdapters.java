package com.melvolin.commotion.ui.station;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.ImageLoader;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.Utils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class StationBindingAdapters
{


    /**
     * Resolved from the first context passed in and reused for every later call, whatever theme
     * later callers use.
     */
    private static Integer sSecondaryTextColor;

    private static int getSecondaryTextColor(Context context)
    {
        if (sSecondaryTextColor == null)
        {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.textColorSecondary,
                                                typedValue,
                                                true);
            sSecondaryTextColor = typedValue.data;
        }
        return sSecondaryTextColor;
    }

    public static void applyNavigationColorStateList(BottomNavigationView bnv, int color)
    {
        int secondaryTextColor = getSecondaryTextColor(bnv.getContext());

        // ColorStateList identifying the color to use for the menu items in the unchecked and checked states
        ColorStateList colorStateList = new ColorStateList(new int[][]{
            new int[]{ -android.R.attr.state_checked},    // not checked
            new int[]{android.R.attr.state_checked},      // checked
},

        // Each color corresponds to a state identified by the arrays above
            new int[]{
                secondaryTextColor,
                color
            }
        );

        bnv.setItemTextColor(colorStateList);
        bnv.setItemIconTintList(colorStateList);
    }

    /*
        Configures the given Toolbar to display the station's logo or title and
        tints its icons with the station color.
     */
    public static void configureStationToolbar(
        Toolbar toolbar, Station station, boolean hasModule)
    {
        if (station == null) return;

        // Color.parseColor throws IllegalArgumentException when tintColor is null or not a color
        // string such as "#RRGGBB" or "#AARRGGBB".
        final int stationColor = Color.parseColor(station.tintColor);
        if (hasModule)
        {
            toolbar.setNavigationIcon(R.drawable.ic_outline_radio_24dp);
        }
        else
        {
            // Don't show the station list button while the modules are still loading
            toolbar.setNavigationIcon(null);
        }

        // Sets the station toolbar icon for the given station
        if (station.toolbarIcon != null)
        {
            // Clear the logo while it loads from the station
            toolbar.setLogo(null);
            toolbar.setTitle(null);
            // The logo is cleared first, so a previous station's logo is not shown while the new
            // one loads. The title is cleared too, so a previous station's name is not shown.
            ImageLoader.loadImageIntoDrawable(toolbar.getContext(),
                                              station.toolbarIcon, toolbar::setLogo);
        }
        else
        {
            // Temporarily put in the name of the station, enforce on the screen, and use the
            // custom logo when it becomes available. TODO: real UX solution
            toolbar.setLogo(null);
            toolbar.setTitle(station.title);
        }

        // @todo apply this in a binding adapter for the menu item
        final MenuItem configItem = toolbar.getMenu().findItem(R.id.config_menu_item);
        if (configItem != null)
        {
            // A config item without an icon is left untinted.
            if (configItem.getIcon() != null) configItem.getIcon().setTint(stationColor);
        }

        Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) overflowIcon.setTint(stationColor);

        // Tints the navigation icon of the toolbar to the given color
        final Drawable navigationIcon = toolbar.getNavigationIcon();
        // This must run after setNavigationIcon above so the icon just set is the one tinted. When
        // hasModule is false, there is nothing to tint.
        if (navigationIcon != null) navigationIcon.setTint(stationColor);
    }

    public static void setUserProfileIcon(View v, Menu menu, Account account)
    {
        if (account == null || menu == null) return;

        MenuItem profileItem = menu
            .findItem(R.id.profile_menu_item);
        // The current icon's bounds are captured before loading. They set the requested image size
        // and are applied to the result, so the new icon keeps the old size.
        final Rect profileIconBounds = profileItem.getIcon().getBounds();

        if (Utils.notNullOrEmpty(account.profileImage))
        {
            GlideApp.with(v)
                    .load(account.profileImage)
                    .apply(RequestOptions.overrideOf(profileIconBounds.width(), profileIconBounds.height())
                               .circleCrop())
                    .error(R.drawable.ic_default_user_24dp)
                    .into(new SimpleTarget<Drawable>()
                        {
                            @Override
                            public void onResourceReady(
                                Drawable resource,
                                Transition<? super Drawable> transition)
                            {
                                resource.setBounds(profileIconBounds);
                                profileItem.setIcon(resource);
                            }
                        }
                    );
        }
        else
        {
            // A null or empty profileImage falls back to the default user icon with no network
            // load.
            profileItem.setIcon(R.drawable.ic_default_user_24dp);
        }
    }
}
