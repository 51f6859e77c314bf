/*
 * Turns the ConnectAccount use case into LiveData for the dialog. Each authorize call builds a
 * fresh LiveData that starts at LOADING and subscribes to the use case for the given account type.
 * It then replaces the value with SUCCESS carrying the returned Boolean, or ERROR carrying the
 * exception message.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.domain.usecases.accounts.ConnectAccount;
import com.melvolin.commotion.domain.utils.OneTimeObserver;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.user.AccountType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ConnectAccountViewModel extends ViewModel {

    private static final String TAG = "ConnectAccountVM";

    private final ConnectAccount mConnectAccount;

    @Inject
    public ConnectAccountViewModel(ConnectAccount connectAccount) {
        mConnectAccount = connectAccount;
    }

    private LiveData<Resource<Boolean>> connectAccount(Activity activity, AccountType accountType){
        final MutableLiveData<Resource<Boolean>> liveData = new MutableLiveData<>();
        // Set before subscribing, and results are posted to the main thread afterwards, so an
        // observer added by the caller sees LOADING first.
        liveData.setValue(Resource.loading(null));

        mConnectAccount.invoke(activity, accountType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OneTimeObserver<Boolean>(){
                    @Override
                    public void onSuccess(@NonNull Boolean success) {
                        super.onSuccess(success);
                        liveData.setValue(Resource.success(success));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // The message can be null when the throwable has none.
                        liveData.setValue(Resource.error(e.getMessage()));
                    }
                });

        return liveData;
    }

    public LiveData<Resource<Boolean>> authorizeTwitter(Activity activity) {
        return connectAccount(activity, AccountType.TWITTER);
    }

    public LiveData<Resource<Boolean>> authorizeFacebook(Activity activity) {
        return connectAccount(activity, AccountType.FACEBOOK);
    }

}
