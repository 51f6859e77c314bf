/*
 * Supplies a ChatBarFragment with its executors and view-model factory. It fetches each value from
 * its Provider and passes it to the base fragment's injection helpers, since both fields belong to
 * CommotionFragment. create only wraps the two providers.
 */
package com.melvolin.commotion.ui.chat;

import com.melvolin.commotion.di.CommotionViewModelFactory;
import com.melvolin.commotion.ui.shared.CommotionFragment_MembersInjector;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatBarFragment_MembersInjector implements MembersInjector<ChatBarFragment> {
  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<CommotionViewModelFactory> viewModelFactoryProvider;

  public ChatBarFragment_MembersInjector(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatBarFragment> create(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    return new ChatBarFragment_MembersInjector(
        commotionExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatBarFragment instance) {
    // The providers are queried on every injectMembers call, so each instance gets whatever they
    // return at that moment.
    CommotionFragment_MembersInjector.injectCommotionExecutors(
        instance, commotionExecutorsProvider.get());
    CommotionFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
  }
}
