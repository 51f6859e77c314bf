/*
 * Supplies the module's configured Gson to the Dagger graph. get goes through provideInstance to
 * proxyProvideGsonParser, which calls AppModule.provideGsonParser and rejects a null result. It
 * needs no other dependencies, so create takes only the module.
 */
package com.melvolin.commotion.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonParserFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonParserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(AppModule module) {
    return proxyProvideGsonParser(module);
  }

  public static AppModule_ProvideGsonParserFactory create(AppModule module) {
    return new AppModule_ProvideGsonParserFactory(module);
  }

  public static Gson proxyProvideGsonParser(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGsonParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
