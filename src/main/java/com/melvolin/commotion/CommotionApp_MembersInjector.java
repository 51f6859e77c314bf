/*
 * Fills the three dispatching-injector fields of an existing CommotionApp from providers stored at
 * construction. create and the constructor only keep the providers; nothing is resolved until
 * injectMembers runs, which calls get on each provider once, in activity, service, receiver order,
 * and passes each result to the matching static setter. The static setters can also be called on
 * their own to assign a single field.
 */
package com.melvolin.commotion;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommotionApp_MembersInjector implements MembersInjector<CommotionApp> {
    private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;
    private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingReceiverInjectorProvider;

    /**
     * Providers are stored as given with no null check, so a null provider only fails later,
     * inside injectMembers.
     */
    public CommotionApp_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
                                        Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
                                        Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingReceiverInjectorProvider) {
        this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
        this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
        this.dispatchingReceiverInjectorProvider = dispatchingReceiverInjectorProvider;
    }

    public static MembersInjector<CommotionApp> create(
            Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
            Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingReceiverInjectorProvider) {
        return new CommotionApp_MembersInjector(dispatchingActivityInjectorProvider, dispatchingServiceInjectorProvider, dispatchingReceiverInjectorProvider);
    }

    /**
     * Each call asks every provider again, so injecting the same instance twice can assign
     * different objects if a provider returns a new one each time.
     */
    @Override
    public void injectMembers(CommotionApp instance) {
        injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
        injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
        injectDispatchingReceiverInjector(instance, dispatchingReceiverInjectorProvider.get());
    }

    /**
     * The direct assignment compiles only because CommotionApp's fields are package-private and
     * this class shares its package.
     */
    public static void injectDispatchingActivityInjector(CommotionApp instance, DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
        instance.dispatchingActivityInjector = dispatchingActivityInjector;
    }

    public static void injectDispatchingServiceInjector(CommotionApp instance, DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
        instance.dispatchingServiceInjector = dispatchingServiceInjector;
    }

    public static void injectDispatchingReceiverInjector(CommotionApp instance, DispatchingAndroidInjector<BroadcastReceiver> dispatchingReceiverInjector) {
        instance.dispatchingReceiverInjector = dispatchingReceiverInjector;
    }
}
