/*
 * Shows one district's new-home market data and collects a phone number to book a consultant. The
 * district id from the arguments goes to the presenter, and areaDataSuccess receives a
 * CityAndAreaEntity. That entity fills the headline deal count and average price, the adviser
 * card, a ranked project list and, through the background MyTask, a two-line trend chart. The
 * entity is kept in mResponse and read later by click handlers, analytics helpers and the chart
 * listeners, so those paths run only sensibly after the data arrives. The bottom form mirrors its
 * fields into mMobile and mCaptcha, then either logs in through the presenter or, once logged in,
 * calls discount to place the order.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.api.response.ProjectCardResponse;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.house.contract.AreaDataContract;
import com.telroro.kanjiaestate.house.di.component.DaggerAreaDataComponent;
import com.telroro.kanjiaestate.house.di.module.AreaDataModule;
import com.telroro.kanjiaestate.house.model.entity.CityAndAreaEntity;
import com.telroro.kanjiaestate.house.presenter.AreaDataPresenter;
import com.telroro.kanjiaestate.house.view.adapter.HouseAreaRankAdapter;
import com.telroro.kanjiaestate.house.view.view.DataLineChartBuilder;
import com.telroro.kanjiaestate.house.view.view.DataLineChartEntry;
import com.telroro.kanjiaestate.house.view.view.DataLineChartRender;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.SoftInputUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.utils.Utils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;
import com.telroro.kanjiaestate.widget.view.CustomNestScrollViewSlideInterface;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.ta.utdid2.android.utils.StringUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The page name here is the same string held in mPageName, which is sent as fromPage in each
 * analytics map built below.
 */
