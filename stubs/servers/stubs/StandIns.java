// Entry point of the stand-in servers: starts them all on 127.0.0.1 and points the app's addresses at them.
package stubs;

import java.io.IOException;

public final class StandIns {

    public static Realtime realtime;
    public static Upload upload;
    public static Audio audio;
    public static Backend backend;
    public static Sns sns;

    private StandIns() {
    }

    /**
     * Starts the servers (once) and sets commotion.backend.url, commotion.upload.url,
     * commotion.realtime.url and commotion.sns.url to them.
     */
    public static synchronized void start() throws IOException {
        if (backend != null) {
            return;
        }
        realtime = new Realtime();
        upload = new Upload();
        audio = new Audio();
        backend = new Backend(upload.url(), audio.url(), realtime::publish);
        audio.backend = backend;
        sns = new Sns();
        System.setProperty("commotion.backend.url", backend.url() + "/");
        System.setProperty("commotion.upload.url", upload.url() + "/");
        System.setProperty("commotion.realtime.url", realtime.url());
        System.setProperty("commotion.sns.url", sns.url());
    }

    public static synchronized void stop() {
        if (backend != null) {
            realtime.stop();
            upload.stop();
            audio.stop();
            backend.stop();
            sns.stop();
            backend = null;
        }
    }
}
