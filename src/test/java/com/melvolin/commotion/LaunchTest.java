/*
 * Robolectric tests of start-up and station choice: the application's injector and notification
 * channels, the configuration request, push registration, retry after an error, and zero, one or
 * several stations, the splash and rotation. Tests drive LaunchActivity through Start and follow
 * it to whichever activity it leads to. They then check the requests and records that
 * StandIns.backend collected, sliced from the size noted before the action, so entries left by
 * earlier tests on the shared StandIns don't count. identity reads the stored keys and push
 * endpoint from the app's Room database so they can be matched against those records.
 */
package com.melvolin.commotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.firebase.iid.FirebaseInstanceId;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.featured.WebFragment;
import com.melvolin.commotion.ui.splash.SplashFragment;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubs.StandIns;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Runs once before any test, so all launches use the same started StandIns.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void appStartsWithItsComponentAndNotificationChannels() {
        CommotionApp app = (CommotionApp) RuntimeEnvironment.getApplication();
        // A non-null dispatchingActivityInjector shows the app's injection component was set up
        // when the application was created.
        assertNotNull(app.dispatchingActivityInjector);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The station notification channel must have default importance and the now-playing
        // channel low importance.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT,
                manager.getNotificationChannel("COMMOTION_STATION_NOTIFICATIONS").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("NOW_PLAYING").getImportance());
    }

    @Test
    public void launchLoadsTheConfigurationAndRegistersForPush() {
        Context app = RuntimeEnvironment.getApplication();
        // The request count is noted first, so only requests made by this launch are searched.
        int requests = StandIns.backend.requests.size();
        Activity activity = Start.launch();
        // The configuration request is keyed by the config_app_uuid resource and carries
        // app_version as its version.
        assertTrue(StandIns.backend.requests.subList(requests, StandIns.backend.requests.size()).contains(
                "GET /config/" + app.getString(R.string.config_app_uuid) + "?version=" + app.getString(R.string.app_version)));
        String arn = identity().awsSnsEndpoint;
        // The endpoint ARN must begin with applicationArn with ":app/" replaced by ":endpoint/";
        // for example, "…:app/GCM/x" becomes "…:endpoint/GCM/x". The endpoint's Token must be the
        // current Firebase instance token.
        assertTrue(arn.startsWith(app.getString(R.string.applicationArn).replace(":app/", ":endpoint/")));
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(),
                StandIns.sns.endpoints.get(arn).get("Token"));
        // Once launch is complete, the status bar must be #7F0000, the loading layout must be
        // hidden and the web fragment must be in place.
        assertEquals(Color.parseColor("#7F0000"), activity.getWindow().getStatusBarColor());
        assertEquals(View.GONE, activity.findViewById(R.id.launch_act_loading_layout).getVisibility());
        assertTrue(fragments(activity).findFragmentById(R.id.web_fragment_prep) instanceof WebFragment);
    }

    @Test
    public void configurationErrorShowsRetryWhichLoads() {
        Activity activity;
        View loading;
        String config = "GET /config/" + RuntimeEnvironment.getApplication().getString(R.string.config_app_uuid);
        // Refusing the configuration request makes launch show the error text with the HTTP 404
        // message. The refusal is lifted before Retry is tapped, so the retry succeeds.
        StandIns.backend.refused.add(config);
        try {
            activity = Start.launch();
            loading = activity.findViewById(R.id.launch_act_loading_layout);
            assertEquals(List.of("Oops, an error occurred ...", "HTTP 404 Not Found", "Retry"), Start.texts(loading));
        } finally {
            StandIns.backend.refused.remove(config);
        }
        loading.findViewById(R.id.retry_button).performClick();
        // After the retry the loading layout must be hidden and the station list must show three
        // stations.
        activity = Start.follow(activity, 4000);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.station_select_recycler_view)).getChildCount());
    }

    @Test
    public void noStationLeavesAnEmptyPick() {
        // serveStations changes the station list the backend serves and returns a Runnable that
        // restores it. With an empty list, launch logs under LaunchVM and still shows the empty
        // station pick.
        Runnable restore = StandIns.backend.serveStations(List.of());
        try {
            Activity activity = Start.launch();
            assertTrue(ShadowLog.getLogsForTag("LaunchVM").stream()
                    .anyMatch(log -> log.msg.endsWith("Couldn't find any stations to pick")));
            assertNotNull(fragments(activity).findFragmentByTag("StationSelectFragment"));
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.station_select_recycler_view)).getChildCount());
        } finally {
            restore.run();
        }
    }

    @Test
    public void oneStationIsChosenByItselfThenFoundOnTheNextLaunch() {
        // With only jazz88 served, launch skips the pick and goes to StationActivity. It records a
        // user for jazz88 with the stored private key and records no splash view.
        int records = StandIns.backend.records.size();
        Runnable restore = StandIns.backend.serveStations(List.of("jazz88"));
        try {
            assertTrue(Start.launch() instanceof StationActivity);
            List<Map<String, String>> added = StandIns.backend.records.subList(records, StandIns.backend.records.size());
            assertTrue(added.stream().anyMatch(r -> "users".equals(r.get("kind")) && "jazz88".equals(r.get("station"))
                    && identity().privateKey.equals(r.get("userkey"))));
            assertTrue(added.stream().noneMatch(r -> "splashes/views".equals(r.get("kind"))));

            // A second launch must find the station chosen before and reach StationActivity
            // without recording another user.
            records = StandIns.backend.records.size();
            assertTrue(Start.follow(Robolectric.buildActivity(LaunchActivity.class).setup().get(), 4000)
                    instanceof StationActivity);
            assertTrue(StandIns.backend.records.subList(records, StandIns.backend.records.size()).stream()
                    .noneMatch(r -> "users".equals(r.get("kind"))));
        } finally {
            restore.run();
        }
    }

    @Test
    public void pickingAStationRecordsTheSessionAndShowsTheSplash() {
        int records = StandIns.backend.records.size();
        Activity launch = Start.launch();
        RecyclerView list = launch.findViewById(R.id.station_select_recycler_view);
        assertEquals(3, list.getChildCount());
        // The first follow must stay on LaunchActivity, now showing SplashFragment with the
        // station list still held. The longer follow must reach StationActivity with
        // LaunchActivity finishing.
        list.getChildAt(0).performClick();
        assertSame(launch, Start.follow(launch, 1500));
        assertTrue(fragments(launch).findFragmentById(R.id.launch_fragment_holder) instanceof SplashFragment);
        assertNotNull(fragments(launch).findFragmentByTag("StationSelectFragment"));
        assertTrue(Start.follow(launch, 6000) instanceof StationActivity);
        assertTrue(launch.isFinishing());
        // The user record for cfm must carry both keys and the push endpoint as pushtoken.
        Identity me = identity();
        assertTrue(StandIns.backend.records.subList(records, StandIns.backend.records.size()).stream()
                .anyMatch(r -> "users".equals(r.get("kind")) && "cfm".equals(r.get("station"))
                        && me.privateKey.equals(r.get("userkey")) && me.publicKey.equals(r.get("publickey"))
                        && me.awsSnsEndpoint.equals(r.get("pushtoken"))));
    }

    @Test
    public void rotatedStationSelectIsNotAddedTwiceAndStillOpensTheStation() {
        // Recreating the controller simulates a rotation. The restored fragment manager must hold
        // a single StationSelectFragment, and a tap on a station must still open StationActivity.
        Start.bindStreamingService();
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        Start.follow(controller.get(), 4000);
        Activity launch = Start.follow(controller.recreate().get(), 4000);
        assertEquals(1, fragments(launch).getFragments().stream().filter(f -> f instanceof StationSelectFragment).count());
        RecyclerView list = launch.findViewById(R.id.station_select_recycler_view);
        list.getChildAt(0).performClick();
        assertTrue(Start.follow(launch, 6000) instanceof StationActivity);
    }

    @Test
    public void splashShowsRecordsItsViewThenOpensTheStation() {
        // Opening station 0 passes through the splash, which must record exactly one view for cfm
        // with the private key under userKey. Its id must be cfm-splash-1 or cfm-splash-2, since
        // either one may be shown.
        int records = StandIns.backend.records.size();
        assertTrue(Start.openStation(0) instanceof StationActivity);
        List<Map<String, String>> views = StandIns.backend.records.subList(records, StandIns.backend.records.size())
                .stream().filter(r -> "splashes/views".equals(r.get("kind"))).collect(Collectors.toList());
        assertEquals(1, views.size());
        assertEquals("cfm", views.get(0).get("station"));
        assertEquals(identity().privateKey, views.get(0).get("userKey"));
        assertTrue(List.of("cfm-splash-1", "cfm-splash-2").contains(views.get(0).get("id")));
    }

    private static FragmentManager fragments(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager();
    }

    /**
     * Opens commotion-db with main-thread queries allowed, reads the stored identity and closes
     * the database in finally, so the test holds no open database afterwards.
     */
    private static Identity identity() {
        CommotionDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CommotionDatabase.class,
                "commotion-db").allowMainThreadQueries().build();
        try {
            return db.userDao().getIdentity();
        } finally {
            db.close();
        }
    }
}
