/*
 * Holds the chat bar's state: the active station and account taken from use cases, the current
 * attachment and the reply context. sendMessage passes the text, the reply context and the current
 * attachment to the send use case. A camera attachment takes two steps: willAddAttachment records
 * the target URI, then didTakePhoto or didRecordAudio wraps it.
 */
package com.melvolin.commotion.ui.chat;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.SendMessage;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

public class ChatBarViewModel
    extends CommotionViewModel
{
  private final SendMessage mSendMessage;

  public final LiveData<Station>         station;
  public final LiveData<Account>         account;
  /**
   * Typed read-only but created as MutableLiveData; setAttachment and removeAttachment cast it in
   * order to write. Null means no attachment.
   */
  public final LiveData<Attachment>      attachment;

  /**
   * Written by willAddAttachment and read by didTakePhoto and didRecordAudio; it is not cleared
   * afterwards.
   */
  private Uri mAttachmentFile;
  private ReplyContext mReplyContext;


  @Inject
  public ChatBarViewModel(
      GetActiveStation getActiveStation,
      GetActiveAccount getActiveAccount,
      SendMessage sendMessage)
  {
    mSendMessage = sendMessage;

    station    = getStationLiveData(getActiveStation);
    account    = getAccountLiveData(getActiveAccount);
    attachment = new MutableLiveData<>();
  }

  private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
    MutableLiveData<Station> liveData = new MutableLiveData<>();

    // Each emission is moved to the main thread because LiveData.setValue must run there; the
    // subscription is disposed together with this view model.
    autoDispose(
        getActiveStation.invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(liveData::setValue)
    );

    return liveData;
  }

  private LiveData<Account> getAccountLiveData(GetActiveAccount getActiveAccount) {
    MutableLiveData<Account> liveData = new MutableLiveData<>();

    autoDispose(
        getActiveAccount.invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(liveData::setValue)
    );

    return liveData;
  }

  /**
   * Returns a fresh LiveData for each call, which stays empty until the send ends and then holds
   * success or an error carrying the exception's message. The attachment is read at the time of
   * the call.
   */
  public LiveData<Resource<Void>> sendMessage(String message) {
    MutableLiveData<Resource<Void>> liveData = new MutableLiveData<>();

    mSendMessage.invoke(message, mReplyContext, attachment.getValue())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CompletableObserver() {

           Disposable disposable;

           @Override
           public void onSubscribe(Disposable d) {
             disposable = d;
             // Registered so that an unfinished send is disposed along with this view model.
             autoDispose(d);
           }

           @Override
           public void onComplete() {
             liveData.setValue(Resource.success(null));
           }

           @Override
           public void onError(Throwable e) {
             liveData.setValue(Resource.error(e.getMessage()));
           }
        });

    return liveData;
  }


  public void willAddAttachment(Uri attachmentFile) {
    mAttachmentFile = attachmentFile;
  }

  public void didTakePhoto() {
    setAttachment(new Attachment(
        Attachment.Type.IMAGE,
        mAttachmentFile
    ));
  }

  public void didRecordAudio() {
    setAttachment(new Attachment(
        Attachment.Type.Audio,
        mAttachmentFile
    ));
  }

  public void didChooseImage(Uri fileUri) {
    setAttachment(new Attachment(
        Attachment.Type.IMAGE,
        fileUri
    ));
  }


  public void setReplyContext(ReplyContext replyContext) {
    mReplyContext = replyContext;
  }

  /**
   * setValue must run on the main thread; the fragment's callbacks call it from there.
   */
  public void setAttachment(Attachment attachment) {
    ((MutableLiveData<Attachment>)this.attachment).setValue(attachment);
  }

  public void removeAttachment() {
    ((MutableLiveData<Attachment>)this.attachment).setValue(null);
  }

  public boolean hasAttachment() {
    return this.attachment.getValue() != null;
  }
}
