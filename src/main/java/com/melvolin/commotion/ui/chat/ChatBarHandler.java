/*
 * Chat bar callbacks; because it extends TextWatcher, the same handler also follows edits to the
 * message text.
 */
package com.melvolin.commotion.ui.chat;

import android.text.TextWatcher;
import android.view.View;

/**
 * Clicks and text changes in chat_bar_layout.
 */
public interface ChatBarHandler extends TextWatcher {

    void onClickSend(View view);

    void onClickAddAttachment(View view);

    void onClickRemoveAttachment(View view);
}
