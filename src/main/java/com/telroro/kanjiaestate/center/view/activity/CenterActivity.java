/*
 * Hosts a single container screen whose content fragment is chosen by an int code in the launching
 * intent. Callers such as AboutJuliveFragment put one of the ENTRANCE_ or ENTER_ constants under
 * BUNDLE_CENTER_ENTRANCE. initData reads that code and loads the matching fragment as the root of
 * fl_container, inside the layout that initView supplies. For the feedback entry, initData also
 * forwards four string extras from the intent to the fragment as its arguments.
 */
package com.telroro.kanjiaestate.center.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.center.view.fragment.AboutJuliveFragment;
import com.telroro.kanjiaestate.center.view.fragment.AdviceFeedBackFragment;
import com.telroro.kanjiaestate.center.view.fragment.CollectionFragment;
import com.telroro.kanjiaestate.center.view.fragment.FeedBackFragment;
import com.telroro.kanjiaestate.center.view.fragment.FreeDisturbFragment;
import com.telroro.kanjiaestate.center.view.fragment.ShareFriendFragment;
import com.telroro.kanjiaestate.center.view.fragment.UserInformationFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * desc：个人中心容器
 */
public class CenterActivity extends AppSupportActivity {
    /**
     * Entry codes sent as the int extra under BUNDLE_CENTER_ENTRANCE. Each value from 1 to 7
     * selects one case in initData, and any other value leaves the container empty.
     */
    public static final int ENTRANCE_FEEDBACK = 1;
    public static final int ENTRANCE_ABOUTJULIVE = 2;
    public static final int ENTRANCE_SHAREFRIEND = 3;
    public static final int ENTER_USERINFORMATION = 4;
    public static final int ENTER_FREE_DISTURB = 5;
    public static final int ENTER_USER_COLLECTION = 6;
    public static final int ENTER_USER_ADVICE_FEEDBACK = 7;
    public static final String BUNDLE_CENTER_ENTRANCE = "bundle_center_entrance";
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    /**
     * No component is built here, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an intent there is no entry code to read, so no fragment is loaded.
        if (intent == null) {
            return;
        }
        // A launch without the entrance extra shows no fragment. The default passed to getIntExtra
        // is only a fallback once the key is known to exist.
        if (intent.hasExtra(BUNDLE_CENTER_ENTRANCE)) {
            int entry = intent.getIntExtra(BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTRANCE_FEEDBACK);
            // Every case follows the same pattern: look up a fragment of that class and load a new
            // root only when findFragment returns null, so a fragment already present is not added
            // a second time.
            switch (entry) {
                case ENTRANCE_FEEDBACK:
                    //意见反馈
                    FeedBackFragment feedBackFragment = findFragment(FeedBackFragment.class);
                    if (feedBackFragment == null) {
                        // getStringExtra yields null for any of these four keys the caller left
                        // out. For example, AboutJuliveFragment sends source "4", objId "0" and
                        // type "0" but no feedback_frompage, so that argument arrives as null.
                        String feedback_objId = intent.getStringExtra("feedback_objId");
                        String feedback_type = intent.getStringExtra("feedback_type");
                        String feedback_soruce = intent.getStringExtra("feedback_soruce");
                        String feedback_frompage = intent.getStringExtra("feedback_frompage");
                        Bundle bundle = new Bundle();
                        bundle.putString("feedback_objId", feedback_objId);
                        bundle.putString("feedback_type", feedback_type);
                        bundle.putString("feedback_soruce", feedback_soruce);
                        bundle.putString("feedback_frompage", feedback_frompage);
                        // Arguments are attached before loadRootFragment so the fragment already
                        // has them when it is shown.
                        feedBackFragment = FeedBackFragment.newInstance();
                        feedBackFragment.setArguments(bundle);
                        loadRootFragment(R.id.fl_container, feedBackFragment);

                    }
                    break;
                case ENTRANCE_ABOUTJULIVE:
                    //关于居理新房
                    AboutJuliveFragment aboutJuliveFragment = findFragment(AboutJuliveFragment.class);
                    if (aboutJuliveFragment == null) {
                        loadRootFragment(R.id.fl_container, AboutJuliveFragment.newInstance());
                    }
                    break;
                case ENTRANCE_SHAREFRIEND:
                    //我要分享
                    ShareFriendFragment shareFriendFragment = findFragment(ShareFriendFragment.class);
                    if (shareFriendFragment == null) {
                        loadRootFragment(R.id.fl_container, ShareFriendFragment.newInstance());
                    }
                    break;
                case ENTER_USERINFORMATION:
                    //用户详情
                    UserInformationFragment userInformationFragment = findFragment(UserInformationFragment.class);
                    if (userInformationFragment == null) {
                        loadRootFragment(R.id.fl_container, UserInformationFragment.newInstance());
                    }
                    break;
                case ENTER_FREE_DISTURB:
                    //免打扰
                    FreeDisturbFragment freeDisturbFragment = findFragment(FreeDisturbFragment.class);
                    if (freeDisturbFragment == null) {
                        loadRootFragment(R.id.fl_container, FreeDisturbFragment.newInstance());
                    }
                    break;
                case ENTER_USER_COLLECTION:
                    //我的收藏
                    CollectionFragment collectionFragment = findFragment(CollectionFragment.class);
                    if (collectionFragment == null) {
                        loadRootFragment(R.id.fl_container, CollectionFragment.newInstance());
                    }
                    break;
                case ENTER_USER_ADVICE_FEEDBACK:
                    //建议与反馈
                    AdviceFeedBackFragment adviceFeedBackFragment = findFragment(AdviceFeedBackFragment.class);
                    if (adviceFeedBackFragment == null) {
                        loadRootFragment(R.id.fl_container, AdviceFeedBackFragment.newInstance());
                    }
                    break;
                // Unknown entry codes end here and leave fl_container empty.
                default:
                    break;

            }
        }
    }
}
