/*
 * Robolectric tests that drive the app's own-user screens as a person would: they find views by
 * the text they show, click them, and wait through Start.until until a condition on the top
 * activity holds. Results are checked on screen and also off it, in the app's Room database (one
 * short-lived connection per query) and in the subscriptions, session records and realtime clients
 * of the StandIns servers. Those servers start once for the whole class. Texts the tests post
 * carry System.nanoTime, so messages left by other tests cannot satisfy their waits. Every view
 * helper rests on one depth-first search of the view tree.
 */
package com.melvolin.commotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.UserDao;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvolin.commotion.databinding.ChatBarLayoutBinding;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.history.UserHistoryActivity;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import stubs.StandIns;

/** The user's own screens: message threads, switching station, profile, accounts and posts. */
@RunWith(RobolectricTestRunner.class)
public class UserTest {

    @BeforeClass
    public static void standIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void messageThreadShowsRepliesFromBackendAndRealtime() {
        // Counted first, so the wait below also requires a new realtime client for cfm and not
        // merely the backend's reply on screen.
        int clients = StandIns.realtime.clients("cfm");
        // Clicking the station's message opens its thread, which must show the reply "Seconded"
        // alongside it.
        Activity thread = until(click(Start.openStation(0), "Play some Wanderers please!"),
                a -> a instanceof MessageActivity && texts(a).contains("Seconded") && StandIns.realtime.clients("cfm") > clients);
        assertTrue(texts(thread).toString(), texts(thread).containsAll(List.of("Play some Wanderers please!", "Seconded")));

        String reply = "Me too " + System.nanoTime();
        // Posted before the reply and without a replyid, so by the time the reply shows this one
        // has had its chance to appear in the thread; the last assertion requires that it did not.
        StandIns.backend.post("cfm", Map.of("userKey", "other", "msg", "Elsewhere " + reply));
        // Only this post names a replyid, and it is sent while the thread is already open, so it
        // must reach the showing activity.
        StandIns.backend.post("cfm", Map.of("userKey", "other", "msg", reply, "replyid", "cfm-3"));
        until(thread, a -> texts(a).contains(reply));
        assertTrue(texts(thread).toString(), texts(thread).contains(reply));
        assertFalse(texts(thread).contains("Elsewhere " + reply));
    }

    @Test
    public void messageThreadWithoutIdFinishes() {
        // With no message id in its intent, the activity must already be finishing by the end of
        // setup.
        assertTrue(Robolectric.buildActivity(MessageActivity.class).setup().get().isFinishing());
    }

    @Test
    public void switchStationMovesSessionAndTopics() {
        Activity station = Start.openStation(0);
        // The identity's privateKey is the userkey under which the backend files this user's
        // subscriptions and session records.
        String key = db(UserDao::getIdentity).privateKey;
        ((BottomNavigationView) station.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.stationFragment);
        // ImageButtons hold no TextView, so finding by text cannot reach them; each ImageButton
        // child of the toolbar is clicked instead, and one of them opens station selection.
        Toolbar toolbar = find(station.getWindow().getDecorView(), Toolbar.class);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Also waits for "Jazz 88" to be listed, because click fails when the text is not shown.
        Activity select = until(station, a -> a instanceof StationSelectActivity && find(a.getWindow().getDecorView(), "Jazz 88") != null);
        // Choosing a station should finish the select screen, so the wait watches that activity
        // and not whichever one is on top.
        until(click(select, "Jazz 88"), a -> select.isFinishing());

        assertTrue(select.isFinishing());
        assertTrue(((AppCompatActivity) station).getSupportFragmentManager().getPrimaryNavigationFragment()
                instanceof ActivityStreamFragment);
        assertTrue(StandIns.backend.subscriptions(key).contains("jazz88"));
        assertFalse(StandIns.backend.subscriptions(key).contains("cfm"));
        // removeIf needs records to return a mutable list; once only this user's rows remain, the
        // last one is taken as the newest session and must name jazz88.
        List<Map<String, String>> sessions = StandIns.backend.records("users");
        sessions.removeIf(session -> !key.equals(session.get("userkey")));
        assertEquals("jazz88", sessions.get(sessions.size() - 1).get("station"));
    }

