/*
 * Chat bar screen that wires the view model and a handler into the layout and sends typed text
 * through the view model. It watches the LiveData each send returns, so it can reset the input or
 * re-enable it. The user can attach a single image from the camera or the gallery. Either photo
 * flow may first detour through a runtime permission request, whose result calls takePhoto or
 * pickPhoto again. A camera photo's target URI is given to the view model before the camera opens,
 * and the later activity result turns it into the attachment. An item passed to setContextItem
 * becomes the reply context at once if the view model exists, and again when the view is created.
 */
package com.melvolin.commotion.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ChatBarLayoutBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.DiskStorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@CommotionViewBindings(layout = R.layout.chat_bar_layout, model = ChatBarViewModel.class)
public class ChatBarFragment
    extends CommotionFragment<ChatBarViewModel, ChatBarLayoutBinding>
{
  private static final String TAG = "ChatBarFragment";

  /**
   * These codes pair each launch with its callback; the two permission codes let
   * onRequestPermissionsResult resume the matching action.
   */
  private static final int REQUEST_TAKE_PHOTO = 1001;
  private static final int REQUEST_TAKE_PHOTO_PERMISSIONS = 1002;
  private static final int REQUEST_PICK_PHOTO = 1003;
  private static final int REQUEST_PICK_PHOTO_PERMISSIONS = 1004;

  /**
   * Kept so the reply context can still be applied in onViewCreated when setContextItem runs
   * before mViewModel is available.
   */
  private Item mContextItem;

  public void setContextItem(Item contextItem) {
    mContextItem = contextItem;
    setReplyContext(mContextItem);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mBinding.setViewModel(mViewModel);
    mBinding.setHandler(mChatBarHandler);
    // Lets LiveData-backed expressions in the layout, such as the account hint, update while this
    // fragment is alive.
    mBinding.setLifecycleOwner(this);
    // Reapplies the stored item now that the view model is bound; setReplyContext does nothing if
    // either is null.
    setReplyContext(mContextItem);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The camera result carries no data that is used here: the output URI was stored through
    // willAddAttachment before launch, so only the OK code matters.
    if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
      mViewModel.didTakePhoto();
    }
    else if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
      mViewModel.didChooseImage(data.getData());
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
  {
    // An empty result array or any single denial drops the action without feedback to the user.
    if (grantResults.length == 0) {
      return;
    }

    for (int grantResult : grantResults) {
      if (grantResult == PackageManager.PERMISSION_DENIED) {
        return;
      }
    }

    // Re-runs the action that asked for permission; its permission check should now pass.
    if (requestCode == REQUEST_TAKE_PHOTO_PERMISSIONS) {
      takePhoto();
    }
    else if (requestCode == REQUEST_PICK_PHOTO_PERMISSIONS) {
      pickPhoto();
    }
  }

  public boolean hasFocus() {
    return mBinding.textInputEdit.hasFocus();
  }

  public void clearFocus() {
    mBinding.textInputEdit.clearFocus();
    InputMethodManager imm = (InputMethodManager) mBinding.textInputEdit.getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      // Hides the soft keyboard for this fragment's window after focus is dropped.
      imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }
  }


  public void addAttachment() {
    Context context = getContext();

    if (context == null) {
      return;
    }

    String title = context.getString(R.string.chat_bar_attachment_dialog_title);
    String takePictureLabel =
        context.getString(R.string.chat_bar_attachment_dialog_take_picture);
    String choosePictureLabel =
        context.getString(R.string.chat_bar_attachment_dialog_choose_picture);

    // Take-picture is offered only when the device reports a camera, so the list has one or two
    // entries; without a camera, choose-picture sits at index 0.
    List<String> items = new ArrayList<>();
    PackageManager packageManager = context.getPackageManager();

    if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
      items.add(takePictureLabel);
    }

    items.add(choosePictureLabel);

    new AlertDialog.Builder(context)
        .setTitle(title)
        .setItems(items.toArray(new CharSequence[0]), (dialog, which) -> {
            // Dispatches on the label rather than the index, because the index of choose-picture
            // shifts with the camera check.
            String item = items.get(which);
            if (item.equals(takePictureLabel)) {
                takePhoto();
            }
            else if (item.equals(choosePictureLabel)) {
                pickPhoto();
            }
        }).create()
        .show();
  }

  public void pickPhoto() {
    Context context = getContext();

    if (context == null) {
      return;
    }

    Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK);
    pickPhotoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

    // Permissions are checked before the intent is resolved; if they are requested, the flow
    // resumes in onRequestPermissionsResult. If no gallery app resolves, nothing happens.
    if (DiskStorageUtils.shouldRequestPhotoPermissions(context)) {
      requestPermissions(DiskStorageUtils.PHOTO_PERMISSIONS, REQUEST_PICK_PHOTO_PERMISSIONS);
    }
    else if (pickPhotoIntent.resolveActivity(context.getPackageManager()) != null) {
      startActivityForResult(pickPhotoIntent, REQUEST_PICK_PHOTO);
    }
  }

  public void takePhoto() {
    Context context = getContext();

    if (context == null) {
      return;
    }

    Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

    // Continues only when some app can handle image capture.
    if (takePhotoIntent.resolveActivity(context.getPackageManager()) != null) {
      if (DiskStorageUtils.shouldRequestPhotoPermissions(context)) {
        requestPermissions(DiskStorageUtils.PHOTO_PERMISSIONS, REQUEST_TAKE_PHOTO_PERMISSIONS);
        return;
      }

      File file;
      Uri uri;

      // The photo is written to a newly created file exposed through a content URI; if the file
      // can't be created, the capture is abandoned without notice.
      try {
        file = DiskStorageUtils.createImageFile(context);
        uri  = DiskStorageUtils.getContentUri(context, file);
      }
      catch (IOException ioException) {
        return;
      }

      takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
      // Stored before launch so that didTakePhoto can build the attachment from this URI when the
      // result arrives.
      mViewModel.willAddAttachment(uri);

      startActivityForResult(takePhotoIntent, REQUEST_TAKE_PHOTO);
    }
  }

  private void setReplyContext(Item item) {
    // Only message items produce a reply context: its id is the item's instanceId, its caption the
    // sender's user name, and its message the message text.
    if (mViewModel != null && item != null && item.data instanceof Message) {
      ReplyContext replyContext = new ReplyContext();
      replyContext.id = item.instanceId;
      replyContext.caption = ((Message) item.data).userName;
      replyContext.message = ((Message) item.data).message;
      mViewModel.setReplyContext(replyContext);
    }
  }


  private final ChatBarHandler mChatBarHandler = new ChatBarHandler() {
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Empty text keeps the field to one line and disables send; any text allows up to five lines
      // and enables send. onClickSend relies on this enabled state.
      if (s.length() == 0) {
        mBinding.textInputEdit.setMaxLines(1);
        mBinding.button.setEnabled(false);
      }
      else {
        mBinding.textInputEdit.setMaxLines(5);
        mBinding.button.setEnabled(true);
      }
    }

    @Override
    public void onClickSend(View v) {
      // A disabled button means the text is empty or a send is still in flight, so the click is
      // ignored.
      if (!mBinding.button.isEnabled()) {
        return;
      }

      String message = mBinding.textInputEdit.getText().toString();

      // Locks the input while sending so the text cannot change under the pending request.
      mBinding.button.setEnabled(false);
      mBinding.textInputLayout.setEnabled(false);

      LiveData<Resource<Void>> sendMessageData = mViewModel.sendMessage(message);

      //noinspection Convert2Lambda
      sendMessageData.observe(ChatBarFragment.this, new Observer<Resource<Void>>() {
          @Override
          public void onChanged(Resource<Void> resource) {
            // Waits for a terminal state; a loading update leaves the controls locked.
            if (resource.status == ResourceStatus.LOADING) {
              return;
            }

            // On success the attachment is cleared and the text emptied, which also disables the
            // button through onTextChanged; on error the text is kept and the button is re-enabled
            // for a retry.
            if (resource.status == ResourceStatus.SUCCESS) {
              mViewModel.removeAttachment();
              mBinding.textInputEdit.setText(null);
            }
            else if (resource.status == ResourceStatus.ERROR) {
              Toast.makeText(v.getContext(), v.getResources().getString(R.string.chat_bar_message_fail_error), Toast.LENGTH_LONG).show();
              mBinding.button.setEnabled(true);
            }

            mBinding.textInputLayout.setEnabled(true);
            mBinding.textInputEdit.setEnabled(true);

            // Each send's LiveData is observed only until its first terminal state.
            sendMessageData.removeObservers(ChatBarFragment.this);
          }
      });
    }

    @Override
    public void onClickAddAttachment(View v) {
      // Only one attachment is allowed at a time; trying to add a second shows a warning instead.
      if (!mViewModel.hasAttachment()) {
        addAttachment();
      }
      else {
        CharSequence toastText = v.getResources().getString(R.string.chat_bar_attachment_warning);
        Toast.makeText(v.getContext(), toastText, Toast.LENGTH_SHORT).show();
      }
    }

    @Override
    public void onClickRemoveAttachment(View v) {
      mViewModel.removeAttachment();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  };

}
