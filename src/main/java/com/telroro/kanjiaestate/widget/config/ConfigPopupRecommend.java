/*
 * Shows a home-page popup with a banner image, a list of recommended projects from the config, a
 * see-all button and a close icon. bindView sizes the banner by project count and fills the list
 * through DialogPopuAdapter. It also registers this dialog as the adapter's dismiss listener, so a
 * tap handled inside the list can close the popup. show() logs an exposure and clears the stored
 * popup info, and onClick handles the button and the close icon, logging each click to Statistics.
 */
package com.telroro.kanjiaestate.widget.config;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BaseDialog;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.commonAdapter.DialogPopuAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐项目弹框（首页弹框）
 */

public class ConfigPopupRecommend extends BaseDialog implements View.OnClickListener, DialogPopuAdapter.DialoagDismissListener {

    private Context mContext;
    private ImageView mLinearClose;
    private Button mBtnSeeAll;
    private HomeNewFragmentEntity.TancengInfo mConfig;
    private FragmentManager mFragmentManager;
    private ImageView mBannerPic;
    /**
     * Style type passed to the adapter and reported as abtest_value1, or "-1" when empty.
     */
    private String tancengstyleType;
    private final String mPageName = "p_home";

    public ConfigPopupRecommend(Context context, FragmentManager fragmentManager, HomeNewFragmentEntity.TancengInfo config, String tancengstyleType) {
        super(context);
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
        this.mConfig = config;
        this.tancengstyleType = tancengstyleType;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    @Override
    public View bindView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_config_for_recommend, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.rv_recycleView);
        mBtnSeeAll = view.findViewById(R.id.btn_see_all);
        mLinearClose = view.findViewById(R.id.iv_close);
        mBannerPic = view.findViewById(R.id.iv_config_pic);
        // The cast requires the banner's parent to be a ConstraintLayout; lp is edited and set
        // back in the branches below.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBannerPic.getLayoutParams();
        // Records today's date under "open_dialog_next_day_for_config" on every view build,
        // whatever the config.
        SPUtils.put(getContext(), "open_dialog_next_day_for_config", DateUtils.getNowDate());
        initListener();
        if (mConfig != null) {
            // Fewer than three projects give the shorter 303:322 banner; three or more, or a null
            // project list, give 303:405. Example: a list of 2 takes the first branch, while a
            // list of 4 or null takes the second.
            if (mConfig.getProject() != null && mConfig.getProject().size() < 3) {
                // The "h," prefix makes ConstraintLayout derive the height from the width at a 303
                // to 322 width-to-height ratio.
                lp.dimensionRatio = "h,303:322";
                mBannerPic.setLayoutParams(lp);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHomeTanCengTwoHouse(mConfig.getImg(), mBannerPic));
            } else {
                lp.dimensionRatio = "h,303:405";
                mBannerPic.setLayoutParams(lp);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHomeTanCengThreeHouse(mConfig.getImg(), mBannerPic));
            }
            String buttonName = mConfig.getButtonName();
            // The button keeps its layout text when the config gives no name.
            if (!TextUtils.isEmpty(buttonName)) {
                mBtnSeeAll.setText(buttonName);
            }
            // The list is set up only for a non-null config; otherwise the RecyclerView gets no
            // adapter.
            initRecycleView(mRecyclerView, mConfig);
        }
        return view;
    }

    private void initRecycleView(RecyclerView recyclerView, HomeNewFragmentEntity.TancengInfo config) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the whole config and the style type, and it can close this dialog
        // through the listener set below.
        DialogPopuAdapter adapter = new DialogPopuAdapter(config, tancengstyleType);
        recyclerView.setAdapter(adapter);
        adapter.setDialoagDismissListener(this);
        List<GlobalHouseEntity> project = config.getProject();
        // Data is pushed only for a non-empty list; a null or empty list leaves the adapter with
        // whatever its constructor set.
        if (project != null && project.size() > 0) {
            adapter.setNewData(project);
        }
    }

    private void initListener() {
        mLinearClose.setOnClickListener(this);
        mBtnSeeAll.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        // Exposure is logged after super.show(), then "tanceng_info" is cleared to an empty
        // string.
        addShowEvent(mConfig.getUrl(),mConfig.getShowBannerType());
        SPUtils.put(mContext,"tanceng_info","");
    }

    /**
     * 首页曝光次数
     */
    private void addShowEvent(String url, String showBannerType) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_activity_window");
        map.put("fromItem", "i_activity_window");
        map.put("banner_id", mConfig.getId());
        map.put("to_url", !TextUtils.isEmpty(mConfig.getUrl()) ? mConfig.getUrl() : "-1");
        map.put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
        map.put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
        map.put("abtest_name1", "window_popup_eject");
        map.put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
        map.put("window_type", TextUtils.isEmpty(showBannerType) ? "-1" : showBannerType);
        Statistics.onEvent("e_show_activity_window", map);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_see_all:
                addClickPopupEvent(mConfig.getShowBannerType());
                // The click is always logged, but navigation and dismiss happen only for a
                // non-empty url; an empty url leaves the popup open.
                if (!TextUtils.isEmpty(mConfig.getUrl())) {
                    PageSkipUtils.onSkipByProtocol(mContext, mConfig.getUrl());
                    dismiss();
                }
                break;
            case R.id.iv_close:
                addCloseEvent(mConfig.getShowBannerType());
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void dialogDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * 点击关闭
     */
    private void addCloseEvent(String showBannerType) {
        Statistics.onEvent("e_click_close", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_activity_window");
                put("fromItem", "i_close");
                put("toPage", mPageName);
                put("banner_id", mConfig.getId());
                put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
                put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
                put("abtest_name1", "window_popup_eject");
                put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
                put("window_type", TextUtils.isEmpty(showBannerType) ? "-1" : showBannerType);
            }
        });
    }

    /**
     * 首页浮层点击
     */
    private void addClickPopupEvent(String showBannerType) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_activity_window");
        map.put("fromItem", "i_activity_window");
        map.put("banner_id", mConfig.getId());
        map.put("to_url", !TextUtils.isEmpty(mConfig.getUrl()) ? mConfig.getUrl() : "-1");
        map.put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
        map.put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
        map.put("abtest_name1", "window_popup_eject");
        map.put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
        map.put("window_type", TextUtils.isEmpty(showBannerType) ? "-1" : showBannerType);
        // click_position "3" identifies the see-all button; the single-banner popup sends "1".
        map.put("click_position", "3");
        Statistics.onEvent("e_click_activity_window", map);
    }
}
