/*
 * The third tab: a swipeable pager of three lists with matching tabs. The pages are the recordings
 * list (given "type_audio"), AudioTwoListFragment and VideoTwoListFragment, and the tabs are
 * labelled by custom TextViews. initTabs creates the adapter and the tab-size listener once, then
 * on each call clears and refills the pages and rebuilds the mediator that links the tabs to the
 * pager.
 */
package com.dallario.audioedit.ui.mime.main.fra;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxdhaibei.bqdtrfdegvcxbv.R;
import com.sollevik.edit.ui.mime.audioList.RecorderListFragment;
import com.dallario.audioedit.databinding.FraMainThreeBinding;
import com.viterbi.basecore.EventManager;
import com.viterbi.basecore.EventType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts TAB_THREE to the host activity each time the tab resumes.
        EventManager.getInstance().post(getActivity(), EventType.TAB_THREE);
    }

    @Override
    public void initView() {
        initTabs();
        EventManager.getInstance().attachToContainer(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    public void onCheck() {

    }

    @Override
    public void onClickCallback(View view) {
    }

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    private void initTabs() {
        // The adapter and the listener are created only on the first call, so repeat calls neither
        // add a second listener nor replace the adapter.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps all three pages alive off screen, so switching tabs does not recreate them.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener((new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on the TextView custom view that the mediator below puts on
                    // every tab. A selected tab grows to 20sp and an unselected one returns to
                    // 16sp.
                    TextView textview = (TextView) tab.getCustomView();
                    textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    textview.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textview = (TextView) tab.getCustomView();
                    textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textview.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            }));
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Pages are cleared before they are added, so repeat calls do not append duplicate pages.
        v2Adapter.clearAllFragment();
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.vba_title_90));
        titles.add(getString(R.string.vba_title_02));
        titles.add(getString(R.string.vba_title_03));

        // The order of the pages must match the titles list, because the mediator labels tab n
        // with titles.get(n).
        v2Adapter.addFragment(RecorderListFragment.newInstance("type_audio"));
        v2Adapter.addFragment(AudioTwoListFragment.newInstance());
        v2Adapter.addFragment(VideoTwoListFragment.newInstance());


        // Detaches any earlier mediator before a new one is attached to the same tab layout and
        // pager.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, (tab, position) -> {
            String title = titles.get(position);
            TextView mTextView = new TextView(mContext);
            mTextView.setText(title);
            mTextView.setTextColor(getResources().getColor(com.lhd.audiowave.R.color.white, null));
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mTextView.setGravity(Gravity.CENTER);
            tab.setCustomView(mTextView);
        });
        mMediator.attach();

        // Tells the pager the page set changed after the clear and the adds.
        v2Adapter.notifyDataSetChanged();
    }
}
