/*
 * Handles a play-from-search intent by connecting to the streaming service's media browser and
 * asking it to play the first matching item. onCreate checks the intent action and starts the
 * browser connection with a callback that holds the query and extras. Once connected, the callback
 * builds a media controller, then runs a search for a non-empty query or subscribes to the browser
 * root otherwise. The first item found is played through the controller's transport controls, and
 * the station screen opens in a fresh task. A connection failure or suspension, an empty root, or
 * a root subscription error finishes the activity.
 */
package com.melvolin.commotion.ui.search;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.SearchActivityBinding;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.util.CommotionViewBindings;

import java.util.List;

@CommotionViewBindings(
        layout=R.layout.search_activity,
        model=SearchViewModel.class
)
public class SearchActivity extends CommotionActivity<SearchViewModel,SearchActivityBinding> {
    private static final String TAG="SearchActivity";

    /**
     * Created once by getConnectionCallback, so it keeps the query and extras from the first call.
     */
    private MediaBrowserCompat.ConnectionCallback mConnectionCallback;

    /**
     * Stays null until onConnected runs; playMediaItem does nothing while it is null.
     */
    private MediaControllerCompat mMediaController;

    private MediaBrowserCompat mMediaBrowser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent=getIntent();
        String action=intent.getAction();

        // The action is compared case-insensitively, and an intent with no action or any other
        // action closes the activity at once.
        if(action==null || !action.equalsIgnoreCase(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH)) {
            finish();
            return;
        }

        String nullableQuery=intent.getStringExtra(SearchManager.QUERY);

        // A missing query becomes empty, which onConnected treats as "play whatever the root
        // offers".
        final String query=(nullableQuery==null)?"":nullableQuery;

        // The connection is asynchronous; everything after this happens in the connection
        // callback.
        mMediaBrowser=new MediaBrowserCompat(this,new ComponentName(this, StreamingService.class),getConnectionCallback(query,intent.getExtras()),null);
        mMediaBrowser.connect();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnect the browser, even one still connecting. onCreate may have finished before
        // creating one, leaving it null.
        if(mMediaBrowser!=null)
            mMediaBrowser.disconnect();
        // Drops the references so the callback and controller are not held after destruction.
        mMediaBrowser=null;
        mMediaController=null;
        mConnectionCallback=null;
        finish();
    }

    /**
     * Shared exit for every failure or empty-result path.
     */
    private void complete() {
        finish();
    }

    /**
     * Requests playback by media id, then opens StationActivity; NEW_TASK with CLEAR_TASK makes it
     * the only activity in a fresh task.
     */
    private void playMediaItem(MediaBrowserCompat.MediaItem mediaItem) {
        Log.d(TAG,"playMediaItem");
        if(mMediaController!=null) {
            Log.d(TAG,"playMediaItem: mediaController not null");
            mMediaController.getTransportControls().playFromMediaId(mediaItem.getMediaId(),null);
            Intent intent=new Intent(this,StationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Plays the first child of the given parent, for example the first of 5 children, and finishes
     * the activity when there are none or loading fails.
     */
    private void startPlaybackFromAvailableItems(String mediaID) {
        mMediaBrowser.subscribe(mediaID, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
                if(children.size()>0)
                    playMediaItem(children.get(0));
                else
                    complete();
            }

            @Override
            public void onError(@NonNull String id) {
                complete();
            }
        });
    }

    /**
     * Falls back to the root's children when the search returns nothing or reports an error, so a
     * failed search can still start playback.
     */
    private void queryMediaBrowser(String query, Bundle extras) {
        mMediaBrowser.search(query, extras, new MediaBrowserCompat.SearchCallback() {
            @Override
            public void onSearchResult(@NonNull String query, Bundle extras,
                                       @NonNull List<MediaBrowserCompat.MediaItem> items) {
                if (items.size() > 0)
                    playMediaItem(items.get(0));
                else
                    startPlaybackFromAvailableItems(mMediaBrowser.getRoot());
            }

            @Override
            public void onError(@NonNull String query, Bundle extras) {
                startPlaybackFromAvailableItems(mMediaBrowser.getRoot());
            }
        });
    }

    private void readyMediaController(MediaSessionCompat.Token token) {
        mMediaController=new MediaControllerCompat(this, token);
    }

    /**
     * Lazily builds the callback; a later call with other arguments still returns the first
     * instance and its captured values.
     */
    private MediaBrowserCompat.ConnectionCallback getConnectionCallback(final String query, final Bundle extras) {
        if(mConnectionCallback==null) {
            mConnectionCallback=new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    super.onConnected();
                    // The controller must exist before searching or subscribing, because
                    // playMediaItem needs it to start playback.
                    readyMediaController(mMediaBrowser.getSessionToken());
                    // TextUtils.isEmpty is true for the empty string made from a missing query.
                    if(TextUtils.isEmpty(query))
                        startPlaybackFromAvailableItems(mMediaBrowser.getRoot());
                    else
                        queryMediaBrowser(query,extras);
                }

                @Override
                public void onConnectionFailed() {
                    super.onConnectionFailed();
                    complete();
                }

                @Override
                public void onConnectionSuspended() {
                    // A suspended connection ends the activity just like a failed one.
                    super.onConnectionSuspended();
                    complete();
                }
            };
        }

        return mConnectionCallback;
    }

}
