package com.melvolin.commotion;

import static com.melvolin.commotion.PlayerTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.melvolin.commotion.data.sources.api.CommotionStateSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.promoted.PromotedFragment;
import com.melvolin.commotion.ui.rating.RateDialogFragment;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import stubs.StandIns;

@RunWith(RobolectricTestRunner.class)
public class StationScreenTest {

    /**
     * Text of the ad row in the stream; the tests that find the ad by this text expect recorded()
     * to match it as item "ad-7" of station "cfm".
     */
    private static final String AD = "Joe's Diner";

    @BeforeClass
    public static void standIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void bottomNavigationSwitchesTabsAndToolbarOpensProfileSettingsAndStationSelect() {
        FragmentActivity station = (FragmentActivity) Start.openStation(0);
        BottomNavigationView bar = station.findViewById(R.id.bottom_navigation_view);
        Menu nav = bar.getMenu();
        // Shifting right by 24 keeps only the alpha byte of the default-state text colour, for
        // example 0xFF212121 >>> 24 = 0xFF, so the labels must be fully opaque.
        assertEquals(0xFF, bar.getItemTextColor().getColorForState(new int[0], 0) >>> 24);
        assertEquals("Activity Favorites Featured Station", String.join(" ", nav.getItem(0).getTitle(),
                nav.getItem(1).getTitle(), nav.getItem(2).getTitle(), nav.getItem(3).getTitle()));
        // This is checked before any tab is chosen, so it asserts that the activity stream is the
        // start destination.
        assertTrue(station.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof ActivityStreamFragment);
        assertTrue(tab(station, R.id.favoritesFragment) instanceof FavoritesFragment);
        assertTrue(tab(station, R.id.featuredContentFragment) instanceof FeaturedContentFragment);
        assertTrue(tab(station, R.id.stationFragment) instanceof PromotedFragment);
        // Selecting the activity stream last checks that the bar can switch back to the first tab
        // after visiting the others.
        assertTrue(tab(station, R.id.activityStreamFragment) instanceof ActivityStreamFragment);

        // Takes the toolbar to be the app bar layout's first child; the cast throws if another
        // view sits there.
        Toolbar toolbar = (Toolbar) ((ViewGroup) station.findViewById(R.id.app_bar_layout)).getChildAt(0);
        // Runs the menu item's handler as if it were chosen; Robolectric only queues the resulting
        // intent, which next() then takes.
        toolbar.getMenu().performIdentifierAction(R.id.profile_menu_item, 0);
        assertEquals(ProfileActivity.class.getName(), next().getComponent().getClassName());
        toolbar.getMenu().performIdentifierAction(R.id.config_menu_item, 0);
        assertEquals(ConfigActivity.class.getName(), next().getComponent().getClassName());
        // Clicks every ImageButton child of the toolbar, which includes its navigation icon; the
        // test expects the station select intent to be the next one started.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(StationSelectActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void activityStreamShowsItsRowsRecordsAdViewsAndTakesRealtimePosts() {
        // The realtime client count for "cfm" is taken before opening, so the later wait sees a
        // new subscription made by this screen.
        int clients = StandIns.realtime.clients("cfm");
        FragmentActivity station = (FragmentActivity) Start.openStation(0);
        // Backend records before scrolling, so recorded() only considers the ad views logged while
        // the rows below are shown.
        int records = StandIns.backend.records.size();
        RecyclerView list = station.findViewById(R.id.activity_stream_view);
        // Each row() call scrolls until a row shows the text, covering a song row, a listener
        // message row and the ad row in turn.
        row(station, list, "Highway Lights");
        row(station, list, "Play some Wanderers please!");
        row(station, list, AD);
        until(station, () -> recorded(records, "ads/views") && StandIns.realtime.clients("cfm") > clients);

        String text = "Realtime " + UUID.randomUUID();
        // The random suffix makes the text unique, so a message left from another test cannot
        // satisfy the wait below.
        StandIns.backend.post("cfm", Map.of("userKey", "listener", "msg", text));
        // The new post is expected at the top of the list, so the list scrolls back to position 0
        // before its first child is read.
        list.scrollToPosition(0);
        until(station, () -> Start.texts(list.getChildAt(0)).contains(text));
    }

