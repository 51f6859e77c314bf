/*
 * Fills the three injected fields of a StreamingService after the service object exists.
 * injectMembers resolves each provider and writes the result straight into the instance's field
 * through the static inject methods, which also let a single field be set on its own.
 */
package com.melvolin.commotion.services.audio;

import com.melvolin.commotion.util.ActivityLock;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StreamingService_MembersInjector implements MembersInjector<StreamingService> {
  private final Provider<ActivityLock> mActivityLockProvider;

  private final Provider<StreamingServiceModel> streamingServiceModelProvider;

  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  public StreamingService_MembersInjector(Provider<ActivityLock> mActivityLockProvider,
      Provider<StreamingServiceModel> streamingServiceModelProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider) {
    this.mActivityLockProvider = mActivityLockProvider;
    this.streamingServiceModelProvider = streamingServiceModelProvider;
    this.commotionExecutorsProvider = commotionExecutorsProvider;
  }

  // Wraps the providers without resolving any of them.
  public static MembersInjector<StreamingService> create(
      Provider<ActivityLock> mActivityLockProvider,
      Provider<StreamingServiceModel> streamingServiceModelProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider) {
    return new StreamingService_MembersInjector(mActivityLockProvider, streamingServiceModelProvider, commotionExecutorsProvider);
  }

  @Override
  public void injectMembers(StreamingService instance) {
    // Fields are set in this order: mActivityLock, then streamingServiceModel, then
    // commotionExecutors. Each provider is resolved at injection time, not when the injector is
    // built.
    injectMActivityLock(instance, mActivityLockProvider.get());
    injectStreamingServiceModel(instance, streamingServiceModelProvider.get());
    injectCommotionExecutors(instance, commotionExecutorsProvider.get());
  }

  public static void injectMActivityLock(StreamingService instance, ActivityLock mActivityLock) {
    // Plain field assignment, so the field on StreamingService must be visible to this package,
    // and any earlier value is overwritten.
    instance.mActivityLock = mActivityLock;
  }

  public static void injectStreamingServiceModel(StreamingService instance,
      StreamingServiceModel streamingServiceModel) {
    instance.streamingServiceModel = streamingServiceModel;
  }

  public static void injectCommotionExecutors(StreamingService instance,
      CommotionExecutors commotionExecutors) {
    instance.commotionExecutors = commotionExecutors;
  }
}
