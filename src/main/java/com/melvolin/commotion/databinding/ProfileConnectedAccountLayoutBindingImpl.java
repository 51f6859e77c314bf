/*
 * Fills one connected-account row from an Account and forwards presses of its button to a handler.
 * setHandler and setAccount set bits in mDirtyFlags and request a rebind. executeBindings updates
 * the icon, name and active marker from the account, while the click path reads mHandler and
 * mAccount directly when the button is pressed. The button's listener and the icon's outline
 * clipping are set only on a full refresh, since they depend on neither value.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileConnectedAccountLayoutBindingImpl extends ProfileConnectedAccountLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are listed, so every mapped view is located through its tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener created in the constructor with this binding and source id 1; this class
     * implements the matching Listener interface, which is where _internalCallbackOnClick comes
     * from.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ProfileConnectedAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the ConstraintLayout root, 1 the icon, 2 the name, 3 textView7, and 4
        // the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileConnectedAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileConnectedAccountIcon.setTag(null);
        this.profileConnectedAccountName.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Built after the views are mapped and before invalidateAll, so the first bind can install
        // it on the button.
        mCallback16 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged: 5 for handler, 2 for
        // account. Any other id returns false.
        if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler) variable);
        }
        else if (2 == variableId) {
            setAccount((com.melvolin.commotion.model.user.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so a change to the handler alone updates no
            // view; clicks pick up the new handler when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setAccount(@Nullable com.melvolin.commotion.model.user.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler handler = mHandler;
        com.melvolin.commotion.model.user.Account account = mAccount;
        java.lang.String accountName = null;
        java.lang.Boolean accountActive = null;
        boolean accountActiveBoolean0 = false;

        // 0x6 is account (0x2) or full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                if (account != null) {
                    // read account.name
                    accountName = account.name;
                    // read account.active
                    accountActive = account.active;
                }


                // read safeUnbox(account.active)
                accountActiveBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(accountActive);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Tested against 0x4 alone, so only a full refresh installs the listener and clipping.
            this.imageButton.setOnClickListener(mCallback16);
            com.melvolin.commotion.ui.shared.BindingAdapters.setClipToOutline(this.profileConnectedAccountIcon, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // account may be null here and is passed to setIdentityImage unchanged.
            com.melvolin.commotion.ui.shared.BindingAdapters.setIdentityImage(this.profileConnectedAccountIcon, account);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileConnectedAccountName, accountName);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.textView7, accountActiveBoolean0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler handler = mHandler;
        com.melvolin.commotion.model.user.Account account = mAccount;



        // A click before any handler is set does nothing. The account is passed even when it is
        // null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onShowActionClick(callbackArg_0, account);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as dirty from the start; invalidateAll
     * narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): account
        flag 2 (0x4L): null
    flag mapping end*/
}
