/*
 * Hands the given account to the account repository's disconnect and returns that Completable as
 * is, adding no logic of its own.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class DisconnectAccount {

    final private AccountRepository mAccountRepository;

    @Inject
    public DisconnectAccount(AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    public Completable invoke(Account account) {

        return mAccountRepository.disconnect(account);
    }
}