    @Test
    public void profileShowsIdentityAndAccounts() {
        Activity profile = openProfile(Start.openStation(0));
        String key = db(UserDao::getIdentity).privateKey;
        Account account = db(UserDao::getAccounts).get(0);
        List<String> texts = texts(profile);
        // Only the part of the public key before its first hyphen is expected on screen.
        assertTrue(texts.toString(), texts.contains(db(UserDao::getIdentity).publicKey.split("-")[0]));
        assertTrue(texts.toString(), texts.containsAll(List.of(account.name, "Active", "Connect account")));

        // Making the account active must add exactly one backend session record for this user; the
        // count taken here lets the wait detect it.
        int sessions = sessions(key);
        until(accountMenu(profile, account.name, "Make active"), a -> sessions(key) > sessions);
        assertEquals(sessions + 1, sessions(key));
        // Removing the active account is refused: the app's toast appears and the stored account
        // count stays at 1.
        accountMenu(profile, account.name, "Remove");
        assertEquals(profile.getString(R.string.profile_remove_active_resource_message), ShadowToast.getTextOfLatestToast());
        assertEquals(1, db(UserDao::getAccounts).size());

        assertTrue(until(click(profile, "View my posts"), a -> a instanceof UserHistoryActivity) instanceof UserHistoryActivity);
    }

    @Test
    public void connectTwitterAndFacebookAccounts() {
        Activity profile = openProfile(Start.openStation(0));
        // This first stored account must stay listed beside whichever account gets connected.
        String commotion = db(UserDao::getAccounts).get(0).name;
        Account twitter = connect(profile, R.id.twitter_button, AccountType.TWITTER);
        assertTrue(texts(profile).toString(), texts(profile).containsAll(List.of(commotion, twitter.name)));

        click(profile, "Connect account");
        // The expected text has two spaces after the full stop and must match the app's toast
        // exactly.
        assertEquals("Can't connect additional accounts.  Remove one first.", ShadowToast.getTextOfLatestToast());

        // Removing Twitter frees the single extra slot, so Facebook can be connected next.
        until(accountMenu(profile, twitter.name, "Remove"), a -> !texts(a).contains(twitter.name));
        assertFalse(texts(profile).contains(twitter.name));
        Account facebook = connect(profile, R.id.facebook_button, AccountType.FACEBOOK);
        assertTrue(texts(profile).toString(), texts(profile).containsAll(List.of(commotion, facebook.name)));
    }

    @Test
    public void myPostsListOwnMessagesOldestFirst() throws Exception {
        Activity station = Start.openStation(0);
        String first = "First post " + System.nanoTime();
        String second = "Second post " + System.nanoTime();
        // post sleeps 1300 ms before each send, so these two posts cost at least 2.6 s of real
        // time.
        post(station, first);
        post(station, second);

        Activity history = until(click(openProfile(station), "View my posts"), a -> texts(a).contains(second));
        List<String> texts = texts(history);
        // indexOf gives each text's first row; the first post must be present and above the
        // second, so the list runs oldest first.
        assertTrue(texts.toString(), texts.indexOf(first) >= 0 && texts.indexOf(first) < texts.indexOf(second));
        assertFalse(texts.contains("Play some Wanderers please!"));
        Activity thread = until(click(history, second), a -> a instanceof MessageActivity && texts(a).contains(second));
        assertTrue(thread instanceof MessageActivity);
    }

    @Test
    public void myPostsWhenNoneShowEmptyText() {
        Activity history = until(click(openProfile(Start.openStation(1)), "View my posts"),
                a -> texts(a).contains("You have not posted anything yet."));
        assertTrue(texts(history).toString(), texts(history).contains("You have not posted anything yet."));
    }

    /** Follows the app until {@code done} holds for the top activity (see Start.until); returns it. */
    static Activity until(Activity top, Predicate<Activity> done) {
        return Start.until(top, done);
    }

    static Activity openProfile(Activity station) {
        // The profile item is triggered through the toolbar menu, not a view click, and the wait
        // also requires "Connect account" so the accounts part has rendered.
        find(station.getWindow().getDecorView(), Toolbar.class).getMenu()
                .performIdentifierAction(R.id.profile_menu_item, 0);
        Activity profile = until(station, a -> a instanceof ProfileActivity && texts(a).contains("Connect account"));
        assertTrue(profile instanceof ProfileActivity);
        return profile;
    }

    /** Types the text in the chat bar and sends it, after the send button's 1.25 s (wall clock) throttle. */
    private static void post(Activity station, String text) throws InterruptedException {
        // 1300 ms clears the 1.25 s throttle with 50 ms to spare.
        Thread.sleep(1300);
        // The first EditText in the tree is taken as the chat bar's input; its binding yields both
        // the input and the send button.
        ChatBarLayoutBinding chat = DataBindingUtil.findBinding(find(station.getWindow().getDecorView(), EditText.class));
        chat.textInputEdit.setText(text);
        chat.button.performClick();
        // An emptied input is taken as the sign that the message was sent.
        until(station, a -> chat.textInputEdit.length() == 0);
    }

