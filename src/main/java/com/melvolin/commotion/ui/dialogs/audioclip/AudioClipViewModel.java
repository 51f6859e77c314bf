/*
 * Connects the audio clip dialog to an AudioClipPlayer and to system audio focus. Playback starts
 * only when transient exclusive focus is granted; losing focus stops it and regaining focus
 * replays it. Player state changes become a completed flag. The player is reset off the main
 * thread the first time isAudioClipReady is observed, and the active station is exposed as
 * LiveData for binding.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.CommotionExecutors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class AudioClipViewModel extends CommotionViewModel {

  private final AudioManager mAudioManager;
  private final AudioClipPlayer mAudioClipPlayer;

  public final LiveData<Station> station;

  /**
   * Every gain restarts the clip through replay and every loss stops it and gives focus back;
   * other codes are ignored.
   */
  private final AudioManager.OnAudioFocusChangeListener mListener = focusChange -> {
    switch (focusChange) {
      case AudioManager.AUDIOFOCUS_GAIN:
      case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
      case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
      case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
        replay();
        break;
      case AudioManager.AUDIOFOCUS_LOSS:
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
        stop();
        break;
    }
  };

  private final MutableLiveData<Boolean> mIsComplete = new MutableLiveData<>();
  public final LiveData<AudioClip> audioClip = new MutableLiveData<>();
  public final LiveData<Boolean> isAudioClipReady;

  @Inject
  public AudioClipViewModel(Application application,
                            CommotionExecutors commotionExecutors,
                            AudioClipPlayer audioClipPlayer,
                            GetActiveStation getActiveStation) {
    mAudioManager = (AudioManager) application.getApplicationContext()
      .getSystemService(Context.AUDIO_SERVICE);
    mAudioClipPlayer = audioClipPlayer;
    mAudioClipPlayer.setStateChangeListener(state -> {
      // postValue lets this run from any thread, and reset does run on the disk executor.
      mIsComplete.postValue(state == AudioClipPlayer.State.COMPLETE);
    });
    station = getStationLiveData(getActiveStation);
    isAudioClipReady = prepareAudioClip(commotionExecutors, audioClipPlayer);
  }

  private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
    MutableLiveData<Station> liveData = new MutableLiveData<>();
    // Handed to autoDispose from CommotionViewModel; each station is set on the main thread, as
    // setValue requires.
    autoDispose(
      getActiveStation.invoke()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(liveData::setValue)
    );
    return liveData;
  }

  private LiveData<Boolean> prepareAudioClip(CommotionExecutors commotionExecutors,
                                             AudioClipPlayer audioClipPlayer) {
    return new LiveData<Boolean>() {

      private CommotionExecutors mCommotionExecutors = commotionExecutors;
      private AudioClipPlayer mAudioClipPlayer = audioClipPlayer;
      private AtomicBoolean prepareAudioClip = new AtomicBoolean(true);

      @Override
      protected void onActive() {
        super.onActive();
        // compareAndSet lets only the first activation reset the player; later activations keep
        // the last value without another reset.
        if (prepareAudioClip.compareAndSet(true, false)) {
          // false comes first so the dialog shows its progress bar while the reset runs on the
          // disk executor; true is then posted from that thread.
          setValue(false);
          mCommotionExecutors.getDiskIO().execute(() -> {
            mAudioClipPlayer.reset();
            postValue(true);
          });
        }
      }
    };
  }

  public void setAudioClip(AudioClip audioClip) {
    // Moves the player from IDLE to READY, so this must follow the reset that made
    // isAudioClipReady true.
    mAudioClipPlayer.setClipUri(audioClip.content);
    ((MutableLiveData<AudioClip>) this.audioClip).setValue(audioClip);
  }

  public void play() {
    // The clip plays only when focus is granted; a denied request leaves the player as it is.
    if ((AudioManager.AUDIOFOCUS_REQUEST_GRANTED == mAudioManager.requestAudioFocus(
      mListener,
      AudioManager.STREAM_MUSIC,
      AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE))) {
      mAudioClipPlayer.play();
    }
  }

  public void stop() {
    // Stopping is only requested from the states in which this view model can have the player
    // playing or finished; focus is given up in every case.
    if (mAudioClipPlayer.isPlaying() || mAudioClipPlayer.isComplete()) {
      mAudioClipPlayer.stop();
    }
    mAudioManager.abandonAudioFocus(mListener);
  }

  public void replay() {
    stop();
    // Stopping first puts a playing or completed clip into STOPPED, from which play prepares it
    // again.
    play();
  }

  public LiveData<Boolean> completed() {
    return mIsComplete;
  }


}
