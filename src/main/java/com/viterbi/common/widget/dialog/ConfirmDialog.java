package com.viterbi.common.widget.dialog;

/**
 * A yes/no question, shown with DialogUtils.show.
 */
public class ConfirmDialog {
    public interface ConfirmListener {
        void onConfirm();

        void cancel();
    }
}
