/*
 * Runs a "help me find a home" form: the user chooses a price range, districts, room types and
 * special requirements and leaves a phone number, which is sent as one order through
 * UserModel.discount. The injected presenter loads the available options and hands them back
 * through refreshUI, which stores them in mFilterRecord and builds the price slider, tag layouts
 * and district sheet. Tag and sheet clicks write chosen indices into shared Integer sets.
 * handleFilterCondition later turns those indices back into Condition objects and id lists, so it
 * depends on refreshUI having run first. An A/B flag fixed in the constructor picks either a
 * phone-plus-captcha layout, which may log the user in first, or a phone-only layout that submits
 * directly.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.di.component.DaggerSeekHouseComponent;
import com.telroro.kanjiaestate.house.di.module.SeekHouseModule;
import com.telroro.kanjiaestate.house.model.entity.Condition;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.telroro.kanjiaestate.house.presenter.SeekHousePresenter;
import com.telroro.kanjiaestate.house.view.adapter.SeekHouseAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import com.telroro.kanjiaestate.widget.inputfilter.MinMaxInputFilter;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Form screen that acts as the SeekHouseContract view, so the presenter can push options into
 * refreshUI, report a login through loginSuccess and toggle the page loading state.
 */
@EPageView(pageName = "p_help_find_room")
@SensorsDataFragmentTitle(title = "帮我找房")
public class SeekHouseFragment extends AppSupportFragment<SeekHousePresenter>
        implements SeekHouseContract.View {
    /*************************** resources ****************************/

    private static final String PAGE_NAME = "p_help_find_room";

    /*************************** views ****************************/
    //标题栏
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    //选择价格布局
    @BindView(R.id.rl_price)
    RelativeLayout mPriceLayout;
    //价格文本
    @BindView(R.id.tv_price)
    TextView mPriceText;
    //价格进度条
    @BindView(R.id.rsb_price)
    RangeSeekBar mPriceBar;
    //选择区域布局
    @BindView(R.id.rl_district)
    RelativeLayout mDistrictLayout;
    //区域文本
    @BindView(R.id.tv_district)
    TextView mDistrictText;
    //选择房屋类型布局
    @BindView(R.id.rl_room_type)
    RelativeLayout mRoomTypeLayout;
    //房屋类型流式布局
    @BindView(R.id.tfl_room_type)
    TagFlowLayout mRoomTypeFlow;
    //选择特殊要求布局
    @BindView(R.id.rl_special)
    RelativeLayout mSpecialLayout;
    //特殊要求流式布局
    @BindView(R.id.tfl_special)
    TagFlowLayout mSpecialFlow;
    //手机号码编辑框（不做改变）
    @BindView(R.id.et_mobile)
    EditText mMobileText;
    //清除手机号码按钮（不做改变）
    @BindView(R.id.iv_clear_mobile)
    ImageView mClearMobile;
    //验证码编辑框（不做改变）
    @BindView(R.id.et_captcha)
    EditText mCaptchaText;
    //验证码（不做改变）
    @BindView(R.id.tv_count_down)
    TextView mCountDown;
    //手机登录layout (不做改变)
    @BindView(R.id.layout_contact)
    RelativeLayout mContactLayout;
    //提交按钮
    @BindView(R.id.btn_confirm)
    TextView mConfirmButton;
    //无验证码的手机号编辑框
    @BindView(R.id.et_mobile_new)
    EditText mNewMobileText;
    //无验证码的联系方式Layout
    @BindView(R.id.layout_contact_new)
    RelativeLayout mNewContactLayout;
    //清除无验证码的手机号编辑框
    @BindView(R.id.iv_clear_mobile_new)
    ImageView mNewClearMobile;

    /************************** local variables **************************/

    //页面加载状态管理器
    private PageStateLayout mPageStateLayout;
    //加载进度框
    private Dialog mLoadingDialog;
    //倒计时对象
    private TimeCount mTime;
    // 区域弹框
    private BottomSheetDialog mBottomSheetDialog;
    //原始的手机号，当用户没有登录时，这个值是空的
    private String mInitialMobile;
    //手机号码
    private String mNewMobile = "";
    /**
     * Kept equal to mMobileText by its TextWatcher. submit blanks it when an initial mobile
     * exists, and it is refilled when the response handler writes mInitialMobile back into the
     * field.
     */
    private String mMobile = "";
    //验证码
    private String mCaptcha = "";
    //价格
    private int mMinPrice, mMaxPrice;
    //已选择的区域参数
    private Set<Integer> mDistrictSet = new HashSet<>();
    //已选择的房型参数
    private Set<Integer> mRoomTypeSet = new HashSet<>();
    //已选择的特殊要求参数
    private Set<Integer> mSpecialSet = new HashSet<>();
    //本地筛选记录
    private RequireOptionsEntity.Filter mFilterRecord;

    //区域参数
    private List<String> mDistricts = new ArrayList<>();
    //特殊要求参数
    private List<String> mOtherRequirements = new ArrayList<>();
    //房型参数
    private List<String> mHouseTypes = new ArrayList<>();
    //操作类型
    private String mOpType;
    //是否显示验证码
    private boolean mHasVerificationCode;
    //页面进入时间
    private long mTimeStart;
    //页面离开时间
    private long mTimeEnd;


    public SeekHouseFragment() {
        // The flag is read once, at construction, so the contact layout, the confirm branch and
        // the op type stay fixed for the fragment's lifetime.
        mHasVerificationCode = ABTestHelper.hasHelpFindRoomCode(PAGE_NAME);
        // The op type is sent with the order request and with both leave-phone analytics events,
        // so submissions and events carry the same value for the same variant.
        mOpType = mHasVerificationCode ? "900083" : "900338";
    }

    /**
     * Takes no arguments. All data comes later from the presenter.
     */
    public static SeekHouseFragment newInstance() {
        return new SeekHouseFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects mPresenter,
        // which initData and onClick call.
        DaggerSeekHouseComponent
                .builder()
                .appComponent(appComponent)
                .seekHouseModule(new SeekHouseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start of the visible period whose length onStop reports as view_time.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops any captcha countdown started from the send-code button, so it does not keep
        // running while the page is stopped.
        if (mTime != null) {
            mTime.cancel();
        }
        mTimeEnd = System.currentTimeMillis();

        // The double-brace map is an anonymous HashMap subclass. view_time is in milliseconds, for
        // example onStart at 10000 and onStop at 25000 gives 15000.
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {{
            put("fromPage", PAGE_NAME);
            put("toPage", PAGE_NAME);
            put("view_time", mTimeEnd - mTimeStart);
        }});
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment machinery adds the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_house_seek, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the left title button is handled, and it goes through the normal back handling.
        mTitleBar.setListener(((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        }));

        //页面状态管理器初始化
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
        // Shown and hidden by discount around the order request.
        mLoadingDialog = new LoadingDialog(mContext);

        // Watchers are registered before initContactView fills in the saved mobile. That setText
        // fires them, so mMobile or mNewMobile holds the prefilled number; in the reverse order
        // both fields would stay empty.
        initListener();
        initContactView(LoginManager.isLogin());

        // The options arrive asynchronously in refreshUI. Until then mFilterRecord is unset and
        // the sections keep their layout defaults.
        mPresenter.getRequireOptions();
    }

    /**
     * Mirrors the three edit boxes into fields and drives the clear buttons and the captcha
     * visibility.
     */
    private void initListener() {
        mMobileText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field value is what checkMobile, login and submit read, not the EditText
                // itself.
                mMobile = s.toString();
                int length = s.toString().length();
                if (length > 0) {
                    mClearMobile.setVisibility(View.VISIBLE);
                } else {
                    // Once the box is emptied, the initial mobile is forgotten, so typing 11
                    // digits afterwards no longer hides the captcha row.
                    if (length == 0) {
                        mInitialMobile = "";
                    }
                    mClearMobile.setVisibility(View.INVISIBLE);
                }

                // A prefilled number that contains "*" and is still 11 characters long hides the
                // captcha row. Deleting one character (length 10) or clearing the box brings it
                // back, because the account number can then no longer be used without a code.
                if (!TextUtils.isEmpty(mInitialMobile) && mInitialMobile.contains("*") && length == 11) {
                    mCountDown.setVisibility(View.GONE);
                    mCaptchaText.setVisibility(View.GONE);
                } else {
                    mCountDown.setVisibility(View.VISIBLE);
                    mCaptchaText.setVisibility(View.VISIBLE);
                }
            }
        });

        mCaptchaText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The value checkCaptcha and login read; submit may blank it.
                mCaptcha = s.toString();
            }
        });
        mNewMobileText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Phone-only variant: there is no captcha row to toggle, only the clear button.
                mNewMobile = s.toString();
                if (s.toString().length() > 0) {
                    mNewClearMobile.setVisibility(View.VISIBLE);
                } else {
                    mNewClearMobile.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Exactly one of the two contact layouts is visible, chosen by the A/B flag. Only a logged-in
     * user gets a prefilled number.
     */
    private void initContactView(boolean isLogin) {
        //根据AB测试值 处理UI
        if (mHasVerificationCode) {
            mContactLayout.setVisibility(View.VISIBLE);
            mNewContactLayout.setVisibility(View.GONE);
        } else {
            mContactLayout.setVisibility(View.GONE);
            mNewContactLayout.setVisibility(View.VISIBLE);
        }
        if (isLogin) {
            if (mHasVerificationCode) {
                // mInitialMobile is assigned before setText so that the watcher, which fires
                // during setText, already sees it and can hide the captcha row for a masked
                // number.
                mInitialMobile = LoginManager.getUserInfo().mobile;
                mMobileText.setText(mInitialMobile);
                // Places the cursor after the prefilled text.
                mMobileText.setSelection(mMobileText.getText().length());
            } else {
                // The phone-only variant leaves mInitialMobile unset, so submit and the response
                // handler never treat this number as the account number.
                mNewMobileText.setText(LoginManager.getUserInfo().mobile);
                mNewMobileText.setSelection(mNewMobileText.getText().length());
            }
        }
    }

    /**
     * Single ButterKnife click handler for the six listed ids. Whichever branch runs, the click is
     * reported to the analytics helper at the end.
     */
    @OnClick({R.id.tv_price, R.id.rl_district, R.id.iv_clear_mobile, R.id.iv_clear_mobile_new, R.id.tv_count_down, R.id.btn_confirm})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            //选择价格
            case R.id.tv_price:
                // Recorded before the dialog opens, so it counts every tap on the price text, even
                // if the dialog is later closed.
                buryPointClickEditTotalBudgetEntry();
                // The bind callback prefills the dialog from the current price text. The click
                // callback validates the input and only then closes the dialog and moves the
                // slider.
                showTips(R.layout.dialog_house_seek_price,
                        holder -> {
                            //设置最低价格和最高价格输入框的过滤条件
                            EditText leastPriceEdit = holder.getView(R.id.et_min_price);
                            EditText mostPriceEdit = holder.getView(R.id.et_max_price);
                            //设置初始价格
                            String priceS = mPriceText.getText().toString().trim();
                            // Example: "100-300万" becomes "100-300" and splits into "100" and
                            // "300". The slider text "100万-不限" becomes "100-不限", so the max box
                            // shows "不限", which checkInputPrice maps to 1000.
                            priceS = priceS.replace("万", "");//去掉"万"字
                            if (!TextUtils.isEmpty(priceS) && priceS.contains("-")) {
                                String[] price = priceS.split("-");
                                if (price != null && price.length == 2) {
                                    leastPriceEdit.setText(price[0]);
                                    leastPriceEdit.setSelection(price[0].length());
                                    mostPriceEdit.setText(price[1]);
                                    mostPriceEdit.setSelection(price[1].length());
                                }
                            }

                            // Both boxes get the same 0 to 1000 filter, the value checkInputPrice
                            // substitutes for "不限".
                            leastPriceEdit.setFilters(new InputFilter[]{new MinMaxInputFilter(0, 1000)});
                            mostPriceEdit.setFilters(new InputFilter[]{new MinMaxInputFilter(0, 1000)});
                        },
                        (holder, view1, dialog) -> {
                            switch (view1.getId()) {
                                case R.id.btn_close:
                                    dialog.dismiss();
                                    break;
                                case R.id.btn_confirm:
                                    // checkInputPrice stores the parsed numbers into mMinPrice and
                                    // mMaxPrice as a side effect, and setProgress uses those fresh
                                    // values.
                                    if (checkInputPrice(holder.getView(R.id.et_min_price),
                                            holder.getView(R.id.et_max_price),
                                            holder.getView(R.id.tv_error_tips))) {
                                        mPriceBar.setProgress(mMinPrice, mMaxPrice);
                                        dialog.dismiss();
                                        // Logged after the slider is updated, so total_budget
                                        // reads the current price text.
                                        buryPointClickConfirm();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        },
                        true, R.id.btn_close, R.id.btn_confirm);
                break;
            //选择区域
            case R.id.rl_district:
                //弹出选择区域弹窗
                setBottomSheetDialog(true);
                break;
            //清空输入框
            case R.id.iv_clear_mobile:
                // Cleared before the text is emptied, so the watcher sees no initial mobile and
                // keeps the captcha row visible.
                mInitialMobile = "";
                mMobileText.setText("");
                mCaptchaText.setText("");
                break;
            //点击清空“联系方式的输入框”
            case R.id.iv_clear_mobile_new:
                mNewMobileText.setText("");
                break;
            //验证码发送
            case R.id.tv_count_down:
                // A code is requested only for a number that passes checkMobile. Each tap makes a
                // new 60-second TimeCount on mCountDown, and only the latest one is kept for the
                // cancel calls.
                if (checkMobile(mMobile)) {
                    mTime = new TimeCount(60L, mCountDown);

                    //开启定时器
                    mTime.start();
                    //点击发送后，让验证码输入框获得焦点
                    mCaptchaText.requestFocus();
                    //请求获取验证码接口
                    mPresenter.getVerificationCode(mMobile);
                }
                break;
            //提交
            case R.id.btn_confirm:
                CommonUtils.handleDoubleClick(mConfirmButton, 2000);
                // Captcha variant: a logged-in user submits, and a logged-out user logs in first;
                // loginSuccess then calls submit. Phone-only variant: the order is sent directly
                // through discount, without a login step.
                if (mHasVerificationCode) {
                    if (LoginManager.isLogin()) {
                        // Short-circuit order matters: with a prefilled account number of 11
                        // characters, no checks or toasts run. Otherwise both number and code must
                        // pass, and each failing check shows its own toast.
                        if ((!TextUtils.isEmpty(mInitialMobile) && mMobile.length() == 11) || (checkMobile(mMobile) && checkCaptcha(mCaptcha))) {
                            submit();
                        }
                    } else {
                        login();
                    }
                } else {
                    // A masked account number is sent as empty mobile and captcha. Any other entry
                    // must pass checkMobile, or it is rejected with a toast.
                    if (LoginManager.isLogin() && mNewMobile.contains("*")) {
                        discount("", "");
                    } else if (checkMobile(mNewMobile)) {
                        discount(mNewMobile, "");
                    }
                }
                // Logged on every confirm tap, including taps rejected by validation, and after
                // discount has already rebuilt the id lists.
                buryPointClickLeavePhoneEntry();
                break;
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 登录
     */
    private void login() {
        // Validation runs before the presenter call. On success the presenter calls back into
        // loginSuccess.
        if (checkMobile(mMobile) && checkCaptcha(mCaptcha)) {
            mPresenter.login(mMobile, mCaptcha);
        }
    }

    /**
     * 校验手机号
     */
    private boolean checkMobile(String mobile) {
        // Short input gets its own message first. Input of 11 or more characters then goes through
        // EditUtils.isPhoneNO.
        if (mobile.length() < 11) {
            ToastUtils.showShort(R.string.phone_number_show_right_number);
            return false;
        }

        if (!EditUtils.isPhoneNO(mobile)) {
            ToastUtils.showShort(R.string.phone_number_not_legal);
            return false;
        }
        return true;
    }

    /**
     * 校验验证码
     */
    private boolean checkCaptcha(String captcha) {
        // Only the length is checked: exactly 4 characters.
        if (captcha.length() != 4) {
            ToastUtils.showShort(R.string.vertify_code_show_right);
            return false;
        }
        return true;
    }

    /**
     * 价格输入框内容校验
     */
    private boolean checkInputPrice(EditText leastPriceEdit, EditText mostPriceEdit, TextView tipsText) {
        // Order of checks: "不限" is mapped to 1000, then Chinese text, then empty boxes, then min
        // above max. Example: "200" and "150" is rejected; "50" and "不限" stores 50 and 1000.
        String leastPrice = leastPriceEdit.getText().toString().trim();
        String mostPrice = mostPriceEdit.getText().toString().trim();
        if ("不限".equals(mostPrice)) mostPrice = "1000";
        //校验输入是否带中文
        if (RegexUtils.isZh(leastPrice) || RegexUtils.isZh(mostPrice)) {
            tipsText.setText("* 总价预算仅支持输入数字");
            return false;
        }
        //校验输入框内容是否为空
        if (TextUtils.isEmpty(leastPrice) || TextUtils.isEmpty(mostPrice)) {
            tipsText.setText("* 请输入价格");
            return false;
        }

        //比较最低价和最高价的大小
        if (Integer.parseInt(leastPrice) > Integer.parseInt(mostPrice)) {
            tipsText.setText("* 最高价格不能低于最低价格");
            return false;
        }
        // Fields are written only after every check has passed, so a rejected dialog leaves the
        // previous range in place.
        mMinPrice = Integer.parseInt(leastPrice);
        mMaxPrice = Integer.parseInt(mostPrice);
        return true;
    }


    /**
     * 提交选房需求
     */
    private void submit() {
        // The login state passed to the callback is not read. Since mMobile and mCaptcha are
        // fields, blanking them here lasts until the response handler writes the initial mobile
        // back into the box.
        LoginManager.checkLogin(mContext, isLogin -> {
            //已有原始手机号时，不再传手机号和验证码
            if (!TextUtils.isEmpty(mInitialMobile)) {
                mMobile = "";
                mCaptcha = "";
            }
            discount(mMobile, mCaptcha);
        });
    }

    /**
     * 提交接口数据
     */
    private void discount(String mobile, String captcha) {
        //显示提交框
        showLoadingDialog(true);
        // Its return value is not needed here. It is called to refill mDistricts, mHouseTypes and
        // mOtherRequirements, which the next lines join into the request.
        handleFilterCondition();
        OrderLookRequest.Requrie requrie = new OrderLookRequest.Requrie();
        requrie.min_price = String.valueOf(mMinPrice);
        requrie.max_price = String.valueOf(mMaxPrice);
        // Each list becomes one comma-separated string of Condition ids, for example ids "3" and
        // "7" become "3,7".
        requrie.district_ids = StringUtil.convertListToString(mDistricts, ",");
        requrie.summary = StringUtil.convertListToString(mHouseTypes, ",");
        requrie.app_help_special = StringUtil.convertListToString(mOtherRequirements, ",");

        UserModel userModel = new UserModel();
        // The second argument is always empty here. The op type follows the A/B variant chosen in
        // the constructor.
        userModel.discount(requrie, "", mOpType, mobile, captcha, new ICallback<ResponseBean<DiscountBean>>() {
            @Override
            public void onCompleted(ResponseBean<DiscountBean> t) {
                //将用户提交订单情况，保存到SP中
                SPUtils.put(mContext, SPUtils.CAN_ORDER, t.data.can_order);
                showLoadingDialog(false);

                // leave_phone_state is "3" for code 7002, "2" for 7001 and "1" for anything else.
                // onFailed reports "2" as well.
                if (t.code == 7002) {
                    buryPointLeavePhoneState(t.data.getOrderId(), "3");
                } else if (t.code == 7001) {
                    buryPointLeavePhoneState(t.data.getOrderId(), "2");
                } else {
                    buryPointLeavePhoneState(t.data.getOrderId(), "1");
                }

                // 1107 only shows a toast, 7001 shows the server's errMsg in a TipDialog, and any
                // other code opens the success dialog.
                if (t.code == 1107) {
                    showMessage("请手动输入联系方式，当前账号可能因在其他设备上登录而失效");
                } else if(t.code==7001) {

                    TipDialog dialog = new TipDialog(mContext);
                    dialog.show();
                    dialog.fillData(t.errMsg);

                } else {

                // 跳转到成功页面，查看筛选结果
                showTips(R.layout.dialog_house_seek_scan,
                        prepare -> prepare.setText(R.id.tv_content, "您的购房需求已收到，我们将尽快安排专业咨询师1v1为您推荐优质房源"),
                        (holder, view, dialog) -> {
                            switch (view.getId()) {
                                case R.id.btn_close:
                                    dialog.dismiss();
                                    break;
                                case R.id.btn_scan:
                                    buryPointClickViewResultEntry();
                                    // handleFilterCondition runs again at tap time, so the result
                                    // page gets the selection as it is when the button is tapped.
                                    SeekHouseResultFragment fragment = SeekHouseResultFragment.newInstance(handleFilterCondition());
                                    start(fragment);
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }, false,
                        R.id.btn_close, R.id.btn_scan);
            }

                //页面回退到之前状态
                if (mMobileText != null && !TextUtils.isEmpty(mInitialMobile)) {
                    mMobileText.setText(mInitialMobile);
                }
                if (mCaptchaText != null) mCaptchaText.setText("");

            }

            @Override
            public void onFailed(String message) {
                showLoadingDialog(false);
                //页面回退到之前状态
                if (mMobileText != null && !TextUtils.isEmpty(mInitialMobile)) {
                    mMobileText.setText(mInitialMobile);
                }
                if (mCaptchaText != null) mCaptchaText.setText("");
                // Without a response there is no order id, so the event records "-1".
                buryPointLeavePhoneState("", "2");
            }
        });
    }

    /**
     * 处理参数
     */
    private HashMap<String, List<Condition>> handleFilterCondition() {
        // Builds a map with up to four keys, price, district, room_type and special, from the
        // selected indices and refills the three id lists. Each list is cleared first, so earlier
        // analytics padding never reaches the request. Once any branch runs, mFilterRecord must
        // already be set by refreshUI.
        HashMap<String, List<Condition>> params = new HashMap<>(4);
        mDistricts.clear();
        mHouseTypes.clear();
        mOtherRequirements.clear();


        // 处理价格参数
        if (mMinPrice > 0 || mMaxPrice > 0) {
            List<Condition> conditionList = new ArrayList<>();
            //当最高价大于动态的最高值时，传0，表示不限
            if (mMaxPrice >= mFilterRecord.getPrice().getMax()) {
                conditionList.add(new Condition(String.valueOf(mMinPrice), mMinPrice + "万"));
                conditionList.add(new Condition("0", "不限"));
            } else {
                conditionList.add(new Condition(String.valueOf(mMinPrice), String.valueOf(mMinPrice)));
                conditionList.add(new Condition(String.valueOf(mMaxPrice), mMaxPrice + "万"));
            }
            params.put("price", conditionList);
        }

        // 处理区域参数
        if (mDistrictSet.size() > 0) {
            List<Condition> conditionList = new ArrayList<>();
            for (Integer index : mDistrictSet) {
                // The indices match getDistricts() because refreshUI removed its leading "0" entry
                // before the sheet adapter was built on the same list.
                Condition condition = mFilterRecord.getDistricts().get(index);
                conditionList.add(condition);
                mDistricts.add(condition.getId());
            }
            params.put("district", conditionList);
        }

        // 处理房屋类型参数
        if (mRoomTypeSet.size() > 0) {
            List<Condition> conditionList = new ArrayList<>();
            for (Integer index : mRoomTypeSet) {
                Condition condition = mFilterRecord.getRoomTypes().get(index);
                // "0" entries are skipped. If only that tag is selected, the key is still present
                // but with an empty list.
                if (condition != null && "0".equals(condition.getId()))
                    continue;
                conditionList.add(condition);
                mHouseTypes.add(condition.getId());
            }
            params.put("room_type", conditionList);
        }

        // 处理特殊要求参数
        if (mSpecialSet.size() > 0) {
            List<Condition> conditionList = new ArrayList<>();
            for (Integer index : mSpecialSet) {
                // Same "0" skipping as for room types, so the special requirements list can also
                // be present but empty.
                Condition condition = mFilterRecord.getSpecials().get(index);
                if (condition != null && "0".equals(condition.getId()))
                    continue;
                conditionList.add(condition);
                mOtherRequirements.add(condition.getId());
            }
            params.put("special", conditionList);
        }
        return params;
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 展示数据
     *
     * @param filter 具体内容
     */
    @Override
    public void refreshUI(final RequireOptionsEntity.Filter filter) {
        // A null filter leaves every section as it was, and mFilterRecord stays unset.
        if (filter != null) {
            this.mFilterRecord = filter;

            // 价格筛选设置
            if (filter.getPrice() != null) {
                final RequireOptionsEntity.Price price = filter.getPrice();
                // The starting range runs from the filter minimum to its current value, not its
                // maximum.
                mMinPrice = price.getMin();
                mMaxPrice = price.getCurrent();
                //设置价格文字
                mPriceText.setText(String.format("%s-%s万", mMinPrice, mMaxPrice));
                //设置进度的最大值、最小值
                mPriceBar.setRange(price.getMin(), price.getMax());
                //设置左右两个滑块的值
                mPriceBar.setProgress(price.getMin(), price.getCurrent());
                // Values are truncated to int. When max reaches the filter maximum, the text reads
                // like "50万-不限"; otherwise like "50-300万", the same format the price dialog parses
                // back.
                mPriceBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                    @Override
                    public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                        mMinPrice = (int) min;
                        mMaxPrice = (int) max;
                        if (mPriceText != null) {
                            mPriceText.setText(String.format("%s-%s",
                                    (mMaxPrice >= price.getMax()) ? (mMinPrice + "万") : mMinPrice,
                                    (mMaxPrice >= price.getMax()) ? "不限" : (mMaxPrice + "万")
                            ));
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                    }

                    @Override
                    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                    }
                });
                //显示价格总布局
                mPriceLayout.setVisibility(View.VISIBLE);
            } else {
                //隐藏价格总布局
                mPriceLayout.setVisibility(View.GONE);
            }

            //区域筛选设置
            if (filter.getDistricts() != null && filter.getDistricts().size() > 0) {
                // Changes the filter's own list, so the "不限" district entry exists only as the
                // sheet's separate text. Sheet positions, mDistrictSet indices and
                // handleFilterCondition lookups then all refer to the shortened list.
                if ("0".equals(filter.getDistricts().get(0).getId())) {
                    filter.getDistricts().remove(0);
                }
                // Created after the removal above, because createBottomSheetDialog reads
                // mFilterRecord.getDistricts().
                mBottomSheetDialog = createBottomSheetDialog();
                mDistrictLayout.setVisibility(View.VISIBLE);
            } else {
                mDistrictLayout.setVisibility(View.GONE);
            }

            //房屋类型筛选设置
            if (filter.getRoomTypes() != null && filter.getRoomTypes().size() > 0) {
                final SeekHouseAdapter adapter = new SeekHouseAdapter(mContext, filter.getRoomTypes());
                mRoomTypeFlow.setAdapter(adapter);
                if ("0".equals(filter.getRoomTypes().get(0).getId())) {
                    // The "0" tag is only shown as selected. mRoomTypeSet stays empty until the
                    // user taps a tag.
                    adapter.setSelectedList(0);
                }
                // The listener gets the fragment's own set instance, so its changes are what
                // handleFilterCondition reads.
                mRoomTypeFlow.setOnTagClickListener(new TagClickListener(mRoomTypeSet));
                mRoomTypeLayout.setVisibility(View.VISIBLE);
            } else {
                mRoomTypeLayout.setVisibility(View.GONE);
            }

            //特殊要求筛选设置
            if (filter.getSpecials() != null && filter.getSpecials().size() > 0) {
                // Same setup as room types, but with its own adapter and mSpecialSet.
                final SeekHouseAdapter adapter = new SeekHouseAdapter(mContext, filter.getSpecials());
                mSpecialFlow.setAdapter(adapter);
                if ("0".equals(filter.getSpecials().get(0).getId())) {
                    adapter.setSelectedList(0);
                }
                mSpecialFlow.setOnTagClickListener(new TagClickListener(mSpecialSet));
                mSpecialLayout.setVisibility(View.VISIBLE);
            } else {
                mSpecialLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 登录成功，提交需求
     */
    @Override
    public void loginSuccess() {
        // The account number is stored first, so submit blanks mMobile and mCaptcha and the server
        // uses the logged-in account.
        mInitialMobile = LoginManager.getUserInfo().mobile;
        submit();

        // Ties later analytics to the user id, then broadcasts the EventBus messages that other
        // screens listen for after a login.
        SensorsDataAPI.sharedInstance(mContext).login(LoginManager.getUserInfo().user_id);
        EventBus.getDefault().post(new EventBusBean("logging_changed"));
        EventBus.getDefault().post(new EventBusBean("updata_eastate"));
        EventBus.getDefault().post(new EventBusBean("updata_usercenter"));
        //上传之前浏览的楼盘
        EventBus.getDefault().post(new EventBusBean("add_user_browse"));
        //登录成功、如果有保存的用户点赞事件，触发上传用户点赞
        EventBus.getDefault().post(new EventBusBean("user_comment_like"));
        //登录成功、对楼盘点赞的顾问服务评论请求点赞
        EventBus.getDefault().post(new EventBusBean("consultant_comment_like"));
    }

    /**
     * 流式标签点击监听，id为"0"的标签表示不限
     */
    private static class TagClickListener implements TagFlowLayout.OnTagClickListener {
        /**
         * Shared with the fragment, which owns it and reads it when building the request.
         */
        private Set<Integer> mSet;

        public TagClickListener(Set<Integer> set) {
            this.mSet = set;
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            //点击效果的实现
            TagFlowLayout tfl = (TagFlowLayout) parent;
            // Adapter items must be Condition objects. Anything else fails the cast.
            Condition condition = (Condition) tfl.getAdapter().getItem(position);
            if (condition != null) {
                // Example: set {0}, tap 2 gives {2}; tap 2 again gives {}; tap the "0" tag gives
                // {0}. A non-"0" tap always removes position 0 first.
                if ("0".equals(condition.getId())) {
                    mSet.clear();
                    mSet.add(position);
                } else {
                    if (mSet.contains(0)) mSet.remove(0);
                    if (mSet.contains(position)) {
                        mSet.remove(position);
                    } else {
                        mSet.add(position);
                    }
                }
            }
            // The adapter selection is redrawn from the set after each tap, and returning true
            // consumes the click.
            tfl.getAdapter().setSelectedList(mSet);

            return true;
        }
    }

    /**
     * 创建区域弹窗
     */
    private BottomSheetDialog createBottomSheetDialog() {
        // The adapter selection acts as a draft. Only the confirm button copies it into
        // mDistrictSet, while the cancel button and dialog cancellation reset it to mDistrictSet.
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_house_seek_district_sheet, null);
        TagFlowLayout districtFlow = dialogView.findViewById(R.id.tfl_district);
        final SeekHouseAdapter adapter = new SeekHouseAdapter(mContext, mFilterRecord.getDistricts());
        districtFlow.setAdapter(adapter);
        // 不限
        final TextView notcheck = dialogView.findViewById(R.id.tv_not_check);
        notcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clears the draft selection and switches the "不限" text colour. Any tag tap
                // switches it back.
                adapter.setSelectedList(new HashSet());
                notcheck.setTextColor(Color.parseColor("#47B3E3"));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        districtFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                notcheck.setTextColor(Color.parseColor("#77808A"));
                return true;
            }
        });
        //取消
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //恢复之前的选中状态
                adapter.setSelectedList(mDistrictSet);
                //隐藏区域BottomSheetDialog
                setBottomSheetDialog(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //确定
        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //获取选中的区域
                mDistrictSet = districtFlow.getSelectedList();
                //显示选中区域的名称
                setDistrictResult();
                //隐藏区域BottomSheetDialog
                setBottomSheetDialog(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //取消事件监听
        dialog.setOnCancelListener(dialog1 -> adapter.setSelectedList(mDistrictSet));

        dialog.setContentView(dialogView);
        return dialog;
    }

    /**
     * 显示或隐藏区域弹窗
     */
    private void setBottomSheetDialog(boolean show) {
        // Null until refreshUI builds the sheet. A show request shows it only when hidden; every
        // other call dismisses it.
        if (mBottomSheetDialog != null) {
            if (show && !mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.show();
            } else {
                mBottomSheetDialog.dismiss();
            }
        }
    }

    /**
     * 设置选择区域结果
     */
    private void setDistrictResult() {
        // Names are joined with a full-width comma in the set's iteration order and the trailing
        // comma is removed. Example: two selected districts "A" and "B" give "A，B"; an empty set
        // shows "不限" in the placeholder colour.
        StringBuffer names = new StringBuffer();
        if (mDistrictSet.size() > 0) {
            List<Condition> conditionList = mFilterRecord.getDistricts();
            for (Integer index : mDistrictSet) {
                names.append(conditionList.get(index).getName() + "，");
            }
        }
        if (!TextUtils.isEmpty(names) && names.charAt(names.length() - 1) == '，') {
            names.deleteCharAt(names.length() - 1);
        }
        if (TextUtils.isEmpty(names)) {
            mDistrictText.setText("不限");
            mDistrictText.setTextColor(Color.parseColor("#A9BACF"));
        } else {
            mDistrictText.setText(names);
            mDistrictText.setTextColor(Color.parseColor("#3E4A59"));
        }
    }


    @Override
    public void showLoading() {
        // Created in initData, so calls from the presenter before that are ignored.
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
        // Rejects a null message before it reaches the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also cancels the countdown here, in case the page is destroyed without onStop having
        // cancelled it.
        if (mTime != null) {
            mTime.cancel();
        }
    }

    /**
     * Shows the dialog only when it is not already visible; any other call dismisses it.
     */
    private void showLoadingDialog(boolean show) {
        if (show && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 自定义模态框
     *
     * @param pId               布局
     * @param bindViewListener  绑定布局
     * @param onViewClickListener  按钮点击事件
     * @param cancelable        是否可以手动取消
     * @param viewIds           按钮的id
     */
    private void showTips(@LayoutRes int pId, OnBindViewListener bindViewListener,
                          OnViewClickListener onViewClickListener, boolean cancelable, int... viewIds) {
        // Builds a centred dialog 254 wide with 0.6 dim and a fixed tag, and routes clicks on the
        // given view ids to the click listener.
        new SimpleDialog.Builder(getFragmentManager())
                .setLayoutRes(pId)
                .setGravity(Gravity.CENTER)
                .setTag("connoisseur_order")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(cancelable)
                .setOnBindViewListener(bindViewListener)
                .addOnClickListener(viewIds)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * 神策埋点 - 点击 “总价预算输入框”
     */
    private void buryPointClickEditTotalBudgetEntry() {
        // Fires when the price text is tapped, before the budget dialog opens.
        Statistics.onEvent("e_click_edit_total_budget_entry", new HashMap<String, Object>() {{
            put("fromPage", PAGE_NAME);
            put("fromModule", "m_total_budget");
            put("fromItem", "i_edit_total_budget_entry");
            put("toPage", PAGE_NAME);
            put("toModule", "m_edit_total_budget_windows");
        }});
    }

    /**
     * 神策埋点 - 点击 “编辑总价预算弹窗确认”
     */
    private void buryPointClickConfirm() {
        // Reports the budget text after a valid dialog confirm.
        Statistics.onEvent("e_click_confirm", new HashMap<String, Object>() {{
            put("fromPage", PAGE_NAME);
            put("fromModule", "m_edit_total_budget_windows");
            put("fromItem", "i_total_budget");
            put("toPage", PAGE_NAME);
            put("total_budget", mPriceText.getText().toString().trim());
        }});
    }

    /**
     * 神策埋点 - 点击“提交留联件” 简称 “留联件”
     */
    private void buryPointClickLeavePhoneEntry() {
        // Refreshes the id lists from the current selection. Empty lists are then padded with "0",
        // which stays in them until the next handleFilterCondition clears them.
        handleFilterCondition();

        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PAGE_NAME);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", PAGE_NAME);
        map.put("op_type", mOpType);
        // login_state is 1 when logged in and 2 otherwise.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        map.put("total_budget", mPriceText.getText().toString().trim());
        if (mDistricts.size() == 0) {
            mDistricts.add("0");
        }
        map.put("district", mDistricts);
        if (mHouseTypes.size() == 0) {
            mHouseTypes.add("0");
        }
        map.put("house_type", mHouseTypes);
        if (mOtherRequirements.size() == 0) {
            mOtherRequirements.add("0");
        }
        map.put("other_requirement", mOtherRequirements);

        map.put("abtest_name", "help_find_room_code");
        // "A" marks the captcha variant and "B" the phone-only variant.
        map.put("abtest_value", mHasVerificationCode ? "A" : "B");

        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * 神策埋点 - 点击“确认提交” 简称 “确认留联件”
     */
    private void buryPointLeavePhoneState(String order_id, String leave_phone_state) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PAGE_NAME);
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("toPage", PAGE_NAME);
        // A null or empty order id is reported as "-1".
        if (order_id != null && !TextUtils.isEmpty(order_id)) {
            map.put("order_id", order_id);
        } else {
            map.put("order_id", "-1");
        }
        map.put("leave_phone_state", leave_phone_state);
        map.put("op_type", mOpType);
        map.put("total_budget", mPriceText.getText().toString().trim());
        // Uses the id lists as discount last left them, padding empty ones with "0" as the entry
        // event does.
        if (mDistricts.size() == 0) {
            mDistricts.add("0");
        }
        map.put("district", mDistricts);
        if (mHouseTypes.size() == 0) {
            mHouseTypes.add("0");
        }
        map.put("house_type", mHouseTypes);
        if (mOtherRequirements.size() == 0) {
            mOtherRequirements.add("0");
        }
        map.put("other_requirement", mOtherRequirements);

        map.put("abtest_name", "help_find_room_code");
        map.put("abtest_value", mHasVerificationCode ? "A" : "B");

        Statistics.onEvent("e_click_confirm_leave_phone", map);
    }

    /**
     * 神策埋点 - 点击 “查看结果入口”
     */
    private void buryPointClickViewResultEntry() {
        // Fires from the success dialog when the user opens the result list.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PAGE_NAME);
        map.put("fromModule", "m_leave_phone_success_window");
        map.put("fromItem", "i_view_result_entry");
        map.put("toPage", "p_project_search_result_list");
        Statistics.onEvent("e_click_view_result_entry", map);
    }

}
