/*
 * Shows one alarm in a list row. The text comes from BindingAdapters.alarmToString, and both the
 * remove icon and the text drawable are tinted with the station's tint color. A click on the
 * remove icon calls handler.onRemoveAlarm with the current alarm. Setters set bit 0x1 for the
 * station, 0x2 for the handler and 0x4 for the alarm, and 0x8 marks a full invalidate;
 * executeBindings applies only the parts whose masks match. There are no observed fields, so
 * onFieldChange always returns false.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfigAlarmItemBindingImpl extends ConfigAlarmItemBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor id-only views exist, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener built in the constructor with source id 1; clicks go to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ConfigAlarmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the text and 2 the remove icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfigAlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileAlarmItemRemove.setTag(null);
        this.profileAlarmItemText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in masks 0x9, 0xc and 0x8, so a full invalidate runs every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 11 is the station, 5 the handler and 3 the alarm; any other id returns false.
        if (11 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.config.ConfigActivity.Handler) variable);
        }
        else if (3 == variableId) {
            setAlarm((com.melvolin.commotion.model.Alarm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because the handler is read only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAlarm(@Nullable com.melvolin.commotion.model.Alarm Alarm) {
        this.mAlarm = Alarm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station Station = mStation;
        com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler = mHandler;
        java.lang.String alarmToString = null;
        com.melvolin.commotion.model.Alarm Alarm = mAlarm;
        // Stays 0 when the station is null, and that value is then passed to the tint helpers.
        int stationTintColor = 0;

        // 0x9 means the station bit or a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {


                if (Station != null) {
                    // read station.tintColor
                    stationTintColor = Station.getTintColor();
                }
        }
        // 0xc means the alarm bit or a full invalidate; alarmToString is called even when the
        // alarm is null.
        if ((dirtyFlags & 0xcL) != 0) {
            // read BindingAdapters.alarmToString(alarm)
            alarmToString = com.melvolin.commotion.ui.shared.BindingAdapters.alarmToString(Alarm);
        }
        // The listener never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.profileAlarmItemRemove.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // image tint lists need API 21
            if(getBuildSdkInt() >= 21) {

                // On older SDKs only the text drawable below gets the tint.
                this.profileAlarmItemRemove.setImageTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
            }
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.profileAlarmItemText, stationTintColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAlarmItemText, alarmToString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // alarm
        com.melvolin.commotion.model.Alarm alarm = mAlarm;
        // handler
        com.melvolin.commotion.ui.config.ConfigActivity.Handler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onRemoveAlarm(alarm);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
