/*
 * Flattens each account list emitted by the repository into single accounts and passes on only
 * those whose active flag is set. A list with no active account yields no item for that emission,
 * and a list with two active accounts yields both.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Observable;


import javax.inject.Inject;

public class GetActiveAccount {

    final private AccountRepository mAccountRepository;

    @Inject
    public GetActiveAccount(AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    public Observable<Account> invoke() {
        return mAccountRepository.getAccounts()
                .flatMapIterable(list -> list)
                .filter(account -> account.active);
    }
}
