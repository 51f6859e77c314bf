/*
 * Binds the configuration screen to a view model and three handlers, and passes station,
 * alarm-flag and handler values down to three included child bindings (station contact,
 * preferences, alarms). Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. LiveData and child-binding change callbacks also set bits. executeBindings takes a
 * snapshot of the bits, clears them under the lock, pushes only the values whose bits are set, and
 * then runs each child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each pass on to all three children, so the children follow this binding's lifecycle and rebind
 * cycle.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

public class ConfigActivityLayoutBindingImpl extends ConfigActivityLayoutBinding  {

    /**
     * Describes the eleven-slot bindings array: slot 1, the LinearLayout, hosts the three included
     * layouts, whose bindings land at indexes 5, 6 and 7 in the order of the name and layout
     * arrays.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"config_station_contact_layout", "config_preferences_layout", "config_alarm_layout"},
            new int[] {5, 6, 7},
            new int[] {R.layout.config_station_contact_layout,
                R.layout.config_preferences_layout,
                R.layout.config_alarm_layout});
        // Views that have an id but no expressions are mapped here so mapBindings still collects
        // them, at indexes 8 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.station_website, 8);
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.station_toolbar_layout, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ConfigActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-element array indexed as in the static
        // tables; index 4 holds the toolbar, and 0 to 3 hold the bound views kept below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConfigActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields and matches onFieldChange cases 0 to 4:
        // hasAlarms, station and the three child bindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding) bindings[7]
            , (com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding) bindings[6]
            , (com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Registers each child with this binding as its container, so that the children's changes
        // and rebind requests are tied to this binding.
        setContainedBinding(this.configAlarmLayout);
        setContainedBinding(this.configPreferencesLayout);
        setContainedBinding(this.configStationContactLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the view, so the view is left with
        // no binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x200, so assigning this bit alone
                // forces every branch to run; overwriting the other bits loses nothing.
                mDirtyFlags = 0x200L;
        }
        configStationContactLayout.invalidateAll();
        configPreferencesLayout.invalidateAll();
        configAlarmLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or if any child has unexecuted
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (configStationContactLayout.hasPendingBindings()) {
            return true;
        }
        if (configPreferencesLayout.hasPendingBindings()) {
            return true;
        }
        if (configAlarmLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to typed setters: 5 is the handler, 4 the preferences handler,
        // 1 the about-us handler and 15 the view model. Any other id, for example 11, returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.config.ConfigActivity.Handler) variable);
        }
        else if (4 == variableId) {
            setConfigPrefsHandler((com.melvolin.commotion.ui.config.ConfigPrefsHandler) variable);
        }
        else if (1 == variableId) {
            setAboutUsHandler((com.melvolin.commotion.ui.config.AboutUsHandler) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.melvolin.commotion.ui.config.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler) {
        // Every setter follows the same pattern: store the value, set its own bit (here 0x20),
        // notify listeners under the matching variable id, then schedule a rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setConfigPrefsHandler(@Nullable com.melvolin.commotion.ui.config.ConfigPrefsHandler ConfigPrefsHandler) {
        this.mConfigPrefsHandler = ConfigPrefsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAboutUsHandler(@Nullable com.melvolin.commotion.ui.config.AboutUsHandler AboutUsHandler) {
        this.mAboutUsHandler = AboutUsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.config.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of both the 0x301 and the 0x302 masks. A new view model therefore
            // re-reads both LiveData fields and moves the observers onto them.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that the LiveData observers in the children run under the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        configStationContactLayout.setLifecycleOwner(lifecycleOwner);
        configPreferencesLayout.setLifecycleOwner(lifecycleOwner);
        configAlarmLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 1 match the indexes given to updateLiveDataRegistration, and cases 2 to 4
        // are the child bindings. Unknown ids return false, so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasAlarms((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 2 :
                return onChangeConfigStationContactLayout((com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding) object, fieldId);
            case 3 :
                return onChangeConfigAlarmLayout((com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding) object, fieldId);
            case 4 :
                return onChangeConfigPreferencesLayout((com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAlarms(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasAlarms, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Any other field id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigStationContactLayout(com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding ConfigStationContactLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Child bits 0x4, 0x8 and 0x10 fall inside no mask in executeBindings. They
                    // only make this binding report pending work, and the pass they trigger ends
                    // in the executeBindingsOn calls.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigAlarmLayout(com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding ConfigAlarmLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigPreferencesLayout(com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding ConfigPreferencesLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a setter that runs during the pass
        // sets its bit for the next pass instead of having it cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler = mHandler;
        com.melvolin.commotion.ui.config.ConfigPrefsHandler ConfigPrefsHandler = mConfigPrefsHandler;
        java.lang.Boolean data = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAlarms = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.ui.config.AboutUsHandler AboutUsHandler = mAboutUsHandler;
        com.melvolin.commotion.ui.config.ConfigViewModel viewModel = mViewModel;
        com.melvolin.commotion.model.Station viewModelStationGetValueCommonComMelvolinCommotionModelStation = null;
        java.lang.Boolean viewModelHasAlarmsGetValue = null;

        // 0x303 covers the hasAlarms LiveData (0x1), the station LiveData (0x2), the view model
        // (0x100) and a full invalidate (0x200); only then are the LiveData fields read.
        if ((dirtyFlags & 0x303L) != 0) {


            // For example, after setViewModel the flags are 0x100, and both this 0x301 branch and
            // the 0x302 branch below run.
            if ((dirtyFlags & 0x301L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasAlarms
                    viewModelHasAlarms = viewModel.hasAlarms;
                }
                // Called even with null, so that a previous observer is dropped when the view
                // model is null or replaced.
                updateLiveDataRegistration(0, viewModelHasAlarms);


                // With a null view model or LiveData the value stays null, and the children
                // receive null.
                if (viewModelHasAlarms != null) {
                    // read viewModel.hasAlarms.getValue()
                    viewModelHasAlarmsGetValue = viewModelHasAlarms.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                updateLiveDataRegistration(1, viewModelStation);


                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }
                viewModelStationGetValueCommonComMelvolinCommotionModelStation = viewModelStationGetValue;
            }
            // data is assigned only inside the 0x303 block, and the 0x301 branch that uses it can
            // only run when this block has run.
            data = viewModelHasAlarmsGetValue;
        }
        // The same station value goes to the alarm and contact children and themes the toolbar.
        if ((dirtyFlags & 0x302L) != 0) {

            this.configAlarmLayout.setStation(viewModelStationGetValueCommonComMelvolinCommotionModelStation);
            this.configStationContactLayout.setStation(viewModelStationGetValueCommonComMelvolinCommotionModelStation);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationGetValueCommonComMelvolinCommotionModelStation);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.configAlarmLayout.setHasAlarms(data);
        }
        // 0x220 is the handler bit or a full invalidate; the handler is only passed down to the
        // alarm layout.
        if ((dirtyFlags & 0x220L) != 0) {

            this.configAlarmLayout.setHandler(Handler);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.configPreferencesLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.configPreferencesLayout.setHandler(ConfigPrefsHandler);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.configStationContactLayout.setAboutUsHandler(AboutUsHandler);
        }
        // These values depend on no variable, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setVersionInfo(this.mboundView2, true);
            com.melvolin.commotion.ui.shared.BindingAdapters.setPackageInfo(this.mboundView3, true);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.config_activity_toolbar_title));
        }
        // Children run their own pending bindings after the values have been pushed, so they show
        // the new values in this same pass.
        executeBindingsOn(configStationContactLayout);
        executeBindingsOn(configPreferencesLayout);
        executeBindingsOn(configAlarmLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
