/*
 * Shows a dialog with account-connect buttons, starts the matching authorization through
 * ConnectAccountViewModel when one is tapped, and reports the outcome to an optional
 * ConnectCallback. Each tap gets a LiveData that first holds LOADING and later SUCCESS or ERROR.
 * The dialog ignores LOADING, forwards the final state to the callback and then dismisses itself.
 * Injection in onCreate has to run before the view model is requested, because the factory it
 * needs is the injected field.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.melvolin.commotion.R;
import com.melvolin.commotion.di.CommotionViewModelFactory;
import com.melvolin.commotion.model.ResourceStatus;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Dialog for listing supported user accounts and a generic interface for callbacks
 */
public class ConnectAccountDialog extends DialogFragment {

    private static final String TAG = "ConnectAccountDiag";

    /**
     * Package-private so the members injector in this package can assign it directly; it stays
     * null until onCreate calls inject.
     */
    @Inject
    CommotionViewModelFactory viewModelFactory;

    /**
     * Kept only in this field, not in saved state, so a recreated dialog has no callback until
     * setConnectCallback is called again; until then the notify methods do nothing.
     */
    private ConnectCallback connectCallback;

    private ConnectAccountViewModel mViewModel;

    public interface ConnectCallback {
        void onSuccess();
        void onError(String errorMessage);
        void onCancel();
    }

    public void setConnectCallback(ConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConnectAccountViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.connect_account_layout, container, false);

        final View twitterView = view.findViewById(R.id.twitter_button);
        // Either button may be absent from the layout; a missing one is simply left without a
        // listener.
        if (twitterView != null){
            twitterView.setOnClickListener(getTwitterOnClickListener());
        }
        final View facebookView = view.findViewById(R.id.facebook_button);
        if (facebookView != null){
            facebookView.setOnClickListener(getFaceBookOnClickListener());
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width with the height wrapping the content; the dialog already exists by onStart,
        // so its window can be sized here.
        final Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs when the user cancels, for example with back. The dismissAllowingStateLoss calls
        // after a result go through dismiss, which does not trigger onCancel, so they add no
        // cancel report.
        notifyCancel();
    }

    public View.OnClickListener getTwitterOnClickListener() {
        // Observed with the dialog itself as lifecycle owner; the first value seen is the LOADING
        // state the view model sets before subscribing.
        return view -> mViewModel.authorizeTwitter(getActivity()).observe(ConnectAccountDialog.this, resource -> {
            if (resource.status == ResourceStatus.LOADING){
                return;
            }

            // Any SUCCESS counts here regardless of the Boolean it carries, unlike the Facebook
            // path.
            if (resource.status == ResourceStatus.SUCCESS ){
                Log.d(TAG, "Completed login");
                notifySuccess();
            }
            else if (resource.status == ResourceStatus.ERROR) {
                Log.e(TAG, "Error while logging into Twitter: " + resource.message);
                notifyError(resource.message);
            }
            // Allows state loss because the result can arrive after the host has saved its state,
            // when a plain dismiss would throw.
            dismissAllowingStateLoss();
        });
    }
    public View.OnClickListener getFaceBookOnClickListener(){
        return view -> {
            final FragmentActivity fragmentActivity = getActivity();

            if(fragmentActivity == null){
                return;
            }

            mViewModel.authorizeFacebook(fragmentActivity).observe(getViewLifecycleOwner(),  resource -> {
                if (resource.status == ResourceStatus.LOADING){
                    return;
                }
                // Boolean.TRUE is compared by identity, so a SUCCESS carrying false or null is
                // reported as a cancel; for example, SUCCESS(false) gives onCancel and then
                // dismiss.
                if (resource.status == ResourceStatus.SUCCESS && Boolean.TRUE == resource.data){
                    Log.d(TAG, "Completed login");
                    notifySuccess();
                } else if (resource.status == ResourceStatus.SUCCESS) {
                    notifyCancel();
                }
                if (resource.status == ResourceStatus.ERROR) {
                    Log.e(TAG, "Error while logging into Facebook: " + resource.message);
                    notifyError(resource.message);
                }
                dismissAllowingStateLoss();
            });
        };
    }

    public void notifySuccess(){
        if (connectCallback != null){
            connectCallback.onSuccess();
        }
    }

    public void notifyError(String errorMessage){
        if (connectCallback != null){
            connectCallback.onError(errorMessage);
        }
    }

    public void notifyCancel(){
        if (connectCallback != null) {
            connectCallback.onCancel();
        }
    }
}
