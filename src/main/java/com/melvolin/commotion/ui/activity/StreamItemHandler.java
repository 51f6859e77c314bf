/*
 * Reacts to stream rows on behalf of ActivityStreamFragment. It records ad displays, opens the
 * song or message screen for tapped rows, shows the ad options dialog with the item's current
 * favorite state, and plays a message's audio attachment in a dialog. Each of the other handlers
 * checks the item's data type before acting, so an event for the wrong type does nothing.
 */
package com.melvolin.commotion.ui.activity;

import android.net.Uri;
import android.view.View;

import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.song.SongActivity;

class StreamItemHandler extends BaseItemHandler {
    final ActivityStreamFragment streamFragment;

    StreamItemHandler(ActivityStreamFragment fragment) {
        streamFragment = fragment;
    }

    @Override
    public void onDisplayStreamItem(View view, Item item) {
        // Only ad rows are recorded here; the view model further limits the bootstrap ad to a
        // single record.
        if (item.data instanceof Ad) {
            streamFragment.mViewModel.recordAdView(item);
        }
    }

    @Override
    public void onClickStreamAd(View view, Item item) {
        // The dialog waits for the favorite lookup, which yields one value, and observing with the
        // fragment as owner ties that wait to the fragment's lifecycle.
        streamFragment.mViewModel.isFavorite(item).observe(
                streamFragment,
                isFavorite -> AdOptionsDialogFragment.create(
                        item, isFavorite, new AdOptionsListener(this, item)
                ).show(streamFragment.getChildFragmentManager(), "AdOptionsDialogFragment")
        );
    }

    @Override
    public void onClickStreamSong(View view, Item item) {
        if (item.data instanceof Song) {
            // Only the instanceId goes into the intent, and the fragment supplies the activity
            // options for the transition.
            streamFragment.startActivity(
                    SongActivity.getIntent(
                            streamFragment.getContext(),
                            item.instanceId
                    ),
                    streamFragment.getActivityOptions()
            );
        }
    }

    @Override
    public void onClickStreamMessage(View view, Item item) {
        if (item.data instanceof Message) {
            streamFragment.startActivity(
                    MessageActivity.getIntent(
                            streamFragment.getContext(),
                            item.instanceId
                    ),
                    streamFragment.getActivityOptions()
            );
        }
    }

    @Override
    public void onClickStreamAttachment(View view, Item item) {
        if (item.data instanceof Message) {
            Message message = (Message) item.data;
            // Messages without an audio attachment are ignored; the clip's title is fixed, and the
            // sender's name and avatar come from the message.
            if (message.hasAudioAttachment()) {
                AudioClip clip = new AudioClip(
                        "Audio Clip",
                        message.userName,
                        Uri.parse(message.attachment),
                        Uri.parse(message.userAvatarUrl)
                );
                AudioClipDialogFragment.create(clip).show(
                        streamFragment.getChildFragmentManager(),
                        "audioClipFragment"
                );
            }
        }
    }
}
