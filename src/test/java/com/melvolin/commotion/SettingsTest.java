/*
 * Tests the settings screen opened from a station's toolbar menu. Alarms are added through a time
 * picker and removed again, and both the Room row and the AlarmManager schedule are checked each
 * way. The autoplay checkbox must reach the stored app state, and each about link must start the
 * expected intent. The notification topics screen must toggle a topic at the backend, with each
 * change reloading the list once; reloads are counted as GET requests for the identity's
 * subscriptions.
 */
package com.melvolin.commotion;

import static com.melvolin.commotion.UserTest.click;
import static com.melvolin.commotion.UserTest.db;
import static com.melvolin.commotion.UserTest.find;
import static com.melvolin.commotion.UserTest.room;
import static com.melvolin.commotion.UserTest.texts;
import static com.melvolin.commotion.UserTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.melvolin.commotion.data.sources.api.CommotionStateSource;
import com.melvolin.commotion.data.sources.database.UserDao;
import com.melvolin.commotion.databinding.SubscriptionListItemBinding;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.receivers.AlarmReceiver;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import stubs.StandIns;

/** The settings screen and the notification topics it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void settingsAlarmsAutoplayAndAboutUs() {
        Activity config = openConfig(Start.openStation(0));
        AlarmManager alarms = (AlarmManager) config.getSystemService(Context.ALARM_SERVICE);
        // The screen's texts are passed as the assertion message, so a failure shows everything
        // the screen displayed.
        assertTrue(texts(config).toString(), texts(config).containsAll(List.of("6.4.1", "21640170")));

        click(config, "Add an alarm");
        Start.follow(config, 200);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the list entry and the scheduled alarm, because the two happen
        // separately.
        until(config, a -> texts(a).contains("07:30 AM") && !shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertTrue(texts(config).toString(), texts(config).contains("07:30 AM"));
        Alarm alarm = room(db -> db.alarmDao().getAlarms()).get(0);
        assertEquals(List.of(7, 30), List.of(alarm.hour, alarm.minute));
        ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(alarms).peekNextScheduledAlarm();
        // The alarm wakes the device and fires at 07:30 local time.
        assertEquals(AlarmManager.RTC_WAKEUP, scheduled.getType());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(scheduled.getTriggerAtMs());
        assertEquals(List.of(7, 30), List.of(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));
        Intent fire = shadowOf(scheduled.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fire.getComponent().getClassName());
        // The receiver intent carries the Room row's id; the default of -1 makes a missing extra
        // fail the check.
        assertEquals(alarm.id, fire.getLongExtra("ALARM_ID", -1));

        ((View) find(config.getWindow().getDecorView(), "07:30 AM").getParent())
                .findViewById(R.id.profile_alarm_item_remove).performClick();
        until(config, a -> !texts(a).contains("07:30 AM"));
        assertFalse(texts(config).contains("07:30 AM"));
        // Removing must delete both the Room row and the scheduled alarm.
        assertTrue(room(db -> db.alarmDao().getAlarms()).isEmpty());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        // The first CheckBox on the screen is the autoplay switch, which starts checked.
        CheckBox autoplay = find(config.getWindow().getDecorView(), CheckBox.class);
        assertTrue(autoplay.isChecked());
        autoplay.performClick();
        until(config, a -> !new CommotionStateSource(RuntimeEnvironment.getApplication()).getState().isAutoPlayEnabled);
        assertFalse(new CommotionStateSource(RuntimeEnvironment.getApplication()).getState().isAutoPlayEnabled);

        // Each about item must start an activity with the given action and data.
        assertStarts(config, "Call us", Intent.ACTION_DIAL, "tel://+15550100");
        assertStarts(config, "Visit our website", Intent.ACTION_VIEW, StandIns.backend.url() + "/pages/cfm-home");
        assertStarts(config, "Terms of service", Intent.ACTION_VIEW, StandIns.backend.url() + "/pages/terms");
        assertStarts(config, "Privacy policy", Intent.ACTION_VIEW, StandIns.backend.url() + "/pages/privacy");
        // The nested until waits until the followed activity is the topics screen.
        assertTrue(until(click(config, "Manage notifications"), a -> a instanceof SubscriptionActivity) instanceof SubscriptionActivity);
    }

    @Test
    public void notificationTopicsToggleAtBackend() {
        Activity config = openConfig(Start.openStation(0));
        // The identity's private key is the key under which the backend stores and serves this
        // user's subscriptions.
        String key = db(UserDao::getIdentity).privateKey;
        Activity topics = until(click(config, "Manage notifications"), a -> texts(a).contains("Concerts"));
        assertTrue(texts(topics).toString(), texts(topics).containsAll(List.of("Commotion FM news", "Concerts")));
        assertTrue(topic(topics, "Concerts").isChecked());
        // Counting reloads first lets each toggle be checked for exactly one reload.
        long loads = loads(key);

        topic(topics, "Concerts").performClick();
        // Waiting on the bound item, not the checkbox, makes sure the reloaded list, and not just
        // the click, shows the change.
        until(topics, a -> loads(key) == loads + 1 && !listed(a, "Concerts").subscribed);
        assertFalse(StandIns.backend.subscriptions(key).contains("cfm-concerts"));
        assertFalse(topic(topics, "Concerts").isChecked());
        topic(topics, "Concerts").performClick();
        until(topics, a -> loads(key) == loads + 2 && listed(a, "Concerts").subscribed);
        assertTrue(StandIns.backend.subscriptions(key).contains("cfm-concerts"));
        assertTrue(topic(topics, "Concerts").isChecked());
        // No extra reload may follow the second toggle.
        assertEquals(loads + 2, loads(key));
    }

    private static Activity openConfig(Activity station) {
        find(station.getWindow().getDecorView(), Toolbar.class).getMenu()
                .performIdentifierAction(R.id.config_menu_item, 0);
        // Waits until the followed activity is the settings screen and its alarm section has been
        // drawn.
        Activity config = until(station, a -> a instanceof ConfigActivity && texts(a).contains("Add an alarm"));
        assertTrue(config instanceof ConfigActivity);
        return config;
    }

    private static void assertStarts(Activity config, String item, String action, String uri) {
        click(config, item);
        // The intent is read from the application, which records the starts made by any of its
        // activities.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    private static CheckBox topic(Activity topics, String name) {
        // The topic's checkbox is searched in the same row as its name.
        return find((View) find(topics.getWindow().getDecorView(), name).getParent(), CheckBox.class);
    }

    /** The topic as the row shows it from the list the app last loaded. */
    private static Subscription listed(Activity topics, String name) {
        View row = (View) find(topics.getWindow().getDecorView(), name).getParent();
        // Reads the item bound to the row, which holds the data as loaded rather than the
        // checkbox's current state.
        return ((SubscriptionListItemBinding) DataBindingUtil.getBinding(row)).getSubscription();
    }

    private static long loads(String key) {
        // Only GET requests whose path contains the key followed by /subscriptions count, so the
        // toggle requests themselves are left out.
        return StandIns.backend.requests.stream().filter(r -> r.startsWith("GET ") && r.contains(key + "/subscriptions")).count();
    }
}
