/*
 * Sends the current station, identity and account to StationRepository.updateUserSession. The
 * Completable succeeds only when the returned result reports success.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.utils.Truple;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class UpdateUserSession {

  private final GetStationAndIdentity mGetStationAndIdentity;
  private final GetActiveAccount mGetActiveAccount;
  private final StationRepository mStationRepository;

  @Inject
  public UpdateUserSession(
      GetStationAndIdentity getStationAndIdentity,
      GetActiveAccount getActiveAccount,
      StationRepository stationRepository) {
    mGetStationAndIdentity = getStationAndIdentity;
    mGetActiveAccount = getActiveAccount;
    mStationRepository = stationRepository;
  }

  public Completable invoke() {
    // zip waits for one value from each side. firstOrError fails the account side if the account
    // stream completes without emitting. Either failure ends the Completable before any update is
    // sent.
    return Single.zip(
            mGetStationAndIdentity.invoke(),
            mGetActiveAccount.invoke().firstOrError(),
            (stationAndIdentity, account) -> Truple.create(stationAndIdentity.first, stationAndIdentity.second, account)
    ).flatMap(truple -> mStationRepository.updateUserSession(truple.first, truple.second, truple.third))
            .flatMapCompletable((user) -> emitter -> {
              // An unsuccessful result becomes a RuntimeException carrying its error message, so
              // subscribers get one error path for both a failed call and a rejected update.
              if (user.isSuccess()) {
                emitter.onComplete();
              } else {
                emitter.onError(new RuntimeException(user.getErrorMessage()));
              }
            });
  }

}
