/*
 * Base type for the binding of one shout list item. Static methods inflate or bind
 * R.layout.shout_item_layout, the overloads without a component passing the default one. It holds
 * the four bindable variables (item handler, station, item and the show-timestamp flag) with
 * getters, and leaves their setters abstract so the concrete binding can mark what changed. It
 * also exposes six non-null views filled by the constructor.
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
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.google.android.material.card.MaterialCardView;

public abstract class ShoutItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component; with attachToRoot false
        // the view is only sized against root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoutItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShoutItemLayoutBinding>inflateInternal(inflater, R.layout.shout_item_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShoutItemLayoutBinding>inflateInternal(inflater, R.layout.shout_item_layout, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ShoutItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShoutItemLayoutBinding)bind(component, view, R.layout.shout_item_layout);
    }
    /**
     * Setters are abstract because assigning a value must also flag it dirty and request a rebind,
     * which the concrete binding does.
     */
    public abstract void setHandler(@Nullable ItemHandler handler);
    public abstract void setStation(@Nullable Station station);
    public abstract void setItem(@Nullable Item item);
    public abstract void setShowTimestamp(@Nullable Boolean showTimestamp);
    @Nullable
    public ItemHandler getHandler() {
        return mHandler;
    }
    @Nullable
    public Station getStation() {
        return mStation;
    }
    @Nullable
    public Item getItem() {
        return mItem;
    }
    @Nullable
    public Boolean getShowTimestamp() {
        return mShowTimestamp;
    }
    /**
     * Read by the getters here and written by the concrete binding's setters, which report each
     * change through notifyPropertyChanged under the variable's id.
     */
    @Bindable
    protected ItemHandler mHandler;
    @Bindable
    protected Station mStation;
    @Bindable
    protected Item mItem;
    @Bindable
    protected Boolean mShowTimestamp;

    /**
     * _localFieldCount counts watched observables; each view argument is stored in its public
     * final field before any binding pass runs.
     */
    protected ShoutItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView audioAttachment, MaterialCardView cardView, ImageView imageAttachment, TextView message, TextView shoutItemTimestamp, TextView textView10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioAttachment = audioAttachment;
        this.cardView = cardView;
        this.imageAttachment = imageAttachment;
        this.message = message;
        this.shoutItemTimestamp = shoutItemTimestamp;
        this.textView10 = textView10;
    }
    /**
     * Non-null once constructed; the concrete binding supplies each from its layout slot.
     */
    @NonNull
    public final TextView audioAttachment;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView imageAttachment;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView shoutItemTimestamp;
    @NonNull
    public final TextView textView10;
}
