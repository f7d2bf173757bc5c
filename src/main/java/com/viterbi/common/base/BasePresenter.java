package com.viterbi.common.base;

/**
 * Holds the view that a presenter works for.
 */
public class BasePresenter {
    protected BaseView view;

    public BasePresenter(BaseView view) {
        this.view = view;
    }
}
