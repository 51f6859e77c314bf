package com.melvolin.commotion.ui.rating;

import android.view.View;

/**
 * The buttons of rate_dialog.
 */
public interface RateDialogHandlers {

    void onClickRate(View view);

    void onClickCancel(View view);
}
