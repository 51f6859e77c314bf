/*
 * Shows a dialog that asks the user to rate the app and that cannot be canceled, backed by
 * RateDialogViewModel. Rate records completion, opens the app's store listing and closes the
 * dialog. Cancel passes the reminder checkbox state to the view model and closes the dialog.
 */
package com.melvolin.commotion.ui.rating;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.melvolin.commotion.databinding.RateDialogBinding;
import com.melvolin.commotion.di.CommotionViewModelFactory;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class RateDialogFragment extends DialogFragment {

    private RateDialogViewModel mViewModel;
    private RateDialogBinding mBinding;

    @Inject
    CommotionViewModelFactory viewModelFactory;

    public RateDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the next line reads viewModelFactory; without it the factory
        // would still be null.
        AndroidSupportInjection.inject(this);

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(RateDialogViewModel.class);

        // Back presses and outside taps do not close the dialog, so only the two handlers dismiss
        // it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        mBinding = RateDialogBinding.inflate(inflater, container, false);
        // Binding to this lifecycle lets LiveData used in the layout's binding expressions refresh
        // the views while the fragment is active.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(getRateDialogHandlers());

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Stretches the dialog to full screen width while its height follows its content; this
            // is done in onStart, once the dialog's window exists.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private RateDialogHandlers getRateDialogHandlers() {
        return new RateDialogHandlers(){

            @Override
            public void onClickRate(View view) {
                // Without a context the rating is not recorded and no store page opens, but the
                // dialog is still dismissed.
                if (getContext() != null) {
                    mViewModel.ratingCompleted();
                    // The package name fills the id query; for example, a package com.example.app
                    // gives a URL ending in details?id=com.example.app.
                    String url = String.format("https://play.google.com/store/apps/details?id=%s",
                            getContext().getPackageName());
                    Uri uri = Uri.parse(url);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }

                dismiss();
            }

            @Override
            public void onClickCancel(View view) {
                mViewModel.ratingCanceled(mBinding.reminderCheckBox.isChecked());
                dismiss();
            }
        };
    }
}
