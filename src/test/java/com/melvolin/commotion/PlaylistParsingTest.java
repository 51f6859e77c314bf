package com.melvolin.commotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.melvolin.commotion.data.repositories.MediaSourceRepositoryImpl;
import com.melvolin.commotion.data.utils.M3USource;
import com.melvolin.commotion.data.utils.Playlist;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.OkHttpClient;
import stubs.StandIns;

@RunWith(RobolectricTestRunner.class)
public class PlaylistParsingTest {

    @BeforeClass
    public static void standIns() throws Exception {
        StandIns.start();
    }

    private static MediaSourceRepositoryImpl repository() {
        // A fresh repository with a plain OkHttpClient for each call, so no state carries from one
        // lookup to the next.
        return new MediaSourceRepositoryImpl(new OkHttpClient(),
                new DefaultDataSourceFactory(RuntimeEnvironment.getApplication(), "test"));
    }

    private static Uri audio(String path) {
        return Uri.parse(StandIns.audio.url() + path);
    }

    private static String error(String path, String hint) {
        // blockingGet rethrows the stream's error as a RuntimeException, and its message is
        // returned for comparison.
        return assertThrows(RuntimeException.class, () -> repository().getMediaSource(audio(path), hint).blockingGet())
                .getMessage();
    }

    private static String played(MediaSource source) {
        return source.getMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void sourcesFollowTheHintThenTheExtensionThenTheContentType() {
        // Only requests made after this point are compared, since the log is shared with other
        // tests.
        int from = StandIns.audio.requests.size();
        // The hint decides first, so "m3u8" gives HLS even though the path has no extension.
        assertTrue(repository().getMediaSource(audio("/stations/pulse/stream"), "m3u8").blockingGet() instanceof HlsMediaSource);
        // With no hint, the .m3u8 extension gives HLS even with a query string after it.
        assertTrue(repository().getMediaSource(Uri.parse("https://radio.example/live.m3u8?t=1"), null).blockingGet()
                instanceof HlsMediaSource);
        MediaSource mp3 = repository().getMediaSource(Uri.parse("https://radio.example/live.mp3"), "unknown").blockingGet();
        assertTrue(mp3 instanceof ProgressiveMediaSource);
        assertEquals("https://radio.example/live.mp3", played(mp3));
        assertEquals(List.of(), StandIns.audio.requests.subList(from, StandIns.audio.requests.size()));

        // With no hint and no extension, the repository sends a HEAD and then a GET, as the log
        // below shows. It plays the URL the stream resolves to, not the stream URL.
        assertEquals(audio("/stations/cfm/tone.mp3").toString(),
                played(repository().getMediaSource(audio("/stations/cfm/stream"), null).blockingGet()));
        assertEquals(audio("/stations/jazz88/tone.mp3").toString(),
                played(repository().getMediaSource(audio("/stations/jazz88/stream"), null).blockingGet()));
        assertEquals(List.of("HEAD /stations/cfm/stream", "GET /stations/cfm/stream",
                "HEAD /stations/jazz88/stream", "GET /stations/jazz88/stream"),
                StandIns.audio.requests.subList(from, StandIns.audio.requests.size()));
    }

    @Test
    public void playlistFetchesFailOnAnEmptyBodyAnErrorCodeOrANonPlsBody() {
        // Registering an empty body makes the server answer, so the failure comes from the empty
        // body and not from a missing path.
        StandIns.audio.playlists.put("empty", "");
        assertEquals("Empty Response", error("/playlists/empty", "pls"));
        assertEquals("Empty Response", error("/playlists/empty", "m3u"));
        assertEquals("Request failed with: 404", error("/playlists/none", "pls"));
        assertEquals("Request failed with: 404", error("/playlists/none", "m3u"));
        // A body that is not PLS fails with a parse error when the hint is pls.
        assertEquals("Failed to parse playlist", error("/stations/jazz88/stream", "pls"));
    }

    @Test
    public void plsAndM3uPlaylistsAreParsed() throws Exception {
        Playlist pls = new Playlist();
        pls.loadFrom("[playlist]\r\nFile1=http://radio.example/1.mp3?a=b\r\nTitle1=One\r\nLength1=-1\r\n"
                + "File2=http://radio.example/2.mp3\r\nNumberOfEntries=2\r\nVersion=2\r\n");
        // getNextEntry cycles through the entries, so the third call returns the first again. The
        // query string survives parsing.
        assertEquals("http://radio.example/1.mp3?a=b", pls.getNextEntry().getStreamUrl().toString());
        assertEquals("http://radio.example/2.mp3", pls.getNextEntry().getStreamUrl().toString());
        assertEquals("http://radio.example/1.mp3?a=b", pls.getNextEntry().getStreamUrl().toString());
        // Without the [playlist] header the parser throws.
        assertThrows(Playlist.PlsParser.PlsParserException.class,
                () -> new Playlist().loadFrom("File1=http://radio.example/1.mp3\n"));

        M3USource m3u = new M3USource();
        m3u.loadFrom("http://radio.example/1.mp3\nhttp://radio.example/2.mp3\n");
        // A random entry is always one of the loaded entries; an empty source throws instead.
        assertTrue(List.of(m3u.getEntry(0), m3u.getEntry(1)).contains(m3u.getRandomEntry()));
        assertThrows(IllegalArgumentException.class, () -> new M3USource().getRandomEntry());
        M3USource extended = new M3USource();
        // Lines starting with # are skipped, so the extended header and EXTINF line leave the URL
        // as entry 0.
        extended.loadFrom("#EXTM3U\n#EXTINF:-1,One\nhttp://radio.example/1.mp3\n");
        assertEquals("http://radio.example/1.mp3", extended.getEntry(0).toString());
    }
}
