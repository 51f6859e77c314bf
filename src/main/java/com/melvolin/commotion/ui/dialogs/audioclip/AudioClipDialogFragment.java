/*
 * Shows a dialog that plays the one audio clip passed in its arguments, with cancel and restart
 * controls bound through a data-binding handler. Playback is driven by an injected
 * AudioClipViewModel. The fragment waits for the view model to report the player ready, then hands
 * over the clip and starts it. It dismisses itself when the clip completes or when no clip was
 * given, and it starts and stops playback in its own onStart and onStop.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.AudioDialogBinding;
import com.melvolin.commotion.di.CommotionViewModelFactory;
import com.melvolin.commotion.model.AudioClip;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class AudioClipDialogFragment extends DialogFragment {

  private static final String TAG = "AudioClipDialogFragment";
  private static final String AUDIOCLIP_ARGS_KEY = "com.commotion.audioclip";


  @Inject
  CommotionViewModelFactory viewModelFactory;

  private AudioDialogBinding mBinding;
  private AudioClipViewModel mViewModel;

  /**
   * Restart goes through the view model's replay, which stops, gives up focus and plays again;
   * cancel uses dismissAllowingStateLoss so the dismissal can go ahead even after the instance
   * state has been saved.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void onClickCancel(View view) {
      dismissAllowingStateLoss();
    }

    @Override
    public void onClickRestart(View view) {
      mViewModel.replay();
    }
  };

  public static AudioClipDialogFragment create(AudioClip audioClip) {
    AudioClipDialogFragment frag = new AudioClipDialogFragment();
    Bundle args = new Bundle();
    args.putParcelable(AUDIOCLIP_ARGS_KEY, audioClip);
    frag.setArguments(args);
    return frag;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must run first because the view model factory it sets is used on the next line.
    AndroidSupportInjection.inject(this);
    mViewModel = ViewModelProviders.of(this, viewModelFactory).get(AudioClipViewModel.class);
    setCancelable(true);
    mViewModel.completed().observe(this, isComplete -> {
      if (isComplete) dismiss();
    });

    // LiveData delivers to this lifecycle-bound observer only once the fragment is started, which
    // is after onCreateView has set mBinding. The first value is false, which shows the progress
    // bar; true follows once the player has been reset.
    mViewModel.isAudioClipReady.observe(this, isAudioClipReady -> {
      if (isAudioClipReady) {
        AudioClip audioClip = getAudioClipFromArguments();
        if (audioClip == null) {
          dismiss();
        } else {
          mViewModel.setAudioClip(audioClip);
          mViewModel.play();
          mBinding.progressBar.hide();
        }
      } else {
        mBinding.progressBar.show();
      }
    });
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    mBinding = AudioDialogBinding.inflate(inflater, container, false);
    mBinding.setViewModel(mViewModel);
    mBinding.setLifecycleOwner(this);
    mBinding.setHandler(mHandler);
    Dialog dialog = getDialog();
    if (dialog != null) dialog.setTitle(getString(R.string.audio_dialog_title));
    return mBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    setWindowLayout();
    // While no clip has been set the player is idle and ignores play, so this call only starts
    // playback on later starts, after onStop has moved the player to STOPPED; from there it
    // prepares and plays the clip again.
    mViewModel.play();
  }

  @Override
  public void onStop() {
    super.onStop();
    mViewModel.stop();
  }

  private AudioClip getAudioClipFromArguments() {
    Bundle args = getArguments();
    if (args == null) return null;
    return args.getParcelable(AUDIOCLIP_ARGS_KEY);
  }

  private void setWindowLayout() {
    Dialog dialog = getDialog();
    if (dialog == null) return;
    Window window = dialog.getWindow();
    if (window == null) return;
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  public interface Handler {
    void onClickCancel(View view);

    void onClickRestart(View view);
  }

}
