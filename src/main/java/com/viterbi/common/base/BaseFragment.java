/*
 * Base for the app's fragments. onAttach keeps the host activity in mContext, onCreateView
 * inflates the layout from onSetLayoutId, and onViewCreated then calls initView before bindEvent.
 * Subclasses store a presenter through createPresenter and open screens with skipAct, which builds
 * its intent from mContext.
 */
package com.viterbi.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base page: inflates onSetLayoutId with its binding (null for a plain layout), then runs
 * initView and bindEvent once the view exists.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    protected B binding;
    protected P presenter;
    protected Activity mContext;

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws if the host context is not an Activity.
        mContext = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Gives null when the layout has no generated binding class. The layout is then inflated
        // again without binding, and binding stays null.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding != null ? binding.getRoot() : inflater.inflate(onSetLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so subclasses can use binding or find views by id here.
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    /** No page of this app shows a loading dialog, so there is none to hide. */
    protected void hideLoadingDialog() {
    }

    public void skipAct(Class<?> clazz) {
        skipAct(clazz, null);
    }

    public void skipAct(Class<?> clazz, Bundle bundle) {
        // mContext is set in onAttach and is null before the fragment is first attached.
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
