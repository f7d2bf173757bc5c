package com.viterbi.common.popup.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the app's popups: each show method fills contentView and popupWindow, then calls
 * initPopupWindow before showing it.
 */
public class BasePopup {
    protected Activity activity;
    protected View contentView;
    protected PopupWindow popupWindow;

    public interface OnResultListener {
        void onResult(Object result);
    }

    /** A tap outside closes the popup. */
    protected void initPopupWindow() {
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }
}
