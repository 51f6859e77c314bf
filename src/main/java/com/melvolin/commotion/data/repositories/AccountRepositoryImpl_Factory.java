/*
 * Builds AccountRepositoryImpl instances from four providers. The constructor and create only
 * store the providers; get goes through provideInstance, which resolves each provider once, in
 * executors, database, Facebook, Twitter order, and passes the results to the repository
 * constructor, while newAccountRepositoryImpl takes already-resolved dependencies.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.FacebookSource;
import com.melvolin.commotion.data.sources.TwitterSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
    private final Provider<CommotionExecutors> commotionExecutorsProvider;

    private final Provider<CommotionDatabase> commotionDatabaseProvider;

    private final Provider<FacebookSource> facebookSourceProvider;

    private final Provider<TwitterSource> twitterSourceProvider;

    public AccountRepositoryImpl_Factory(Provider<CommotionExecutors> commotionExecutorsProvider, Provider<CommotionDatabase> commotionDatabaseProvider, Provider<FacebookSource> facebookSourceProvider, Provider<TwitterSource> twitterSourceProvider) {
        this.commotionExecutorsProvider = commotionExecutorsProvider;
        this.commotionDatabaseProvider = commotionDatabaseProvider;
        this.facebookSourceProvider = facebookSourceProvider;
        this.twitterSourceProvider = twitterSourceProvider;
    }

    @Override
    public AccountRepositoryImpl get() {
        return provideInstance(commotionExecutorsProvider, commotionDatabaseProvider, facebookSourceProvider, twitterSourceProvider);
    }

    /**
     * Each construction registers change listeners on the Facebook and Twitter sources it
     * receives, so every extra instance registers them again.
     */
    public static AccountRepositoryImpl provideInstance(Provider<CommotionExecutors> commotionExecutorsProvider, Provider<CommotionDatabase> commotionDatabaseProvider, Provider<FacebookSource> facebookSourceProvider, Provider<TwitterSource> twitterSourceProvider) {
        return new AccountRepositoryImpl(commotionExecutorsProvider.get(), commotionDatabaseProvider.get(), facebookSourceProvider.get(), twitterSourceProvider.get());
    }

    public static AccountRepositoryImpl_Factory create(Provider<CommotionExecutors> commotionExecutorsProvider, Provider<CommotionDatabase> commotionDatabaseProvider, Provider<FacebookSource> facebookSourceProvider, Provider<TwitterSource> twitterSourceProvider) {
        return new AccountRepositoryImpl_Factory(commotionExecutorsProvider, commotionDatabaseProvider, facebookSourceProvider, twitterSourceProvider);
    }

    /**
     * Skips the providers entirely, so the caller must supply the four dependencies already built.
     */
    public static AccountRepositoryImpl newAccountRepositoryImpl(CommotionExecutors commotionExecutors, CommotionDatabase commotionDatabase, FacebookSource facebookSource, TwitterSource twitterSource) {
        return new AccountRepositoryImpl(commotionExecutors, commotionDatabase, facebookSource, twitterSource);
    }
}
