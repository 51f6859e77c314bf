/*
 * Click callbacks for the audio control button and the playlist link.
 */
package com.melvolin.commotion.ui.audio;

import android.view.View;

/**
 * Clicks in audio_control_layout.
 */
public interface AudioControlHandler {

    void onAudioControlButtonClick(View view);

    void onViewPlaylistClicked(View view);
}
