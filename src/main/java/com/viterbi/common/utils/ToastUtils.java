/*
 * Toasts go through the context Utils.getApp returns; showError looks up the string resource and
 * then hands the text to show.
 */
package com.viterbi.common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts on the application's context.
 */
public class ToastUtils {
    public static void show(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showError(int resId) {
        show(Utils.getApp().getString(resId));
    }
}
