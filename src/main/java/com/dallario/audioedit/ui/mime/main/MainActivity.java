/*
 * Main screen. initView fills a ViewPager2 with three fragments, disables swiping and links the
 * pager to the tab bar, titling each tab from TITLES by its position.
 */
package com.dallario.audioedit.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dallario.audioedit.ui.mime.main.fra.OneMainFragment;
import com.dallario.audioedit.ui.mime.main.fra.ThreeMainFragment;
import com.dallario.audioedit.ui.mime.main.fra.TwoMainFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxdhaibei.bqdtrfdegvcxbv.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

/**
 * The launcher: the three main tabs in a bottom tab bar, the home tab first.
 */
public class MainActivity extends BaseActivity<ViewDataBinding, BasePresenter> {
    /**
     * Indexed by page position, so its order must match the order of the addFragment calls in
     * initView. A fourth fragment without a fourth title would fail with an index error.
     */
    private static final int[] TITLES = {R.string.vba_tab_home, R.string.vba_tab_library, R.string.vba_tab_works};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById in initView needs this layout to contain viewpager and tab_layout.
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        ViewPager2 pager = findViewById(R.id.viewpager);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        adapter.addFragment(OneMainFragment.newInstance());
        adapter.addFragment(TwoMainFragment.newInstance());
        adapter.addFragment(ThreeMainFragment.newInstance());
        pager.setAdapter(adapter);
        // The second and third tabs page sideways themselves, so this pager moves by its tabs only.
        pager.setUserInputEnabled(false);
        // attach creates one tab per adapter page and keeps the selected tab and the current page
        // in step.
        new TabLayoutMediator((TabLayout) findViewById(R.id.tab_layout), pager, (tab, position) -> tab.setText(TITLES[position])).attach();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
