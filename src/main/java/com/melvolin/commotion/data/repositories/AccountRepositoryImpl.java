/*
 * Keeps the user accounts (a default Commotion account plus optional Twitter and Facebook ones) in
 * the database and mirrors them into an in-memory cache that callers observe. Changes arrive from
 * login changes reported by the Twitter and Facebook sources through listeners set in the
 * constructor, and from disconnect or activate requests; each path runs on the disk I/O executor,
 * writes through the DAO, then calls update to reload the whole list into the cache.
 */
package com.melvolin.commotion.data.repositories;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.melvolin.commotion.data.sources.FacebookSource;
import com.melvolin.commotion.data.sources.MemoryDataSource;
import com.melvolin.commotion.data.sources.TwitterSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.UserDao;
import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;
import com.melvolin.commotion.util.CommotionExecutors;
import com.facebook.Profile;
import com.twitter.sdk.android.core.models.User;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;


import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountRepositoryImpl implements AccountRepository {
    private final CommotionExecutors mCommotionExecutors;
    private final UserDao mUserDao;
    private final MemoryDataSource<List<Account>> mAccounts;
    private final FacebookSource mFacebookSource;
    private final TwitterSource mTwitterSource;

    @Inject
    public AccountRepositoryImpl(final CommotionExecutors executors,
                                 final CommotionDatabase commotionDatabase,
                                 final FacebookSource facebookSource,
                                 final TwitterSource twitterSource) {
        mCommotionExecutors = executors;
        mUserDao = commotionDatabase.userDao();
        mFacebookSource = facebookSource;
        mFacebookSource.setOnChangeListener(this::updateFacebookAccount);
        mTwitterSource = twitterSource;
        mTwitterSource.setOnChangeListener(this::updateTwitterUserAccount);

        mAccounts = new MemoryDataSource<>();
    }

    /**
     * Queries the DAO synchronously, which is why every caller reaches it from the disk I/O
     * executor. On a null or empty result it saves and returns one active Commotion account, so
     * findAccount, setActiveAccount and deleteAccount can each create that default row.
     */
    private List<Account> loadAccounts() {
        List<Account> accounts = mUserDao.getAccounts();

        if (accounts == null || accounts.size() == 0) {
            // create an active commotion account if there are no other accounts
            accounts = new ArrayList<>();
            Account defaultAccount = Account.commotion();
            defaultAccount.active = true;
            accounts.add(defaultAccount);

            mUserDao.updateAccounts(accounts);
        }

        return accounts;
    }

    private void update() {
        mAccounts.put(loadAccounts());
    }

    /**
     * Example: deleting an active Twitter account while the Commotion account is inactive first
     * activates the Commotion account, then removes the Twitter row. If the deleted account is the
     * only one, none is activated, and the next load finds the table empty and recreates an active
     * Commotion account.
     */
    private void deleteAccount(final Account account) {
        switch (account.type) {
            case TWITTER:
                mTwitterSource.logOut();
                break;
            case FACEBOOK:
                mFacebookSource.logOut();
                break;
        }

        // If the account being deleted is currently active, make another account active.
        if (account.active) {
            // The deleted row is still stored and active here, so the filter skips it;
            // setActiveAccount also clears its flag just before the row is removed.
            loadAccounts().stream()
                    .filter(acc -> !acc.active)
                    .findFirst()
                    .ifPresent(acc -> setActiveAccount(acc.id));
        }

        mUserDao.removeAccount(account);
    }

    /**
     * A null user removes a stored Twitter account, or does nothing when none exists; a non-null
     * user creates a Twitter account or refreshes the stored one's name and image, then saves it.
     */
    private void updateTwitterUserAccount(@Nullable final User user) {
        mCommotionExecutors.getDiskIO().execute(() -> {
            Account account = findAccount(AccountType.TWITTER);

            // remove twitter account
            if (user == null && account != null) {
                deleteAccount(account);
                update();
            } else if (user != null) { // add new account or update if it exists
                if (account == null) {
                    account = Account.twitter(user.screenName, user.profileImageUrlHttps);
                } else {
                    account.name = user.screenName;
                    account.profileImage = user.profileImageUrlHttps;
                }

                mUserDao.addAccount(account);
                update();
            }
        });
    }


    private void updateFacebookAccount(@Nullable final Profile profile) {
        mCommotionExecutors.getDiskIO().execute(() -> {
            Account account = findAccount(AccountType.FACEBOOK);

            // remove facebook account
            if (profile == null && account != null) {
                deleteAccount(account);
                update();
            } else if (profile != null) {
                // add new account or update if it exists
                String imageUrl = mFacebookSource.getProfileImageUri(profile, 100, 100).toString();
                if (account == null) {
                    account = Account.facebook(profile.getName(), imageUrl);
                } else {
                    account.name = profile.getName();
                    account.profileImage = imageUrl;
                }

                mUserDao.addAccount(account);
                update();
            }
        });
    }

    /**
     * The load is only scheduled, not awaited; the cache's observable is returned straight away.
     */
    @Override
    public Observable<List<Account>> getAccounts() {
        // load the cache with database values if the cache is empty
        if (mAccounts.isEmpty()) {
            mCommotionExecutors.getDiskIO().execute(this::update);
        }

        return mAccounts.observable();
    }

    @Override
    public Single<Account> getActiveAccount() {
        // Takes the first active account from the lists the cache emits; a list without one lets
        // the filter wait for later emissions, and an error comes only if the observable completes
        // first.
        return getAccounts()
                .flatMapIterable((accounts -> accounts))
                .filter(account -> account.active)
                .firstOrError();
    }

    @Override
    public Completable disconnect(final Account account) {
        return Completable.create(emitter -> mCommotionExecutors.getDiskIO().execute(() -> {
            deleteAccount(account);
            update();
            emitter.onComplete();
        }));
    }

    /**
     * Only starts authorization; accounts are added solely by the change listeners, not here.
     */
    @Override
    public Single<Boolean> connect(final Activity activity, final AccountType accountType) {
        switch (accountType) {
            case TWITTER:
                return mTwitterSource.authorizeUserAccount(activity);
            case FACEBOOK:
                return mFacebookSource.authorizeUserAccount(activity);
            default:
                return Single.error(new RuntimeException("Invalid account type: " + accountType));
        }
    }

    /**
     * Example: for stored IDs 1, 2 and 3 and accountId 2, rows 1 and 3 become inactive and row 2
     * active, then all three are saved together. An ID matching nothing leaves every account
     * inactive.
     */
    private void setActiveAccount(final int accountId) {
        final List<Account> accounts = loadAccounts();
        for (Account account : accounts) {
            if (account.id == accountId) {
                account.active = true;
            } else {
                account.active = false;
            }
        }

        mUserDao.updateAccounts(accounts);
    }

    private Account findAccount(final AccountType accountType) {
        return loadAccounts().stream()
                .filter((account) -> account.type == accountType)
                .findFirst()
                .orElse(null);
    }

    @Override
    public Completable activateAccount(int id) {
        return Completable.create(emitter -> mCommotionExecutors.getDiskIO().execute(() -> {
            setActiveAccount(id);
            update();
            emitter.onComplete();
        }));
    }
}
