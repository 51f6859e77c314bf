package com.melvolin.commotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.ui.LaunchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import stubs.StandIns;

/**
 * The host's part of a start: Robolectric creates CommotionApp from the manifest, then this starts
 * the launcher activity and every activity the app starts after it, running the main looper until
 * the screen settles. Run as a test, it prints the texts the last screen shows and saves a
 * screenshot in target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /** Starts LaunchActivity and follows the app until it settles; returns the top activity. */
    public static Activity launch() {
        bindStreamingService();
        return follow(Robolectric.buildActivity(LaunchActivity.class).setup().get(), 4000);
    }

    /**
     * Launches the app, picks the station at {@code position} on first-run station select as a
     * user would, and follows the app to the station screen, which it returns.
     */
    public static Activity openStation(int position) {
        Activity launch = launch();
        RecyclerView list = launch.findViewById(R.id.station_select_recycler_view);
        list.getChildAt(position).performClick();
        return follow(launch, 6000);
    }

    /**
     * Runs the main looper (and the clock, for delayed posts) for about {@code millis} of app
     * time while background work finishes, starting each activity the app asks for as Android
     * would. Returns the top activity.
     */
    public static Activity follow(Activity top, long millis) {
        for (long run = 0; run < millis; run += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                top = startActivity(next);
            }
        }
        return top;
    }

    /**
     * Follows the app in 100 ms steps until {@code done} holds for the top activity, for at most
     * 20 s of app time, or longer while less than 10 s of real time (which background work runs
     * in) have passed; returns the top activity.
     */
    public static Activity until(Activity top, Predicate<Activity> done) {
        long deadline = System.currentTimeMillis() + 10000;
        for (int i = 0; !done.test(top) && (i < 200 || System.currentTimeMillis() < deadline); i++) {
            top = follow(top, 100);
        }
        return top;
    }

    /** Creates StreamingService and hands its binder to whoever binds it, as Android would. */
    public static StreamingService bindStreamingService() {
        StreamingService service = Robolectric.buildService(StreamingService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), StreamingService.class),
                service.onBind(new Intent(MediaBrowserService.SERVICE_INTERFACE)));
        return service;
    }

    @SuppressWarnings("unchecked")
    public static Activity startActivity(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the visible TextViews under {@code view}, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