    @Test
    public void pullToRefreshReloadsTheStreamButNotWithin5Seconds() throws Exception {
        FragmentActivity station = (FragmentActivity) Start.openStation(0);
        SwipeRefreshLayout swipe = station.findViewById(R.id.swipe_refresh_layout);
        // Waits in real time beyond the 5-second window from the test name, so the first pull is
        // expected to load.
        Thread.sleep(5100);
        long loads = streamLoads();
        pull(swipe);
        // pull() plays the spinner's animation end directly, so refreshing is already true when it
        // returns.
        assertTrue(swipe.isRefreshing());
        until(station, () -> streamLoads() == loads + 1 && !swipe.isRefreshing());
        // A second pull inside the window must neither show the spinner nor, after 2 s more of app
        // time, add a load.
        pull(swipe);
        assertFalse(swipe.isRefreshing());
        Start.follow(station, 2000);
        assertEquals(loads + 1, streamLoads());
    }

    @Test
    public void pullToRefreshRetriesAStreamWhoseFirstLoadFailed() throws Exception {
        String refused = "GET /stations/cfm_droid1/stream";
        long loads = streamLoads();
        StandIns.backend.refused.add(refused);
        FragmentActivity station;
        try {
            station = (FragmentActivity) Start.openStation(0);
            until(station, () -> streamLoads() > loads);
        } finally {
            StandIns.backend.refused.remove(refused);
        }
        // Waits out the refresh window again before pulling, because the failed load above counted
        // as a load.
        Thread.sleep(5100);
        pull(station.findViewById(R.id.swipe_refresh_layout));
        RecyclerView list = station.findViewById(R.id.activity_stream_view);
        until(station, () -> list.getAdapter().getItemCount() > 0);
        row(station, list, "Highway Lights");
    }

