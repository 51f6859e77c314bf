/*
 * Supplies AmazonSNSClient to the Dagger graph. get passes the Application from the held provider
 * through provideInstance to AppModule.provideAmazonSNSClient, so the credentials and endpoint are
 * read from resources at that moment. Each call builds a new client, and keeping a single client
 * depends on the component's scoping.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;

import com.amazonaws.services.sns.AmazonSNSClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAmazonSNSClientFactory implements Factory<AmazonSNSClient> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAmazonSNSClientFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AmazonSNSClient get() {
    return provideInstance(module, applicationProvider);
  }

  public static AmazonSNSClient provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideAmazonSNSClient(module, applicationProvider.get());
  }

  public static AppModule_ProvideAmazonSNSClientFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAmazonSNSClientFactory(module, applicationProvider);
  }

  public static AmazonSNSClient proxyProvideAmazonSNSClient(AppModule instance, Application app) {
    // A null client from the module fails here with NullPointerException instead of reaching the
    // injection point.
    return Preconditions.checkNotNull(instance.provideAmazonSNSClient(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
