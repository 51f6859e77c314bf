/*
 * Wraps a MediaPlayer in a state machine so that each call on the player follows an allowed
 * transition. A typical run goes IDLE, then READY after setClipUri, PREPARING after play, PLAYING
 * when preparation finishes, and COMPLETE at the end; calling play from COMPLETE starts it again.
 * The MediaPlayer callbacks move the state as well. mPlayWhenReady tells the prepared callback
 * whether to start playback or to stay at PREPARED.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.melvolin.commotion.util.CommotionStateMachine;

public class AudioClipPlayer extends CommotionStateMachine<AudioClipPlayer.State> {

  private static final String TAG = "AudioClipPlayer";

  private final Context mApplicationContext;
  private MediaPlayer mMediaPlayer;
  /**
   * Read by the prepared callback: true moves to PLAYING and starts playback, false stops at
   * PREPARED.
   */
  private boolean mPlayWhenReady;


  public boolean isComplete() {
    return getState() == State.COMPLETE;
  }

  public boolean isPlaying() {
    return getState() == State.PLAYING;
  }

  public enum State {
    IDLE("IDLE"),
    READY("READY"),
    PREPARING("PREPARING"),
    PREPARED("PREPARED"),
    PLAYING("PLAYING"),
    COMPLETE("COMPLETE"),
    STOPPED("STOPPED"),
    ERROR("ERROR"),
    FINISHED("FINISHED");

    public final String value;

    State(String value) {
      this.value = value;
    }
  }

  public AudioClipPlayer(Context context) {
    mApplicationContext = context.getApplicationContext();
    setInitialState(
      State.IDLE,
      state -> {
        // mMediaPlayer is only assigned here, so every other method relies on this initial-state
        // callback having run.
        mMediaPlayer = configureMediaPlayer();
        mPlayWhenReady = false;
      }
    );
  }

  private MediaPlayer configureMediaPlayer() {
    MediaPlayer player = new MediaPlayer();

    player.setOnCompletionListener(mp -> {
      // Checked first because a completion can arrive from a state with no COMPLETE transition,
      // such as ERROR, and the move is then skipped.
      if (canMoveToState(State.COMPLETE)) moveToState(State.COMPLETE);
    });

    player.setOnPreparedListener(mp -> {
      if (mPlayWhenReady) moveToState(State.PLAYING, state -> mp.start());
      else moveToState(State.PREPARED);
    });

    player.setOnErrorListener((mp, what, extra) -> {
      moveToState(State.ERROR, state -> Log.e(TAG, "Media player encountered error."));
      // Returning false makes MediaPlayer also call the completion listener, which then finds no
      // valid ERROR to COMPLETE move and does nothing.
      return false;
    });

    return player;
  }

  public void setClipUri(Uri clipUri) throws IllegalStateException {
    moveToState(State.READY, state -> {
      mMediaPlayer.setDataSource(mApplicationContext, clipUri);
    });
  }

  public void play() throws IllegalStateException {
    State state = getState();
    // Only PREPARED, COMPLETE, STOPPED and READY start anything; from IDLE, PREPARING, PLAYING,
    // ERROR or FINISHED a call to play does nothing.
    if (state == State.PREPARED || state == State.COMPLETE) {
      moveToState(
        State.PLAYING,
        transition -> {
          mPlayWhenReady = true;
          mMediaPlayer.start();
        }
      );
    } else if (state == State.STOPPED || state == State.READY) {
      moveToState(
        State.PREPARING,
        transition -> {
          mPlayWhenReady = true;
          mMediaPlayer.prepareAsync();
        }
      );
    }
  }

  public void stop() throws IllegalStateException {
    moveToState(
      State.STOPPED,
      state -> {
        mPlayWhenReady = false;
        if (state == State.PLAYING || state == State.PREPARED || state == State.COMPLETE) mMediaPlayer.stop();
      }
    );
  }

  public void reset() {
    moveToState(
      State.IDLE,
      state -> {
        mPlayWhenReady = false;
        mMediaPlayer.reset();
      }
    );
  }

  public void release() {
    moveToState(
      State.FINISHED,
      state -> {
        mPlayWhenReady = false;
        mMediaPlayer.release();
      }
    );
  }

  /**
   * A move to FINISHED, ERROR or IDLE is allowed from anywhere; beyond that, ERROR and FINISHED
   * allow nothing, and STOPPED can only go to PREPARING, so a stopped clip must be prepared again
   * before it plays.
   */
  @Override
  protected boolean isValidTransition(State from, State to) {
    // Finishing, failing and resetting are allowed from any state
    if (to == State.FINISHED || to == State.ERROR || to == State.IDLE) {
      return true;
    }
    switch (from) {
      case READY:
        return to == State.PREPARING
          || to == State.PREPARED;
      case PREPARING:
        return to == State.PREPARED
          || to == State.PLAYING;
      case PREPARED:
        return to == State.PLAYING
          || to == State.STOPPED;
      case PLAYING:
        return to == State.STOPPED
          || to == State.COMPLETE;
      case STOPPED:
        return to == State.PREPARING;
      case COMPLETE:
        return to == State.PLAYING
          || to == State.STOPPED;
      case IDLE:
        return to == State.READY;
      default:
        return false;
    }
  }
}
