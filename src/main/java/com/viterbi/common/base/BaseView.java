package com.viterbi.common.base;

/**
 * A screen that a presenter reports back to.
 */
public interface BaseView {
    void hideLoading();
}
