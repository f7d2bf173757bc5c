/*
 * Shows a two-button AlertDialog that forwards each button to a ConfirmDialog.ConfirmListener and
 * returns the dialog already on screen.
 */
package com.viterbi.common.widget.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {
    /** Asks the question; OK reaches onConfirm, Cancel reaches cancel. */
    public static AlertDialog show(Activity activity, String title, String message, ConfirmDialog.ConfirmListener listener) {
        // Dismissing with back or an outside tap calls neither listener method.
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.cancel())
                .show();
    }
}
