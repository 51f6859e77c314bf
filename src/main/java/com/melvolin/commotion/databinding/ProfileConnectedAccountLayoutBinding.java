/*
 * Declares the binding for one connected-account row. It has public final fields for the row's
 * button, icon and two text views, bindable handler and account values, and static methods that
 * either inflate R.layout.profile_connected_account_layout or bind an existing view. The concrete
 * binding implements the two setters and refreshes the row; the getters return whatever was last
 * stored, including null.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.profile.ProfileIdentityAdapter;
import com.google.android.material.button.MaterialButton;

public abstract class ProfileConnectedAccountLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton imageButton;
    @NonNull
    public final ImageView profileConnectedAccountIcon;
    @NonNull
    public final TextView profileConnectedAccountName;
    @NonNull
    public final TextView textView7;
    /**
     * The concrete binding reads this when the button is clicked, not when the views are bound, so
     * a later setHandler takes effect on the next click.
     */
    @Bindable
    protected ProfileIdentityAdapter.ConnectedProfileHandler mHandler;
    /**
     * Supplies the row's name, active state and image. A null account gives a null name and false
     * for active.
     */
    @Bindable
    protected Account mAccount;

    /**
     * Views come already resolved; _localFieldCount tells the base class how many observed fields
     * to track.
     */
    protected ProfileConnectedAccountLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton imageButton, ImageView profileConnectedAccountIcon,
        TextView profileConnectedAccountName, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.profileConnectedAccountIcon = profileConnectedAccountIcon;
        this.profileConnectedAccountName = profileConnectedAccountName;
        this.textView7 = textView7;
    }

    public abstract void setHandler(@Nullable
        ProfileIdentityAdapter.ConnectedProfileHandler handler);

    public ProfileIdentityAdapter.ConnectedProfileHandler getHandler() {
        return mHandler;
    }

    public abstract void setAccount(@Nullable Account account);

    public Account getAccount() {
        return mAccount;
    }

    @NonNull
    public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component first, then follows the same path as the overload that
        // takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ProfileConnectedAccountLayoutBinding>inflateInternal(inflater, R.layout.profile_connected_account_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the layout_ attributes of the row's root element have no container to
        // build layout parameters from.
        return ViewDataBinding.<ProfileConnectedAccountLayoutBinding>inflateInternal(inflater, R.layout.profile_connected_account_layout, null, false, component);
    }

    @NonNull
    public static ProfileConnectedAccountLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileConnectedAccountLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view is the root of a profile_connected_account_layout.
        return (ProfileConnectedAccountLayoutBinding)bind(component, view, R.layout.profile_connected_account_layout);
    }
}
