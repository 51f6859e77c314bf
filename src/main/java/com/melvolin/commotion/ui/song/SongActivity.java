/*
 * Shows one song. onCreate reads the song id from the launching intent, wires the handler,
 * lifecycle owner and view model into the layout binding, and hands the id to the view model.
 * Actions from the layout arrive at the anonymous handler, which forwards votes and favorites to
 * the view model, opens a preview dialog for the song's clip, or opens the artist's read-more
 * page. The activity also supplies the fragment injector for fragments it hosts.
 */
package com.melvolin.commotion.ui.song;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.SongActivityBinding;
import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.Utils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

@CommotionViewBindings(layout = R.layout.song_activity, model = SongViewModel.class)
public class SongActivity extends CommotionActivity<SongViewModel, SongActivityBinding>
implements HasSupportFragmentInjector
{
    private static final String TAG = "SongActivity";
    private static final String ARG_SONG_ID = "ARG_SONG_ID";

    @Inject DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    /**
     * Callers build the launching intent here so the id lands under the same extra key that
     * onCreate reads.
     */
    public static Intent getIntent(Context context, String songId)
    {
        Intent intent = new Intent(context, SongActivity.class);
        intent.putExtra(ARG_SONG_ID, songId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        String songId = getIntent().getStringExtra(ARG_SONG_ID);
        if (songId == null)
            supportFinishAfterTransition();

        mBinding.setHandler(mHandler);
        // Setting the lifecycle owner lets LiveData exposed by the view model update the bound
        // views while this activity is started.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);

        mBinding.toolbar.setNavigationOnClickListener(view -> finishAfterTransition());

        mViewModel.initialize(songId);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector()
    {
        return supportFragmentInjector;
    }

    /**
     * Created along with the activity instance, so it is already set when onCreate passes it to
     * the binding.
     */
    private final SongHandler mHandler = new SongHandler()
    {
        @Override
        public void onClickLike(View view, Item item, Song song)
        {
            mViewModel.likeSong(item, song);
        }

        @Override
        public void onClickDislike(View view, Item item, Song song)
        {
            mViewModel.dislikeSong(item, song);
        }

        @Override
        public void onClickFavorite(View view, Item item, boolean isFavorite)
        {
            // The flag is the current state, so it is inverted to request the opposite one.
            mViewModel.setFavoriteStatus(item, !isFavorite);
        }

        @Override
        public void onClickPreview(View view, Station station, Song song)
        {
            // Without a song or a preview address, nothing opens.
            if (song == null || !Utils.notNullOrEmpty(song.preview))
                return;

            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);

            // The artwork is chosen with the station's help and passed, together with the preview
            // address, to the dialog as parsed URIs.
            String image = song.getArtworkImage(station);

            AudioClipDialogFragment fragment = AudioClipDialogFragment.create(
                    new AudioClip(
                            song.title, song.artist,
                            Uri.parse(song.preview), Uri.parse(image)));

            fragment.show(getSupportFragmentManager(), "audioClipFragment");
        }

        @Override
        public void onClickReadMore(View view, ArtistProfile artist)
        {
            // A missing profile or read-more address shows a short toast instead of opening a
            // page.
            if (artist == null || artist.readMoreAddress == null)
                Toast.makeText(SongActivity.this,
                        "Unable to load additional information", Toast.LENGTH_SHORT).show();
            else
                Utils.startWebViewActivity(SongActivity.this, artist.readMoreAddress);
        }
    };
}
