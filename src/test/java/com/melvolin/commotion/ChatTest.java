/*
 * Robolectric tests of the chat bar: sending text to the station stream, sending a picture picked
 * in a gallery, replying inside a message thread, and the enabled, warning and failure states of
 * the bar. Each test opens a station with Start.openStation and finds the ChatBarLayoutBinding
 * behind the chat bar fragment. It then types and sends a message made unique with a random UUID.
 * posted finds that message among the items StandIns.backend holds for stream "cfm", so the
 * assertions check what the backend received rather than what the screen shows. StandIns is
 * started once for the class, so all tests share it.
 */
package com.melvolin.commotion;

import static com.melvolin.commotion.PlayerTest.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.melvolin.commotion.databinding.ChatBarLayoutBinding;
import com.melvolin.commotion.ui.message.MessageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import stubs.StandIns;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Runs once before any test, so every test posts to the same started StandIns.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void sendsATextMessageToTheStationStream() {
        // posted searches stream "cfm", so the station opened at index 0 must post its messages
        // there.
        FragmentActivity station = (FragmentActivity) Start.openStation(0);
        ChatBarLayoutBinding bar = chatBar(streamFragments(station));
        // After send returns, the input must be empty and enabled again, and a message that
        // replies to nothing carries an empty parentstreamuuid.
        String text = send(station, bar, "Hello ");
        assertEquals("", bar.textInputEdit.getText().toString());
        assertTrue(bar.textInputLayout.isEnabled());
        assertEquals("", posted(text).get("parentstreamuuid").getAsString());
    }

    @Test
    public void sendsAPictureFromTheGalleryWithTheMessage() throws Exception {
        FragmentActivity station = (FragmentActivity) Start.openStation(0);
        ChatBarLayoutBinding bar = chatBar(streamFragments(station));
        // attachPicture returns the bytes that the content resolver serves for the picked picture,
        // so they can be compared with the uploaded image.
        byte[] picture = attachPicture(station, bar);
        String text = send(station, bar, "Look ");
        // The attachment in the posted detail is the upload URL. Its last path segment keys the
        // stored image in StandIns.upload.images, whose bytes must equal the picked ones; for
        // example, a URL ending in /images/abc is looked up under "abc".
        String photoUrl = posted(text).getAsJsonObject("detail").get("attachment").getAsString();
        assertTrue(photoUrl.startsWith(StandIns.upload.url() + "/images/"));
        assertArrayEquals(picture, StandIns.upload.images.get(photoUrl.substring(photoUrl.lastIndexOf('/') + 1)).getValue());
        // Sending must hide the attachment preview again.
        assertEquals(View.GONE, bar.chatbarAttachmentLayout.getVisibility());
    }

    @Test
    public void repliesToAMessageFromItsThread() {
        FragmentActivity station = (FragmentActivity) Start.openStation(0);
        RecyclerView list = station.findViewById(R.id.activity_stream_view);
        Activity thread = null;
        // The thread's row may be off screen, so the loop scrolls one position at a time, lets the
        // UI run with Start.follow and reads the row's texts. It keeps going until a tap on the
        // matching row yields the followed activity.
        for (int i = 0; thread == null; i++) {
            list.scrollToPosition(i);
            Start.follow(station, 100);
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null && Start.texts(row).contains("Play some Wanderers please!")) {
                row.performClick();
                thread = Start.follow(station, 2000);
            }
        }
        assertTrue(thread instanceof MessageActivity);
        View screen = thread.getWindow().getDecorView();
        // The thread loads its messages asynchronously, so the test waits until the parent's text
        // is on screen before replying.
        until(thread, () -> Start.texts(screen).contains("Play some Wanderers please!"));
        String text = send(thread, chatBar(((FragmentActivity) thread).getSupportFragmentManager()), "Agreed ");
        // A reply must carry the parent's id, cfm-3, as its parentstreamuuid.
        assertEquals("cfm-3", posted(text).get("parentstreamuuid").getAsString());
    }

    @Test
    public void sendIsDisabledWhileEmptyOneAttachmentOnlyAndAFailedSendKeepsTheText() throws Exception {
        FragmentActivity station = (FragmentActivity) Start.openStation(0);
        ChatBarLayoutBinding bar = chatBar(streamFragments(station));
        // The send button must follow the input: disabled while it is empty and enabled as soon as
        // it holds text.
        assertFalse(bar.button.isEnabled());
        bar.textInputEdit.setText("x");
        assertTrue(bar.button.isEnabled());
        bar.textInputEdit.setText("");
        assertFalse(bar.button.isEnabled());

        attachPicture(station, bar);
        // The pause gives the first attachment time to finish before the second tap on add
        // attachment, which must be refused with the one-attachment warning toast.
        Thread.sleep(1300);
        bar.addAttachmentButton.performClick();
        assertEquals(station.getString(R.string.chat_bar_attachment_warning), ShadowToast.getTextOfLatestToast());

        // Adding this request line to StandIns.backend.refused makes the backend reject the post.
        // The finally block removes it, so later tests on the shared StandIns can post again.
        String refused = "POST /stations/cfm_droid1/messages";
        StandIns.backend.refused.add(refused);
        try {
            String text = "Lost " + UUID.randomUUID();
            bar.textInputEdit.setText(text);
            bar.button.performClick();
            // After the failed send the input must be enabled again, a failure toast must show,
            // the typed text must stay in place and send must be enabled.
            until(station, bar.textInputEdit::isEnabled);
            assertEquals(station.getString(R.string.chat_bar_message_fail_error), ShadowToast.getTextOfLatestToast());
            assertEquals(text, bar.textInputEdit.getText().toString());
            assertTrue(bar.button.isEnabled());
        } finally {
            StandIns.backend.refused.remove(refused);
        }
    }

    /**
     * The station's chat bar sits inside the fragment tagged ACTIVITY_STREAM, so that fragment's
     * child manager is searched.
     */
    private static FragmentManager streamFragments(FragmentActivity station) {
        return station.getSupportFragmentManager().findFragmentByTag("ACTIVITY_STREAM").getChildFragmentManager();
    }

    /**
     * The binding is read from the root view of the fragment, so that view must already exist.
     */
    private static ChatBarLayoutBinding chatBar(FragmentManager fragments) {
        return DataBindingUtil.getBinding(fragments.findFragmentById(R.id.chat_bar_fragment).getView());
    }

    /** Types a unique message beginning with the prefix and taps send; returns the message. */
    private static String send(Activity activity, ChatBarLayoutBinding bar, String prefix) {
        // The random UUID makes the text unique, so posted finds this message and none sent by an
        // earlier test.
        String text = prefix + UUID.randomUUID();
        bar.textInputEdit.setText(text);
        bar.button.performClick();
        // Waiting until the input is enabled again is how these tests tell that the send has
        // finished, whether it worked or failed.
        until(activity, bar.textInputEdit::isEnabled);
        return text;
    }

    /** The item the backend holds for the message. */
    private static JsonObject posted(String text) {
        // An item matches only when its detail is a JSON object whose message equals text. When
        // nothing matches, get throws and the test fails.
        return StandIns.backend.stream("cfm").stream().filter(item -> item.get("detail").isJsonObject()
                && new JsonPrimitive(text).equals(item.getAsJsonObject("detail").get("message"))).findFirst().get();
    }

    /**
     * Adds a picture as the user would: add attachment, choose a picture, and pick it in the
     * gallery app.
     */
    private static byte[] attachPicture(FragmentActivity station, ChatBarLayoutBinding bar) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK, "image/*");
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(station.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(station.getPackageManager()).addIntentFilterForActivity(gallery, pick);

        // The first choice in the attachment dialog must be choose picture; clicking it starts
        // activities for result.
        bar.addAttachmentButton.performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(station.getString(R.string.chat_bar_attachment_dialog_choose_picture), choices.getAdapter().getItem(0));
        choices.performItemClick(null, 0, 0);
        // Other activities may be started for result before the pick, so requests are skipped
        // until the ACTION_PICK one.
        ShadowActivity.IntentForResult request = shadowOf(station).getNextStartedActivityForResult();
        while (!Intent.ACTION_PICK.equals(request.intent.getAction())) {
            request = shadowOf(station).getNextStartedActivityForResult();
        }
        // The pick must target the external images collection of the media store.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, request.intent.getData());

        // The gallery answers with a media store Uri; the media provider serves the picture.
        byte[] picture = ("\u00ff\u00d8 picture " + UUID.randomUUID()).getBytes(StandardCharsets.ISO_8859_1);
        // The result carries a media store Uri whose input stream is registered on the content
        // resolver, so the app reads picture when it opens that Uri.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 42);
        shadowOf(station.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(picture));
        shadowOf(station).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Waits until the attachment preview shows before handing back the bytes.
        until(station, () -> bar.chatbarAttachmentLayout.getVisibility() == View.VISIBLE);
        return picture;
    }
}