    @Test
    public void adAddedToFavoritesShowsInFavoritesTabAndRoomUntilRemoved() {
        FragmentActivity station = (FragmentActivity) Start.openStation(0);
        // Tapping the ad row is expected to open the ad options dialog inside the fragment tagged
        // "ACTIVITY_STREAM".
        tap(row(station, station.findViewById(R.id.activity_stream_view), AD));
        choose(station, "ACTIVITY_STREAM", "Add to favorites");
        // Room must hold exactly one favourite, the ad, and nothing else.
        until(station, () -> favorites().equals(List.of("ad-7")));

        tab(station, R.id.favoritesFragment);
        RecyclerView list = station.findViewById(R.id.favorites_recycler_view);
        tap(row(station, list, AD));
        // In the favorites tab, the options dialog belongs to the fragment tagged "FAVORITES_TAG".
        choose(station, "FAVORITES_TAG", "Remove from favorites");
        // Both the stored favourites and the tab's list must empty.
        until(station, () -> favorites().isEmpty() && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void adViewLinkRecordsTheClickAndOpensTheLink() {
        FragmentActivity station = (FragmentActivity) Start.openStation(0);
        int records = StandIns.backend.records.size();
        tap(row(station, station.findViewById(R.id.activity_stream_view), AD));
        choose(station, "ACTIVITY_STREAM", "View link");
        // The link is expected to be the first activity intent started since the previous next()
        // call.
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(page("ad-7"), link.getDataString());
        until(station, () -> recorded(records, "ads/clicks"));
    }

    /**
     * Passes only if create throws InvalidItemException for an item whose type is SONG.
     */
    @Test(expected = AdOptionsDialogFragment.InvalidItemException.class)
    public void adOptionsRefuseANonAdItem() {
        Item song = new Item();
        song.type = ItemType.SONG;
        AdOptionsDialogFragment.create(song, false, null);
    }

    @Test
    public void featuredTabHasATabAndWebPagePerWebModule() {
        FragmentActivity station = (FragmentActivity) Start.openStation(0);
        View featured = tab(station, R.id.featuredContentFragment).getView();
        TabLayout tabs = featured.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Events Videos", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        ViewPager pager = featured.findViewById(R.id.view_pager);
        // Compares in order: loadedUrls lists web views by child order, and a ViewPager keeps the
        // page next to the current one created, so both pages must be loaded.
        until(station, () -> List.of(page("cfm-events"), page("cfm-videos")).equals(loadedUrls(pager)));
        assertEquals(View.GONE, featured.findViewById(R.id.no_featured_items_view).getVisibility());
    }

    @Test
    public void featuredTabOfAStationWithoutWebModulesSaysNothingIsFeatured() {
        // Station 1 has no web modules, so the tab layout stays empty and the placeholder shows.
        FragmentActivity station = (FragmentActivity) Start.openStation(1);
        View featured = tab(station, R.id.featuredContentFragment).getView();
        assertEquals(0, ((TabLayout) featured.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals(View.VISIBLE, featured.findViewById(R.id.no_featured_items_view).getVisibility());
    }

    @Test
    public void promotedTabLoadsTheStationModulesPage() {
        FragmentActivity station = (FragmentActivity) Start.openStation(0);
        WebView page = tab(station, R.id.stationFragment).getView().findViewById(R.id.web_view);
        until(station, () -> page("cfm-home").equals(shadowOf(page).getLastLoadedUrl()));
    }

    @Test
    public void rateDialogAfter10SecondsRateClearsTheReminderAndOpensTheStorePage() {
        // Follows 10 s of app time after opening, which is when the rate dialog is expected to be
        // showing.
        FragmentActivity station = (FragmentActivity) Start.follow(Start.openStation(0), 10000);
        DialogFragment rate = (DialogFragment) station.getSupportFragmentManager().findFragmentByTag("RateDialogFragment");
        assertTrue(rate.getDialog().isShowing());
        rate.getDialog().findViewById(R.id.continue_button).performClick();
        // The continue button is expected to start a view intent for the app's store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.melvolin.commotion", next().getDataString());
        until(station, () -> reminder(station) == null);
    }

    @Test
    public void rateDialogCancelRemindsIn3DaysOnlyWhenAsked() {
        FragmentActivity station = (FragmentActivity) Start.openStation(0);
        // 3 * 24 * 3600 gives 259200 as an int, and * 1000L widens the result to a long of
        // 259,200,000 ms.
        long inThreeDays = new Date().getTime() + 3 * 24 * 3600 * 1000L;
        cancelRating(station, true);
        // Together with the next assertion, the reminder must fall between 1 s before and 60 s
        // after three days from the start of the test.
        until(station, () -> reminder(station) != null && reminder(station).getTime() > inThreeDays - 1000);
        assertTrue(reminder(station).getTime() < inThreeDays + 60000);
        // Cancelling without ticking the box must clear the reminder set above.
        cancelRating(station, false);
        until(station, () -> reminder(station) == null);
    }

    private static Date reminder(Activity station) {
        // A new CommotionStateSource is made on each call, so every check reads the state the app
        // has stored so far.
        return new CommotionStateSource(station.getApplication()).getState().nextRatingReminder;
    }

    private static void cancelRating(FragmentActivity station, boolean remind) {
        // Shows a new dialog directly instead of waiting for the app's own timing.
        RateDialogFragment rate = new RateDialogFragment();
        rate.show(station.getSupportFragmentManager(), "rate");
        // Lets the show transaction run so that getDialog() is no longer null.
        Start.follow(station, 200);
        if (remind) {
            // Clicking toggles the box, so this assumes it starts unticked.
            rate.getDialog().findViewById(R.id.reminder_check_box).performClick();
        }
        rate.getDialog().findViewById(R.id.cancel_button).performClick();
    }

    private static Intent next() {
        // Robolectric removes the intent it returns, so each call yields the next started
        // activity, or null if none is queued.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Fragment tab(FragmentActivity station, int id) {
        ((BottomNavigationView) station.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(id);
        // Lets the navigation's fragment transaction run before the primary navigation fragment is
        // read.
        Start.follow(station, 500);
        Fragment shown = station.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown.isVisible());
        return shown;
    }

    /** Scrolls the list until a row shows the text, and returns that row. */
    private static View row(Activity activity, RecyclerView list, String text) {
        // Scrolls to each position and follows 100 ms so the row is laid out; findViewByPosition
        // returns null for rows not laid out, and those are skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Start.follow(activity, 100);
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null && Start.texts(row).contains(text)) {
                return row;
            }
        }
        // Reached when no row from 0 to itemCount − 1 shows the text.
        throw new AssertionError(text + " is not listed");
    }

    /** Taps the row where a finger would: its first clickable view. */
    private static void tap(View row) {
        // Descends through first children until one has a click listener; a leaf view without one
        // would make the cast throw.
        while (!row.hasOnClickListeners()) {
            row = ((ViewGroup) row).getChildAt(0);
        }
        row.performClick();
    }

    /** Picks the labelled entry of the ad options dialog the tagged fragment shows. */
    private static void choose(FragmentActivity station, String host, String label) {
        // The options dialog is a child fragment of the host fragment, so it is looked up in that
        // fragment's child manager.
        FragmentManager fragments = station.getSupportFragmentManager().findFragmentByTag(host).getChildFragmentManager();
        until(station, () -> fragments.findFragmentByTag("AdOptionsDialogFragment") != null);
        ListView items = ((AlertDialog) ((DialogFragment) fragments.findFragmentByTag("AdOptionsDialogFragment"))
                .getDialog()).getListView();
        // Clicks every entry whose label matches, passing a null view with position and id both
        // set to i.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (label.equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(null, i, i);
            }
        }
    }

