/*
 * Shows a booking form for a special-car house viewing, where the user picks a gender and a
 * contact date and then presses confirm. initViews builds the date picker. loadData asks the
 * presenter for data, which comes back through specialCarSuccess to fill the booked-count line.
 * onClick stores the gender fields and the picked date in activity state. A confirm press logs an
 * analytics event at once and runs the login check, then an optional do-not-disturb dialog, then
 * the discount dialog, and the date, gender and page name feed both analytics maps and the
 * discount request.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ISpecialCarSeeHouseView;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;
import com.telroro.kanjiaestate.presenter.SpecialCarSeeHousePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PublicDialogUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@EPageView(pageName = "p_reservation_car_see_house")
public class SpecialCarSeeHouseActivity extends MvpActivity<IEmptyReqPresenter> implements ISpecialCarSeeHouseView {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.ck_man)
    CheckBox ckMan;
    @BindView(R.id.ck_woman)
    CheckBox ckWoman;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.iv_check_data)
    ImageView ivCheckData;
    @BindView(R.id.bt_order_confirm)
    Button btOrderConfirm;

    /**
     * Built in initViews through initTimeCheck and only shown from onClick, so initViews must run
     * before any date click is handled.
     */
    private TimePickerView mPvTime;
    /**
     * Picked date in yyyy-MM-dd form; it stays null until the picker's select callback fires, and
     * while it is null or empty showOrderLogic shows a toast instead of continuing.
     */
    private String mTime;
    /**
     * Gender label for the analytics maps; onClick keeps it in step with mSexType (1 for 男, 2 for
     * 女) and mPosition (0 or 1), and all three start on the 男 choice.
     */
    private String mSex = "男";
    private int mSexType = 1;
    private int mPosition = 0;
    private final String mPageName = "p_reservation_car_see_house";

    @Override
    protected IEmptyReqPresenter createPresenter(IBaseView baseView) {
        return new SpecialCarSeeHousePresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.emptyReq();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_special_car_see_house;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.order_special_car_see_house);
        ivCheckData.setVisibility(View.VISIBLE);
        tvData.setText(R.string.confirm_contact_time);
        initTimeCheck();
    }

    @Override
    public void specialCarSuccess(SpecialCarSeeHouseRes data) {
        if (data != null) {
            String total_people = data.total_people;
            // With a missing or empty count the label keeps whatever text the layout gave it.
            if (total_people != null && !TextUtils.isEmpty(total_people)) {
                tvOrderNum.setText("已有 " + total_people + " 人成功预约免费专车");
            }
        }
    }

    /**
     * One handler for all six bound views, dispatching by id; every path, including unmatched ids,
     * ends with the analytics click hook.
     */
    @OnClick({R.id.tv_data, R.id.ck_man, R.id.ck_woman, R.id.iv_check_data, R.id.bt_order_confirm, R.id.iv_back_pic})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_data://请选择时间
                //查看时间
                mPvTime.show();
                break;
            case R.id.iv_check_data://请选择时间
                //查看时间
                mPvTime.show();
                break;
            case R.id.bt_order_confirm:
                //点击报名
                showOrderLogic();
                // Logged on every confirm press, whatever the outcome of the login and date checks
                // started by showOrderLogic.
                buryPointOrder();
                break;
            // A CheckBox flips its own state before its click listener runs, so both boxes are set
            // explicitly; this keeps exactly one checked even when the already checked box is
            // tapped again.
            case R.id.ck_man://性别
                //男
                ckMan.setChecked(true);
                ckWoman.setChecked(false);
                mSex = "男";
                mSexType = 1;
                mPosition = 0;
                break;
            case R.id.ck_woman://性别
                ckMan.setChecked(false);
                ckWoman.setChecked(true);
                //女
                mSex = "女";
                mSexType = 2;
                mPosition = 1;
                break;
            case R.id.iv_back_pic://返回
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * When the login check reports completion, a missing date shows a toast and stops. Otherwise a
     * user whose no-disturb flag is 1 sees the disturb dialog first, and any other user goes
     * straight to the discount dialog.
     */
    private void showOrderLogic() {

        LoginManager.checkLogin(this, -1, new OnLoginListener() {
            @Override
            public void onLoginComplete(int ResultCode) {
                if (mTime != null && !TextUtils.isEmpty(mTime)) {
                    if (1 == LoginManager.getUserNoDisturb()) {
                        cancelDisturb();
                    } else {
                        setDiscountLogic();
                    }
                } else {
                    XToast.showShort(SpecialCarSeeHouseActivity.this, R.string.order_special_car_see_time);
                }
            }
        });
    }

    /**
     * The discount step runs only from the dialog's yes callback, so if that callback never fires,
     * no discount request is made.
     */
    private void cancelDisturb() {
        Map<String, Object> refer = new HashMap<>();
        refer.put("fromPage", mPageName);
        refer.put("toPage", mPageName);
        PublicDialogUtils.createDisturbDialog(SpecialCarSeeHouseActivity.this, getSupportFragmentManager(), refer, new PublicDialogUtils.onDisturbYesListener() {
            @Override
            public void disturbYesListener() {
                setDiscountLogic();
            }
        });
    }

    /**
     * The request takes the current mSexType, for example 2 after tapping the woman box, and a
     * confirm map built fresh at this moment.
     */
    private void setDiscountLogic() {
        // "900088" here must match the op_type logged in buryPointOrder; the confirm map carries
        // the date and gender of this press.
        DialogRequestBean.RequrieInfo requrieInfo = new DialogRequestBean.RequrieInfo();
        requrieInfo.setSexType(mSexType);
        DiscountUtils.setDiscount(this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                DiscountFactory.makeDiscountForSeeHouseSex("900088", "", mSexType, mPageName,
                        new DialogRequestBean(requrieInfo), buryPointOrderLeaveConfirm()));
    }

    /**
     * see_house_time is left out when no date was picked, and gender carries the label string
     * rather than the numeric type.
     */
    private Map<String, Object> buryPointOrderLeaveConfirm() {
        Map<String, Object> refer = new HashMap<>();
        refer.put("fromPage", mPageName);
        refer.put("toPage", mPageName);
        refer.put("fromItem", "i_confirm_leave_phone");
        if (mTime != null && !TextUtils.isEmpty(mTime)) {
            refer.put("see_house_time", mTime);
        }
        refer.put("gender", mSex);
        return refer;
    }

    /**
     * fromItemIndex is mPosition as text, for example "1" after choosing 女; login_state is 1 when
     * LoginManager.isLogin() is true at the moment of the press, else 2.
     */
    private void buryPointOrder() {
        Map<String, Object> refer = new HashMap<>();
        refer.put("fromPage", mPageName);
        refer.put("toPage", mPageName);
        refer.put("fromItem", "i_leave_phone_entry");
        refer.put("fromItemIndex", String.valueOf(mPosition));
        refer.put("op_type", "900088");
        if (mTime != null && !TextUtils.isEmpty(mTime)) {
            refer.put("see_house_time", mTime);
        }
        refer.put("gender", mSex);
        if (LoginManager.isLogin()) {
            refer.put("login_state", 1);
        } else {
            refer.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", refer);
    }

    /**
     * The allowed range starts one day after the current time and ends thirty days after it; a
     * selection is formatted by getTime, stored in mTime and shown in tvData.
     */
    private void initTimeCheck() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_YEAR, 1);//从第二天开始
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 30);//最多往后推30天
        //时间选择器
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTime = getTime(date);
                tvData.setText(mTime);
            }
        })
                .setSubmitColor(getResources().getColor(R.color.colorKanJia))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorKanJia))//取消按钮文字颜色
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * Keeps only year, month and day, formatted with a new SimpleDateFormat on each call using the
     * default locale and time zone.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
