/*
 * Shows a user history list and lets the user open a message or play its audio attachment.
 * onCreate connects an ItemAdapter to the binding's recycler view and observes two view model
 * streams. The station stream sets the adapter's station and the toolbar tint. The history stream
 * replaces the adapter contents when it succeeds. Row clicks reach the shared handler, which
 * either starts MessageActivity or shows an audio dialog.
 */
package com.melvolin.commotion.ui.history;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.UserHistoryActivityBinding;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.util.CommotionViewBindings;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

@CommotionViewBindings(layout = R.layout.user_history_activity, model = UserHistoryViewModel.class)
public class UserHistoryActivity extends CommotionActivity<UserHistoryViewModel, UserHistoryActivityBinding>
        implements HasSupportFragmentInjector {

    private static final String TAG = UserHistoryActivity.class.getSimpleName();

    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    private ItemAdapter mAdapter;

    /**
     * Row click callbacks handed to the adapter. Both methods act only when the item's data is a
     * Message and do nothing for other item types.
     */
    private final ItemHandler mHandler = new BaseItemHandler() {

        @Override
        public void onClickStreamMessage(View v, Item item) {
            if (item.data instanceof Message) {
                // Passes the item's instanceId, which MessageActivity reads back from its intent
                // extra, and opens it with the base class's scene transition options.
                startActivity(MessageActivity.getIntent(UserHistoryActivity.this, item.instanceId), getSceneTransitionOptions());
            }
        }

        @Override
        public void onClickStreamAttachment(View v, Item item) {
            if (item.data instanceof Message) {
                Message message = (Message) item.data;
                // Only audio attachments open a dialog; other attachments get no action. The clip
                // is built from the message's user name, attachment URI and avatar URI.
                if (message.hasAudioAttachment()) {
                    AudioClip audioClip = new AudioClip("Audio Clip", message.userName, Uri.parse(message.attachment), Uri.parse(message.userAvatarUrl));
                    AudioClipDialogFragment dialog = AudioClipDialogFragment.create(audioClip);
                    dialog.show(getSupportFragmentManager(), "audioClipFragment");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdapter = new ItemAdapter();
        mAdapter.setHandler(mHandler);
        // Timestamps are switched on here, while MessageActivity does not call this setter.
        mAdapter.setShowTimestamp(true);

        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);

        mBinding.userHistoryRecyclerView.setAdapter(mAdapter);
        mBinding.userHistoryRecyclerView.addItemDecoration(
                new FrameDecoration(getDrawable(R.drawable.recent_divider), LinearLayout.VERTICAL)
        );

        setSupportActionBar(mBinding.userHistoryToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        // Both observers are bound to this activity's lifecycle. They receive values only while it
        // is started and are removed when it is destroyed.
        mViewModel.station.observe(this, station -> {
            mAdapter.setStation(station);
            applyToolbarTint(mBinding.userHistoryToolbar, station.getTintColor());
        });

        mViewModel.history.observe(this, resource -> {
            // Loading and error results are ignored, so the list keeps what it showed before. The
            // initial loading value's empty list is never applied.
            if (resource.success()) {
                mAdapter.setContents(resource.data);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home, and returning true marks the event
        // as handled. Other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fragments hosted by this activity that ask for injection are served by the dispatcher set in
     * UserHistoryActivity_MembersInjector.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }
}
