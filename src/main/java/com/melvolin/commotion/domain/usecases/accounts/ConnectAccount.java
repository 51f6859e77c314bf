/*
 * Forwards a connect request for the given account type, together with the Activity, to the
 * account repository, and returns the repository's Single<Boolean> unchanged.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import android.app.Activity;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.AccountType;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class ConnectAccount {

    final private AccountRepository mAccountRepository;

    @Inject
    public ConnectAccount(AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    public Single<Boolean> invoke(Activity activity, AccountType accountType) {
        return mAccountRepository.connect(activity, accountType);
    }
}
