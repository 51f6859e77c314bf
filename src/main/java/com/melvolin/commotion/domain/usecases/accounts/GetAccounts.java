/*
 * Exposes the account repository's Observable of account lists directly, so subscribers receive
 * each list exactly as the repository emits it.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetAccounts {

    final private AccountRepository mAccountRepository;

    @Inject
    public GetAccounts(AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    public Observable<List<Account>> invoke() {
        return mAccountRepository.getAccounts();
    }
}
