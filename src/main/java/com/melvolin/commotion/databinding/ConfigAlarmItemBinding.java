/*
 * Abstract binding for one alarm row of the config_alarm_item layout. It exposes the remove icon
 * and text views, holds station, alarm and handler variables, and offers static factories that
 * inflate or bind that layout. Getters return the stored fields. The setters are abstract, so
 * subclasses such as ConfigAlarmItemBindingImpl decide how setting a variable updates the views.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.melvolin.commotion.R;

public abstract class ConfigAlarmItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView profileAlarmItemRemove;
    @NonNull
    public final android.widget.TextView profileAlarmItemText;
    @Bindable
    protected com.melvolin.commotion.model.Station mStation;
    @Bindable
    protected com.melvolin.commotion.model.Alarm mAlarm;
    @Bindable
    protected com.melvolin.commotion.ui.config.ConfigActivity.Handler mHandler;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the two views come
     * from the subclass's mapped bindings array.
     */
    protected ConfigAlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView profileAlarmItemRemove
        , android.widget.TextView profileAlarmItemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileAlarmItemRemove = profileAlarmItemRemove;
        this.profileAlarmItemText = profileAlarmItemText;
    }
    public abstract void setStation(@Nullable com.melvolin.commotion.model.Station Station);
    @Nullable
    public com.melvolin.commotion.model.Station getStation() {
        return mStation;
    }
    public abstract void setAlarm(@Nullable com.melvolin.commotion.model.Alarm Alarm);
    @Nullable
    public com.melvolin.commotion.model.Alarm getAlarm() {
        return mAlarm;
    }
    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler);
    @Nullable
    public com.melvolin.commotion.ui.config.ConfigActivity.Handler getHandler() {
        return mHandler;
    }

    /**
     * Uses the default binding component; the overload it calls inflates
     * R.layout.config_alarm_item under root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ConfigAlarmItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfigAlarmItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ConfigAlarmItemBinding>inflateInternal(inflater, R.layout.config_alarm_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ConfigAlarmItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfigAlarmItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ConfigAlarmItemBinding>inflateInternal(inflater, R.layout.config_alarm_item, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout with the default component.
     */
    public static ConfigAlarmItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfigAlarmItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ConfigAlarmItemBinding)bind(component, view, R.layout.config_alarm_item);
    }
}
