/*
 * Shows the app's about page: app name and version, an upgrade entry when a newer version code is
 * stored, the internal cache size with a clear action, and entries for feedback, sharing and a web
 * page. initData builds the page-state layout and the server picker and wires the title bar.
 * AboutJuliveFragment_ViewBinding routes all nine click targets to onViewClicked. When
 * Constants.isDebug is set, the icon opens a picker that rewrites the stored API host and blanks
 * the stored user fields, and the version label opens Chuck's screen. Otherwise, ten quick taps on
 * the version label toast the channel name. Several clicks also log statistics events tagged with
 * mPageName.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.AboutJuliveContract;
import com.telroro.kanjiaestate.center.di.component.DaggerAboutJuliveComponent;
import com.telroro.kanjiaestate.center.di.module.AboutJuliveModule;
import com.telroro.kanjiaestate.center.presenter.AboutJulivePresenter;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ServerEnv;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.PromptDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.readystatesoftware.chuck.Chuck;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * desc: 关于居理
 */
@EPageView(pageName = AboutJuliveFragment.PAGE_NAME)
@SensorsDataFragmentTitle(title = "关于居理")
public class AboutJuliveFragment extends AppSupportFragment<AboutJulivePresenter> implements AboutJuliveContract.View {

    /**
     * PAGE_NAME feeds both the EPageView annotation and mPageName, which is sent as fromPage in
     * every statistics event here, and also as toPage for share.
     */
    static final String PAGE_NAME = "p_about_julive";
    private final String mPageName = PAGE_NAME;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.tv_check_up_version)
    TextView tvCheckUpVersion;
    /**
     * Created in initData. showLoading and hideLoading check it for null because they may run
     * before that.
     */
    private PageStateLayout mPageStateLayout;
    /**
     * Built by initServerPicker during initData. The icon click checks it for null before showing
     * it.
     */
    private OptionsPickerView mServerOptions;

    public static AboutJuliveFragment newInstance() {
        return new AboutJuliveFragment();
    }


    /**
     * Builds the component from the app component and a module holding this view, then injects the
     * presenter into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAboutJuliveComponent
                .builder()
                .appComponent(appComponent)
                .aboutJuliveModule(new AboutJuliveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_julive, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPageStateLayout = new PageStateLayout.Builder(mContext)
                .initPage(_mActivity)
                .create();
        String appname = getResources().getString(R.string.app_name);
        tvVersionName.setText(appname + " v" + DeviceUtils.getVersionName());
        // The stored server version code defaults to 0, so the upgrade entry stays hidden until a
        // larger code is saved. For example, stored 120 against installed 118 shows it, while 118
        // against 118 hides it.
        int newVersionCode = (int) SPUtils.get(mContext, SPUtils.SERVER_CODE, 0);
        if (newVersionCode > DeviceUtils.getVersionCode()) {
            tvCheckUpVersion.setVisibility(View.VISIBLE);
        } else {
            tvCheckUpVersion.setVisibility(View.GONE);
        }
        initServerPicker();
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left button is handled; other title bar actions are ignored.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    onBackPressedSupport();
                }
            }
        });
        refreshCacheSize();
    }

    /**
     * 刷新缓存大小
     */
    private void refreshCacheSize() {
        // Measures the internal app cache directory in bytes and shows it in a readable unit. It
        // is called again after a successful clean so the label matches the new size.
        long dirsSize = FileUtils.getLength(PathUtils.getInternalAppCachePath());
        String size = StringUtil.byte2FitMemorySize(dirsSize);
        tvClearCache.setText(size);
    }

    /**
     * 测试环境选择器
     */
    private void initServerPicker() {
        // The first picker index selects both the ServerEnv entry whose hostValue is stored and
        // the message shown. The other two indices go unused because setPicker receives a single
        // list.
        mServerOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                writeSP(ServerEnv.getServerEnv().get(options1).hostValue);
                showInfoDialog(options1);
            }
        }).build();

        mServerOptions.setPicker(ServerEnv.getServerEnv());
    }

    private void writeSP(String hostValue) {
        SPUtils.put(mContext, "api_environment", hostValue);// 基本路径写入SP

        // 切换host后清除用户信息
        SPUtils.put(mContext, SPUtils.ACCESS_TOKEN, "");
        SPUtils.put(mContext, SPUtils.USER_PHONE, "");
        SPUtils.put(mContext, SPUtils.USER_ID, "");
        SPUtils.put(mContext, SPUtils.USER_NICK_NAME, "");
        SPUtils.put(mContext, SPUtils.USER_MOBILE, "");
        SPUtils.put(mContext, SPUtils.USER_AVATAR, "");
        // Integer user fields are reset to -1, while the string ones above are reset to an empty
        // string.
        SPUtils.put(mContext, SPUtils.USER_SEX, -1);
        SPUtils.put(mContext, SPUtils.CAN_ORDER, -1);
        SPUtils.put(mContext, "is_coupon", -1);
    }

    private void showInfoDialog(int position) {
        // The picker position indexes this array directly, so entry i is the text shown after
        // choosing the i-th ServerEnv entry. Six messages are listed.
        String[] msg = {"已切换到正式环境",
                "已切换到沙盒环境",
                "已切换到测试环境(5)",
                "已切换到测试环境(6)",
                "已切换到测试环境(34)",
                "已切换到测试环境(35)"
        };

        // A single OK button only dismisses the dialog. The new host was already written by
        // writeSP before this dialog opens.
        new PromptDialog(mContext)
                .setDialogType(0)
                .setTitleText("提示")
                .setContentText(msg[position] + ",请彻底退出应用,再重新启动。你的明白？")
                .setPositiveListener("OK", new PromptDialog.OnPositiveListener() {
                    @Override
                    public void onClick(PromptDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void showLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty, so a presenter asking this view to close has no effect.
     */
    @Override
    public void killMyself() {
    }

    @Override
    public Context getContextInstance() {
        return mContext;
    }

    @Override
    public void refreshUpgradeFail(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @OnClick({R.id.iv_icon, R.id.tv_version_name, R.id.tv_clear_cache, R.id.tv_buy_house, R.id.v_line_clear, R.id.tv_check_up_version, R.id.v_line_upgrade, R.id.tv_share, R.id.tv_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                // The server picker opens only when Constants.isDebug is set and initServerPicker
                // has already run.
                if (Constants.isDebug && mServerOptions != null) {
                    mServerOptions.show();
                }
                break;
            case R.id.tv_version_name:
                if (Constants.isDebug) {
                    // In debug mode, the version label opens Chuck's launch intent instead of
                    // counting taps.
                    Intent intent = Chuck.getLaunchIntent(mContext);
                    startActivity(intent);
                } else {
                    continuousClick();
                }
                break;
            case R.id.tv_clear_cache:
            case R.id.v_line_clear:
                //清除缓存
                if (CleanUtils.cleanInternalCache()) {
                    refreshCacheSize();
                    showMessage("清除完毕");
                }
                break;
            case R.id.tv_buy_house:
                Intent intent = new Intent(mContext, WebActivity.class);
                // The page URL comes from the stored BANNER_CANJIA value, or an empty string when
                // none is stored.
                intent.putExtra("web_view_url", (String) SPUtils.get(mContext, SPUtils.BANNER_CANJIA, ""));
                mContext.startActivity(intent);
                break;
            case R.id.tv_check_up_version:
            case R.id.v_line_upgrade:
                //统计页面进入
                Map<String, Object> upgrade = new HashMap<>();
                upgrade.put("fromPage", mPageName);
                upgrade.put("fromItem", "i_click_mine_page_upgrade");
                upgrade.put("toPage", "p_user_center");
                Statistics.onEvent("e_click_mine_page_upgrade", upgrade);

                break;
            case R.id.tv_feedback:
                //统计页面进入
                Map<String, Object> feedback = new HashMap<>();
                feedback.put("fromPage", mPageName);
                feedback.put("fromItem", "i_user_suggest");
                feedback.put("toPage", "p_user_suggest");
                Statistics.onEvent("e_click_user_suggest_entry", feedback);
                // Opens CenterActivity on its feedback entry, which copies these extras into
                // FeedBackFragment's arguments. feedback_frompage is left unset here.
                Intent intent1 = new Intent(mContext, CenterActivity.class);
                intent1.putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTRANCE_FEEDBACK);
                intent1.putExtra("feedback_soruce", "4");
                intent1.putExtra("feedback_objId", "0");
                intent1.putExtra("feedback_type", "0");
                startActivity(intent1);
                break;
            case R.id.tv_share:
                //统计页面进入
                Map<String, Object> share = new HashMap<>();
                share.put("fromPage", mPageName);
                share.put("fromItem", "i_share_entry");
                share.put("toPage", mPageName);
                share.put("toModule", "m_user_share_platform_window");
                Statistics.onEvent("e_click_share", share);
                // Opens CenterActivity on its share entry, which loads ShareFriendFragment.
                Intent intent2 = new Intent(mContext, CenterActivity.class);
                intent2.putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTRANCE_SHAREFRIEND);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Sliding window of the last COUNTS tap times, oldest at index 0. Unfilled slots stay 0.
     */
    long[] mHits = new long[COUNTS];
    static final int COUNTS = 10;//点击次数
    static final long DURATION = 2000;//规定有效时间

    private void continuousClick() {
        /*
         * 规定时间内连续点击10次显示渠道包名
         */
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1); //拷贝复制数组
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();//开机到现在的毫秒数
        // Passes only when the tap now at index 0, ten taps back, lies within DURATION of now. For
        // example, with taps every 150 ms from 10000 to 11350, mHits[0] is 10000 and 10000 >=
        // 11350 - 2000. Resetting to zeros then requires ten fresh taps for the next toast.
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            mHits = new long[COUNTS];//重新初始化数组
            String channelName = DeviceUtils.getChannelName(mContext);
            Toast.makeText(mContext, "渠道包名->" + channelName, Toast.LENGTH_LONG).show();
        }
    }
}
