// Entry point of the stand-in servers: starts them all on 127.0.0.1 and points the app's addresses at them.
package stubs;

import java.io.IOException;

public final class StandIns {

    private static Realtime sRealtime;
    private static Upload sUpload;
    private static Audio sAudio;
    private static Backend sBackend;
    private static Sns sSns;

    private StandIns() {
    }

    /**
     * Starts the servers (once) and sets commotion.backend.url, commotion.upload.url,
     * commotion.realtime.url and commotion.sns.url to them.
     */
    public static synchronized void start() throws IOException {
        if (sBackend != null) {
            return;
        }
        sRealtime = new Realtime();
        sUpload = new Upload();
        sAudio = new Audio();
        sBackend = new Backend(sUpload.url(), sAudio.url(), sRealtime::publish);
        sAudio.backend = sBackend;
        sSns = new Sns();
        System.setProperty("commotion.backend.url", sBackend.url() + "/");
        System.setProperty("commotion.upload.url", sUpload.url() + "/");
        System.setProperty("commotion.realtime.url", sRealtime.url());
        System.setProperty("commotion.sns.url", sSns.url());
    }

    public static synchronized void stop() {
        if (sBackend != null) {
            sRealtime.stop();
            sUpload.stop();
            sAudio.stop();
            sBackend.stop();
            sSns.stop();
            sBackend = null;
        }
    }

    public static Backend backend() {
        return sBackend;
    }

    public static Upload upload() {
        return sUpload;
    }

    public static Realtime realtime() {
        return sRealtime;
    }

    public static Audio audio() {
        return sAudio;
    }

    public static Sns sns() {
        return sSns;
    }
}
