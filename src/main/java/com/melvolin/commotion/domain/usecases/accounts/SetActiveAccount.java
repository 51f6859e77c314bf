/*
 * Marks an account active in the repository by its id and, once that completes, runs the user
 * session update.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.domain.usecases.station.UpdateUserSession;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class SetActiveAccount {

    final private AccountRepository mAccountRepository;
    final private UpdateUserSession mUpdateUserSession;

    @Inject
    public SetActiveAccount(AccountRepository accountRepository,
                            UpdateUserSession updateUserSession) {
        mAccountRepository = accountRepository;
        mUpdateUserSession = updateUserSession;
    }

    public Completable invoke(Account account) {

        // defer delays calling mUpdateUserSession.invoke() until activation has completed. Without
        // it, the session Completable would be built when this chain is assembled. If activation
        // fails, the session update never runs.
        return mAccountRepository.activateAccount(account.id)
                .andThen(Completable.defer(mUpdateUserSession::invoke));
    }
}
