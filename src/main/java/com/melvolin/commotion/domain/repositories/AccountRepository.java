/*
 * Reactive access to the user's linked accounts. getAccounts can emit many lists over time, while
 * getActiveAccount emits one value. connect needs an Activity and reports a Boolean, and
 * activateAccount picks an account by integer id.
 */
package com.melvolin.commotion.domain.repositories;

import android.app.Activity;

import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The user's linked accounts, one of which is active.
 */
public interface AccountRepository {
    Observable<List<Account>> getAccounts();
    Single<Account> getActiveAccount();
    Completable disconnect(Account account);
    Single<Boolean> connect(Activity activity, AccountType accountType);
    Completable activateAccount(int id);
}
