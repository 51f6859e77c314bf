/*
 * Declares the application-wide objects for the Dagger graph and includes ViewModelModule for the
 * ViewModel map: a realtime socket, the HTTP client, a media data source factory, the SNS client,
 * the JSON parser, the local Room database, two Retrofit services and sign-in helpers. Providers
 * feed one another through the graph. provideGsonParser feeds provideGsonConverterFactory, and
 * that, together with provideOkHttpClient, feeds both Retrofit services, so the services share one
 * HTTP client and one Gson setup. Methods marked @Singleton are built once per component, and
 * provideDataSourceFactory is built again on each request.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.room.Room;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.melvolin.commotion.R;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemSerializer;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipPlayer;
import com.melvolin.commotion.util.ActivityLock;
import com.facebook.CallbackManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.Provides;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module(
        includes = {
                ViewModelModule.class,
        }
)
public class AppModule {

    @Singleton
    @Provides
    public Socket provideSocketIoClient(@Named("realtimeUrl") String realtimeUrl) {
        Socket socket = null;

        try {
            // Creating the socket does not connect it; connecting is left to whoever injects it.
            socket = IO.socket(realtimeUrl);
        } catch (URISyntaxException e) {
            // An invalid URL yields no socket
        }

        return socket;
    }

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient() {
        // This single client is handed to both Retrofit services below, so they share its
        // connection pool.
        return new OkHttpClient();
    }

    @Inject
    @Provides
    public DataSource.Factory provideDataSourceFactory(Application app) {

        Context context = app.getApplicationContext();
        // The user agent combines the name given here with the app's version and device details,
        // and it is sent with media requests.
        String userAgent = Util.getUserAgent(context, "Commotion");

        // This method is not scoped, so each injection gets a new factory with its own bandwidth
        // meter.
        return new DefaultDataSourceFactory(
                context, userAgent, new DefaultBandwidthMeter());
    }

    @Inject
    @Provides
    @Singleton
    public AmazonSNSClient provideAmazonSNSClient(Application app) {

        // Both the credentials and the default endpoint come from string resources.
        Resources resources = app.getApplicationContext().getResources();

        AWSCredentials credentials =
                new BasicAWSCredentials(
                        resources.getString(R.string.aws_access),
                        resources.getString(R.string.aws_key));

        AmazonSNSClient snsClient = new AmazonSNSClient(credentials);

        // A JVM system property named commotion.sns.url overrides the endpoint when it is set;
        // otherwise the resource value is used.
        snsClient.setEndpoint(System.getProperty("commotion.sns.url", resources.getString(R.string.aws_sns_endpoint)));

        return snsClient;
    }

    @Inject
    @Provides
    @Singleton
    public ActivityLock provideActivityLock(Application app) {
        return new ActivityLock(app.getApplicationContext());
    }

    @Singleton
    @Provides
    public Gson provideGsonParser() {
        // Both this model type and the dagger.Module annotation are named Module, so each is
        // written with its full package name.
        return new GsonBuilder()
                .registerTypeAdapter(Item.class, new ItemSerializer())
                .registerTypeAdapter(com.melvolin.commotion.model.Module.class,
                        new com.melvolin.commotion.model.Module.Deserializer())
                .create();
    }

    @Inject
    @Provides
    @Singleton
    public GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        // Wrapping the Gson from provideGsonParser means Retrofit bodies pass through the Item and
        // Module adapters.
        return GsonConverterFactory.create(gson);
    }

    /**
     * Application Context
     *
     * @param application Application
     * @return Context
     */
    @Inject
    @Provides
    @Singleton
    public Context providesApplicationContext(Application application) {
        // Singletons get the application context rather than an Activity, so they are not tied to
        // one screen's lifetime.
        return application.getApplicationContext();
    }

    @Inject
    @Provides
    @Singleton
    public CommotionDatabase provideCommotionDatabase(Application application) {
        // The file name and the v1 to v2 migration are fixed here. A later schema version needs
        // its migration added to this builder, or Room will refuse to open an upgraded database.
        return Room
                .databaseBuilder(application, CommotionDatabase.class, "commotion-db")
                .addMigrations(CommotionDatabase.DB_MIGRATION_v1_v2)
                .build();
    }

    @Singleton
    @Provides
    public AudioClipPlayer provideAudioClipPlayer(Application application) {
        return new AudioClipPlayer(application.getApplicationContext());
    }

    @Inject
    @Provides
    @Singleton
    public CommotionDataSource provideCommotionDataSource(
            OkHttpClient okHttpClient,
            GsonConverterFactory converterFactory) {

        // The commotion.backend.url system property overrides the built-in base URL. With the call
        // adapter, service methods can return RxJava 3 types.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("commotion.backend.url", "https://core.backend.example"))
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(CommotionDataSource.class);
    }

    @Inject
    @Provides
    @Singleton
    public ImageUploadDataSource provideUploadDataSource(
            OkHttpClient okHttpClient,
            GsonConverterFactory converterFactory) {

        // This has the same setup as provideCommotionDataSource but points at a separate host,
        // which the commotion.upload.url system property can override.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("commotion.upload.url", "https://i.backend.example"))
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ImageUploadDataSource.class);
    }

    @Singleton
    @Provides
    public CallbackManager provideCallbackManager() {
        // Scoped as a singleton, so every injection point shares one callback manager.
        return CallbackManager.Factory.create();
    }

    @Singleton
    @Provides
    public TwitterAuthClient provideTwitterAuthClient() {
        return new TwitterAuthClient();
    }
}
