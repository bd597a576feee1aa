/*
 * Shows a four-page onboarding pager and leaves for MainActivity through either the skip text or
 * the enter button on the last page. initData inflates each guide layout into a list of views,
 * hands the list to GuideViewPagerAdapter, and listens for page changes so skip is hidden on the
 * last page. Both exits go through skipMainPage, which stores IS_FIRST as false before launching
 * MainActivity and finishing the host activity.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.home.view.adapter.GuideViewPagerAdapter;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends AppSupportFragment {

    @BindView(R.id.tv_skip)
    TextView mSkipText;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private Button mEnterButton;
    /**
     * The array order is the page order. The last entry must contain btn_enter, so adding a layout
     * moves the enter button to the new final page.
     */
    private final int[] mGuideViews = {R.layout.view_guide_1, R.layout.view_guide_2, R.layout.view_guide_3, R.layout.view_guide_4};

    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initGuideViews();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    private void initGuideViews() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < mGuideViews.length; i++) {
            // Each page is inflated without a parent and collected in order for the adapter.
            View v = LayoutInflater.from(mContext).inflate(mGuideViews[i], null);
            // With four layouts, only index 3 gets the enter button wired.
            if (i == mGuideViews.length - 1) {
                // If the last layout has no btn_enter, this lookup returns null and the next line
                // throws.
                mEnterButton = v.findViewById(R.id.btn_enter);
                mEnterButton.setOnClickListener(view -> {
                    CommonUtils.handleDoubleClick(mEnterButton, 2000L);
                    skipMainPage();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
            views.add(v);
        }
        mViewPager.setAdapter(new GuideViewPagerAdapter(views));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 3 hides skip, and positions 0 to 2 show it again when the user swipes
                // back.
                if (position == mGuideViews.length - 1) {
                    mSkipText.setVisibility(View.GONE);
                } else {
                    mSkipText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void skipMainPage() {
        // The flag is saved before the activity check, so it is stored even when no navigation
        // happens.
        SPUtils.put(mContext, SPUtils.IS_FIRST, false);
        if (_mActivity == null || _mActivity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mContext, MainActivity.class);
        startActivity(intent);
        // Finishing the host activity keeps the guide out of the back stack.
        _mActivity.finish();
    }

    @OnClick({R.id.tv_skip})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only tv_skip navigates, but tracking below runs for any view.
        if (view.getId() == R.id.tv_skip) {
            CommonUtils.handleDoubleClick(view, 2000L);
            skipMainPage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