    /** Opens the account's row menu and picks the item titled {@code title}. */
    private static Activity accountMenu(Activity profile, String account, String title) {
        // A name that is not shown makes find return null and this loop throw; otherwise the row
        // is the name's ancestor directly under the RecyclerView, and its first MaterialButton
        // opens the menu.
        View row = find(profile.getWindow().getDecorView(), account);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        find(row, com.google.android.material.button.MaterialButton.class).performClick();
        Start.follow(profile, 200);
        // The popup menu opens in a window of its own, outside the activity's decor view, so the
        // last root view in WindowManagerGlobal's mViews list, read by reflection, is searched for
        // its ListView.
        List<View> windows = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(UserTest.class.getClassLoader(), "android.view.WindowManagerGlobal"),
                "getInstance"), "mViews");
        ListView menu = find(windows.get(windows.size() - 1), ListView.class);
        // Each row showing the title is clicked with its position and item id, as a tap on it
        // would report.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (find(menu.getChildAt(i), title) != null) {
                menu.performItemClick(menu.getChildAt(i), i, menu.getItemIdAtPosition(i));
            }
        }
        return profile;
    }

    /** Connects an account through the dialog's button; returns it once the profile shows it. */
    private static Account connect(Activity profile, int button, AccountType type) {
        click(profile, "Connect account");
        // follow(…, 200) gives the app time to add the dialog fragment before it is looked up by
        // tag.
        Start.follow(profile, 200);
        DialogFragment dialog = (DialogFragment) ((AppCompatActivity) profile).getSupportFragmentManager()
                .findFragmentByTag("ConnectAccountDialog");
        dialog.requireView().findViewById(button).performClick();
        // Both the stored account and its name on the profile are required; account(type) reads
        // the database afresh on each check.
        until(profile, a -> account(type) != null && texts(a).contains(account(type).name));
        return account(type);
    }

    private static Account account(AccountType type) {
        // Null while no account of that type is stored.
        return db(UserDao::getAccounts).stream().filter(a -> a.type == type).findFirst().orElse(null);
    }

    private static int sessions(String key) {
        // Each backend "users" record carrying this userkey counts as one session.
        return (int) StandIns.backend.records("users").stream().filter(r -> key.equals(r.get("userkey"))).count();
    }

    static <T> T db(Function<UserDao, T> query) {
        return room(db -> query.apply(db.userDao()));
    }

    /** Reads the app's Room database. */
    static <T> T room(Function<CommotionDatabase, T> query) {
        // Each call builds its own instance on the app's database name and closes it in finally,
        // even when the query throws; main-thread queries are allowed because the tests query from
        // the thread they run on.
        CommotionDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CommotionDatabase.class,
                "commotion-db").allowMainThreadQueries().build();
        try {
            return query.apply(db);
        } finally {
            db.close();
        }
    }

    static List<String> texts(Activity activity) {
        return Start.texts(activity.getWindow().getDecorView());
    }

    /**
     * Clicks the clickable view that holds a TextView showing {@code text}, scrolling the lists
     * to it as a user would; returns the activity.
     */
    static Activity click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Two passes down the lists, as rows arriving meanwhile can move the one sought.
        for (int i = 0; view == null && i < 100; i++) {
            // i % 50 sends every RecyclerView to positions 0 to 49, then again from 0 at i = 50;
            // each step lets the app run 100 ms before searching again.
            scrollAll(activity.getWindow().getDecorView(), i % 50);
            Start.follow(activity, 100);
            view = find(activity.getWindow().getDecorView(), text);
        }
        // The sought text is the failure message when neither pass found it.
        assertNotNull(text, view);
        // Climbs to the nearest clickable ancestor, the view a tap on that text would reach.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return activity;
    }

    private static void scrollAll(View view, int position) {
        // A RecyclerView is scrolled but not descended into, so lists nested inside its rows keep
        // their position.
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(position);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollAll(((ViewGroup) view).getChildAt(i), position);
            }
        }
    }

    static View find(View view, String text) {
        // Buttons match too, being TextViews; contentEquals compares only the characters, so
        // styled text matches, while hidden views never do.
        return find(view, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }

    static <T extends View> T find(View view, Class<T> type) {
        // With no match, type.cast(null) returns null instead of throwing.
        return type.cast(find(view, type::isInstance));
    }

    static View find(View view, Predicate<View> match) {
        // Pre-order and depth-first: a view is tested before its children, and the first match in
        // child order is returned.
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
