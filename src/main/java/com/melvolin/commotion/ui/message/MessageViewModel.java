/*
 * Loads one stream item and its replies, keyed by a message id, along with the active station and
 * account. Both item and replies are switchMaps over the id LiveData. Each id written by init or
 * reload therefore builds new item and reply sources, and hasReplies is derived from replies. The
 * station and account subscriptions are handed to autoDispose. The reply subscription is also
 * tracked in a field, so only one reply stream stays subscribed.
 */
package com.melvolin.commotion.ui.message;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItemReplies;
import com.melvolin.commotion.domain.utils.OneTimeObserver;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MessageViewModel extends CommotionViewModel {

    private static final String TAG = "MessageVM";

    @NonNull
    public final LiveData<Station> station;
    @NonNull
    public final LiveData<Account> activeAccount;
    @NonNull
    public final LiveData<Resource<Item>> item;
    @NonNull
    public final LiveData<Resource<List<Item>>> replies;
    @NonNull
    public final LiveData<Boolean> hasReplies;

    /**
     * The single source of the current id. Setting it, even to the same value, re-runs both
     * switchMaps.
     */
    private final MutableLiveData<String> mMessageId = new MutableLiveData<>();

    /**
     * The reply stream subscription that started most recently; it is replaced whenever a new
     * reply stream subscribes.
     */
    private Disposable mRepliesDisposable;

    @Inject
    public MessageViewModel(GetActiveStation getActiveStation,
                            GetActiveAccount getActiveAccount,
                            GetStreamItem getStreamItem,
                            GetStreamItemReplies getStreamItemReplies) {
        station = getStationLiveData(getActiveStation);
        activeAccount = getAccountLiveData(getActiveAccount);
        item = Transformations.switchMap(mMessageId, id -> getStreamItemLiveData(getStreamItem, id));
        replies = Transformations.switchMap(mMessageId, id -> getReplyStreamLiveData(getStreamItemReplies, id));
        // True only for a successful result with a non-empty list, and false for loading and
        // error. For example, success with 3 replies gives true and success with 0 gives false.
        hasReplies = Transformations.map(replies, replies -> replies.success() && replies.data != null && replies.data.size() > 0);
    }

    private LiveData<Resource<Item>> getStreamItemLiveData(GetStreamItem getStreamItem, String id) {
        MutableLiveData<Resource<Item>> liveData = new MutableLiveData<>();
        // The first value is loading with no data, so the activity's item observer passes null to
        // the chat bar until the item arrives.
        liveData.setValue(Resource.loading(null));

        getStreamItem.invoke(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OneTimeObserver<Item>() {
                    @Override
                    public void onSuccess(Item streamItem) {
                        super.onSuccess(streamItem);
                        liveData.setValue(Resource.success(streamItem));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The error carries a fixed message, not the throwable's text, and has no
                        // item data.
                        liveData.setValue(Resource.error("Failed to retrieve message"));
                    }
                });

        return liveData;
    }


    private LiveData<Account> getAccountLiveData(GetActiveAccount getActiveAccount) {
        MutableLiveData<Account> result = new MutableLiveData<>();

        autoDispose(getActiveAccount.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::setValue));

        return result;
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> result = new MutableLiveData<>();

        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::setValue));

        return result;
    }

    private LiveData<Resource<List<Item>>> getReplyStreamLiveData(GetStreamItemReplies getStreamItemReplies, String id) {
        MutableLiveData<Resource<List<Item>>> liveData = new MutableLiveData<>();
        // Starts as loading with an empty list, so list consumers get a non-null list before any
        // reply arrives.
        liveData.setValue(Resource.loading(Collections.emptyList()));

        getStreamItemReplies.invoke(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Item>>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Disposes the earlier reply subscription before keeping the new one.
                        if (mRepliesDisposable != null) {
                            mRepliesDisposable.dispose();
                        }
                        this.disposable = disposable;
                        mRepliesDisposable = disposable;
                        // The subscription is also handed to autoDispose, alongside the station
                        // and account subscriptions.
                        MessageViewModel.this.autoDispose(disposable);
                    }

                    @Override
                    public void onNext(List<Item> replyStream) {
                        // Each emission replaces the previous list as a whole rather than
                        // appending to it.
                        liveData.setValue(Resource.success(replyStream));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On error the list falls back to empty and the subscription is disposed,
                        // so no more replies arrive for this id.
                        liveData.setValue(Resource.error(throwable.getMessage(), Collections.emptyList()));
                        this.disposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "Reply Stream observer completed.");
                        this.disposable.dispose();
                    }
                });

        return liveData;
    }

    public void init(@NonNull String instanceId) {
        mMessageId.setValue(instanceId);
    }

    public void reload() {
        final String messageId = mMessageId.getValue();
        // A null or empty id means init has not been given a usable id, so there is nothing to
        // reload.
        if (TextUtils.isEmpty(messageId)) {
            return;
        }

        // Writing the same id back makes both switchMaps build new item and reply sources and
        // fetch again.
        mMessageId.setValue(messageId);
    }
}
