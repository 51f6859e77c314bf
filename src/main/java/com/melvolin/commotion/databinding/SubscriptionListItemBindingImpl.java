/*
 * Binds one subscription row: a checkbox plus title and description text in a ConstraintLayout,
 * filled from a Subscription and tinted from a Station. Each setter stores its variable, ORs one
 * bit into mDirtyFlags (0x1 station, 0x2 subscription, 0x4 handler) and requests a rebind. A full
 * invalidation uses 0x8. executeBindings takes and clears the flags under the lock, then writes
 * only the views whose inputs changed. Checkbox toggles reach _internalCallbackOnCheckedChanged
 * through the callback object built in the constructor, which passes them on to the Handler.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubscriptionListItemBindingImpl extends SubscriptionListItemBinding implements com.melvolin.commotion.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mboundView0androidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 matches indices 0 to 3, which the private constructor reads as root,
        // checkbox, title and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscriptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once its reference is held.
        this.checkBox.setTag(null);
        this.descriptionTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0androidWidgetCompoundButtonOnCheckedChangeListener = new com.melvolin.commotion.generated.callback.OnCheckedChangeListener(this, 1);
        // Marks the full-invalidation bit, so the first executeBindings fills every view and
        // attaches the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 falls inside every mask in executeBindings,
                // so any pending bits are covered anyway.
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
        // Ids 11, 13 and 5 select station, subscription and handler. Any other id returns false. A
        // value of the wrong type fails at the cast.
        if (11 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (13 == variableId) {
            setSubscription((com.melvolin.commotion.model.Subscription) variable);
        }
        else if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler) variable);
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
    public void setSubscription(@Nullable com.melvolin.commotion.model.Subscription Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit only forces a rebind; executeBindings reads no view value from the
            // handler, and the callback reads mHandler when a toggle happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter that runs while binding is in
            // progress sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.model.Subscription subscription = mSubscription;
        com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler handler = mHandler;

        int androidxDatabindingViewDataBindingSafeUnboxStationTintColor = 0;
        boolean subscriptionSubscribed = false;
        java.lang.String subscriptionDescription = null;
        java.lang.String subscriptionName = null;

        // Mask 0x9 is the station bit or full invalidation. With a null station the tint stays 0.
        long dirtyFlagsProcessed = dirtyFlags & 0x9L;
        if (dirtyFlagsProcessed != 0) {



                if (station != null) {
                    // read station.tintColor
                    androidxDatabindingViewDataBindingSafeUnboxStationTintColor = station.getTintColor();
                }
        }
        long dirtyFlagsProcessed1 = dirtyFlags & 0xaL;
        if (dirtyFlagsProcessed1 != 0) {



                // A null subscription leaves the box unchecked and both texts null.
                if (subscription != null) {
                    // read subscription.subscribed
                    subscriptionSubscribed = subscription.subscribed;
                    // read subscription.description
                    subscriptionDescription = subscription.description;
                    // read subscription.name
                    subscriptionName = subscription.name;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, subscriptionSubscribed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, subscriptionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, subscriptionName);
        }
        // Button tint lists need API 21, so older builds skip this. For example, a station with no
        // value leaves tint color 0, which is still passed to intToColorStateList.
        if (((dirtyFlags & 0x9L) != 0) && (getBuildSdkInt() >= 21)) {

            this.checkBox.setButtonTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(androidxDatabindingViewDataBindingSafeUnboxStationTintColor));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full invalidation, because the listener object never changes. A null
            // InverseBindingListener means there is no two-way binding back into the subscription.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)mboundView0androidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // Fields are read into locals at toggle time. The subscription may be null and is passed
        // through as it is.
        com.melvolin.commotion.model.Subscription subscription = mSubscription;
        com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // callbackArg_1 is the checkbox's new checked state; nothing happens if no handler has
            // been set.
            handler.onToggleSubscription(subscription, callbackArg_1);
        }
    }
}
