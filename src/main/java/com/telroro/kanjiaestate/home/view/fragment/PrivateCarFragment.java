/*
 * Runs a booking form made of a visit date, a gender choice and an optional building picked on a
 * separate search screen. initData sets which promotional views show, builds the date picker and
 * asks the presenter for page data; that data comes back through getPrivateCarSuccess or
 * getPrivateCarFail and fills the people counter and the per-capita money text. The picker
 * callback, the search result and submit write the shared fields mEventTime, mBuildingId,
 * mBuildingDesc and mGender, which the discount request and the analytics maps read later.
 * Submitting checks gender and date, hands off to DiscountUtils, and then logs a click event.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.home.contract.PrivateCarContract;
import com.telroro.kanjiaestate.home.di.component.DaggerPrivateCarComponent;
import com.telroro.kanjiaestate.home.di.module.PrivateCarModule;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;
import com.telroro.kanjiaestate.home.presenter.PrivateCarPresenter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PublicDialogUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.textview.RiseNumberTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * initData calls mPresenter directly, so it relies on setupFragmentComponent having already
 * injected the presenter.
 */
public class PrivateCarFragment extends AppSupportFragment<PrivateCarPresenter> implements PrivateCarContract.View {

    /**埋点  页面名*/
    public static final String CONSTANTS_PAGE_NAME = "p_reservation_car_see_house";
    /**
     * Bundle keys the search screen's result must use; onFragmentResult reads both of them with an
     * empty-string default.
     */
    public static final String BUNDLE_BUILDING_ID = "building_id";
    public static final String BUNDLE_BUILDING_DESC = "building_desc";
    /**
     * Passed to startForResult and matched in onFragmentResult; results carrying any other code
     * are ignored.
     */
    private static final int REQUEST_CODE_SEARCH = 1;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_private_car_time)
    TextView mPrivateCarTime;
    @BindView(R.id.tv_private_car_building_search)
    TextView mPrivateCarBuildingSearch;
    @BindView(R.id.tv_client_count)
    RiseNumberTextView mTvClientCount;
    @BindView(R.id.tv_money_per_capita)
    TextView mTvMoneyPerCapita;
    @BindView(R.id.tv_private_car_support_all)
    TextView mTvSupportAll;
    @BindView(R.id.tv_private_car_support_detail)
    TextView mTvSupportDetail;
    @BindView(R.id.rg_private_car_gender)
    RadioGroup mRgPrivateCarGender;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    private TimePickerView mPvTime;
    /**
     * Stays empty until a building is chosen. When the id is empty, the order event omits
     * project_id and the leave-phone map falls back to query.
     */
    private String mBuildingId = "";
    private String mBuildingDesc = "";
    /**
     * mTime holds the display text and mEventTime the yyyy-MM-dd form used in analytics. Both stay
     * null until the picker confirms a date.
     */
    private String mTime;
    private String mEventTime;
    /**
     * Set by submit: 1 for men, 2 for women, -1 when nothing is checked. submit returns early on
     * -1, so the discount and analytics code it reaches always sees 1 or 2.
     */
    private int mGender;
    /**
     * Null until getPrivateCarSuccess runs; both support links check for null before reading it.
     */
    private PrivateCarEntity mPrivateCarEntity;
    @BindView(R.id.tv_private_car_free)
    TextView tvPrivateCarFree;
    @BindView(R.id.tv_private_car_employee)
    TextView tvPrivateCarEmployee;
    @BindView(R.id.tv_private_car_building)
    TextView tvPrivateCarBuilding;
    @BindView(R.id.tv_private_car_support)
    TextView tvPrivateCarSupport;
    @BindView(R.id.tv_private_car_support_des)
    TextView tvPrivateCarSupportDes;

    /**
     * Return a new instance of fragment
     *
     * @return
     */
    public static PrivateCarFragment newInstance() {
        return new PrivateCarFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        /**
         注入
         */
        DaggerPrivateCarComponent
                .builder()
                .appComponent(appComponent)
                .privateCarModule(new PrivateCarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_private_car, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initABTestShow();
        // Passing null shows the "0元" fallback right away, so the line is filled before page data
        // arrives.
        setMoneyPerCapita(null);
        initTimeCheck();
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    onBackPressedSupport();
                }
            }
        });
        // The answer arrives through getPrivateCarSuccess or getPrivateCarFail.
        mPresenter.initPrivateCar();
    }

    private void initABTestShow() {
        // Only the exact stored value "B" shows these seven views; any other value hides all of
        // them.
        if(SPUtils.get("ab_test_type").equals("B")){
            tvPrivateCarFree.setVisibility(View.VISIBLE);
            tvPrivateCarEmployee.setVisibility(View.VISIBLE);
            tvPrivateCarBuilding.setVisibility(View.VISIBLE);
            tvPrivateCarSupport.setVisibility(View.VISIBLE);
            mTvSupportAll.setVisibility(View.VISIBLE);
            tvPrivateCarSupportDes.setVisibility(View.VISIBLE);
            mTvSupportDetail.setVisibility(View.VISIBLE);
        }else{
            tvPrivateCarFree.setVisibility(View.GONE);
            tvPrivateCarEmployee.setVisibility(View.GONE);
            tvPrivateCarBuilding.setVisibility(View.GONE);
            tvPrivateCarSupport.setVisibility(View.GONE);
            mTvSupportAll.setVisibility(View.GONE);
            tvPrivateCarSupportDes.setVisibility(View.GONE);
            mTvSupportDetail.setVisibility(View.GONE);
        }
    }

    private void initTimeCheck() {
        Calendar startCalendar = Calendar.getInstance();
        // The allowed range runs from tomorrow to 30 days from today, both read from the device
        // clock when the picker is built. For example, a picker built on the 1st of a 31-day month
        // allows the 2nd through the 31st.
        startCalendar.add(Calendar.DAY_OF_YEAR, 1);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DAY_OF_YEAR, 30);

        // The listener sets the label, mTime and mEventTime together, so all three always describe
        // the same chosen date.
        mPvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pattern uses the default locale: a four-digit year, then a two-digit month
                // and day, each followed by its unit character.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                mTime = simpleDateFormat.format(date);
                mPrivateCarTime.setText(mTime);
                SimpleDateFormat eventDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                mEventTime = eventDateFormat.format(date);
            }
        })
                .setSubmitColor(getResources().getColor(R.color.colorKanJia))
                .setCancelColor(getResources().getColor(R.color.colorKanJia))
                .setRangDate(startCalendar, endCalendar)
                .build();
    }

    /**
     * Handles the five clickable views bound in the view binding. Every branch, including the
     * toast branches, falls through to the click tracking at the end.
     */
    @OnClick({R.id.tv_private_car_time, R.id.tv_private_car_building_search, R.id.tv_private_car_support_all, R.id.tv_private_car_support_detail, R.id.tv_ok})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_private_car_time:
                mPvTime.show();
                break;
            case R.id.tv_private_car_building_search:
                // Pre-fills the search screen with the current building label. The chosen building
                // comes back through onFragmentResult under REQUEST_CODE_SEARCH.
                startForResult(PrivateCarSearchFragment.newInstance(mPrivateCarBuildingSearch.getText().toString().trim()), REQUEST_CODE_SEARCH);
                buryPointJumpPrivateCarSearchFragment();
                break;
            case R.id.tv_private_car_support_all:
                // The link opens only after page data has arrived with a non-empty URL; otherwise
                // a short toast is shown instead.
                if (mPrivateCarEntity != null && !TextUtils.isEmpty(mPrivateCarEntity.getGuaranteeUrl())) {
                    goWebViewActivity(mPrivateCarEntity.getGuaranteeUrl());
                    buryPointSupportAll(mPrivateCarEntity.getGuaranteeUrl());
                } else {
                    ToastUtils.showShort("全部保障跳转失败");
                }
                break;
            case R.id.tv_private_car_support_detail:
                if (mPrivateCarEntity != null && !TextUtils.isEmpty(mPrivateCarEntity.getDetailUrl())) {
                    goWebViewActivity(mPrivateCarEntity.getDetailUrl());
                    buryPointSupportDetail(mPrivateCarEntity.getDetailUrl());
                } else {
                    ToastUtils.showShort("详情条款跳转失败");
                }
                break;
            case R.id.tv_ok:
                submit();
                break;
            default:
                break;
        }
        // Runs for every case, including default and the toast branches.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 预提交
     */
    private void submit() {
        // Reset on each call, so an unchecked group reads as -1 rather than as a previous choice.
        mGender = -1;
        switch (mRgPrivateCarGender.getCheckedRadioButtonId()) {
            case R.id.rb_gender_men:
                mGender = 1;
                break;
            case R.id.rb_gender_women:
                mGender = 2;
                break;
            default:
                break;
        }
        // Whether a date was chosen is judged from the label text, not from mEventTime.
        String time = mPrivateCarTime.getText().toString();
        // The checks go from most missing to least: both missing, then gender alone, then date
        // alone. Each shows its own toast and returns early.
        if (mGender == -1 && TextUtils.isEmpty(time)) {
            ToastUtils.showShort(R.string.private_car_nomal_toast);
            return;
        }

        if (mGender == -1) {
            ToastUtils.showShort(R.string.private_car_gender_toast);
            return;
        }

        if (TextUtils.isEmpty(time)) {
            ToastUtils.showShort(R.string.private_car_date_toast);
            return;
        }
        // The discount flow starts before the click event is logged.
        setDiscountLogic();
        buryPointOrder();
    }

    /**
     * 折扣逻辑
     */
    private void setDiscountLogic() {
        // Gender and building description travel in the dialog request. The building id goes
        // separately into the discount object and is empty when no building was chosen.
        DialogRequestBean.RequrieInfo requrieInfo = new DialogRequestBean.RequrieInfo();
        requrieInfo.setSexType(mGender);
        requrieInfo.setProjectDesc(mBuildingDesc);
        // The leave-phone map is built at this call, so it captures the date, building and gender
        // as they are at submit time.
        DiscountUtils.setDiscount(getContext(),getFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                DiscountFactory.makeDiscountForSeeHouseSex("900088", mBuildingId,
                        mGender, CONSTANTS_PAGE_NAME, new DialogRequestBean(requrieInfo),buryPointOrderLeaveConfirm()));
    }

    /**
     * 预约弹框
     * @return
     */
    private Map buryPointOrderLeaveConfirm() {
        // The project id takes priority over the description: only one of project_id or query is
        // added. buryPointOrder, by contrast, can add both.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PrivateCarFragment.CONSTANTS_PAGE_NAME);
        map.put("toPage", PrivateCarFragment.CONSTANTS_PAGE_NAME);
        map.put("fromItem",  "i_confirm_leave_phone");
        if (mEventTime != null && !TextUtils.isEmpty(mEventTime)) {
            map.put("see_house_time", mEventTime);
        }
        if (!TextUtils.isEmpty(mBuildingId)) {
            map.put("project_id", mBuildingId);
        } else if (!TextUtils.isEmpty(mBuildingDesc)) {
            map.put("query", mBuildingDesc);
        }
        map.put("gender", mGender);
        return map;
    }

    /**
     * 取消免打扰
     */
    private void cancelDisturb() {
        // When the user agrees in this dialog, the same discount flow as submit runs with the
        // current field values, and gender and date are not checked again.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PrivateCarFragment.CONSTANTS_PAGE_NAME);
        map.put("toPage", PrivateCarFragment.CONSTANTS_PAGE_NAME);
        PublicDialogUtils.createDisturbDialog(getContext(),getFragmentManager(), map, new PublicDialogUtils.onDisturbYesListener() {
            @Override
            public void disturbYesListener() {
                setDiscountLogic();
            }
        });
    }

    /**
     * 预约埋点
     */
    private void buryPointOrder() {
        // Unlike the leave-phone map, project_id and query can both be present. login_state is 1
        // when logged in and 2 otherwise.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PrivateCarFragment.CONSTANTS_PAGE_NAME);
        map.put("toPage", PrivateCarFragment.CONSTANTS_PAGE_NAME);
        map.put("fromItem",  "i_leave_phone_entry");
        map.put("op_type", "900088");
        if (mEventTime != null && !TextUtils.isEmpty(mEventTime)) {
            map.put("see_house_time", mEventTime);
        }
        if (!TextUtils.isEmpty(mBuildingId)) {
            map.put("project_id", mBuildingId);
        }
        if (!TextUtils.isEmpty(mBuildingDesc)) {
            map.put("query", mBuildingDesc);
        }
        map.put("gender", mGender);
        if(LoginManager.isLogin()){
            map.put("login_state", 1);
        }else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here and never reaches the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes the hosting activity, not just this fragment.
        _mActivity.finish();
    }

    @Override
    public void getPrivateCarSuccess(PrivateCarEntity entity) {
        // The entity is kept so onClick can read the two support URLs later.
        mPrivateCarEntity = entity;
        setClientCount(entity.getTotalPeople());
        setMoneyPerCapita(entity.getAverageSaveMoney());
    }

    private void setClientCount(String clientCount){
        // Null or empty shows a static "0". Any other value must parse as a decimal int for
        // Integer.valueOf, and the view then counts up to it over two seconds.
        if (TextUtils.isEmpty(clientCount)) {
            mTvClientCount.setText("0");
        } else {
            mTvClientCount.withNumber(Integer.valueOf(clientCount));
            mTvClientCount.setDuration(2000L);
            mTvClientCount.start();
        }
    }

    private void setMoneyPerCapita(String moneyPerCapita) {
        // The fallback carries its own unit, so the format string receives the value exactly as
        // given.
        if (TextUtils.isEmpty(moneyPerCapita)) {
            moneyPerCapita = "0元";
        }
        mTvMoneyPerCapita.setText(getString(R.string.private_car_money_per_capita, moneyPerCapita));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getPrivateCarFail(String msg, int code) {
        // Only shows a long toast; the counter and money text keep their initial values.
        ToastUtils.showLong(msg);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A cancelled result or missing data leaves the current building unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_SEARCH:
                    // Missing keys become empty strings, which replaces any earlier choice.
                    mBuildingId = data.getString(PrivateCarFragment.BUNDLE_BUILDING_ID, "");
                    mBuildingDesc = data.getString(PrivateCarFragment.BUNDLE_BUILDING_DESC, "");
                    // The label also becomes the query for the next search screen.
                    mPrivateCarBuildingSearch.setText(mBuildingDesc);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 全部保障埋点
     * @param url
     */
    private void buryPointSupportAll(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PrivateCarFragment.CONSTANTS_PAGE_NAME);
        map.put("fromModule", "m_julive_security");
        map.put("fromItem", "i_julive_security_entry");
        map.put("toPage", "p_webview");
        // A null URL is logged as an empty string.
        map.put("to_url", url == null ? "" : url);
        Statistics.onEvent("e_click_julive_security_entry", map);
    }

    /**
     * 详情条款埋点
     * @param url
     */
    private void buryPointSupportDetail(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PrivateCarFragment.CONSTANTS_PAGE_NAME);
        map.put("fromModule", "m_julive_security");
        map.put("fromItem", "i_view_the_details");
        map.put("toPage", "p_webview");
        map.put("to_url", url == null ? "" : url);
        map.put("type", "7");
        Statistics.onEvent("e_cilck_view_the_details", map);
    }

    /**
     * 搜索页跳转埋点
     */
    private void buryPointJumpPrivateCarSearchFragment() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage",PrivateCarFragment.CONSTANTS_PAGE_NAME);
        map.put("fromItem","i_search_project_entry");
        map.put("toPage", "p_select_project");
        Statistics.onEvent("e_click_search_project_entry", map);
    }

    /**
     * 跳转到公共WebView页面
     * @param url
     */
    private void goWebViewActivity(String url) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        // The URL is passed under the extra key web_view_url.
        intent.putExtra("web_view_url", url);
        startActivity(intent);
    }
}