    private static List<String> favorites() {
        // Opens a second Room instance on the app's database name, allowing queries on the test
        // thread, and closes it after reading.
        CommotionDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CommotionDatabase.class,
                "commotion-db").allowMainThreadQueries().build();
        List<String> ids = db.userDao().getFavorites().stream().map(item -> item.identifyingId).collect(Collectors.toList());
        db.close();
        return ids;
    }

    private static List<String> loadedUrls(View view) {
        List<String> urls = new ArrayList<>();
        // Depth-first, with the parent before its children, so the URLs follow the views' child
        // order.
        if (view instanceof WebView) {
            urls.add(shadowOf((WebView) view).getLastLoadedUrl());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            urls.addAll(loadedUrls(((ViewGroup) view).getChildAt(i)));
        }
        return urls;
    }

    private static String page(String name) {
        return StandIns.backend.url() + "/pages/" + name;
    }

    private static boolean recorded(int from, String kind) {
        // Looks only at records added from index {@code from} on, and matches the kind with the ad
        // "ad-7" of station "cfm".
        return StandIns.backend.records.subList(from, StandIns.backend.records.size()).stream().anyMatch(
                r -> kind.equals(r.get("kind")) && "ad-7".equals(r.get("id")) && "cfm".equals(r.get("station")));
    }

    private static long streamLoads() {
        // The prefix ends in "?", so only stream requests with a query string count as loads.
        return StandIns.backend.requests.stream().filter(r -> r.startsWith("GET /stations/cfm_droid1/stream?")).count();
    }

    /** A finger dragging the list down from its top, then letting go. */
    private static void pull(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // Every event shares the same down time and x = 100; y goes from 10 down to 800 in 20 px
        // steps, which is 40 moves.
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 800; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 800, 0));
        // Robolectric draws nothing, so the end of the spinner's settling animation, which starts
        // the refresh, is played here.
        View spinner = swipe.getChildAt(1);
        // Child 1 must be the spinner, or the reflective call below would end some other view's
        // animation.
        assertTrue(spinner.getClass().getName().endsWith("CircleImageView"));
        // onAnimationEnd is protected in View, so it is looked up on View and made accessible
        // before it is invoked.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        animationEnd.invoke(spinner);
    }
}
