/*
 * Writes the now-playing line into a text view, preferring the song's artist and title and falling
 * back to the active station.
 */
package com.melvolin.commotion.ui.audio;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;

public class AudioControlBindings {

    public static void setNowPlayingText(TextView view, String title, String artist, Station nowPlayingStation) {
        final Resources resources = view.getResources();
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(artist)) {
            view.setText(resources.getString(R.string.audio_control_now_playing_template, artist, title));
        } else if (nowPlayingStation != null){
            view.setText(resources.getString(R.string.audio_control_now_playing_template, nowPlayingStation.title, nowPlayingStation.tagline));
        }
    }
}
