/*
 * Supplies the profile screen's data as LiveData and runs account changes. In the constructor the
 * station-and-identity use case is invoked twice, once for each LiveData, with each subscription
 * keeping one half of the pair and delivering it on the main thread. The accounts stream stays
 * subscribed until released through autoDispose. Connected accounts are capped at two.
 * activateIdentity and removeIdentity start their use cases without observeOn and only log the
 * outcome.
 */
package com.melvolin.commotion.ui.profile;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.accounts.DisconnectAccount;
import com.melvolin.commotion.domain.usecases.accounts.GetAccounts;
import com.melvolin.commotion.domain.usecases.accounts.SetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;
import com.melvolin.commotion.domain.utils.OneTimeObserver;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ProfileViewModel extends CommotionViewModel {

  private static final String TAG = "ProfileVM";

  public final LiveData<Station> station;
  public final LiveData<String> identifer;
  public final LiveData<List<Account>> accounts;
  /**
   * Observable form of the two-account cap, recomputed on each accounts emission. Examples: one
   * account gives true, two give false.
   */
  public final LiveData<Boolean> canAddIdentities;
  private final SetActiveAccount mSetActiveAccount;
  private final DisconnectAccount mDisconnectAccount;

  @Inject
  public ProfileViewModel(
    GetStationAndIdentity getStationAndIdentity,
    GetAccounts getAccounts,
    SetActiveAccount setActiveAccount,
    DisconnectAccount disconnectAccount
  ) {
    mSetActiveAccount = setActiveAccount;
    mDisconnectAccount = disconnectAccount;
    station = getStationLiveData(getStationAndIdentity);

    identifer = getIdentifierLiveData(getStationAndIdentity);

    accounts = getAccountsLiveData(getAccounts);
    canAddIdentities = Transformations.map(accounts, (it) -> it.size() < 2);
  }

  private LiveData<Station> getStationLiveData(GetStationAndIdentity getStationAndIdentity) {
    final MutableLiveData<Station> liveData = new MutableLiveData<>();
    // This is a separate invoke() from the one in getIdentifierLiveData, so the use case runs once
    // for the station and once for the identity.
    getStationAndIdentity.invoke()
      .map(it -> it.first)
      .observeOn(AndroidSchedulers.mainThread()).subscribe(new OneTimeObserver<Station>() {
      @Override
      public void onSuccess(Station station) {
        super.onSuccess(station);
        liveData.setValue(station);
      }
    });
    return liveData;
  }

  private LiveData<String> getIdentifierLiveData(GetStationAndIdentity getStationAndIdentity) {
    final MutableLiveData<String> liveData = new MutableLiveData<>();
    getStationAndIdentity.invoke()
      .map(it -> it.second)
      .observeOn(AndroidSchedulers.mainThread()).subscribe(new OneTimeObserver<Identity>() {
      @Override
      public void onSuccess(Identity identity) {
        super.onSuccess(identity);
        // Keeps the text before the first '-'. Example: "ab-cd-ef" becomes "ab". A key with no '-'
        // is used whole.
        String id = identity.publicKey.split("-")[0];
        liveData.setValue(id);
      }
    });
    return liveData;
  }

  private LiveData<List<Account>> getAccountsLiveData(GetAccounts getAccounts) {
    final MutableLiveData<List<Account>> liveData = new MutableLiveData<>();
    Disposable disposable = getAccounts.invoke()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(liveData::setValue);
    // Registered with autoDispose instead of being held in a field, because this stream keeps
    // emitting after the first list.
    autoDispose(disposable);
    return liveData;
  }

  public boolean canAddIdentities() {
   // Reads the latest value directly, so it is false before accounts has emitted.
   return accounts.getValue() != null && accounts.getValue().size() < 2;
  }

  public void activateIdentity(Account activeAccount) {
    // No observeOn is applied, so completion runs on whatever scheduler the use case uses. The
    // observer keeps its own Disposable so it can dispose itself on either terminal event.
    mSetActiveAccount.invoke(activeAccount).subscribe(new CompletableObserver() {
      Disposable disposable;
      @Override
      public void onSubscribe(Disposable d) {
        this.disposable = d;
      }

      @Override
      public void onComplete() {
        disposable.dispose();
      }

      @Override
      public void onError(Throwable e) {
        Log.e(TAG, "Failed to set active account: " + e.getMessage(), e);
        disposable.dispose();
      }
    });
  }

  public void removeIdentity(Account account) {
    // account is captured for the success log, which records only its type.
    Disposable disposable = mDisconnectAccount.invoke(account)
      .subscribe(
        () -> Log.d(TAG, "Disconnected account type: " + account.type),
        (e) -> Log.e(TAG, "Failed to disconnect account: " + e.getMessage())
      );
    autoDispose(disposable);
  }
}