@EPageView(pageName = "p_area_project_price")
@SensorsDataFragmentTitle(title = "区域房价页")
public class AreaDataFragment extends AppSupportFragment<AreaDataPresenter>
        implements AreaDataContract.View{

    /**
     * Filled by the Dagger component in setupFragmentComponent; these fields stay null until
     * inject runs, so nothing may touch them earlier.
     */
    @Inject
    ImageLoader mImageLoader;
    @Inject
    HouseAreaRankAdapter mHouseAreaRankAdapter;
    /**
     * Supplied by the module together with the adapter and handed to ArmsUtils.configRecyclerView
     * in initAdapter.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Views below are bound by ButterKnife from fragment_area_data; they are only usable between
     * view creation and unbinding.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.cl_num_city_data)
    ConstraintLayout clNumCityData;
    @BindView(R.id.tv_num_title)
    TextView tvNumTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_num_percent)
    TextView tvNumPercent;
    @BindView(R.id.iv_num_percent_icon)
    ImageView ivNumPercentIcon;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_percent)
    TextView tvPricePercent;
    @BindView(R.id.iv_price_percent_icon)
    ImageView ivPricePercentIcon;
    @BindView(R.id.tv_comment_title)
    TextView tvCommentTitle;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.tv_trend_title)
    TextView tvTrendTitle;
    @BindView(R.id.tv_date_mark)
    TextView tvDateMark;
    @BindView(R.id.tv_price_mark)
    TextView tvPriceMark;
    @BindView(R.id.tv_sale_mark)
    TextView tvSaleMark;
    @BindView(R.id.lc)
    LineChart lc;
    @BindView(R.id.tv_sale_rank_title)
    TextView tvSaleRankTitle;
    @BindView(R.id.rv_sale_rank)
    RecyclerView rvSaleRank;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.fl_tag_bg)
    FlowTagLayout flTagBg;
    @BindView(R.id.v_div1)
    View vDiv1;
    @BindView(R.id.tv_house_all)
    TextView tvHouseAll;
    @BindView(R.id.tv_call_tip)
    TextView tvCallTip;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.mcv_call)
    MaterialCardView mcvCall;
    @BindView(R.id.tv_consult_bottom)
    TextView tvConsultBottom;
    @BindView(R.id.v_div2)
    View vDiv2;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_clear)
    ImageView ivPhoneClear;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    @BindView(R.id.et_sms)
    EditText etSms;
    @BindView(R.id.tv_order_bottom)
    TextView tvOrderBottom;
    @BindView(R.id.scroll_view)
    CustomNestScrollViewSlideInterface scrollView;
    @BindView(R.id.v_bottom_margin)
    View vBottomMargin;
    @BindView(R.id.cl_saler)
    ConstraintLayout clSaler;
    @BindView(R.id.cl_comment)
    ConstraintLayout clComment;
    @BindView(R.id.tv_icon_tag)
    TextView tvIconTag;
    @BindView(R.id.cl_phone)
    ConstraintLayout clPhone;

    /**
     * Countdown on the send-SMS button; a new one is made for each send and it is cancelled in
     * onStop and onDestroy.
     */
    private TimeCount mTime;
    /**
     * Shown and hidden only through showLoadingDialog around the order request.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Created in initData; showLoading and hideLoading check it for null because they may be
     * called before that.
     */
    private PageStateLayout mPageStateLayout;

    private final String mPageName = "p_area_project_price";

    /**
     * When non-empty it is parsed with Integer.valueOf for the area_id analytics key, so it must
     * hold decimal digits or that call throws NumberFormatException.
     */
    private String mDistrictId;
    /**
     * Null until the first areaDataSuccess; the chart task, the click handlers and the analytics
     * helpers all read it.
     */
    private CityAndAreaEntity mResponse;
    /**
     * Kept equal to the phone field by its TextWatcher; starting as "" lets checkMobile call
     * length() before anything is typed.
     */
    private String mMobile = "";
    /**
     * Kept equal to the SMS field by its TextWatcher and checked by checkCaptcha for exactly four
     * characters.
     */
    private String mCaptcha = "";
    /**
     * The logged-in user's stored mobile. While it is non-empty, an order can skip the SMS check
     * and discount sends empty mobile and captcha values. Clearing the phone field or tapping the
     * clear icon resets it to "".
     */
    private String mInitialMobile;

    /**
     * Pairs a suffix flag with a colour string; MyTask appends the flag to a percentage in a chart
     * label and paints that part with the colour.
     */
    private class ScaleColor{
        private String flag;
        private String color;

        public ScaleColor(String flag, String color) {
            this.flag = flag;
            this.color = color;
        }

        public String getFlag() {
            return flag;
        }

        public String getColor() {
            return color;
        }
    }

    /**
     * up and down add no suffix, while same adds "--"; each colour string goes through
     * Color.parseColor, so it must be in a format that method accepts.
     */
    private  ScaleColor up = new ScaleColor("", "#FF6E72");
    private  ScaleColor down = new ScaleColor("", "#4ACDA9");
    private  ScaleColor same = new ScaleColor("--", "#77808a");

    /**
     * Built in doInBackground only when the trend list is non-empty, and drawn in onPostExecute;
     * it stays null otherwise.
     */
    private DataLineChartBuilder lineChartBuilder;
    /**
     * Replaced on every areaDataSuccess and cancelled in onDestroy.
     */
    private MyTask mMyTask;

    /**
     * Index 0 colours the price line and index 1 the deal-count line; MyTask reads exactly these
     * two.
     */
    private List<String> lineColorList = new ArrayList<>(Arrays.asList("#FA5F35", "#47B3E3"));

    /**
     * Stores the id under "district_id", the key getIntentData reads back; creating the fragment
     * any other way leaves getArguments() null.
     */
    public static AreaDataFragment newInstance(String districtId) {
        AreaDataFragment fragment = new AreaDataFragment();
        Bundle args = new Bundle();
        args.putString("district_id", districtId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAreaDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .areaDataModule(new AreaDataModule(this))
                .build()
                .inject(this);
    }

    /**
     * attachToRoot is false, so the container is used only for layout params and the caller
     * attaches the returned view.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_area_data, viewGroup ,false);
    }

    /**
     * The order matters. The page state layout must exist before the request can show loading. The
     * watchers in initListener must be installed before initContactView calls setText, so that
     * prefilling the phone also sets mMobile.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
        mLoadingDialog = new LoadingDialog(mContext);
        // Reads the district id and starts the area data request; the result comes back through
        // areaDataSuccess.
        getIntentData();
        initAdapter();
        initListener();
        initContactView(LoginManager.isLogin());
    }

    /**
     * Sets the injected layout manager on the ranking list and attaches the injected adapter.
     */
    private void initAdapter() {
        ArmsUtils.configRecyclerView(rvSaleRank, mLayoutManager);
        rvSaleRank.setAdapter(mHouseAreaRankAdapter);
    }

    /**
     * Wires the title bar, both form fields, the ranking list clicks and the soft-keyboard
     * observer in one place.
     */
    private void initListener() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left button acts, by going back; the right button case is left empty.
                switch (action) {
                    case CommonTitleBar.ACTION_LEFT_BUTTON:
                        onBackPressedSupport();
                        break;
                    case CommonTitleBar.ACTION_RIGHT_BUTTON:
                        break;
                }
            }
        });

        // Besides mirroring the text into mMobile, this watcher toggles the clear icon and decides
        // whether the SMS button and code field are shown.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Makes the field focusable again before every edit, including edits made by
                // setText.
                etPhone.setFocusable(true);
                etPhone.setFocusableInTouchMode(true);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mMobile = s.toString();
                int length = s.toString().length();
                if (length > 0) {
                    ivPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    // Emptying the field forgets the prefilled number, so the next order has to
                    // pass checkMobile and checkCaptcha.
                    if (length == 0) {
                        mInitialMobile = "";
                    }
                    ivPhoneClear.setVisibility(View.INVISIBLE);
                }
                // The SMS row is hidden only when the prefilled number contains '*' and the field
                // holds exactly 11 characters. Typing a twelfth character or deleting one shows
                // the row again.
                if (!TextUtils.isEmpty(mInitialMobile) && mInitialMobile.contains("*") && length == 11) {
                    tvSendSms.setVisibility(View.GONE);
                    etSms.setVisibility(View.GONE);
                } else {
                    tvSendSms.setVisibility(View.VISIBLE);
                    etSms.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only mirrors the code into mCaptcha; the order and login paths read that field instead
        // of the view.
        etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mCaptcha = s.toString();
            }
        });

        // Opens the project's detail page with the id as the "project" extra; getItem may return
        // null, and then nothing is logged or opened.
        mHouseAreaRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ProjectCardResponse item = (ProjectCardResponse) adapter.getItem(position);
                if (null != item) {
                    // The adapter position is logged as a string under fromItemIndex.
                    buryPointClickProjectCard(String.valueOf(position), item.getProjectId());
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project", item.getProjectId());
                    mContext.startActivity(intent);
                }
            }
        });

        // While the keyboard is up, the bottom spacer grows to the keyboard height so the form at
        // the end of the scroll view can be scrolled above it.
        SoftInputUtils.observeSoftKeyboard(_mActivity, new SoftInputUtils.OnSoftKeyboardChangeListener() {
            @Override
            public void onSoftKeyBoardChange(final int softKeyboardHeight, boolean visible) {
                if (visible) {
                    // Focus is captured before the layout change so it can be restored after the
                    // scroll.
                    View currentFocus = _mActivity.getCurrentFocus();
                    ViewGroup.LayoutParams layoutParams = vBottomMargin.getLayoutParams();
                    layoutParams.height = softKeyboardHeight;
                    vBottomMargin.setLayoutParams(layoutParams);
                    // Posting lets the spacer's new height apply before scrollBy moves the view by
                    // the same amount.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable may run after the fragment has lost its activity; then
                            // it does nothing.
                            if (_mActivity == null) {
                                return;
                            }
                            scrollView.scrollBy(0, softKeyboardHeight);
                            if (null != currentFocus) {
                                currentFocus.requestFocus();
                            }
                        }
                    });
                } else {
                    ViewGroup.LayoutParams layoutParams = vBottomMargin.getLayoutParams();
                    // When the keyboard hides, the spacer shrinks back to a height of 1.
                    layoutParams.height = 1;
                    vBottomMargin.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Does nothing when logged out. Otherwise it puts the stored mobile into the field and moves
     * the cursor to its end, and the watcher then copies it into mMobile.
     */
    private void initContactView(boolean isLogin) {
        if (isLogin) {
            mInitialMobile = LoginManager.getUserInfo().mobile;
            etPhone.setText(mInitialMobile);
            etPhone.setSelection(etPhone.getText().length());
        }
    }

    /**
     * Needs the arguments set by newInstance; mDistrictId may be null if the key is missing, and
     * it is still passed on to the presenter.
     */
    private void getIntentData() {
        mDistrictId = getArguments().getString("district_id");
        mPresenter.areaData(mDistrictId);
    }

    @Override
    public void showLoading() {
        if (null != mPageStateLayout) {
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (null != mPageStateLayout) {
            mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any toast is shown.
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
    public void setData(@Nullable Object data) {

    }

    /**
     * A null response is ignored. mResponse is stored before the task starts because MyTask reads
     * it rather than taking a parameter.
     */
    @Override
    public void areaDataSuccess(CityAndAreaEntity response) {
        if (null == response) return;
        mResponse = response;

        setHeadData(response);

        setEmployeeData(response);

        // The chart data is built off the UI thread; the list and head views are filled directly
        // on this thread.
        mMyTask = new MyTask();
        mMyTask.execute();

        setSalesListData(response);
    }

    @Override
    public Context getContextInstance() {
        return mContext;
    }

    /**
     * mInitialMobile is set before discount so that discount sends empty mobile and captcha
     * values. Afterwards, several EventBus messages tell other screens the login state changed.
     */
    @Override
    public void loginSuccess() {
        mInitialMobile = LoginManager.getUserInfo().mobile;
        discount();
        SensorsDataAPI.sharedInstance(mContext).login(LoginManager.getUserInfo().user_id);       //登录成功后，告诉神策被跟踪用户的记录ID
        EventBus.getDefault().post(new EventBusBean("logging_changed"));
        EventBus.getDefault().post(new EventBusBean("updata_eastate"));
        EventBus.getDefault().post(new EventBusBean("updata_usercenter"));
        EventBus.getDefault().post(new EventBusBean("add_user_browse"));
        EventBus.getDefault().post(new EventBusBean("user_comment_like"));
        EventBus.getDefault().post(new EventBusBean("consultant_comment_like"));
    }

    /**
     * Shows the title, list and "all projects" link only when the sales list is non-empty;
     * otherwise all three are hidden together.
     */
    private void setSalesListData(CityAndAreaEntity response) {
        List<ProjectCardResponse> sales = response.getNewHomeSalesList();
        if (null != sales && sales.size() > 0) {
            tvSaleRankTitle.setVisibility(View.VISIBLE);
            rvSaleRank.setVisibility(View.VISIBLE);
            tvHouseAll.setVisibility(View.VISIBLE);
            // getNewHouseSignInfo is read without a null check here, so a non-empty sales list
            // needs that info too.
            String month = response.getNewHouseSignInfo().getLastMonth();
            String cityName = response.getNewHouseSignInfo().getCityName();
            // With month "5" and city name C, the title reads "5月C区热门楼盘" and the link reads
            // "看C全部N个楼盘", where N is the project total.
            tvSaleRankTitle.setText(month + "月" + cityName + "区热门楼盘");
            tvHouseAll.setText("看" + cityName + "全部" + response.getProjectTotal() + "个楼盘");
            mHouseAreaRankAdapter.setNewData(sales);
            mHouseAreaRankAdapter.setCommonData(month);
        } else {
            tvSaleRankTitle.setVisibility(View.GONE);
            rvSaleRank.setVisibility(View.GONE);
            tvHouseAll.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the adviser card only when employee info exists; with no info the card keeps its
     * layout defaults.
     */
    private void setEmployeeData(CityAndAreaEntity response) {
        CityAndAreaEntity.EmployeeInfo employeeData = response.getEmployeeInfo();
        if (null != employeeData) {
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(employeeData.getEmployeeAvatar(), ivHead));

            tvName.setText(employeeData.getEmployeeName());
            List<String> tags = employeeData.getEmployeeTag();
            // A fresh TagAdapter is attached each time, so tags from an earlier response are not
            // kept.
            if (null != tags && tags.size() > 0) {
                flTagBg.setVisibility(View.VISIBLE);
                TagAdapter adapter = new TagAdapter<String>(mContext, R.layout.rv_item_tag_txt_blue_line);
                flTagBg.setAdapter(adapter);
                adapter.onlyAddAll(tags);
            } else {
                flTagBg.setVisibility(View.GONE);
            }
            // The school line is set only when non-empty, so an empty value leaves whatever text
            // the view already shows.
            if (!StringUtils.isEmpty(employeeData.getEmployeeSchool())) {
                tvSchool.setText("毕业于" + employeeData.getEmployeeSchool());
            }
        }
    }

    /**
     * Does nothing without sign info. The deal block and the price block are each skipped when
     * their own info is null, while the comment title and text are still set.
     */
    private void setHeadData(CityAndAreaEntity response) {
        CityAndAreaEntity.NewHouseSignInfo data = response.getNewHouseSignInfo();
        if (null != data) {
            titleBar.getCenterTextView().setText(data.getCityName()+"新房成交数据");
            tvNumTitle.setText(data.getCityName()+data.getLastMonth()+"月成交套数");
            CityAndAreaEntity.NewHouseDealInfo dealInfo = data.getDealTransactionNumInfo();
            if (null != dealInfo) {
                // SpanUtils applies each setter to the part appended just before it, so only the
                // number gets the 22sp bold colour and the unit keeps the view's default style.
                tvNum.setText(new SpanUtils()
                        .append(""+dealInfo.getTransactionNum())
                        .setFontSize(22, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59))
                        .setBold()
                        .append(dealInfo.getTransactionUnit())
                        .create());
                // The deal block uses the sequential type and percentage, and the price block
                // below uses the average type and percentage.
                setPercentLogic(dealInfo.getSequentialType(), dealInfo.getSequentialPercentage(), tvNumPercent, ivNumPercentIcon);
            }

            tvPriceTitle.setText(data.getCityName()+data.getLastMonth()+"月成交均价");
            CityAndAreaEntity.NewHousePriceInfo priceInfo = data.getDealPriceInfo();
            if (null != priceInfo) {
                tvPrice.setText(new SpanUtils()
                        .append(""+priceInfo.getAveragePrice())
                        .setFontSize(22, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59))
                        .setBold()
                        .append(priceInfo.getAverageUnit())
                        .create());
                setPercentLogic(priceInfo.getAverageType(),
                        priceInfo.getAveragePercentage(),
                        tvPricePercent,
                        ivPricePercentIcon);
            }

            tvCommentTitle.setText(data.getLastMonth()+"月市场点评");
            tvCommentContent.setText(data.getMarketComment());
        }
    }

    /**
     * Type 1 paints the percentage in the up colour with the up icon, -1 does the same with the
     * down colour and icon, and any other value adds " --" in grey. For example, type 1 with
     * "3.2%" gives "环比3.2%", with only "3.2%" coloured.
     */
    private void setPercentLogic(int sequentialType,
                                 String percentage,
                                 TextView tvPercent,
                                 ImageView ivPercent) {
        if (sequentialType == 1) {
            tvPercent.setText(new SpanUtils()
                    .append("环比")
                    .append(percentage)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                    .create());
            ivPercent.setBackgroundResource(R.drawable.ic_percent_up);
        } else if (sequentialType == -1) {
            tvPercent.setText(new SpanUtils()
                    .append("环比")
                    .append(percentage)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_0ad487))
                    .create());
            ivPercent.setBackgroundResource(R.drawable.ic_percent_down);
        } else {
            tvPercent.setText(new SpanUtils()
                    .append("环比")
                    .append(percentage+" --")
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .create());
        }
    }

    /**
     * One handler for all bound clicks, switched on view id.
     */
    @OnClick({R.id.iv_head, R.id.tv_house_all, R.id.tv_consult_bottom, R.id.iv_phone_clear, R.id.tv_order_bottom, R.id.tv_send_sms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // The adviser's link is opened, and the click logged, only when the response, its
                // employee info and the link are all present.
                if (null != mResponse && null != mResponse.getEmployeeInfo()
                        && !StringUtils.isEmpty(mResponse.getEmployeeInfo().getEmployeeUrl())) {
                    buryPointClickAdviserCard();
                    PageSkipUtils.onSkipByProtocol(mContext, mResponse.getEmployeeInfo().getEmployeeUrl());
                }
                break;
            case R.id.tv_house_all:
                buryPointClickMore();
                // The click is logged before the pinyin check. With pinyin "abc" the link is the
                // list path followed by ?data={"filter":{"a":"abc"}}.
                String districtPinYin = mResponse.getDistrictPinYin();
                if (null != districtPinYin && !TextUtils.isEmpty(districtPinYin)) {
                    String areaDeal = new StringBuilder(PageSkipUtils.SCHEME + "://" + PageSkipUtils.HOST + PageSkipUtils.PATH_LIST + "?data={\"filter\":{\"a\":")
                            .append("\"" + districtPinYin + "\"")
                            .append("}}").toString();
                    PageSkipUtils.onSkipByProtocol(mContext, areaDeal);
                }
                break;
            // mInitialMobile is reset first, so the watcher sees an empty prefill when the field
            // is cleared.
            case R.id.iv_phone_clear:
                mInitialMobile = "";
                etPhone.setText("");
                etSms.setText("");
                break;
            case R.id.tv_consult_bottom://预约顾问
                // A missing employee gives a null EmployeeEntity and an empty adviser id; the
                // confirm map is built now, so it records the comment month at tap time.
                CityAndAreaEntity.EmployeeInfo employee = mResponse.getEmployeeInfo();
                buryPointLeaveEntry("m_market_comment");
                EmployeeEntity employeeEntity = null;
                if (employee != null) {
                    employeeEntity =
                            new EmployeeEntity(employee.getEmployeeAvatar(), employee.getEmployeeName(), employee.getSeeNum(),
                                    employee.getOrderNum(), "");
                }
                DiscountUtils.setDiscount(mContext, getFragmentManager()
                        , DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity)
                        , DiscountFactory.makeDiscountForIM("900269", "", mPageName,
                                buryPointLeaveConfirm(employee != null ? employee.getEmployeeId() : "")));
                // If the user logs in through the discount dialog, the phone field is refilled
                // with the stored mobile.
                DiscountUtils.setOnLoginSuccessListener(new DiscountUtils.onLoginSuccessListener() {
                    @Override
                    public void onLoginSuccess() {
                        initContactView(true);
                    }
                });
                break;
            case R.id.tv_order_bottom:
                CommonUtils.handleDoubleClick(tvOrderBottom, 2000L);
                // When logged in, a prefilled number with 11 characters in the field skips both
                // checks. Otherwise checkMobile runs first, and checkCaptcha runs only if it
                // passes. When logged out, login validates the same way, and the loginSuccess
                // callback then calls discount.
                if (LoginManager.isLogin()) {
                    if ((!TextUtils.isEmpty(mInitialMobile) && mMobile.length() == 11)
                            || (checkMobile() && checkCaptcha())) {
                        discount();
                    }
                } else {
                    login();
                }
                // Logged on every tap, whether or not validation passed.
                buryPointBottomLeaveEntry();
                break;
            case R.id.tv_send_sms://发送短信验证
                if (checkMobile()) {
                    // The 60-second countdown starts before the code request is sent, and focus
                    // moves to the code field.
                    mTime = new TimeCount(60L, tvSendSms);
                    mTime.start();
                    etSms.requestFocus();
                    mPresenter.getVerificationCode(mMobile);
                }
                break;
        }
    }

    /**
     * 登录
     */
    private void login() {
        // Each check shows its own toast on failure; the captcha is not checked when the number
        // fails.
        if (checkMobile() && checkCaptcha()) {
            mPresenter.login(mMobile, mCaptcha);
        }
    }

    /**
     * Places the order. With a prefilled number it sends empty mobile and captcha values, then
     * restores the field afterwards, which refills mMobile through the watcher.
     */
    private void discount() {
        showLoadingDialog(true);
        if (!TextUtils.isEmpty(mInitialMobile)) {
            mMobile = "";
            mCaptcha = "";
        }
        // The 900272 op code sent here matches the op_type logged in
        // buryPointBottomLeavePhoneState.
        new UserModel().discount("", "900272", mMobile, mCaptcha, new ICallback<ResponseBean<DiscountBean>>() {
            @Override
            public void onCompleted(ResponseBean<DiscountBean> response) {
                // response.data is read before any code check, so every completed response is
                // expected to carry data.
                SPUtils.put(mContext, SPUtils.CAN_ORDER, response.data.can_order);
                showLoadingDialog(false);
                // Codes map to the logged leave_phone_state: 7002 gives "3", 7001 gives "2", and
                // any other code gives "1"; onFailed also logs "2".
                if (response.code == 7002) {
                    buryPointBottomLeavePhoneState(response.data.getOrderId(), "3");
                } else if (response.code == 7001) {
                    buryPointBottomLeavePhoneState(response.data.getOrderId(), "2");
                } else {
                    buryPointBottomLeavePhoneState(response.data.getOrderId(), "1");
                }
                // 1107 only shows a toast, 7001 shows the server message in a TipDialog, and every
                // other code shows the success dialog.
                if (response.code == 1107) {
                    showMessage("请手动输入联系方式，当前账号可能因在其他设备上登录而失效");
                } else {
                    if (response.code == 7001) {
                        TipDialog dialog = new TipDialog(mContext);
                        dialog.show();
                        dialog.fillData(response.errMsg);
                    } else {
                        showTips(R.layout.dialog_house_seek_scan, holder -> {
                            holder.setText(R.id.tv_title, mContext.getString(R.string.abtest_title_order_success));
                            // The success text is formatted with mInitialMobile, which is "" when
                            // the user ordered with a typed number.
                            holder.setText(R.id.tv_content, Utils.formatString(mContext, R.string.abtest_content_data, mInitialMobile));
                            holder.setText(R.id.btn_scan, mContext.getString(R.string.i_know));
                        }, (holder, view, dialog) -> {
                            switch (view.getId()) {
                                case R.id.btn_scan:
                                    buryPointClickViewResultEntry();
                                    dialog.dismiss();
                                    break;
                                case R.id.btn_close:
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }, false, R.id.btn_close,
                                R.id.btn_scan);
                        // 下单成功后，手机号完整时隐藏发送验证码与验证码输入框
                        String phoneStr = etPhone.getText().toString();
                        // A field without exactly 11 characters keeps the SMS row visible.
                        if (TextUtils.isEmpty(phoneStr) || phoneStr.length() != 11) {
                            tvSendSms.setVisibility(View.VISIBLE);
                            etSms.setVisibility(View.VISIBLE);
                        } else {
                            // Setting the same text runs the watcher again, which may show the SMS
                            // row, so the two hide calls must come after it.
                            etPhone.setText(phoneStr);
                            etPhone.setSelection(etPhone.getText().length());
                            tvSendSms.setVisibility(View.GONE);
                            etSms.setVisibility(View.GONE);
                        }
                    }
                }
                // Restores the prefilled number and clears the code field, so mMobile and mCaptcha
                // are reset through the watchers.
                if (!TextUtils.isEmpty(mInitialMobile)) {
                    etPhone.setText(mInitialMobile);
                }
                etSms.setText("");
            }

            @Override
            public void onFailed(String errMsg) {
                // On failure the loading dialog is closed and the fields are reset just as on
                // completion; the state is logged as "2" with order_id "-1".
                showLoadingDialog(false);
                if (!TextUtils.isEmpty(mInitialMobile)) {
                    etPhone.setText(mInitialMobile);
                }
                etSms.setText("");
                buryPointBottomLeavePhoneState("", "2");
            }
        });
    }

    /**
     * Builds a centred SimpleDialog tagged "connoisseur_order"; the ids given are registered for
     * clicks, and each click is passed to onViewClickListener with the holder and dialog.
     */
    private void showTips(@LayoutRes int layoutRes, OnBindViewListener onBindViewListener,
                          OnViewClickListener onViewClickListener, boolean cancelable, @IdRes int... ids) {
        new SimpleDialog.Builder(getFragmentManager())
                .setLayoutRes(layoutRes)
                .setGravity(Gravity.CENTER)
                .setTag("connoisseur_order")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(cancelable)
                .setOnBindViewListener(onBindViewListener)
                .addOnClickListener(ids)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * true shows the dialog when it is hidden; false dismisses it.
     */
    private void showLoadingDialog(boolean flag) {
        if (flag && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Numbers shorter than 11 characters fail at once, for example "1380013" with 7; longer ones
     * go on to EditUtils.isPhoneNO. Both failures show the same toast.
     */
    private boolean checkMobile() {
        if (mMobile.length() < 11) {
            ToastUtils.showShort(R.string.phone_number_show_right_number);
            return false;
        }
        if (!EditUtils.isPhoneNO(mMobile)) {
            ToastUtils.showShort(R.string.phone_number_show_right_number);
            return false;
        }
        return true;
    }

    /**
     * 判断验证码
     */
    private boolean checkCaptcha() {
        // Only the length is checked: "1234" passes, while "123" and "12345" fail.
        if (mCaptcha.length() != 4) {
            ToastUtils.showShort(R.string.vertify_code_show_right);
            return false;
        }
        return true;
    }

    @Override
    public void onStop() {
        // Stopping the countdown here means returning to the page shows no running count; the next
        // send creates a new timer.
        super.onStop();
        if (null != mTime) {
            mTime.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mTime) {
            mTime.cancel();
        }
        // The views are unbound by now: a chart task not yet run never runs, and one still running
        // skips onPostExecute.
        if (null != mMyTask) {
            mMyTask.cancel(true);
        }
    }

    /**
     * e_click_view_result_entry
     */
    /*查看结果*/
    private void buryPointClickViewResultEntry () {
        // Logged when the success dialog's btn_scan is tapped, just before the dialog closes.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_leave_phone_success_window");
        map.put("fromItem", "i_view_result_entry");
        map.put("toPage", "p_project_search_result_list");
        Statistics.onEvent("e_click_view_result_entry", map);
    }

    /**
     * 市场点评留电确认参数
     */
    private Map buryPointLeaveConfirm(String adviserId) {
        // Returned as a raw Map and handed to DiscountFactory. adviser_id is added only when
        // non-empty, and area_id only when the district id is non-empty.
        Map cmParams = new HashMap();
        cmParams.put("fromPage", mPageName);
        cmParams.put("toPage", "p_area_project_price");
        cmParams.put("fromItem", "i_confirm_leave_phone");
        cmParams.put("fromModule", "m_market_comment");
        if (!StringUtil.isEmpty(adviserId))
            cmParams.put("adviser_id", adviserId);
        // Reads the comment month from mResponse, so this must run after the data has arrived.
        cmParams.put("comment_month", mResponse.getNewHouseSignInfo().getLastMonth());
        if (null != mDistrictId && !TextUtils.isEmpty(mDistrictId))
            cmParams.put("area_id", Integer.valueOf(mDistrictId));
        return cmParams;
    }

    /**
     * e_click_leave_phone_entry
     */
    /*留电入口*/
    private void buryPointLeaveEntry(String mudole) {
        // mudole is used as fromModule. login_state is 1 when logged in and 2 otherwise, and the
        // adviser and month come from mResponse.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", mudole);

        if (mResponse.getEmployeeInfo() != null)
            map.put("adviser_id", mResponse.getEmployeeInfo().getEmployeeId());
        map.put("comment_month", mResponse.getNewHouseSignInfo().getLastMonth());
        if (null != mDistrictId && !TextUtils.isEmpty(mDistrictId))
            map.put("area_id", Integer.valueOf(mDistrictId));

        map.put("toPage", mPageName);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("op_type", "900057");
        if (LoginManager.isLogin())
            map.put("login_state", 1);
        else
            map.put("login_state", 2);
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * 趋势图 月份滑动 e_slide_month_price
     */
    /*月份滑动*/
    private void buryPointSildeMonth() {
        // Sent from onChartGestureEnd after a drag or fling on the trend chart.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_project_trend_chart");
        map.put("toPage", mPageName);
        map.put("fromItem", "i_month");
        if (null != mDistrictId && !TextUtils.isEmpty(mDistrictId))
            map.put("area_id", Integer.valueOf(mDistrictId));
        Statistics.onEvent("e_slide_month_price", map);
    }

    /**
     * 趋势图 月份月份改变点击 e_click_month_price
     */
    private void buryPointClickMonth() {
        // Sent from onValueSelected every time a chart point is selected.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_project_trend_chart");
        map.put("toPage", mPageName);
        map.put("fromItem", "i_month");
        if (null != mDistrictId && !TextUtils.isEmpty(mDistrictId))
            map.put("area_id", Integer.valueOf(mDistrictId));
        Statistics.onEvent("e_click_month_price", map);
    }

    /**
     * e_click_view_all_project
     */
    /*区域成交楼盘-查看全部楼盘*/
    private void buryPointClickMore() {
        // Sent on each tap of the all-projects link, even when no link is opened.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_deal_ranking");
        map.put("toPage", "p_project_search_result_list");
        map.put("fromItem", "i_view_more");
        if (null != mDistrictId && !TextUtils.isEmpty(mDistrictId))
            map.put("area_id", Integer.valueOf(mDistrictId));
        Statistics.onEvent("e_click_view_all_project", map);
    }

    /**
     * e_click_project_card
     */
    /*区域成交楼盘-楼盘item*/
    private void buryPointClickProjectCard(String position, String projectId) {
        // position is the adapter position passed in as a string.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_deal_ranking");
        map.put("toPage", "p_project_details_project");
        map.put("fromItem", "i_project_card");
        map.put("project_id", projectId);
        if (null != mDistrictId && !TextUtils.isEmpty(mDistrictId))
            map.put("area_id", Integer.valueOf(mDistrictId));
        map.put("fromItemIndex", position);
        Statistics.onEvent("e_click_project_card", map);
    }

    /**
     * e_click_adviser_card
     */
    /*市场点评-顾问item*/
    private void buryPointClickAdviserCard() {
        // adviser_id is added only when the employee info exists and its id is non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_market_comment");
        map.put("toPage", "p_adviser_details");
        map.put("fromItem", "i_adviser_card");
        if (mResponse.getEmployeeInfo() != null && !TextUtils.isEmpty(mResponse.getEmployeeInfo().getEmployeeId()))
            map.put("adviser_id", mResponse.getEmployeeInfo().getEmployeeId());
        if (null != mDistrictId && !TextUtils.isEmpty(mDistrictId))
            map.put("area_id", Integer.valueOf(mDistrictId));
        Statistics.onEvent("e_click_adviser_card", map);
    }

    /**
     * 底部留电入口添加 e_click_leave_phone_entry
     */
    /*留电入口*/
    private void buryPointBottomLeaveEntry() {
        // Shares its event name with buryPointLeaveEntry but uses module m_order_advise and
        // carries no adviser or month.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_order_advise");
        if (null != mDistrictId && !TextUtils.isEmpty(mDistrictId))
            map.put("area_id", Integer.valueOf(mDistrictId));

        map.put("toPage", mPageName);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("op_type", "900057");
        if (LoginManager.isLogin())
            map.put("login_state", 1);
        else
            map.put("login_state", 2);
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * 底部留电确认 e_click_confirm_leave_phone
     */
    private void buryPointBottomLeavePhoneState(String orderId, String state) {
        // A null or empty order id is logged as "-1".
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_order_advise");
        map.put("fromItem", "i_confirm_leave_phone");

        map.put("toPage", mPageName);
        if (null != mDistrictId && !TextUtils.isEmpty(mDistrictId))
            map.put("area_id", Integer.valueOf(mDistrictId));

        if (null != orderId && !TextUtils.isEmpty(orderId))
            map.put("order_id", orderId);
        else
            map.put("order_id", "-1");
        map.put("leave_phone_state", state);
        map.put("op_type", "900272");
        Statistics.onEvent("e_click_confirm_leave_phone", map);
    }


    /**
     * doInBackground builds the axis labels and the two entry lists, and onPostExecute draws them
     * and wires the chart listeners on the UI thread. The String result is always null.
     */
    private class MyTask extends AsyncTask<Void, Integer, String> {
        @Override
        protected String doInBackground(Void... params) {
            ArrayList<String> xList = new ArrayList<>();
            ArrayList<Entry> priceLine = new ArrayList<>();
            ArrayList<Entry> saleLine = new ArrayList<>();
            // With no response or an empty trend list, nothing is built and lineChartBuilder keeps
            // its previous value.
            if (null != mResponse && null != mResponse.getAreaMarketTrendList() && mResponse.getAreaMarketTrendList().size() > 0) {
                // A view may be changed on the UI thread only, so the title is posted there, to
                // the view itself: the field is cleared when the page is destroyed.
                TextView trendTitle = tvTrendTitle;
                trendTitle.post(() -> trendTitle.setText(mResponse.getNewHouseSignInfo().getCityName() + "新房市场走势"));

                int dax = mResponse.getAreaMarketTrendList().size();
                // The units come from the first trend item only and are wrapped in parentheses for
                // every label, for example "(u)".
                String pUnit = "(" + mResponse.getAreaMarketTrendList().get(0).getMarketPriceInfo().getAverageUnit() + ")";
                String sUnit = "(" + mResponse.getAreaMarketTrendList().get(0).getDealNumInfo().getTransactionUnit()+ ")";
                // The list is walked backwards, so chart index i shows list item dax-1-i. With dax
                // 3, i=0 takes item 2 and i=2 takes item 0, so the list's first item becomes the
                // last chart point.
                for (int i = 0; i <= dax - 1; i++) {
                    CityAndAreaEntity.CityHouseInfo item = mResponse.getAreaMarketTrendList().get(dax - 1 - i);
                    xList.add(item.getLastMonth() + "月");

                    String priceStr = "成交均价: " + item.getMarketPriceInfo().getAveragePrice();
                    String priceUnit = priceStr + pUnit + " ";

                    ScaleColor priceScale;
                    // Type 1 maps to up, -1 to down, and 0 or any unknown value to same.
                    switch (item.getMarketPriceInfo().getAverageType()){
                        case 1:
                            priceScale = up;
                            break;
                        case 0:
                            priceScale = same;
                            break;
                        case -1:
                            priceScale = down;
                            break;
                        default:
                            priceScale = same;
                            break;
                    }

                    String percentage = item.getMarketPriceInfo().getAveragePercentage();
                    // Only the same case adds "--" after the percentage; up and down add nothing.
                    String priceFlag = percentage + priceScale.getFlag();

                    String xValue =  "成交套数: " + item.getDealNumInfo().getTransactionNum();
                    String sUnite = xValue + sUnit + " ";

                    ScaleColor saleScale;
                    switch (item.getDealNumInfo().getSequentialType()){
                        case 1:
                            saleScale = up;
                            break;
                        case 0:
                            saleScale = same;
                            break;
                        case -1:
                            saleScale = down;
                            break;
                        default:
                            saleScale = same;
                            break;
                    }

                    String sequentialPercentage = item.getDealNumInfo().getSequentialPercentage();
                    String saleFlag = sequentialPercentage + saleScale.getFlag();

                    // With priceStr "成交均价: 100" (9 chars), unit "(u)" and a trailing space,
                    // priceUnit is 13 chars long. For percentage "2%", the colour span covers
                    // [13,15) and the grey 12sp spans cover [9,12), which is the unit without the
                    // space.
                    SpannableString priceEntry = new SpannableString(priceUnit + priceFlag);

                    SpannableString saleEntry = new SpannableString(sUnite + saleFlag);

                    priceEntry.setSpan(new ForegroundColorSpan(Color.parseColor(priceScale.getColor())),
                            priceUnit.length(), (priceUnit + priceFlag).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    priceEntry.setSpan(new AbsoluteSizeSpan(12,true),
                            priceStr.length(), priceUnit.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    priceEntry.setSpan(new ForegroundColorSpan(Color.parseColor("#9FA6AF")),
                            priceStr.length(), priceUnit.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The deal label uses the same layout: the coloured span covers the flag text
                    // after sUnite, and the grey small spans cover the unit.
                    saleEntry.setSpan(new ForegroundColorSpan(Color.parseColor(saleScale.getColor())),
                            sUnite.length(), (sUnite+saleFlag).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    saleEntry.setSpan(new AbsoluteSizeSpan(12,true),
                            xValue.length(), sUnite.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    saleEntry.setSpan(new ForegroundColorSpan(Color.parseColor("#9FA6AF")),
                            xValue.length(), sUnite.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // x is the loop index, so both lines share x positions 0 to dax-1, and each
                    // entry carries its styled label for the marks.
                    priceLine.add(new DataLineChartEntry(
                            i,
                            item.getMarketPriceInfo().getAveragePrice(),
                            priceEntry));
                    saleLine.add(new DataLineChartEntry(
                            i,
                            item.getDealNumInfo().getTransactionNum(),
                            saleEntry));
                }

                // Prices go on the left axis and deal counts on the right, coloured from
                // lineColorList with their gradient fills.
                lineChartBuilder = new DataLineChartBuilder(mContext, lc);
                lineChartBuilder.setAxis(xList, 6, null, 5, null, 5);
                lineChartBuilder.addLine(priceLine, "", YAxis.AxisDependency.LEFT, lineColorList.get(0), getResources().getDrawable(R.drawable.shape_gradient_colorfbe8e2));
                lineChartBuilder.addLine(saleLine, "", YAxis.AxisDependency.RIGHT, lineColorList.get(1), getResources().getDrawable(R.drawable.shape_gradient_colordff0f8));
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // lc is null once the views are unbound, and then nothing is drawn.
            if (null != lc) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_price_chart_mark);
                Bitmap bitmap_sale = BitmapFactory.decodeResource(getResources(), R.drawable.icon_sales_chart_mark);

                int dax = mResponse.getAreaMarketTrendList().size();
                List<Bitmap> bitmaps = new ArrayList<>();
                // The marker bitmaps are passed in data set order: price first, then deal count.
                bitmaps.add(bitmap);
                bitmaps.add(bitmap_sale);
                lc.setRenderer(new DataLineChartRender(lc, lc.getAnimator(), lc.getViewPortHandler(), bitmaps));

                // showLine runs only if doInBackground built a builder.
                if (null != lineChartBuilder)
                    lineChartBuilder.showLine();

                // Both data sets are added together, so when set 0 exists set 1 does too. The last
                // chart point, dax-1, corresponds to list item 0, which is why the flags and date
                // below read get(0).
                if (null != lc.getLineData() && null != lc.getLineData().getDataSets() && lc.getLineData().getDataSets().size() > 0) {
                    DataLineChartEntry marketPriceEntry = (DataLineChartEntry) lc.getLineData().getDataSets().get(0).getEntryForIndex(dax - 1);
                    DataLineChartEntry dealNumEntry = (DataLineChartEntry) lc.getLineData().getDataSets().get(1).getEntryForIndex(dax - 1);
                    tvPriceMark.setText(marketPriceEntry.getShowMessage());
                    tvSaleMark.setText(dealNumEntry.getShowMessage());
                    //成交均价
                    CommonUtils.setDataMarkFlag(mResponse.getAreaMarketTrendList().get(0).getMarketPriceInfo().getAverageType(), tvPriceMark);
                    //成交套数
                    CommonUtils.setDataMarkFlag(mResponse.getAreaMarketTrendList().get(0).getDealNumInfo().getSequentialType(), tvSaleMark);
                    // The date mark is "<month>月" and "<year>年" on two lines, each in its own
                    // colour.
                    SpannableStringBuilder spannableString = new SpanUtils()
                            .append(mResponse.getAreaMarketTrendList().get(0).getLastMonth()+"月")
                            .setForegroundColor(Color.parseColor("#788089"))
                            .append("\n")
                            .append(mResponse.getAreaMarketTrendList().get(0).getLastYear()+"年")
                            .setForegroundColor(Color.parseColor("#B8BDC4"))
                            .create();
                    tvDateMark.setText(spannableString);

                    // A selected point is mapped back to list item dax-1-index. With dax 6,
                    // selecting chart index 5 shows item 0 and index 0 shows item 5.
                    lc.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                        @Override
                        public void onValueSelected(Entry e, Highlight h) {
                            if (null != e && null != h) {
                                // Both lines share x values, so the deal entry is looked up in set
                                // 1 at the same x as the price entry.
                                DataLineChartEntry marketPriceEntry = (DataLineChartEntry) lc.getLineData().getDataSets().get(0).getEntryForXValue(h.getX(), h.getY());
                                DataLineChartEntry dealNumEntry = (DataLineChartEntry) lc.getLineData().getDataSets().get(1).getEntryForXValue(h.getX(), h.getY());
                                int index = lc.getLineData().getDataSets().get(0).getEntryIndex(marketPriceEntry);
                                tvPriceMark.setText(marketPriceEntry.getShowMessage());
                                tvSaleMark.setText(dealNumEntry.getShowMessage());
                                //成交均价
                                CommonUtils.setDataMarkFlag(mResponse.getAreaMarketTrendList().get(dax - 1 - index).getMarketPriceInfo().getAverageType(), tvPriceMark);
                                //成交套数
                                CommonUtils.setDataMarkFlag(mResponse.getAreaMarketTrendList().get(dax - 1 - index).getDealNumInfo().getSequentialType(), tvSaleMark);
                                SpannableStringBuilder spannableString = new SpanUtils()
                                        .append(mResponse.getAreaMarketTrendList().get(dax - 1 - index).getLastMonth()+"月")
                                        .setForegroundColor(Color.parseColor("#788089"))
                                        .append("\n")
                                        .append(mResponse.getAreaMarketTrendList().get(dax - 1 - index).getLastYear()+"年")
                                        .setForegroundColor(Color.parseColor("#B8BDC4"))
                                        .create();
                                tvDateMark.setText(spannableString);

                                // Logged on every selection, after the marks are updated.
                                buryPointClickMonth();
                            }
                        }

                        @Override
                        public void onNothingSelected() {

                        }
                    });

                    // Only onChartGestureEnd acts, logging a slide event when the last gesture was
                    // a drag or a fling; the other callbacks are empty.
                    lc.setOnChartGestureListener(new OnChartGestureListener() {
                        @Override
                        public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                        }

                        @Override
                        public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                            if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                                buryPointSildeMonth();
                            }
                        }

                        @Override
                        public void onChartLongPressed(MotionEvent me) {

                        }

                        @Override
                        public void onChartDoubleTapped(MotionEvent me) {

                        }

                        @Override
                        public void onChartSingleTapped(MotionEvent me) {
                        }

                        @Override
                        public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                        }

                        @Override
                        public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                        }

                        @Override
                        public void onChartTranslate(MotionEvent me, float dX, float dY) {

                        }
                    });
                }
            }
        }
    }

}
