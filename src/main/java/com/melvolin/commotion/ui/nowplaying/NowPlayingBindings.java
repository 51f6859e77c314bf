/*
 * Static helpers for binding now-playing views. They set seek-bar progress, pick a volume icon
 * from a level, and style the toolbar from a Station by setting its logo or title and tinting the
 * playlist icon.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.graphics.Color;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.ImageLoader;

public class NowPlayingBindings {

    public static void setProgress(SeekBar seekBar, int progress) {
        seekBar.setProgress(progress);
    }

    public static void setVolumeLevelImage(ImageView imageView, int volumeLevel) {
        // Thresholds: 0 shows mute, 1 to 49 shows down, and 50 or more shows up. For example 49
        // gives down and 50 gives up. A negative level matches no branch and leaves the image
        // unchanged.
        if (volumeLevel == 0) {
            imageView.setImageResource(R.drawable.ic_volume_mute_black_24dp);
        } else if (volumeLevel > 0 && volumeLevel < 50) {
            imageView.setImageResource(R.drawable.ic_volume_down_black_24dp);
        } else if (volumeLevel >= 50) {
            imageView.setImageResource(R.drawable.ic_volume_up_black_24dp);
        }
    }

    public static void tintToolbarIcons(Toolbar toolbar, Station station) {
        // A null station leaves the toolbar exactly as it is.
        if (station == null) {
            return;
        }

        // Parsed before any toolbar change, so an unparseable tintColor throws and nothing is
        // modified. The tint applies only to the playlist icon.
        final int tint = Color.parseColor(station.tintColor);

        if (station.toolbarIcon != null) {
            ImageLoader.loadImageIntoDrawable(toolbar.getContext(), station.toolbarIcon,
                    toolbar::setLogo);
        } else {
            // Without an icon the logo is cleared and the station title shown. With an icon the
            // title is left unchanged.
            toolbar.setLogo(null);
            toolbar.setTitle(station.title);
        }

        final MenuItem playlistMenuItem = toolbar.getMenu().findItem(R.id.playlist_menu_item);
        // The menu item or its icon may be absent, in which case tinting is skipped.
        if (playlistMenuItem != null && playlistMenuItem.getIcon() != null) {
            playlistMenuItem.getIcon().setTint(tint);
        }
    }
}
