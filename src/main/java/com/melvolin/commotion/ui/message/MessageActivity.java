/*
 * Shows one stream message and its replies. A caller builds the intent with getIntent, which
 * stores the message's instance id as an extra. onCreate reads the id back and passes it to the
 * view model, or closes the screen if it is missing. The item result is handed to the chat bar
 * fragment as its context item, and the replies list fills the adapter.
 */
package com.melvolin.commotion.ui.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.MessageActivityBinding;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.util.CommotionViewBindings;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

@CommotionViewBindings(layout = R.layout.message_activity, model = MessageViewModel.class)
public class MessageActivity extends CommotionActivity<MessageViewModel, MessageActivityBinding>
        implements HasSupportFragmentInjector {

    private static final String TAG = MessageActivity.class.getSimpleName();

    /**
     * Extra key shared by getIntent and onCreate; both must use it for the id to arrive.
     */
    private static final String MESSAGE_ID_EXTRA = "MessageActivity.MESSAGE_ID_EXTRA";

    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    private ItemAdapter mAdapter;

    private final ItemHandler mHandler = new BaseItemHandler() {
        @Override
        public void onClickStreamAttachment(View v, Item item) {
            // Only SHOUT and ADMIN items are treated as carrying a Message, and the cast relies on
            // that pairing. Other item types do nothing.
            if (item.type == ItemType.SHOUT || item.type == ItemType.ADMIN) {
                Message message = (Message) item.data;
                if (message.hasAudioAttachment()) {
                    AudioClip audioClip = new AudioClip("Audio Clip", message.userName, Uri.parse(message.attachment), Uri.parse(message.userAvatarUrl));
                    AudioClipDialogFragment dialog = AudioClipDialogFragment.create(audioClip);
                    dialog.show(getSupportFragmentManager(), "audioClipFragment");
                }
            }
        }
    };

    public static Intent getIntent(Context context, @NonNull String instanceId) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(MESSAGE_ID_EXTRA, instanceId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdapter = new ItemAdapter();
        mAdapter.setHandler(mHandler);

        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        // The handler is also given to the binding, so views in the layout can send clicks to the
        // same callbacks as the list rows.
        mBinding.setHandler(mHandler);

        mBinding.messageHistory.setAdapter(mAdapter);

        // The navigation click finishes with the exit transition directly, without going through
        // the options menu.
        mBinding.messageActivityToolbar.setNavigationOnClickListener(v -> supportFinishAfterTransition());

        mViewModel.station.observe(this, mAdapter::setStation);

        mViewModel.item.observe(this, resource -> {
            if (resource != null) {
                // The chat bar fragment is looked up by its layout id on every update, and the
                // update is skipped if the fragment is not attached. While loading, resource.data
                // is null and is passed on as null.
                ChatBarFragment fragment = (ChatBarFragment) getSupportFragmentManager().findFragmentById(R.id.chat_bar_fragment);
                if (fragment != null) {
                    fragment.setContextItem(resource.data);
                }
            }
        });

        mViewModel.replies.observe(this, replies -> {
            List<Item> items = Resource.getData(replies);
            mAdapter.setContents(items);
        });

        // A missing extra means there is no message to show. The activity then closes without
        // calling init, so the view model streams keyed on the id never start.
        final String messageId = getIntent().getStringExtra(MESSAGE_ID_EXTRA);
        if (messageId != null) {
            mViewModel.init(messageId);
        } else {
            supportFinishAfterTransition();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }
}
