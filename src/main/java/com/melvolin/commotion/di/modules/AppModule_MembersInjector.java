/*
 * Calls each @Inject-marked provider method of AppModule on a given instance, taking the arguments
 * from the held providers. injectMembers runs all eight in a fixed order and throws away every
 * result. Its only effect is what those methods do when called, such as building a new database,
 * SNS client and two Retrofit services outside any scoped instance. Each static inject helper can
 * also be called alone and returns the object it built.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import android.content.Context;

import com.amazonaws.services.sns.AmazonSNSClient;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.util.ActivityLock;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_MembersInjector implements MembersInjector<AppModule> {
  /**
   * This is read once for each method that takes the application, which is five times per
   * injectMembers call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the converter factory passed to both Retrofit service methods.
   */
  private final Provider<GsonConverterFactory> factoryProvider;

  public AppModule_MembersInjector(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AppModule> create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    return new AppModule_MembersInjector(applicationProvider, gsonProvider, okHttpClientProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AppModule instance) {
    // No call uses another's result, so changing the order only changes when each side effect
    // happens.
    injectProvideDataSourceFactory(instance, applicationProvider.get());
    injectProvideAmazonSNSClient(instance, applicationProvider.get());
    injectProvideActivityLock(instance, applicationProvider.get());
    injectProvideGsonConverterFactory(instance, gsonProvider.get());
    injectProvidesApplicationContext(instance, applicationProvider.get());
    injectProvideCommotionDatabase(instance, applicationProvider.get());
    // The client and converter providers are read again for the upload service, so the two
    // services get the same objects only if those providers are scoped.
    injectProvideCommotionDataSource(instance, okHttpClientProvider.get(), factoryProvider.get());
    injectProvideUploadDataSource(instance, okHttpClientProvider.get(), factoryProvider.get());
  }

  /**
   * Each static helper forwards to the module method of the same name and returns its result,
   * which injectMembers ignores.
   */
  public static DataSource.Factory injectProvideDataSourceFactory(AppModule instance,
      Application app) {
    return instance.provideDataSourceFactory(app);
  }

  public static AmazonSNSClient injectProvideAmazonSNSClient(AppModule instance, Application app) {
    return instance.provideAmazonSNSClient(app);
  }

  public static ActivityLock injectProvideActivityLock(AppModule instance, Application app) {
    return instance.provideActivityLock(app);
  }

  public static GsonConverterFactory injectProvideGsonConverterFactory(AppModule instance,
      Gson gson) {
    return instance.provideGsonConverterFactory(gson);
  }

  public static Context injectProvidesApplicationContext(AppModule instance,
      Application application) {
    return instance.providesApplicationContext(application);
  }

  public static CommotionDatabase injectProvideCommotionDatabase(AppModule instance,
      Application application) {
    return instance.provideCommotionDatabase(application);
  }

  public static CommotionDataSource injectProvideCommotionDataSource(AppModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory converterFactory) {
    return instance.provideCommotionDataSource(okHttpClient, converterFactory);
  }

  public static ImageUploadDataSource injectProvideUploadDataSource(AppModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory converterFactory) {
    return instance.provideUploadDataSource(okHttpClient, converterFactory);
  }
}
