/*
 * Shows two pages, a chat list and an information list, in a ViewPager linked to a TabLayout. It
 * bolds the selected tab's text and logs each selection as an analytics event. initData attaches
 * the selection listener before it sets the adapter and links the tabs, so the first tab's
 * selection made while the tabs are built also passes through the listener. The back image in the
 * layout closes the screen through onBackClick, and both page order and titles come from the inner
 * adapter's lists.
 */
package com.telroro.kanjiaestate.im.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.im.view.fragment.ChatListFragment;
import com.telroro.kanjiaestate.im.view.fragment.InformationFragment;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EPageView(pageName = "p_chatpush_list")
public class ChatListActivity extends AppSupportActivity {

    /**
     * Both fields are set by the generated binding class in this package, and are null before
     * binding and after unbind.
     */
    @BindView(R.id.vp_chat)
    ViewPager vpChat;
    @BindView(R.id.tab_chat)
    TabLayout tabLayout;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions are zero-based while tab_id is one-based, so the second tab reports
                // fromItemIndex "1" and tab_id "2".
                buryPointEClickTab(String.valueOf(tab.getPosition()), String.valueOf(tab.getPosition() + 1));
                // Walks TabLayout's own view tree: child 0 is the tab strip, its child at the
                // tab's position is the tab view, and that view's child 1 is cast to the title
                // TextView. The casts hold only for the default tab views, with no custom view set
                // on a tab.
                TextView tabTextView = (TextView) ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                // The bold style set here is swapped back to the plain one in onTabUnselected when
                // the selection moves away.
                tabTextView.setTextAppearance(ChatListActivity.this, R.style.chat_tab_blod);
                // Reports the selection to the auto-track helper in addition to the custom event
                // above.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                tabTextView.setTextAppearance(ChatListActivity.this, R.style.chat_tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The adapter must be set before linking, since setupWithViewPager builds one tab per page
        // and takes each tab's text from getPageTitle.
        vpChat.setAdapter(new TabPageAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(vpChat);
        // Moves the indicator to the first tab without animation; the last argument also refreshes
        // which tab text counts as selected.
        tabLayout.setScrollPosition(0, 0, true);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View view) {
        onBackPressedSupport();
    }

    /**
     * 埋点：e_click_tab（点击模块Tab）
     */
    private void buryPointEClickTab(String fromItemIndex, String tabId) {
        // Only the two arguments vary; the page, module and item names are fixed, so both tabs log
        // the same source and target page.
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("fromPage", "p_chatpush_list");
        eventMap.put("fromModule", "m_top_bar");
        eventMap.put("fromItem", "i_tab");
        eventMap.put("toPage", "p_chatpush_list");
        eventMap.put("fromItemIndex", fromItemIndex);
        eventMap.put("tab_id", tabId);
        Statistics.onEvent("e_click_tab", eventMap);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Creates both page fragments once, in the constructor, and hands out the same instances by
     * index. Titles must stay in the same order and length as fragments, because getPageTitle
     * indexes titles with a position bounded by fragments.size().
     */
    public class TabPageAdapter extends FragmentStatePagerAdapter {

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles;

        public TabPageAdapter(FragmentManager fm) {
            super(fm);
            fragments.add(new ChatListFragment());
            fragments.add(new InformationFragment());
            titles = new ArrayList<>();
            titles.add(getString(R.string.chat));
            titles.add(getString(R.string.information));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
