/*
 * Supplies the Retrofit-backed CommotionDataSource to the Dagger graph. On get, provideInstance
 * reads an OkHttpClient and a GsonConverterFactory from the two held providers and passes them to
 * AppModule.provideCommotionDataSource, which builds the Retrofit service.
 * proxyProvideCommotionDataSource then rejects a null result. create only stores the providers, so
 * nothing is resolved until get is called.
 */
package com.melvolin.commotion.di.modules;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideCommotionDataSourceFactory implements Factory<CommotionDataSource> {
  private final AppModule module;

  /**
   * This is read on every get, so the service shares its client with the upload service only if
   * this provider is scoped.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> factoryProvider;

  public AppModule_ProvideCommotionDataSourceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CommotionDataSource get() {
    return provideInstance(module, okHttpClientProvider, factoryProvider);
  }

  public static CommotionDataSource provideInstance(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    // Both dependencies are resolved before the module method runs, so a failure building either
    // one shows up here before any Retrofit setup.
    return proxyProvideCommotionDataSource(module, okHttpClientProvider.get(), factoryProvider.get());
  }

  public static AppModule_ProvideCommotionDataSourceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    return new AppModule_ProvideCommotionDataSourceFactory(module, okHttpClientProvider, factoryProvider);
  }

  public static CommotionDataSource proxyProvideCommotionDataSource(AppModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory converterFactory) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCommotionDataSource(okHttpClient, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
