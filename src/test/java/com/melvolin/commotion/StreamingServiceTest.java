package com.melvolin.commotion;

import static com.melvolin.commotion.PlayerTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import androidx.annotation.NonNull;

import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;
import com.melvolin.commotion.ui.search.SearchActivity;
import com.melvolin.commotion.ui.station.StationActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import stubs.StandIns;

/**
 * Registers MediaSessionHost and its Controller as shadows for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaSessionHost.class, MediaSessionHost.Controller.class})
public class StreamingServiceTest {

    @BeforeClass
    public static void standIns() throws Exception {
        StandIns.start();
    }

    @After
    public void stopPlayback() throws Exception {
        // Runs after every test, whether it passed or failed.
        MediaSessionHost.stopSessions();
    }

    /** The audio stand-in's requests from {@code from} on. */
    private static List<String> audioSince(int from) {
        return new ArrayList<>(StandIns.audio.requests.subList(from, StandIns.audio.requests.size()));
    }

    private static Notification nowPlaying() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the notification posted under the service's now-playing id.
        return shadowOf(manager).getNotification(StreamingService.COMMOTION_NOW_PLAYING_NOTIFICATION_ID);
    }

    private static List<String> titles(List<MediaBrowserCompat.MediaItem> items) {
        // A media item with a null title would throw here.
        return items.stream().map(item -> item.getDescription().getTitle().toString()).collect(Collectors.toList());
    }

    private static Intent voiceSearch(Context context) {
        // The explicit class sends the play-from-search action straight to SearchActivity instead
        // of resolving it.
        return new Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH).setClass(context, SearchActivity.class);
    }

    @Test
    public void miniPlayerAutoplaysShowsTheSongPausesAndOpensNowPlaying() {
        // Taken before opening, so the autoplay's own requests fall inside audioSince(from).
        int from = StandIns.audio.requests.size();
        Activity station = Start.openStation(0);
        View play = station.findViewById(R.id.audio_control_play_button);
        until(station, () -> audioSince(from).contains("GET /stations/cfm/tone.mp3") && play.isSelected());
        // The first audio request must be station 0's stream with a 36-character lsid of hex
        // digits and dashes, the length of a UUID's text form.
        assertTrue(audioSince(from).get(0).matches("GET /stations/cfm/stream\\?idtype=gaid&lsid=[-0-9a-f]{36}"));

        // A random title keeps this song distinct from any song played by an earlier test.
        String title = "Song " + UUID.randomUUID();
        PlayerTest.playSong("cfm", "Nova Band", title);
        View controls = station.findViewById(R.id.audio_controls);
        until(station, () -> Start.texts(controls).contains("Nova Band - " + title));
        assertEquals(title, nowPlaying().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(StreamingService.COMMOTION_NOW_PLAYING_CHANNEL, nowPlaying().getChannelId());

        // Clicking play while it is playing is expected to pause, which clears the button's
        // selected state.
        play.performClick();
        until(station, () -> !play.isSelected());
        station.findViewById(R.id.playlist_button).performClick();
        assertTrue(Start.follow(station, 500) instanceof NowPlayingActivity);
    }

    @Test
    public void serviceStartsPlayingBrowsesSearchesPlaysASearchAndStops() {
        Activity station = Start.openStation(1);
        // Registers a new service instance's binder for binding and returns that instance, so the
        // commands below reach it.
        StreamingService service = Start.bindStreamingService();
        int from = StandIns.audio.requests.size();
        // Sends the "PLAY_AUDIO" action with no flags and start id 1, as a start request would.
        service.onStartCommand(new Intent("PLAY_AUDIO"), 0, 1);
        until(station, () -> audioSince(from).contains("GET /stations/jazz88/tone.mp3"));
        // Station 1's stream is expected without the query that station 0's stream carries.
        assertEquals("GET /stations/jazz88/stream", audioSince(from).get(0));
        Notification playing = shadowOf(service).getLastForegroundNotification();
        assertEquals(StreamingService.COMMOTION_NOW_PLAYING_CHANNEL, playing.getChannelId());
        assertEquals("Blue Corner", playing.extras.getString(Notification.EXTRA_TITLE));

        // A media client of the system (a car's head unit, say) browses, searches and plays.
        Application app = RuntimeEnvironment.getApplication();
        MediaBrowserCompat browser = new MediaBrowserCompat(app, new ComponentName(app, StreamingService.class),
                new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        // Lets the connection finish so that getRoot() and getSessionToken() are available.
        Start.follow(station, 100);
        List<String> found = new ArrayList<>();
        browser.subscribe(browser.getRoot(), new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
                found.addAll(titles(children));
            }
        });
        browser.search("PULSE", null, new MediaBrowserCompat.SearchCallback() {
            @Override
            public void onSearchResult(@NonNull String query, android.os.Bundle extras,
                                       @NonNull List<MediaBrowserCompat.MediaItem> items) {
                found.addAll(titles(items));
            }
        });
        Start.follow(station, 500);
        // Both callbacks append to one list, so the order is fixed: the root's children first,
        // then the two search results.
        assertEquals(List.of("Commotion FM", "Jazz 88", "Pulse Live", "Pulse Live"), found);

        MediaControllerCompat controller = new MediaControllerCompat(app, browser.getSessionToken());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.getPlaybackState().getState());
        int searched = StandIns.audio.requests.size();
        // Searching "commotion" is expected to switch playback to station 0's stream.
        controller.getTransportControls().playFromSearch("commotion", null);
        until(station, () -> audioSince(searched).contains("GET /stations/cfm/tone.mp3"));
        assertTrue(audioSince(searched).get(0).startsWith("GET /stations/cfm/stream?idtype=gaid&lsid="));

        controller.getTransportControls().stop();
        until(station, () -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_STOPPED);
        // Stopping must take the service out of the foreground and make it stop itself.
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void voiceSearchPlaysTheFirstMatchingStation() {
        Activity station = Start.openStation(0);
        int from = StandIns.audio.requests.size();
        Activity search = Start.startActivity(voiceSearch(station).putExtra(SearchManager.QUERY, "jazz"));
        // Waits from the search activity until the jazz tone plays, then follows 2 s more to pick
        // up the StationActivity it starts.
        Activity top = Start.follow(until(search, () -> audioSince(from).contains("GET /stations/jazz88/tone.mp3")), 2000);
        assertTrue(top instanceof StationActivity);
        assertTrue(Start.texts(top.getWindow().getDecorView()).contains("Jazz 88 - Smooth and blue"));
    }

    @Test
    public void voiceSearchWithoutAQueryPlaysTheFirstStationAndOtherActionsFinish() {
        Activity station = Start.openStation(1);
        // A view intent is expected to make SearchActivity finish at once.
        assertTrue(Start.startActivity(new Intent(Intent.ACTION_VIEW).setClass(station, SearchActivity.class)).isFinishing());
        int from = StandIns.audio.requests.size();
        // With no query, voice search is expected to play the first station, cfm.
        Activity top = Start.follow(until(Start.startActivity(voiceSearch(station)),
                () -> audioSince(from).contains("GET /stations/cfm/tone.mp3")), 2000);
        assertTrue(top instanceof StationActivity);
    }
}
