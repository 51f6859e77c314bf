/*
 * Plays the part of the system media session service for Robolectric tests, so that a framework
 * MediaController and its MediaSession reach each other. createSession records the session's
 * callback stub and returns a proxy session whose controller is a second proxy. Commands sent to
 * that controller are matched by name to the stub's on-methods, with the caller's pid and uid
 * added. Metadata and playback state set on the session are kept for the controller's getters and
 * pushed to every registered controller callback. stopSessions ends the sessions recorded so far
 * and empties the shared list.
 */
package com.melvolin.commotion;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.RemoteException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSessionManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The host's media session service, as Android's system server is on a device: it hands a
 * MediaController's commands to its session's callback, and a session's metadata and playback
 * state to its controllers' callbacks.
 */
@Implements(MediaSessionManager.class)
public class MediaSessionHost extends ShadowMediaSessionManager {

    /**
     * Copy-on-write, so iterating in stopSessions cannot throw ConcurrentModificationException if
     * a session is created while the stop callbacks run.
     */
    private static final List<MediaSession.CallbackStub> SESSIONS = new CopyOnWriteArrayList<>();

    /** Stops the playback of every session so far, as the end of the app's process would. */
    public static void stopSessions() throws RemoteException {
        for (MediaSession.CallbackStub session : SESSIONS) {
            // Uses the same caller identity the controller path builds, the test process's own pid
            // and uid, with "android" as the calling package.
            session.onStop("android", Process.myPid(), Process.myUid());
        }
        // Clearing means the next test starts with no sessions and a session is never stopped
        // twice.
        SESSIONS.clear();
        // Runs whatever is queued on the main looper, such as work posted by the stop callbacks,
        // before the method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call gets its own controller callback list, held values and binder, so sessions never
     * see each other's controllers or state.
     */
    @Implementation
    protected ISession createSession(MediaSession.CallbackStub session, String tag, Bundle info) {
        SESSIONS.add(session);
        List<ISessionControllerCallback> controllers = new CopyOnWriteArrayList<>();
        // Slot 0 holds the last metadata and slot 1 the last playback state; both stay null until
        // the session first sets them.
        Object[] held = new Object[2];
        // One binder per session, returned by every asBinder call, so the controller's identity
        // stays the same across calls.
        Binder binder = new Binder();
        ISessionController controller = proxy(ISessionController.class, (p, m, args) -> {
            switch (m.getName()) {
                case "asBinder":
                    return binder;
                case "registerCallback":
                    controllers.add((ISessionControllerCallback) args[1]);
                    return null;
                case "unregisterCallback":
                    // Matches by binder rather than by object, so a callback is removed whenever
                    // its asBinder equals that of a registered one, even if it is a different
                    // wrapper.
                    controllers.removeIf(c -> c.asBinder() == ((ISessionControllerCallback) args[0]).asBinder());
                    return null;
                case "getMetadata":
                    return held[0];
                case "getPlaybackState":
                    return held[1];
                default:
                    // play(pkg, ...) goes to the session's onPlay(pkg, pid, uid, ...), sendCommand
                    // to onCommand, and so on.
                    for (Method on : ISessionCallback.class.getMethods()) {
                        // Both names and sizes must match: the on-method takes two more parameters
                        // than the command because pid and uid are inserted. For example,
                        // play(pkg) has one argument and matches onPlay, which takes pkg, pid and
                        // uid.
                        if (on.getName().equalsIgnoreCase("on" + m.getName().replaceFirst("^send", ""))
                                && on.getParameterCount() == args.length + 2) {
                            Object[] call = new Object[args.length + 2];
                            call[0] = args[0];
                            call[1] = Process.myPid();
                            call[2] = Process.myUid();
                            // Trace for a command with arguments (pkg, a, b): call becomes (pkg,
                            // pid, uid, a, b), and two elements are copied from args[1] into
                            // call[3].
                            System.arraycopy(args, 1, call, 3, args.length - 1);
                            on.invoke(session, call);
                        }
                    }
                    // Null here becomes false or 0 in proxy when the interface method returns a
                    // primitive.
                    return null;
            }
        });
        // Methods other than these three do nothing and return null, which proxy turns into a
        // default value.
        return proxy(ISession.class, (p, m, args) -> {
            if (m.getName().equals("getController")) {
                return controller;
            } else if (m.getName().equals("setMetadata")) {
                // The value is stored before the callbacks run, so a callback that calls
                // getMetadata already sees it.
                held[0] = args[0];
                for (ISessionControllerCallback c : controllers) {
                    c.onMetadataChanged((MediaMetadata) args[0]);
                }
            } else if (m.getName().equals("setPlaybackState")) {
                held[1] = args[0];
                for (ISessionControllerCallback c : controllers) {
                    c.onPlaybackStateChanged((PlaybackState) args[0]);
                }
            }
            return null;
        });
    }

    /**
     * Wraps the handler so it always gets an argument array, empty when the method takes none. It
     * also never returns null for a primitive return type, because a dynamic proxy throws
     * NullPointerException in that case.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            Object result = handler.invoke(p, m, args == null ? new Object[0] : args);
            Class<?> returns = m.getReturnType();
            // Boolean needs false rather than 0, since a boxed Integer cannot be returned where a
            // boolean is declared.
            if (result == null && returns == boolean.class) {
                return false;
            }
            return result == null && returns.isPrimitive() && returns != void.class ? 0 : result;
        });
    }

    /** Lets the framework MediaController talk to its session through the host, as on a device. */
    @Implements(MediaController.class)
    public static class Controller {
    }
}
