/*
 * Hosts the audio controls: it binds the view model and a click handler to the layout, links the
 * view model to the streaming service from creation until detach, and starts playback once at
 * startup when the autoplay setting is on. The handler turns the playback button into a play/pause
 * toggle and opens the now-playing screen.
 */
package com.melvolin.commotion.ui.audio;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.AudioControlLayoutBinding;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.util.CommotionViewBindings;

@CommotionViewBindings(layout = R.layout.audio_control_layout, model = AudioControlViewModel.class)
public class AudioControlFragment extends CommotionFragment<AudioControlViewModel, AudioControlLayoutBinding> {

    private static final String TAG = "AudioControlFragment";

    private AudioControlHandler mAudioControlHandler = new AudioControlHandler() {
        @Override
        public void onAudioControlButtonClick(View view) {
            mViewModel.didPressPlaybackButton();
        }

        @Override
        public void onViewPlaylistClicked(View view) {
            // requireContext throws IllegalStateException when the fragment is not attached; the
            // click is then logged and dropped.
            try {
                final Intent intent = new Intent(requireContext(), NowPlayingActivity.class);
                // SINGLE_TOP reuses the now-playing activity if it is already on top instead of
                // stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent, getActivityOptions());
            } catch (IllegalStateException ex) {
                Log.e(TAG, "Required context to start activity missing", ex);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One-shot observer: it removes itself after the first autoplay value, so a later change
        // to the setting cannot restart playback; on true it requests play and records that
        // autoplay happened.
        mViewModel.autoplay.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean shouldAutoplay) {
                if (shouldAutoplay) {
                    mViewModel.play();
                    mViewModel.didAutoplayAudio();
                }
                mViewModel.autoplay.removeObserver(this);
            }
        });
        mViewModel.connect(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mAudioControlHandler);
        // Lets the binding observe the view model's LiveData, so the layout updates itself as
        // values change.
        mBinding.setLifecycleOwner(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mViewModel.disconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
