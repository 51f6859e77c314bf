/*
 * Dagger singleton component that joins the listed modules into one graph and injects
 * CommotionApp. Its builder binds the Application and five @Named strings as instances, so any
 * class in the graph can inject them by name. Dagger's generated build() throws if any of these
 * non-null instances was not set first.
 */
package com.melvolin.commotion.di;

import android.app.Application;

import com.melvolin.commotion.CommotionApp;
import com.melvolin.commotion.di.modules.ActivityModule;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.di.modules.FragmentModule;
import com.melvolin.commotion.di.modules.RepositoryModule;
import com.melvolin.commotion.di.modules.ServiceModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Application component. The builder takes the application and the configuration strings that
 * CommotionApp reads from resources.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        RepositoryModule.class,
        ActivityModule.class,
        FragmentModule.class,
        ServiceModule.class,
})
public interface AppComponent {

    // Fills CommotionApp's @Inject fields and methods from this graph.
    void inject(CommotionApp app);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        @BindsInstance
        Builder appId(@Named("AppId") String appId);

        @BindsInstance
        Builder appVersion(@Named("AppVersion") String appVersion);

        @BindsInstance
        Builder awsApplicationArn(@Named("awsApplicationArn") String awsApplicationArn);

        @BindsInstance
        Builder pubnubSubscribeKey(@Named("pubnubSubscribeKey") String pubnubSubscribeKey);

        @BindsInstance
        Builder realtimeUrl(@Named("realtimeUrl") String realtimeUrl);

        AppComponent build();
    }
}
