/*
 * Abstract binding for the alarm card of the config_alarm_layout layout. It exposes the alarm
 * RecyclerView and a TextView, holds station, handler and hasAlarms variables, and offers static
 * factories that inflate or bind that layout. The parent configuration binding pushes values
 * through the abstract setters, and the getters return what was stored.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.melvolin.commotion.R;

public abstract class ConfigAlarmLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView profileAlarmRecyclerView;
    @NonNull
    public final android.widget.TextView textView3;
    @Bindable
    protected com.melvolin.commotion.model.Station mStation;
    @Bindable
    protected com.melvolin.commotion.ui.config.ConfigActivity.Handler mHandler;
    /**
     * A boxed Boolean, so it can be null as well as true or false; the parent passes null when no
     * view model or value is present.
     */
    @Bindable
    protected java.lang.Boolean mHasAlarms;
    /**
     * _localFieldCount is the number of observed fields in the subclass; the RecyclerView and
     * TextView come from its mapped bindings array.
     */
    protected ConfigAlarmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView profileAlarmRecyclerView
        , android.widget.TextView textView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileAlarmRecyclerView = profileAlarmRecyclerView;
        this.textView3 = textView3;
    }
    public abstract void setStation(@Nullable com.melvolin.commotion.model.Station Station);
    @Nullable
    public com.melvolin.commotion.model.Station getStation() {
        return mStation;
    }
    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler);
    @Nullable
    public com.melvolin.commotion.ui.config.ConfigActivity.Handler getHandler() {
        return mHandler;
    }
    public abstract void setHasAlarms(@Nullable java.lang.Boolean hasAlarms);
    @Nullable
    public java.lang.Boolean getHasAlarms() {
        return mHasAlarms;
    }

    /**
     * Uses the default binding component and inflates R.layout.config_alarm_layout under root,
     * attaching only when attachToRoot is true.
     */
    @NonNull
    public static ConfigAlarmLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfigAlarmLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ConfigAlarmLayoutBinding>inflateInternal(inflater, R.layout.config_alarm_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ConfigAlarmLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfigAlarmLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ConfigAlarmLayoutBinding>inflateInternal(inflater, R.layout.config_alarm_layout, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout with the default component.
     */
    public static ConfigAlarmLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfigAlarmLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ConfigAlarmLayoutBinding)bind(component, view, R.layout.config_alarm_layout);
    }
}
