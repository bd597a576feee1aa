/*
 * Builds and shows a paging bottom sheet of project reviews for one consultant, laid over a host
 * FrameLayout. getDialog is the single entry point. It adds a ConsultHouseBottomView to the host,
 * inflates and binds the content layout, and creates one HouseMeasureFragment per review. It then
 * sets up a ViewPager with dot indicators and hooks sheet state, paging, show and dismiss events
 * to background changes, cleanup and Statistics events. The fields set at the top of getDialog are
 * shared with the tracking helpers and dicount, which read the review on the current page through
 * mPosition.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.consultant.model.entity.EmployeeInfo;
import com.telroro.kanjiaestate.house.view.fragment.HouseMeasureFragment;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultHouseBottomDialog {

    /**
     * Views filled by ButterKnife.bind inside getDialog; they stay null until that call, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.vp_web)
    ViewPager mPager;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    @BindView(R.id.title)
    ConsulantBottomGernalTitleView cbTitle;

    EmployeeInfo employeeInfo;
    List<ConsultantInfoEntity.ProjectReview> list;
    FragmentManager fragmentManager;
    List<Fragment> fragmentList;
    MyPagerAdapter myPagerAdapter;
    ImageView[] indicator_imgs;


    /**
     * Index of the selected page. It starts as currentItem, is updated in onPageSelected, and
     * picks the entry of list that tracking events report.
     */
    int mPosition;
    Context context;
    ConsultHouseBottomView consultHouseBottomView;
    LinearLayout.LayoutParams layoutParams;

    /**
     * Sent as both fromPage and toPage in every event built here, and also passed to
     * DiscountFactory.
     */
    String mPageName = "p_adviser_project_evaluation_layer";
    /**
     * Millisecond timestamps of the last show and dismiss; their difference becomes view_time in
     * buryEpageView.
     */
    private long mTimeStart;
    private long mTimeEnd;

    /**
     * Expects a non-null list whose entries map one-to-one to pages, with currentItem as a page
     * index. employeeInfo may be null: the title is then left unset and employeeId is omitted from
     * fragment arguments and events. Returns the overlay after it has been shown.
     */
    public ConsultHouseBottomView getDialog(Activity activity, FrameLayout fl_root, FragmentManager fragmentManager, EmployeeInfo employeeInfo, List<ConsultantInfoEntity.ProjectReview> list, int currentItem) {
        this.context = activity;
        this.fragmentManager = fragmentManager;
        this.list = list;
        this.employeeInfo = employeeInfo;
        this.mPosition = currentItem;

        consultHouseBottomView = new ConsultHouseBottomView(activity);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Keeps a 20dp gap at the top of the host, for example 60 px at density 3.
        layoutParams.topMargin = ConvertUtils.dp2px(20f);
        fl_root.addView(consultHouseBottomView, layoutParams);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_consultant_gernal_bottom, null);
        // Binding must happen before the views are used below, or clRoot, mPager, indicator and
        // cbTitle would still be null.
        ButterKnife.bind(this, view);
        if (employeeInfo != null) {
            cbTitle.setData(employeeInfo);
        }
        // Sets the peek height to two thirds of the screen, for example 1280 px on a 1920 px
        // screen. This call also creates the sheet behavior, so it must come before
        // setBottomSheetCallback, which does nothing while the behavior is null.
        consultHouseBottomView.setContentView(view, ScreenUtils.getScreenHeight() * 2 / 3);
        // Runs after setContentView so the new value is pushed to the behavior as its hideable
        // flag.
        consultHouseBottomView.setCancelable(true);
        consultHouseBottomView.setCanceledOnTouchOutside(true);
        consultHouseBottomView.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case ViewPagerBottomSheetBehavior.STATE_DRAGGING:
                        // The rounded-top background is used while dragging or collapsed; a fully
                        // expanded sheet gets plain white instead.
                        clRoot.setBackgroundResource(R.drawable.shap_solid_colorffffff_top_radius10);
                        break;
                    case ViewPagerBottomSheetBehavior.STATE_COLLAPSED:
                        clRoot.setBackgroundResource(R.drawable.shap_solid_colorffffff_top_radius10);
                        break;
                    case ViewPagerBottomSheetBehavior.STATE_EXPANDED:
                        clRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
                        break;
                    // The sheet was dragged or dismissed out of view. Each pager page whose
                    // activity is still alive is removed from the fragment manager, and then the
                    // overlay is removed from the host.
                    case ViewPagerBottomSheetBehavior.STATE_HIDDEN:
                        consultHouseBottomView.dismiss();
                        for (Fragment fragment : fragmentList) {
                            // Activity.isDestroyed exists only from API 17, so older devices check
                            // isFinishing alone. commitAllowingStateLoss avoids an exception if
                            // the activity has already saved its state.
                            if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing() && (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 || !fragment.getActivity().isDestroyed())) {
                                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                            }
                        }
                        fl_root.removeView(consultHouseBottomView);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Passes the sheet's slide offset to the title view on every drag step.
                cbTitle.translantTitle(slideOffset);

            }
        });

        cbTitle.setOnCloseClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                consultHouseBottomView.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        cbTitle.setOnConsultClick(new ConsulantBottomGernalTitleView.OnConsultClickLisener() {
            @Override
            public void onConsultClick() {
                // Logs the entry click and opens the discount dialog for the page now shown.
                dicount();
            }
        });

        // Creates one fragment per review, in list order, so page i shows list.get(i). Each
        // fragment gets that review's project and district ids, the employee id when present, and
        // hide_filter_pop set to true.
        fragmentList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("project_id", list.get(i).project_id);
            bundle.putString("district_id", list.get(i).district_id);
            if (employeeInfo != null && !TextUtils.isEmpty(employeeInfo.employeeId))
                bundle.putString("employeeId", employeeInfo.employeeId);
            bundle.putBoolean("hide_filter_pop", true);

            HouseMeasureFragment project = HouseMeasureFragment.newInstance();
            project.setArguments(bundle);
            fragmentList.add(project);
        }

        myPagerAdapter = new MyPagerAdapter(fragmentManager);
        // The adapter returns the fragment instances built above rather than creating new ones.
        mPager.setAdapter(myPagerAdapter);
        myPagerAdapter.notifyDataSetChanged();

        //指示器
        indicator_imgs = new ImageView[list.size()];
        // Each dot is 15 px square with 15 px margins on both sides, so it takes 45 px of width;
        // three reviews take 135 px. Dot 0 starts black and the rest start gray.
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            params.setMargins(15, 0, 15, 0);
            imageView.setLayoutParams(params);

            indicator_imgs[i] = imageView;
            if (i == 0) {
                indicator_imgs[i].setBackgroundResource(R.drawable.icon_pager_dot_black);
            } else {
                indicator_imgs[i].setBackgroundResource(R.drawable.icon_pager_dot_gray);
            }
            indicator.addView(indicator_imgs[i]);
        }


        BottomSheetUtils.setupViewPager(mPager);
        // The listener is registered before setCurrentItem. A non-zero start page therefore fires
        // onPageSelected, which moves the black dot and logs a slide event. Starting on page 0
        // fires neither.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                burySlide();
                setSelecteDot(position);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mPager.setCurrentItem(mPosition);

        // Both listeners are set before show() below, so mTimeStart is recorded for the first
        // show.
        consultHouseBottomView.setOnShowListener(new ConsultHouseBottomView.OnShowListener() {
            @Override
            public void onShow() {

                mTimeStart = System.currentTimeMillis();
            }
        });

        consultHouseBottomView.setOnDismissLisener(new ConsultHouseBottomView.OnDismissLisener() {
            @Override
            public void onDismiss() {
                mTimeEnd = System.currentTimeMillis();
                buryEpageView();
            }
        });

        consultHouseBottomView.show();
        return consultHouseBottomView;
    }

    /**
     * Leaves exactly one black dot, at position, and turns every other dot gray. position must lie
     * within the indicator array.
     */
    private void setSelecteDot(int position) {
        for (int i = 0; i < indicator_imgs.length; i++) {
            if (i == position) {
                indicator_imgs[i].setBackgroundResource(R.drawable.icon_pager_dot_black);
            } else {
                indicator_imgs[i].setBackgroundResource(R.drawable.icon_pager_dot_gray);
            }
        }
    }

    /**
     * Logs the entry click first. It then builds the employee card, which is null when
     * employeeInfo is null, and the confirm-event map, and hands both to DiscountUtils together
     * with the IM discount for this page.
     */
    public void dicount() {
        buryPointLeaveEntry();
        EmployeeEntity employeeEntity = null;

        if (employeeInfo != null) {
            employeeEntity = new EmployeeEntity(employeeInfo.headerUrl, employeeInfo.name, employeeInfo.see_num, employeeInfo.order_num, "\u514d\u8d39\u54a8\u8be2\u5f39\u7a97\u6587\u672c");
        }

        DiscountUtils.setDiscount(context,
                fragmentManager,
                DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                DiscountFactory.makeDiscountForIM("900296", "", mPageName, buryPointLeaveConfirm()));

    }

    /**
     * Serves the prebuilt fragmentList by position, so page count and order always follow the
     * review list.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }


    /**
     * 留电弹窗确认
     */
    private Map buryPointLeaveConfirm() {
        // Built when dicount runs, so the review id and project id come from the page shown at the
        // moment of the click.
        Map<String, Object> args = new HashMap<>();
        args.put("fromPage", mPageName);
        args.put("toPage", mPageName);
        args.put("fromItem", "i_confirm_leave_phone");
        if (employeeInfo != null && !TextUtils.isEmpty(employeeInfo.employeeId))
            args.put("adviser_id", employeeInfo.employeeId);
        args.put("adviser_comment_id", list.get(mPosition).id);
        args.put("project_id", list.get(mPosition).project_id);
        return args;
    }

    /**
     * 留电入口点击
     */
    private void buryPointLeaveEntry() {
        Map<String, Object> args = new HashMap<>();
        args.put("fromPage", mPageName);
        args.put("fromItem", "i_leave_phone_entry");
        args.put("toPage", mPageName);
        if (employeeInfo != null && !TextUtils.isEmpty(employeeInfo.employeeId))
            args.put("adviser_id", employeeInfo.employeeId);
        args.put("adviser_comment_id", list.get(mPosition).id);
        args.put("project_id", list.get(mPosition).project_id);
        args.put("op_type", "900296");
        // login_state is 1 for a logged-in user and 2 otherwise.
        if (LoginManager.isLogin()) {
            args.put("login_state", 1);
        } else {
            args.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", args);
    }

    /**
     * 埋点e_page_view
     */

    private void buryEpageView() {

        Map<String, Object> maps = new HashMap<>();
        // For example, shown at 10000 and dismissed at 14500 gives a view_time of 4500 ms.
        maps.put("view_time", mTimeEnd - mTimeStart);//浏览时长
        maps.put("fromPage", mPageName);
        maps.put("toPage", mPageName);
        Statistics.onEvent("e_page_view", maps);
    }

    /**
     * 埋点 e_slide_project_evaluation_card
     */
    private void burySlide() {
        // mPosition is updated before this call, so fromItemIndex is the index of the newly
        // selected page.
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", mPageName);//当前页名
        maps.put("fromItem", "i_project_evaluation_card");
        maps.put("toPage", mPageName);
        maps.put("fromItemIndex", mPosition);//评论位置
        if (employeeInfo != null && !TextUtils.isEmpty(employeeInfo.employeeId))
            maps.put("adviser_id", employeeInfo.employeeId);//顾问id
        Statistics.onEvent("e_slide_project_evaluation_card", maps);
    }


}
