/*
 * Sets the chat input's hint from the account: a plain hint when there is no account, otherwise a
 * formatted hint that includes the account's name.
 */
package com.melvolin.commotion.ui.chat;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.user.Account;
import com.google.android.material.textfield.TextInputEditText;

public class ChatBarBindingAdapters {
  public static void bindAccountToTextEditHint(TextInputEditText textInputEdit, Account account) {
    if (account == null) {
      textInputEdit.setHint(textInputEdit.getResources().getString(R.string.chat_bar_input_hint));
    } else {
      textInputEdit.setHint(
          textInputEdit.getResources().getString(R.string.chat_bar_input_hint_with_name, account.name));
    }
  }

}
