// Stand-in for the stations' audio: a station's stream URL serves the playlist kind its stream options name, over MP3 tones computed here.
package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sound.sampled.AudioFormat;

public class Audio extends Http {

    private static final int RATE = 22050;
    private static final int SECONDS = 5;

    Backend backend;
    /** Playlist texts served as they are at /playlists/{name}. */
    public final Map<String, String> playlists = new ConcurrentHashMap<>();
    private final Map<String, byte[]> mTones = new ConcurrentHashMap<>();

    Audio() throws IOException {
    }

    @Override
    void serve(HttpExchange ex, String method, String path) throws IOException {
        String[] parts = path.split("/");
        if (path.endsWith(".mp3")) {
            // /stations/{key}/tone.mp3, /stations/{key}/live/{n}.mp3 and /clips/{name}.mp3
            reply(ex, 200, "audio/mpeg", tone(parts[2]));
            return;
        }
        if (parts.length == 3 && "playlists".equals(parts[1]) && playlists.containsKey(parts[2])) {
            reply(ex, 200, "text/plain", playlists.get(parts[2]).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject station = parts.length == 4 && "stream".equals(parts[3]) ? backend.station(parts[2]) : null;
        if (station == null) {
            reply(ex, 404, "text/plain", "No such stream".getBytes());
            return;
        }
        String base = url() + "/stations/" + parts[2];
        JsonObject options = station.getAsJsonObject("audioStreamOptions");
        String hint = options == null || !options.has("urlHint") ? "" : options.get("urlHint").getAsString();
        switch (hint) {
            case "m3u8":
                long first = System.currentTimeMillis() / 1000 / SECONDS;
                StringBuilder hls = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SECONDS
                        + "\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
                for (long n = first; n < first + 3; n++) {
                    hls.append("#EXTINF:").append(SECONDS).append(".0,\n").append(base).append("/live/").append(n).append(".mp3\n");
                }
                reply(ex, 200, "application/vnd.apple.mpegurl", hls.toString().getBytes(StandardCharsets.UTF_8));
                break;
            case "pls":
                reply(ex, 200, "audio/x-scpls", ("[playlist]\nFile1=" + base + "/tone.mp3\nTitle1="
                        + station.get("stationTitle").getAsString() + "\nLength1=-1\nNumberOfEntries=1\nVersion=2\n")
                        .getBytes(StandardCharsets.UTF_8));
                break;
            case "m3u":
                reply(ex, 200, "audio/x-mpegurl", (base + "/tone.mp3\n").getBytes(StandardCharsets.UTF_8));
                break;
            default:
                reply(ex, 200, "audio/mpeg", tone(parts[2]));
        }
    }

    /** SECONDS of a sine whose pitch follows the name, as MP3. */
    private byte[] tone(String name) {
        return mTones.computeIfAbsent(name, key -> {
            double hz = 220 + Math.floorMod(key.hashCode(), 24) * 20;
            byte[] pcm = new byte[RATE * SECONDS * 2];
            for (int i = 0; i < pcm.length / 2; i++) {
                short sample = (short) (8000 * Math.sin(2 * Math.PI * hz * i / RATE));
                pcm[2 * i] = (byte) sample;
                pcm[2 * i + 1] = (byte) (sample >> 8);
            }
            LameEncoder encoder = new LameEncoder(new AudioFormat(RATE, 16, 1, true, false), 64,
                    LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_LOW, false);
            ByteArrayOutputStream mp3 = new ByteArrayOutputStream();
            byte[] buffer = new byte[encoder.getMP3BufferSize()];
            for (int off = 0; off < pcm.length; off += encoder.getPCMBufferSize()) {
                mp3.write(buffer, 0, encoder.encodeBuffer(pcm, off, Math.min(encoder.getPCMBufferSize(), pcm.length - off), buffer));
            }
            mp3.write(buffer, 0, encoder.encodeFinish(buffer));
            encoder.close();
            return mp3.toByteArray();
        });
    }
}
