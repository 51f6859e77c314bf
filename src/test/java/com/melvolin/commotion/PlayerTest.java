package com.melvolin.commotion;

import static com.melvolin.commotion.UserTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;
import com.melvolin.commotion.ui.song.SongActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import stubs.StandIns;

/**
 * Both shadows are installed so that the player's MediaSession and MediaController talk through
 * MediaSessionHost.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaSessionHost.class, MediaSessionHost.Controller.class})
public class PlayerTest {

    @BeforeClass
    public static void standIns() throws Exception {
        StandIns.start();
    }

    @After
    public void stopPlayback() throws Exception {
        // Without this, playback started in one test would still be running in the next, because
        // the session list is static.
        MediaSessionHost.stopSessions();
    }

    /** The station plays a new song: it goes on top of its stream and out on its realtime channel. */
    static JsonObject playSong(String stationKey, String artist, String title) {
        JsonObject detail = new JsonObject();
        // Random song and stream ids make each call distinct, so checks on the newest song cannot
        // match an earlier one.
        detail.addProperty("id", "song-" + UUID.randomUUID());
        detail.addProperty("title", title);
        detail.addProperty("artist", artist);
        JsonObject item = new JsonObject();
        item.addProperty("streamuuid", UUID.randomUUID().toString());
        item.addProperty("parentstreamuuid", "");
        item.addProperty("timestamp", System.currentTimeMillis());
        // Type 1 is one of the two stream types that the playlist test counts as list rows.
        item.addProperty("streamtypeid", 1);
        item.add("detail", detail);
        // Index 0 puts the item at the head of the backend stream, before the realtime channel
        // announces it.
        StandIns.backend.stream(stationKey).add(0, item);
        StandIns.realtime.publish(stationKey, item);
        return item;
    }

    /** Runs the main looper, in real time, until the condition holds (at most 10 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before any sleep, so one that already holds returns at once.
        // Otherwise, with 50 ms sleeps, the 200 rounds add up to 10 s. Sleeping in real time lets
        // background threads finish, and idle then runs what they posted to the main looper.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    /** Follows the app until the condition holds (see Start.until); returns the top activity. */
    static Activity until(Activity top, BooleanSupplier condition) {
        // The predicate Start.until takes is given the activity, which is ignored here; the
        // assertion fails the test if the condition still does not hold when it returns.
        top = Start.until(top, a -> condition.getAsBoolean());
        assertTrue(condition.getAsBoolean());
        return top;
    }

    /** Scrolls the list to the row showing {@code row} and taps its view showing {@code target}. */
    static void tap(RecyclerView list, String row, String target) {
        Activity activity = (Activity) list.getContext();
        // A RecyclerView only has children for rows near the scroll position, so each position is
        // scrolled to and the app is followed before the attached children are searched. Rows seen
        // earlier are searched again, which is harmless because the method returns on the first
        // match.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Start.follow(activity, 100);
            for (int c = 0; c < list.getChildCount(); c++) {
                View found = list.getChildAt(c);
                if (Start.texts(found).contains(row)) {
                    tap(found, target);
                    return;
                }
            }
        }
        throw new AssertionError("No row shows " + row);
    }

    /** Taps the view showing {@code text} under {@code root}, or its nearest parent that takes taps. */
    static void tap(View root, String text) {
        // contentEquals compares the displayed CharSequence, including styled text, against the
        // plain string.
        View view = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        // Climbs from the text view to the first ancestor with a click listener, because row text
        // views often do not take taps themselves.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }


    @Test
    public void nowPlayingVotesFavoritesSetsTheVolumeShowsTheAdAndOpensThePlaylist() throws Exception {
        // A random title makes the later check on screen text pass only for this song.
        JsonObject song = playSong("cfm", "Nova Band", "Song " + UUID.randomUUID());
        Activity station = Start.openStation(0);
        station.findViewById(R.id.playlist_button).performClick();
        NowPlayingActivity now = (NowPlayingActivity) Start.follow(station, 500);
        View screen = now.getWindow().getDecorView();
        String title = song.getAsJsonObject("detail").get("title").getAsString();
        View play = now.findViewById(R.id.play_button);
        // Waits for the title and artist, the play button selected while playing, and the favorite
        // state loaded, so the vote and favorite clicks act on a settled screen.
        until(now, () -> Start.texts(screen).containsAll(List.of(title, "Nova Band")) && play.isSelected()
                && model(now).isCurrentSongFavorite.getValue() != null);
        SeekBar volume = (SeekBar) find(screen, SeekBar.class::isInstance);
        assertEquals(100, volume.getProgress());

        // Taking the record count first means the new vote is at index votes.
        int votes = StandIns.backend.records("songs/votes").size();
        now.findViewById(R.id.upvote_button).performClick();
        until(now, () -> now.findViewById(R.id.upvote_button).isSelected());
        // After an upvote the downvote button is disabled.
        assertFalse(now.findViewById(R.id.downvote_button).isEnabled());
        Map<String, String> vote = StandIns.backend.records("songs/votes").get(votes);
        // A vote record holds the song's detail id, the stream item's uuid and the value "1" for
        // up.
        assertEquals(List.of(song.getAsJsonObject("detail").get("id").getAsString(), song.get("streamuuid").getAsString(),
                "1"), List.of(vote.get("id"), vote.get("streamId"), vote.get("value")));

        now.findViewById(R.id.song_favorite_button).performClick();
        until(now, () -> now.findViewById(R.id.song_favorite_button).isSelected());

        // Calls the listener directly with fromUser true, as a drag would, because setting the
        // progress in code would not count as a user change.
        shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, 40, true);
        // A second now-playing screen showing 40 proves the volume outlives the screen where it
        // was set.
        Activity again = Start.startActivity(new Intent(now, NowPlayingActivity.class));
        View other = again.getWindow().getDecorView();
        until(again, () -> ((SeekBar) find(other, SeekBar.class::isInstance)).getProgress() == 40);
        again.finish();
        // Tapping play while playing pauses, and the button loses its selected state.
        play.performClick();
        until(now, () -> !play.isSelected());

        int views = StandIns.backend.records("ads/views").size();
        View ad = now.findViewById(R.id.ad_item);
        // The ad is polled with await, which sleeps in real time between looper runs, rather than
        // followed with until.
        await(() -> ad.getVisibility() == View.VISIBLE);
        until(now, () -> StandIns.backend.records("ads/views").size() > views);
        assertTrue(Start.texts(ad).contains("Joe's Diner"));
        assertEquals("ad-7", StandIns.backend.records("ads/views").get(views).get("id"));
        View songItem = now.findViewById(R.id.song_item_layout);
        until(now, () -> ad.getTranslationX() == 0);
        // Once the ad has slid fully in, the song item sits one content width to the left, pushed
        // off screen.
        assertEquals(-((ViewGroup) now.findViewById(android.R.id.content)).getChildAt(0).getWidth(), songItem.getTranslationX(), 0);
        // Tapping the ad opens its options dialog, which is dismissed here without choosing
        // anything.
        tap(ad, "Joe's Diner");
        Start.follow(now, 500);
        ((DialogFragment) now.getSupportFragmentManager().findFragmentByTag("AdOptionsDialogFragment")).dismiss();
        ad.findViewById(R.id.dismiss_button).performClick();
        // Dismissing leaves the ad INVISIBLE rather than GONE.
        until(now, () -> ad.getVisibility() == View.INVISIBLE);

        ((Toolbar) find(screen, Toolbar.class::isInstance)).getMenu().performIdentifierAction(R.id.playlist_menu_item, 0);
        assertTrue(Start.follow(now, 500) instanceof PlaylistActivity);
    }

    @Test
    public void aVoteNeedsASongAndAnUpOrDown() {
        int votes = StandIns.backend.records("songs/votes").size();
        Activity launch = Start.launch();
        Activity noSong = Start.startActivity(new Intent(launch, NowPlayingActivity.class));
        // With no station opened there is no current song, so the vote fails before any request is
        // made.
        assertEquals("No Item to vote on", vote(noSong, Vote.Value.UP));
        Activity now = Start.startActivity(new Intent(Start.openStation(0), NowPlayingActivity.class));
        until(now, () -> model(now).currentSong.getValue() != null);
        assertEquals("Should never try to record a 'NONE' vote.", vote(now, Vote.Value.NONE));
        // Neither failed vote may add a backend record.
        assertEquals(votes, StandIns.backend.records("songs/votes").size());
    }

    /** Votes on the screen's current song as its vote buttons would; returns the error. */
    private static String vote(Activity now, Vote.Value value) {
        // The observer keeps the LiveData active, so its work runs and its value is delivered; the
        // empty lambda only holds it open.
        LiveData<Resource<Void>> vote = model(now).recordVote(value);
        vote.observeForever(settled -> { });
        until(now, () -> vote.getValue() != null && vote.getValue().status != ResourceStatus.LOADING);
        // Both callers expect a failure, so anything but ERROR fails the test here.
        assertEquals(ResourceStatus.ERROR, vote.getValue().status);
        return vote.getValue().message;
    }

    private static NowPlayingViewModel model(Activity now) {
        // For the same owner and class, ViewModelProvider returns the instance the activity itself
        // uses, so the tests read the screen's live state.
        return new ViewModelProvider((NowPlayingActivity) now).get(NowPlayingViewModel.class);
    }

    @Test
    public void playlistListsSongsAndAdsAndOpensTheirOptionsAndDetails() {
        Activity station = Start.openStation(0);
        station.findViewById(R.id.playlist_button).performClick();
        Activity now = Start.follow(station, 500);
        ((Toolbar) find(now.getWindow().getDecorView(), Toolbar.class::isInstance)).getMenu()
                .performIdentifierAction(R.id.playlist_menu_item, 0);
        PlaylistActivity playlist = (PlaylistActivity) Start.follow(now, 500);
        RecyclerView list = playlist.findViewById(R.id.recycler_view);
        // The expected row count is the number of items of type 1 or 3 among the first 50 stream
        // items.
        long songsAndAds = StandIns.backend.stream("cfm").stream().limit(50)
                .filter(item -> List.of(1, 3).contains(item.get("streamtypeid").getAsInt())).count();
        until(playlist, () -> list.getAdapter().getItemCount() == songsAndAds);

        int clicks = StandIns.backend.records("ads/clicks").size();
        tap(list, "Joe's Diner", "Joe's Diner");
        Start.follow(playlist, 500);
        AlertDialog options = (AlertDialog) ((DialogFragment) playlist.getSupportFragmentManager()
                .findFragmentByTag("AdOptionsDialogFragment")).getDialog();
        // The first option is the link. Clicking it must both start a VIEW intent for the ad's
        // page and record a click at the backend.
        assertEquals("View link", options.getListView().getAdapter().getItem(0));
        options.getListView().performItemClick(null, 0, 0);
        Intent web = shadowOf(playlist).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(StandIns.backend.url() + "/pages/ad-7", web.getDataString());
        until(playlist, () -> StandIns.backend.records("ads/clicks").size() > clicks);
        assertEquals("ad-7", StandIns.backend.records("ads/clicks").get(clicks).get("id"));

        // Tapping a song row starts SongActivity with the stream item's id as ARG_SONG_ID.
        tap(list, "Northern Skies", "Northern Skies");
        Intent song = shadowOf(playlist).getNextStartedActivity();
        assertEquals(SongActivity.class.getName(), song.getComponent().getClassName());
        assertEquals("cfm-6", song.getStringExtra("ARG_SONG_ID"));
    }

    @Test
    public void songShowsTheArtistAndVotesFavoritesReadsMoreAndPreviews() {
        Activity station = Start.openStation(0);
        tap(station.findViewById(R.id.activity_stream_view), "Northern Skies", "Northern Skies");
        SongActivity song = (SongActivity) Start.follow(station, 500);
        View screen = song.getWindow().getDecorView();
        // The artist description is shown cut short, ending with " ... ".
        until(song, () -> Start.texts(screen).containsAll(List.of("Northern Skies", "Lena Park",
                "Singer-songwriter of northern folk.  ... ")));

        int votes = StandIns.backend.records("songs/votes").size();
        song.findViewById(R.id.song_like_button).performClick();
        until(song, () -> song.findViewById(R.id.song_like_button).isSelected());
        Map<String, String> vote = StandIns.backend.records("songs/votes").get(votes);
        // The vote record carries the song id and the id of the stream item the song was opened
        // from.
        assertEquals(List.of("song-102", "cfm-6", "1"), List.of(vote.get("id"), vote.get("streamId"), vote.get("value")));

        song.findViewById(R.id.favorite_button).performClick();
        // Once the song is a favorite, the button's label reads Unfavorite.
        until(song, () -> Start.texts(screen).contains("Unfavorite"));

        tap(screen, "Read more");
        Intent web = shadowOf(song).getNextStartedActivity();
        assertEquals("https://music.example/artists/lena-park", web.getDataString());

        // Registers the clip URL with a 3000 ms duration and a 100 ms preparation delay, so the
        // shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandIns.audio.url() + "/clips/song-102.mp3"),
                new ShadowMediaPlayer.MediaInfo(3000, 100));
        song.findViewById(R.id.preview_button).performClick();
        Start.follow(song, 500);
        assertNotNull(song.getSupportFragmentManager().findFragmentByTag("audioClipFragment"));
    }

    @Test
    public void songWithoutItsIdFinishes() {
        Start.launch();
        // Started with no song id, the screen finishes itself at once.
        assertTrue(Start.startActivity(new Intent(RuntimeEnvironment.getApplication(), SongActivity.class)).isFinishing());
    }

    @Test
    public void audioClipPlaysRestartsAndClosesWhenItEndsOrOnCancel() {
        String interview = StandIns.audio.url() + "/clips/interview.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(interview), new ShadowMediaPlayer.MediaInfo(3000, 100));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // Keeps the shadow of the most recently created player, so later checks follow whichever
        // player the dialog made last.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = shadow);
        Activity station = Start.openStation(0);
        RecyclerView stream = station.findViewById(R.id.activity_stream_view);
        tap(stream, "Listen to this week's interview", "Play audio clip");
        until(station, () -> player[0] != null && player[0].getState() == ShadowMediaPlayer.State.STARTED);
        // The clip dialog is the latest dialog shown.
        View clip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Start.texts(clip).containsAll(List.of("Audio Clip", "Commotion FM")));
        assertEquals(interview, player[0].getSourceUri().toString());

        tap(clip, "Restart");
        // Restart prepares again. Following the app for 1000 ms outlasts the 100 ms preparation
        // delay, so playback is started again.
        assertEquals(ShadowMediaPlayer.State.PREPARING, player[0].getState());
        Start.follow(station, 1000);
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog stays open while playing and then closes by itself after the 3000 ms clip
        // ends.
        until(station, () -> !ShadowDialog.getLatestDialog().isShowing());

        tap(stream, "Listen to this week's interview", "Play audio clip");
        until(station, () -> player[0].getState() == ShadowMediaPlayer.State.STARTED);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel");
        // Cancel must both close the dialog and stop the player.
        until(station, () -> !ShadowDialog.getLatestDialog().isShowing()
                && player[0].getState() == ShadowMediaPlayer.State.STOPPED);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ShadowMediaPlayer.State.STOPPED, player[0].getState());
    }
}
