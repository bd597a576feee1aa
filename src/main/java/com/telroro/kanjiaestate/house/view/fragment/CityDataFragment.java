/*
 * Displays a city's new-home sales page and collects a phone number for a consultation order. The
 * page has header totals with month-on-month change, a consultant card, a two-line price and sales
 * trend chart, a new-home sales ranking and a district ranking. onResume pre-fills the phone when
 * logged in and asks the presenter for city data. getCityDataSuccess keeps the entity in mData and
 * fills each section, with MyTask building the chart off the main thread. mMobile, mCaptcha and
 * mInitialMobile are shared by the text watchers, the click handler, login and discount() to
 * decide whether a captcha is needed, and most actions log an analytics event tagged with
 * mPageName.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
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
import com.telroro.kanjiaestate.house.contract.CityDataContract;
import com.telroro.kanjiaestate.house.di.component.DaggerCityDataComponent;
import com.telroro.kanjiaestate.house.di.module.CityDataModule;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.telroro.kanjiaestate.house.presenter.CityDataPresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.house.view.adapter.CityAreaRankAdapter;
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 城市房价页
 * </pre>
 */
@EPageView(pageName = "p_city_project_price")
@SensorsDataFragmentTitle(title = "城市房价页")
public class CityDataFragment extends AppSupportFragment<CityDataPresenter> implements CityDataContract.View {
    /**
     * Sent as fromPage in every analytics map built here, and as toPage whenever the event stays
     * on this page.
     */
    private final String mPageName = "p_city_project_price";
    /**
     * Adapter for the sales ranking list; its item clicks, set in initListener, open the project
     * detail screen.
     */
    @Inject
    HouseAreaRankAdapter mHouseAreaRankAdapter;
    /**
     * Injected layout manager used only by rvSaleRank.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * District ranking adapter; the fold toggle passes its checked state into it through
     * setChecked.
     */
    @Inject
    CityAreaRankAdapter mAreaRankAdapter;
    /**
     * A RecyclerView needs its own LayoutManager instance, so the district list gets this one
     * rather than sharing mLayoutManager.
     */
    RecyclerView.LayoutManager mAreaRankLayoutManager = new LinearLayoutManager(getContext());
    /**
     * Loads the consultant avatar and the city header image.
     */
    @Inject
    ImageLoader mImageLoader;
    @BindView(R.id.iv_city)
    ImageView ivHeader;
    @BindView(R.id.scroll_view)
    CustomNestScrollViewSlideInterface scrollview;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_consult_bottom)
    TextView tvConsultBottom;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.fl_tag_bg)
    FlowTagLayout flTagBg;
    @BindView(R.id.rv_sale_rank)
    RecyclerView rvSaleRank;
    @BindView(R.id.tv_house_all)
    TextView tvHouseAll;
    /**
     * Bound to the area trend id but shows the district ranking rows from mAreaRankAdapter.
     */
    @BindView(R.id.rv_area_trend)
    RecyclerView rvAreaRank;
    @BindView(R.id.tv_num_sets)
    TextView tvNumTitle;
    @BindView(R.id.tv_num_price)
    TextView tvPriceTitle;
    @BindView(R.id.tv_num_sets_content)
    TextView tvNum;
    @BindView(R.id.tv_num_sets_percent)
    TextView tvNumPercent;
    @BindView(R.id.iv_num_percent_icon)
    ImageView ivNumPercentIcon;
    @BindView(R.id.tv_num_price_content)
    TextView tvPrice;
    @BindView(R.id.tv_num_price_percent)
    TextView tvPricePercent;
    @BindView(R.id.iv_price_percent_icon)
    ImageView ivPricePercentIcon;
    @BindView(R.id.lc)
    LineChart lc;
    @BindView(R.id.tv_price_mark)
    TextView tvPriceMark;
    @BindView(R.id.tv_sale_mark)
    TextView tvSaleMark;
    @BindView(R.id.tv_date_mark)
    TextView tvDateMark;
    @BindView(R.id.tv_comment_title)
    TextView tvCommentTitle;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.tv_order_bottom)
    TextView tvOrderBottom;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Visible only while the phone field holds text; tapping it clears both the phone and captcha
     * fields.
     */
    @BindView(R.id.iv_phone_clear)
    ImageView ivPhoneClear;
    /**
     * Sends the SMS code and, through TimeCount, also shows the 60-second countdown.
     */
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    @BindView(R.id.et_sms)
    EditText etSms;
    /**
     * Spacer whose height follows the soft keyboard so the bottom form can scroll above it.
     */
    @BindView(R.id.v_bottom_margin)
    View vBottomMargin;
    @BindView(R.id.tv_trend_title)
    TextView tvTrendTitle;
    @BindView(R.id.tv_sale_rank_title)
    TextView tvSaleRankTitle;
    @BindView(R.id.tv_area_trend_title)
    TextView tvAreaTrendTitle;
    @BindView(R.id.tv_area_price)
    TextView tvAreaPrice;
    @BindView(R.id.tv_area_set)
    TextView tvAreaSet;
    @BindView(R.id.tv_area_tip)
    TextView tvAreaTip;
    @BindView(R.id.v_div1)
    View vDiv1;
    @BindView(R.id.v_div2)
    View vDiv2;
    /**
     * Shown only when the district list has more than five rows; toggling it expands or folds the
     * list.
     */
    @BindView(R.id.cb_pull_and_down)
    CheckBox cbPullAndDown;
    @BindView(R.id.iv_area_trend_tans)
    ImageView ivAreaTrans;
    @BindView(R.id.cl_area_trend_head)
    ConstraintLayout clAreaTrendHead;
    @BindView(R.id.cl_comment)
    ConstraintLayout clComment;
    /**
     * Title laid over the header image, shown near the top of the scroll and hidden further down.
     */
    @BindView(R.id.tv_city_data_title)
    TextView tvCityHeadTitle;
    @BindView(R.id.cl_saler)
    ConstraintLayout clSaler;
    @BindView(R.id.cl_phone)
    ConstraintLayout clPhone;
    @BindView(R.id.cl_num_city_data)
    ConstraintLayout clNumCityData;
    @BindView(R.id.tv_call_tip)
    TextView tvCallTip;
    @BindView(R.id.mcv_call)
    MaterialCardView mcvCall;
    @BindView(R.id.tv_icon_tag)
    TextView tvIconTag;

    /**
     * Built in initData; showLoading and hideLoading check it for null in case the presenter calls
     * them earlier.
     */
    private PageStateLayout mPageStateLayout;
    private Dialog mLoadingDialog;
    /**
     * Mirror of the phone field, written on every edit by the watcher; it starts as "" and is
     * never null.
     */
    private String mMobile = "";
    /**
     * Mirror of the captcha field, written on every edit.
     */
    private String mCaptcha = "";
    /**
     * Countdown started for each code request; cancelled in both onStop and onDestroy.
     */
    private TimeCount mTime;
    /**
     * Number pre-filled from the logged-in user. It is emptied when the field is cleared, when the
     * clear button is tapped, or when the text no longer matches at order time. While it is
     * non-empty an order may go through without a captcha.
     */
    private String mInitialMobile;
    /**
     * True only when no "turnover_guide" preference exists; showTurnOverGuide stores one, so the
     * district tip shows once per install.
     */
    private boolean isShowGuide;

    /**
     * Latest city data; null until the first successful load. Click handlers, analytics helpers
     * and MyTask all read it.
     */
    private CityDataEntity mData;
    /**
     * A new task is started on every data load; onDestroy cancels the latest one.
     */
    private MyTask mMyTask;

    /**
     * Assigned in MyTask.doInBackground and read in onPostExecute; while null, onPostExecute does
     * nothing.
     */
    private DataLineChartBuilder lineChartBuilder;


    /**
     * Pairs the suffix appended after a chart tooltip percentage with the hex colour used to paint
     * that percentage.
     */
    private class ScaleColor {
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
     * Rise and fall add no suffix and differ only in colour; the unchanged case appends "--" in
     * grey.
     */
    private ScaleColor up = new ScaleColor("", "#FF6E72");
    private ScaleColor down = new ScaleColor("", "#4ACDA9");
    private ScaleColor same = new ScaleColor("--", "#77808a");
    /**
     * Index 0 colours the price line and index 1 the sales line, in the order MyTask adds them.
     */
    private List<String> lineColorList = new ArrayList<>(Arrays.asList("#FA5F35", "#47B3E3"));

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCityDataComponent
                .builder()
                .appComponent(appComponent)
                .cityDataModule(new CityDataModule(this))
                .build()
                .inject(this);
    }

    /**
     * Takes no arguments; all content comes later from the presenter.
     */
    public static CityDataFragment newInstance() {
        return new CityDataFragment();
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_city_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 展开引导
        isShowGuide = SPUtils.get(getActivity(), "turnover_guide", "").equals("");
        // The page state layout wraps the host activity and provides the loading and hidden states
        // used by showLoading and hideLoading.
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
        mLoadingDialog = new LoadingDialog(mContext);
        initAdapter();
        initListener();
    }

    /**
     * Runs on every resume, so coming back from login or detail screens refreshes the phone
     * pre-fill and reloads the city data.
     */
    @Override
    public void onResume() {
        super.onResume();
        initContactView(LoginManager.isLogin());
        mPresenter.cityData();
    }

    /**
     * Each list gets its own layout manager before its adapter is attached.
     */
    private void initAdapter() {
        ArmsUtils.configRecyclerView(rvSaleRank, mLayoutManager);
        rvSaleRank.setAdapter(mHouseAreaRankAdapter);

        ArmsUtils.configRecyclerView(rvAreaRank, mAreaRankLayoutManager);
        rvAreaRank.setAdapter(mAreaRankAdapter);
    }

    /**
     * Wires the scroll-driven title bar fade, the back button, both text watchers, sales list
     * clicks and the keyboard spacer.
     */
    private void initListener() {
        ImageButton titleBarleft = titleBar.getLeftImageButton();
        TextView centerTextView = titleBar.getCenterTextView();

        if (scrollview != null) {
            scrollview.setScrollViewListener(new CustomNestScrollViewSlideInterface.ScrollViewListener() {
                @Override
                public void onScrollChanged(CustomNestScrollViewSlideInterface scrollView, int x, int y, int oldx, int oldy) {
                    // down is true when the scroll offset shrank, i.e. moving back toward the top.
                    // maxHeight is the 200dp header minus the 48dp bar; at density 3 that is 600 -
                    // 144 = 456 px.
                    boolean down = y < oldy;
                    float maxHeight = ConvertUtils.dp2px(200) - ConvertUtils.dp2px(48);
                    // Moving away from the top inside the header fades the bar in: at y = 228 of
                    // 456 the alpha is 127. Past the header the bar is fully opaque with the dark
                    // arrow. Moving back inside the header fades it out with the white arrow.
                    // Moving toward the top while still past the header changes nothing.
                    if (!down && y <= maxHeight) {
                        titleBar.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        centerTextView.setVisibility(View.VISIBLE);
                        titleAlphaChange(y, maxHeight);
                    } else if (!down && y > maxHeight) {
                        titleAlphaChange(1, 1f);
                        titleBarleft.setImageResource(R.drawable.icon_leftarrow);
                    } else if (down && y <= maxHeight) {
                        titleAlphaChange(y, maxHeight);
                        titleBarleft.setImageResource(R.drawable.icon_leftarrow_white);
                    }

                    // The header title reappears when returning within 48dp of the top and hides
                    // once scrolled 48dp or more away; in between its state is left as it was.
                    if (down && y <= ConvertUtils.dp2px(48)) {
                        tvCityHeadTitle.setVisibility(View.VISIBLE);
                    } else if (!down && y >= ConvertUtils.dp2px(48)) {
                        tvCityHeadTitle.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }


        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left button is handled; other title bar actions are ignored.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    //返回
                    onBackPressedSupport();
                }
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit updates mMobile, so checkMobile and the order logic always see the
                // current text.
                mMobile = s.toString();
                int length = s.toString().length();
                if (length > 0) {
                    ivPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    if (length == 0) {
                        // An empty field drops the pre-filled number, so later orders need a
                        // captcha again.
                        mInitialMobile = "";
                    }
                    ivPhoneClear.setVisibility(View.INVISIBLE);
                }
                // If the prefilled number contains "*" and the field still holds that number, the
                // captcha row is hidden, so that number can be submitted without a code. Any other
                // text brings the row back.
                if (!TextUtils.isEmpty(mInitialMobile) && mInitialMobile.contains("*") && mInitialMobile.equals(mMobile)) {
                    tvSendSms.setVisibility(View.GONE);
                    etSms.setVisibility(View.GONE);
                } else {
                    tvSendSms.setVisibility(View.VISIBLE);
                    etSms.setVisibility(View.VISIBLE);
                }
            }
        });
        etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps mCaptcha equal to the field text for checkCaptcha, login and discount.
                mCaptcha = s.toString();
            }
        });

        mHouseAreaRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item is skipped. Otherwise the row position is logged as a string index
                // and the project id is passed as the "project" extra.
                ProjectCardResponse item = (ProjectCardResponse) adapter.getItem(position);
                if (item != null) {
                    //埋点-点击项目卡片
                    buryPointClickProjectCard(String.valueOf(position), item.getProjectId());
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project", item.getProjectId());
                    mContext.startActivity(intent);
                }
            }
        });

        SoftInputUtils.observeSoftKeyboard(getActivity(), new SoftInputUtils.OnSoftKeyboardChangeListener() {
            @Override
            public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {
                // 键盘显示
                if (visible) {
                    // 点击内容区输入框，上移软键盘高度
                    View focusView = getActivity().getCurrentFocus();
                    // The spacer grows to the keyboard height, giving the scroll view room to lift
                    // the focused field above the keyboard.
                    if (vBottomMargin != null){
                        ViewGroup.LayoutParams layoutParams = vBottomMargin.getLayoutParams();
                        layoutParams.height = softKeybardHeight;
                        vBottomMargin.setLayoutParams(layoutParams);
                    }
                    // Posting defers the scroll until after the new spacer height is applied. The
                    // focus view was captured before, so it can be given focus back afterwards.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the scroll if the fragment has lost its activity before the
                            // post runs.
                            if (getActivity() == null) return;
                            scrollview.scrollBy(0, softKeybardHeight);
                            if (focusView != null) {
                                // 重新获取焦点
                                focusView.requestFocus();
                            }
                        }
                    });

                } else {
                    // 键盘隐藏
                    if (vBottomMargin != null){
                        ViewGroup.LayoutParams layoutParams = vBottomMargin.getLayoutParams();
                        // Resets the spacer to 1 px when the keyboard hides.
                        layoutParams.height = 1;
                        vBottomMargin.setLayoutParams(layoutParams);
                    }
                }
            }
        });

    }


    /**
     * alpha = |distance| / |maxDistance| * 255, for example 228 / 456 * 255 = 127. It is formatted
     * as two lowercase hex digits ("7f") and used as the alpha byte of #AARRGGBB colours. Callers
     * pass either y up to maxHeight or (1, 1f), so alpha stays within 0 to 255.
     */
    private void titleAlphaChange(int distance, float maxDistance) {
        int alpha = (int) (Math.abs(distance) / Math.abs(maxDistance) * 255);
        String hex = String.format("%02x", alpha);

        titleBar.setStatusBarColor(Color.parseColor("#" + hex + "FFFFFF"));
        titleBar.setBackgroundColor(Color.parseColor("#" + hex + "FFFFFF"));
        // The back button background fades the opposite way: alpha 127 gives it 128.
        titleBar.getLeftImageButton().getBackground().setAlpha(255 - alpha);
        // The title text keeps its dark colour and gets the same alpha as the bar.
        titleBar.getCenterTextView().setTextColor(Color.parseColor("#" + hex + "3E4A59"));

    }

    /**
     * Does nothing when logged out. When logged in, mInitialMobile is set before setText. Because
     * the watcher runs during setText and finds the field equal to the pre-filled number, it hides
     * the captcha row if that number contains "*".
     */
    private void initContactView(boolean isLogin) {
        //登录
        if (isLogin) {
            mInitialMobile = LoginManager.getUserInfo().mobile;
            etPhone.setText(mInitialMobile);
            // Puts the cursor after the pre-filled number.
            etPhone.setSelection(etPhone.getText().length());
        }
    }

    @Override
    public void showLoading() {
        if (mPageStateLayout != null) mPageStateLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null) mPageStateLayout.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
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
    public Context getContextInstance() {
        // Returns the host activity, which is null once the fragment is detached.
        return getActivity();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getCityDataSuccess(CityDataEntity entity) {
        // A null entity is ignored and the page keeps its previous content.
        if (entity == null) return;
        // Stored before the sections are filled because setTrendData's background task and later
        // click handlers read mData.
        mData = entity;
        //头部相关数据
        setHeadData(entity);
        //联系信息
        setEmployeeData(entity);
        //市场走势数据
        setTrendData(entity);
        // 新房销售榜
        setSalesListData(entity);
        // 各区域涨幅
        setmHouseAreaListData(entity);
    }

    private void setTrendData(CityDataEntity entity) {
        String city = entity.getNewHouseSignInfo() == null ? "" : entity.getNewHouseSignInfo().getCityName();
        // An empty string stands in for the city when sign info is missing.
        tvTrendTitle.setText(city + "新房市场走势");
        // Each load creates a new task and replaces the reference, so onDestroy can cancel only
        // the newest one.
        mMyTask = new MyTask();
        mMyTask.execute();
    }

    /**
     * Presenter callback after the bottom form logs in. It takes the account's number as the
     * pre-filled one and submits the order at once, then identifies the user to Sensors Data and
     * broadcasts six EventBus events for other screens.
     */
    @Override
    public void loginSuccess() {
        mInitialMobile = LoginManager.getUserInfo().mobile;
        discount();
        SensorsDataAPI.sharedInstance(mContext).login(LoginManager.getUserInfo().user_id);
        EventBus.getDefault().post(new EventBusBean("logging_changed"));
        EventBus.getDefault().post(new EventBusBean("updata_eastate"));
        EventBus.getDefault().post(new EventBusBean("updata_usercenter"));
        EventBus.getDefault().post(new EventBusBean("add_user_browse"));
        EventBus.getDefault().post(new EventBusBean("user_comment_like"));
        EventBus.getDefault().post(new EventBusBean("consultant_comment_like"));
    }

    private void setmHouseAreaListData(CityDataEntity entity) {
        List<CityDataEntity.AreaAvgPriceInfo> areaAvgPriceInfoList = entity
                .getAreaAvgPriceInfoList();
        // A null list counts as size 0. Either way the title, header row and divider are hidden
        // and nothing else in the section is set.
        int size = areaAvgPriceInfoList == null ? 0 : areaAvgPriceInfoList.size();
        if (areaAvgPriceInfoList == null || size <= 0) {
            tvAreaTrendTitle.setVisibility(View.GONE);
            clAreaTrendHead.setVisibility(View.GONE);
            vDiv2.setVisibility(View.GONE);
            return;
        }
        String month = entity.getNewHouseSignInfo() == null ? "" : entity.getNewHouseSignInfo().getLastMonth();
        String city = entity.getNewHouseSignInfo() == null ? "" : entity.getNewHouseSignInfo().getCityName();
        // Formed as month + "月" + city + "各区域涨幅榜"; missing sign info leaves both parts empty.
        tvAreaTrendTitle.setText(month + "月" + city + "各区域涨幅榜");

        // SpanUtils applies the colour and 12dp size to the segment appended just before them.
        // Only the bracketed unit and "环比" turn grey and small; the leading label keeps the
        // default style.
        SpannableStringBuilder areaPrice = new SpanUtils()
                .append("成交均价")
                .append("(元/㎡)环比")
                .setForegroundColor(Color.parseColor("#77808a"))
                .setFontSize(12, true)
                .create();
        SpannableStringBuilder areaTurnover = new SpanUtils()
                .append("成交套数")
                .append("(套)环比")
                .setForegroundColor(Color.parseColor("#77808a"))
                .setFontSize(12, true)
                .create();
        tvAreaPrice.setText(areaPrice);
        tvAreaSet.setText(areaTurnover);

        mAreaRankAdapter.setNewData(areaAvgPriceInfoList);
        // The first-time tip appears once rows are set, and showing it records the preference so
        // it does not appear again.
        if (isShowGuide) showTurnOverGuide();

        // With 5 rows or fewer the fold toggle and its arrow stay hidden; with 6 or more both
        // appear.
        if (size > 5) {
            // 数据大于5条时才显示展开收起按钮
            ivAreaTrans.setVisibility(View.VISIBLE);
            cbPullAndDown.setVisibility(View.VISIBLE);
        } else {
            ivAreaTrans.setVisibility(View.GONE);
            cbPullAndDown.setVisibility(View.GONE);
        }
        // The listener is replaced on every load. Either state hides the tip, passes the state to
        // the adapter and redraws all rows; checking logs an unfold event and unchecking logs a
        // fold event.
        cbPullAndDown.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private HashMap mMap;
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                hideTurnOverGuide();
                if (isChecked) {
                    mAreaRankAdapter.setChecked(true);
                    mMap = new HashMap();
                    mMap.put("fromPage", mPageName);
                    mMap.put("fromModule", "m_announcement");
                    mMap.put("fromItem", "i_unfold");
                    mMap.put("toPage", mPageName);
                    Statistics.onEvent("e_click_unfold",mMap);
                } else {
                    mAreaRankAdapter.setChecked(false);
                    mMap = new HashMap();
                    mMap.put("fromPage", mPageName);
                    mMap.put("fromModule", "m_announcement");
                    mMap.put("fromItem", "i_fold");
                    mMap.put("toPage", mPageName);
                    Statistics.onEvent("e_click_fold",mMap);
                }
                mAreaRankAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        //点击item项
        mAreaRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hideTurnOverGuide();
                // Reads the clicked row from the adapter's current data and opens that district's
                // page.
                CityDataEntity.AreaAvgPriceInfo item = (CityDataEntity.AreaAvgPriceInfo) adapter.getData().get(position);
                toAreaPage(item.district_id);
            }
        });
        //按钮区域事件
        ivAreaTrans.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                hideTurnOverGuide();
                toAreaPage(areaAvgPriceInfoList.get(mAreaRankAdapter.getItemCount()-1).district_id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Writing "1" makes isShowGuide false the next time initData runs.
     */
    private void showTurnOverGuide() {
        tvAreaTip.setVisibility(View.VISIBLE);
        SPUtils.put(getContext(),"turnover_guide","1");
    }
    /**
     * Any interaction with the district section hides the tip without changing the stored
     * preference.
     */
    private void hideTurnOverGuide(){
        tvAreaTip.setVisibility(View.GONE);
    }
    //点击item跳转至区域详情
    private void toAreaPage(String districtId){
        // The analytics event is sent before the district page is started.
        buryPointAreaAnalysisEntry(districtId);
        Intent intent = new Intent(getActivity(), HouseActivity.class);
        // The entrance extra tells HouseActivity to open its area data page for the given
        // district_id.
        intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_AREA_DATA);
        intent.putExtra("district_id",districtId);
        startActivity(intent);
    }

    private void setSalesListData(CityDataEntity entity) {
        List<ProjectCardResponse> projectCardResponseList = entity.getNewHomeSalesList();
        // Empty data hides the title, list and "view all" link. A non-empty load shows them again,
        // because the same views are reused across reloads.
        if (projectCardResponseList == null || projectCardResponseList.size() <= 0) {
            tvSaleRankTitle.setVisibility(View.GONE);
            rvSaleRank.setVisibility(View.GONE);
            tvHouseAll.setVisibility(View.GONE);
            return;
        } else {
            tvSaleRankTitle.setVisibility(View.VISIBLE);
            rvSaleRank.setVisibility(View.VISIBLE);
            tvHouseAll.setVisibility(View.VISIBLE);
        }
        String month = entity.getNewHouseSignInfo() == null ? "" : entity.getNewHouseSignInfo().getLastMonth();
        String city = entity.getNewHouseSignInfo() == null ? "" : entity.getNewHouseSignInfo().getCityName();
        tvSaleRankTitle.setText(month + "月" + city + "新房销售排行榜");

        int projectTotal = entity.getProjectTotal();
        // Builds "看" + city + "全部" + count + "个楼盘"; a zero count prints 0.
        tvHouseAll.setText("看" + city + "全部" + projectTotal + "个楼盘");

        mHouseAreaRankAdapter.setNewData(projectCardResponseList);
        // The month string is also passed to the adapter for its rows.
        mHouseAreaRankAdapter.setCommonData(month);
    }

    private void setEmployeeData(CityDataEntity entity) {
        CityDataEntity.EmployeeInfo employeeInfo = entity.getEmployeeInfo();
        // Without employee info the whole consultant card is left unchanged.
        if (employeeInfo == null) return;
        mImageLoader.loadImage(mContext, ImageConfigFactory
                .makeConfigForConsultantCircleAvatar(employeeInfo.getEmployeeAvatar(), ivHead));
        tvName.setText(employeeInfo.getEmployeeName());

        List<String> projectTag = employeeInfo.getEmployeeTag();
        if (projectTag != null && projectTag.size() > 0) {
            flTagBg.setVisibility(View.VISIBLE);
            // A new tag adapter is attached on each load, and the flow layout shows only when the
            // tag list is non-empty.
            TagAdapter<String> mTagAdapter = new TagAdapter(mContext, R.layout.rv_item_tag_txt_blue_line);
            flTagBg.setAdapter(mTagAdapter);
            mTagAdapter.onlyAddAll(projectTag);
        } else {
            //设置标签不可见
            flTagBg.setVisibility(View.GONE);
        }

        //设置毕业院校
        if (!StringUtils.isEmpty(employeeInfo.getEmployeeSchool())) {
            // The school line is written only when the server gives a school.
            tvSchool.setText("毕业于" + employeeInfo.getEmployeeSchool());
        }
    }

    private void setHeadData(CityDataEntity entity) {
        CityDataEntity.NewHouseSignInfo mNewHouseSignInfo = entity.getNewHouseSignInfo();
        // Missing sign info skips the whole header, including the image and the comment block.
        if (mNewHouseSignInfo == null) return;
        // The title uses the city name stored in preferences, defaulting to "北京", not the name in
        // the entity. It starts hidden and is revealed by the scroll listener.
        titleBar.getCenterTextView().setText((String) SPUtils.get(SPUtils.CITY_NAME, "北京") + "新房成交数据");
        titleBar.getCenterTextView().setVisibility(View.GONE);
        tvCityHeadTitle.setText((String) SPUtils.get(SPUtils.CITY_NAME, "北京") + "新房成交数据");

        //图片异步加载
        mImageLoader.loadImage(getContext(), ImageConfigFactory.makeConfigForCityDataHeader(
                entity.getCityImage(), ivHeader));
        tvNumTitle.setText(mNewHouseSignInfo.getCityName() + mNewHouseSignInfo.getLastMonth() + "月成交套数");

        CityDataEntity.NewHouseDealInfo mNewHouseDealNum = mNewHouseSignInfo.getDealTransactionNumInfo();
        if (mNewHouseDealNum != null) {
            // The count is drawn 22dp, bold and dark, and the unit follows in the default style;
            // the two-character unit text comes from the server.
            SpannableStringBuilder spanNum = new SpanUtils()
                    .append(mNewHouseDealNum.getTransactionNum() + "")
                    .setFontSize(22, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59))
                    .setBold()
                    .append(mNewHouseDealNum.getTransactionUnit())
                    .create();
            tvNum.setText(spanNum);
            // Type and percentage set the colour and arrow next to the count.
            setPercentLogic(mNewHouseDealNum.getSequentialType(),
                    mNewHouseDealNum.getSequentialPercentage(), tvNumPercent, ivNumPercentIcon);
        }

        tvPriceTitle.setText(mNewHouseSignInfo.getCityName() + mNewHouseSignInfo.getLastMonth() + "月成交均价");
        CityDataEntity.NewHousePriceInfo dealPriceInfo = mNewHouseSignInfo.getDealPriceInfo();

        if (dealPriceInfo != null) {
            SpannableStringBuilder priceNum = new SpanUtils()
                    .append(dealPriceInfo.getAveragePrice() + "")
                    .setFontSize(22, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59))
                    .setBold()
                    .append(dealPriceInfo.getAverageUnit())
                    .create();
            tvPrice.setText(priceNum);

            setPercentLogic(dealPriceInfo.getAverageType(),
                    dealPriceInfo.getAveragePercentage(), tvPricePercent, ivPricePercentIcon);
        }
        // The comment title and body come from the same sign info as the figures above.
        tvCommentTitle.setText(mNewHouseSignInfo.getLastMonth() + "月市场点评");
        tvCommentContent.setText(mNewHouseSignInfo.getMarketComment());

    }

    /**
     * type 1 paints the percentage with the rise colour and up arrow, and -1 uses the fall colour
     * and down arrow. Any other value paints it grey with " --" appended and leaves the icon
     * untouched. For example, type 0 with "0%" shows "环比0% --". In every case the "环比" prefix
     * keeps the default colour.
     */
    private void setPercentLogic(int type, String text, TextView tv, ImageView iv) {
        if (type == 1) {
            tv.setText(new SpanUtils().append("环比")
                    .append(text)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                    .create());
            iv.setBackgroundResource(R.drawable.ic_percent_up);
        } else if (type == -1) {
            tv.setText(new SpanUtils().append("环比")
                    .append(text)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_0ad487))
                    .create());
            iv.setBackgroundResource(R.drawable.ic_percent_down);
        } else {
            tv.setText(new SpanUtils().append("环比")
                    .append(text + " --")
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .create());
        }
    }

    /**
     * Single ButterKnife handler for the six clickable views, dispatched by view id.
     */
    @OnClick({R.id.tv_order_bottom, R.id.tv_send_sms, R.id.iv_head, R.id.tv_consult_bottom, R.id.iv_phone_clear, R.id.tv_house_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_house_all:
                //埋点-点击更多项目
                buryPointClickMore();
                //跳转房源列表页
                Intent intent = new Intent(mContext, HouseActivity.class);
                // Opens the house list with the flag asking it to skip its protocol step.
                intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);
                intent.putExtra("is_skip_house_list_protocol", true);
                mContext.startActivity(intent);
                break;
            case R.id.tv_consult_bottom:
                // Does nothing until data has loaded. Without an employee, the dialog gets a null
                // EmployeeEntity and the confirm map has no adviser_id.
                if (mData != null) {
                    CityDataEntity.EmployeeInfo employeeInfo = mData.getEmployeeInfo();
                    CityDataEntity.NewHouseSignInfo mNewHouseSignInfo = mData.getNewHouseSignInfo();
                    //埋点-点击留资入口
                    if (mNewHouseSignInfo != null) buryPointLeaveEntry("m_market_comment", mNewHouseSignInfo.getLastMonth());

                    EmployeeEntity employeeEntity = null;
                    if (employeeInfo != null)
                        employeeEntity = new EmployeeEntity(employeeInfo.getEmployeeAvatar(),
                                employeeInfo.getEmployeeName(), employeeInfo.getSeeNum(),
                                employeeInfo.getOrderNum(), "");
                    DiscountUtils.setDiscount(mContext, getFragmentManager(),
                            DiscountDialogFactory.makeDiscountDialogForOrderConsultant(
                                    R.drawable.ic_area_rank_no_top, employeeEntity),
                            DiscountFactory.makeDiscountForIM("900270", "",
                                    mPageName, buryPointLeaveConfirm(employeeInfo != null ? employeeInfo.getEmployeeId() : ""))
                    );
                }
                // Registered even when mData is null; a login finished through the discount dialog
                // pre-fills the phone field.
                DiscountUtils.setOnLoginSuccessListener(new DiscountUtils.onLoginSuccessListener() {
                    @Override
                    public void onLoginSuccess() {
                        initContactView(true);
                    }
                });
                break;
            case R.id.tv_order_bottom:
                // CommonUtils.handleDoubleClick is called with the button and 2000 ms before the
                // order is handled.
                CommonUtils.handleDoubleClick(tvOrderBottom, 2000);
                if (LoginManager.isLogin()) {
                    // If the field was edited away from the pre-filled number, that number is
                    // dropped so a captcha becomes required.
                    if (!mMobile.equals(mInitialMobile)) mInitialMobile = "";
                    // Orders when a pre-filled number is still in the field and is 11 characters
                    // long, for example a masked number with "*" in it. Otherwise it needs a valid
                    // phone and a 4-character captcha. If neither holds, the check methods show a
                    // toast.
                    if ((!TextUtils.isEmpty(mInitialMobile) && mMobile.length() == 11) || (checkMobile() && checkCaptcha()))
                        discount();
                } else {
                    // Logged-out users log in first; the presenter's loginSuccess then calls
                    // discount().
                    login();
                }
                //埋点-点击留资底部留资入口
                buryPointBottomLeaveEntry();
                break;
            case R.id.tv_send_sms:
                if (checkMobile()) {
                    // Only a valid number starts the 60-second countdown. It then moves focus to
                    // the captcha field and asks the presenter to send the code.
                    mTime = new TimeCount(60, tvSendSms);
                    mTime.start();
                    etSms.requestFocus();
                    mPresenter.getVerificationCode(mMobile);
                }
                break;
            case R.id.iv_head:
                //跳转顾问详情页
                if (mData != null) {
                    CityDataEntity.EmployeeInfo employeeInfo = mData.getEmployeeInfo();
                    // Returns without logging or navigating when there is no employee id.
                    if (employeeInfo == null || StringUtils.isEmpty(employeeInfo.getEmployeeId())) {
                        return;
                    }
                    CityDataEntity.NewHouseSignInfo mNewHouseSignInfo = mData.getNewHouseSignInfo();
                    //埋点-点击专家顾问卡片
                    if (mNewHouseSignInfo != null) buryPointClickAdviserCard(employeeInfo.getEmployeeId(), mNewHouseSignInfo.getLastMonth());
                    // The consultant's URL is opened through the app's protocol routing.
                    PageSkipUtils.onSkipByProtocol(mContext, employeeInfo.getEmployeeUrl());
                }
                break;
            case R.id.iv_phone_clear:
                //清空输入框
                mInitialMobile = "";
                etPhone.setText("");
                etSms.setText("");
                break;
        }
    }

    private void login() {
        // Sends nothing unless both checks pass; each failed check shows its own toast.
        if (checkMobile() && checkCaptcha()) mPresenter.login(mMobile, mCaptcha);
    }

    /**
     * 预约
     */
    private void discount() {
        // The loading dialog stays up until one of the callbacks below dismisses it.
        showLoadingDialog(true);
        // The number shown in the success text is the pre-filled one if present, otherwise the
        // typed one.
        final String submittedMobile = TextUtils.isEmpty(mInitialMobile) ? mMobile : mInitialMobile;
        // With a pre-filled number, the phone and captcha values sent below are empty strings.
        if (!TextUtils.isEmpty(mInitialMobile)) {
            mMobile = "";
            mCaptcha = "";
        }
        new UserModel().discount("", "900271", mMobile, mCaptcha, new ICallback<ResponseBean<DiscountBean>>() {
            @Override
            public void onCompleted(ResponseBean<DiscountBean> bean) {
                // Stores the can_order value from the response in preferences.
                SPUtils.put(mContext, SPUtils.CAN_ORDER, bean.data.can_order);
                showLoadingDialog(false);
                //埋点-点击留资底部留资确定留资按钮
                if (bean.code == 7002) {
                    buryPointBottomLeavePhoneState(bean.data.getOrderId(), "3");
                } else if (bean.code == 7001) {
                    buryPointBottomLeavePhoneState(bean.data.getOrderId(), "2");
                } else {
                    buryPointBottomLeavePhoneState(bean.data.getOrderId(), "1");
                }

                // Code 1107 shows a toast asking for manual entry, and 7001 shows the server's
                // errMsg in a TipDialog. Every other code shows the success dialog.
                if (bean.code == 1107) {
                    showMessage("请手动输入联系方式，当前账号可能因在其他设备上登录而失效");
                } else if (bean.code == 7001) {
                    TipDialog tipDialog = new TipDialog(mContext);
                    tipDialog.show();
                    tipDialog.fillData(bean.errMsg);
                } else {
                    // The bound text and both buttons are set up in the lambdas; tapping outside
                    // does not close the dialog.
                    showTips(R.layout.dialog_house_seek_scan, holder -> {
                        // 查看结果框
                        holder.setText(R.id.tv_title, mContext.getString(R.string.abtest_title_order_success));
                        holder.setText(R.id.tv_content, Utils.formatString(mContext,
                                R.string.abtest_content_data, submittedMobile));
                        holder.setText(R.id.btn_scan, mContext.getString(R.string.i_know));
                    }, (holder, view, dialog) -> {
                        switch (view.getId()) {
                            case R.id.btn_close:
                                dialog.dismiss();
                                break;
                            case R.id.btn_scan:
                                //埋点-点击查看结果入口
                                buryPointClickViewResultEntry();
                                dialog.dismiss();
                                break;
                        }
                    }, false, R.id.btn_close, R.id.btn_scan);
                    // After success, an 11-character field keeps the captcha row hidden; anything
                    // else shows it again.
                    String phone = etPhone.getText().toString();

                    if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                        etPhone.setText(phone);
                        etPhone.setSelection(etPhone.getText().length());
                        tvSendSms.setVisibility(View.GONE);
                        etSms.setVisibility(View.GONE);
                    } else {
                        tvSendSms.setVisibility(View.VISIBLE);
                        etSms.setVisibility(View.VISIBLE);
                    }

                }
                // Putting the pre-filled number back retriggers the watcher, so mMobile matches it
                // again. Clearing etSms resets mCaptcha to "".
                if (!TextUtils.isEmpty(mInitialMobile)) etPhone.setText(mInitialMobile);
                etSms.setText("");
            }

            @Override
            public void onFailed(String error) {
                showLoadingDialog(false);
                // A failure resets the same fields and logs state "2" with no order id, which
                // becomes "-1".
                if (!TextUtils.isEmpty(mInitialMobile)) etPhone.setText(mInitialMobile);
                etSms.setText("");
                //埋点-点击留资底部留资确定留资按钮
                buryPointBottomLeavePhoneState("", "2");
            }
        });

    }

    /**
     * Shows a centred SimpleDialog tagged "connoisseur_order" with 0.6 dim, passing 254 to
     * setWidth. Each id in ids gets a click routed to onViewClickListener.
     */
    private void showTips(@LayoutRes int layout, OnBindViewListener onBindViewListener,
                          OnViewClickListener onViewClickListener,
                          boolean isCanceledOnTouchOutside, int... ids) {
        new SimpleDialog.Builder(getFragmentManager())
                .setLayoutRes(layout)
                .setGravity(Gravity.CENTER)
                .setTag("connoisseur_order")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(isCanceledOnTouchOutside)
                .setOnBindViewListener(onBindViewListener)
                .addOnClickListener(ids)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();

    }

    /**
     * 显示或隐藏 loading dialog
     */
    private void showLoadingDialog(boolean isShow) {
        // Shows the dialog only when asked and not already visible; every other call dismisses it.
        if (isShow && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.dismiss();
        }
    }

    private boolean checkMobile() {
        // Fewer than 11 characters fail first, for example a 10-digit entry. Longer input is left
        // to EditUtils.isPhoneNO. Both failures show the same toast.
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

    private boolean checkCaptcha() {
        // Only the length is checked; any 4 characters pass.
        if (mCaptcha.length() != 4) {
            ToastUtils.showShort(R.string.vertify_code_show_right);
            return false;
        }
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping cancels the countdown; the next tap on send starts a new one.
        if (mTime != null) mTime.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTime != null) mTime.cancel();
        // cancel(true) may interrupt doInBackground; a cancelled task skips onPostExecute, so no
        // chart work happens after destroy.
        if (mMyTask != null && !mMyTask.isCancelled()) {
            mMyTask.cancel(true);
        }

    }

    /**
     * Builds both chart lines and their tooltip text in doInBackground, then in onPostExecute sets
     * the renderer, draws the lines, fills the marks and wires chart listeners. The String result
     * is always null and unused.
     */
    private class MyTask extends AsyncTask<Void, Integer, String> {
        @Override
        protected String doInBackground(Void... voids) {
            ArrayList<String> dateList = new ArrayList<>();
            ArrayList<Entry> chartPriceValues = new ArrayList<>();
            ArrayList<Entry> chartSaleValues = new ArrayList<>();
            // Empty or missing trend data leaves lineChartBuilder as it was and builds nothing.
            if (mData != null && mData.getMarketTrendList() != null && mData.getMarketTrendList().size() > 0) {
                int size = mData.getMarketTrendList().size();

                // Both units come from list element 0 and are used for every point.
                String priceRise = "(" + mData.getMarketTrendList().get(0).getMarketPriceInfo().getAverageUnit() + ")";
                String salesRise = "(" + mData.getMarketTrendList().get(0).getDealNumInfo().getTransactionUnit() + ")";
                for (int i = 0; i <= size - 1; i++) {
                    // The list is walked backwards: with size 6, i = 0 reads element 5 at x = 0
                    // and i = 5 reads element 0 at x = 5. List element 0 is therefore the
                    // rightmost point.
                    CityDataEntity.CityHouseInfo mNewHouseInfo = mData.getMarketTrendList().get(size - 1 - i);
                    dateList.add(mNewHouseInfo.getLastMonth() + "月");

                    //均价
                    String avgPriceAll = "成交均价: ";
                    // For example "成交均价: " followed by the price. avgPriceTextUnit adds "(unit)"
                    // and one space, so its length is avgPriceText length + unit length + 1.
                    String avgPriceText = avgPriceAll + mNewHouseInfo.getMarketPriceInfo().getAveragePrice();
                    String avgPriceTextUnit = avgPriceText + priceRise + " ";

                    ScaleColor priceScaleColor;
                    // Types other than 1 and -1 fall back to the unchanged style.
                    switch (mNewHouseInfo.getMarketPriceInfo().getAverageType()) {
                        case 1:
                            priceScaleColor = up;
                            break;
                        case -1:
                            priceScaleColor = down;
                            break;
                        case 0:
                            priceScaleColor = same;
                            break;
                        default:
                            priceScaleColor = same;
                            break;
                    }
                    String avgPriceTextScale = mNewHouseInfo.getMarketPriceInfo().getAveragePercentage() + priceScaleColor.getFlag();

                    //成交套数
                    String sals_all = "成交套数: ";
                    String sals_number = sals_all + mNewHouseInfo.getDealNumInfo().getTransactionNum();
                    String sals_number_unit = sals_number + salesRise + " ";

                    ScaleColor salesScaleColor;
                    switch (mNewHouseInfo.getDealNumInfo().getSequentialType()) {
                        case 1:
                            salesScaleColor = up;
                            break;
                        case -1:
                            salesScaleColor = down;
                            break;
                        case 0:
                            salesScaleColor = same;
                            break;
                        default:
                            salesScaleColor = same;
                            break;
                    }
                    String sals_number_scale = mNewHouseInfo.getDealNumInfo().getSequentialPercentage() + salesScaleColor.getFlag();

                    SpannableString avgPriceSpan = new SpannableString(avgPriceTextUnit + avgPriceTextScale);
                    SpannableString salesSapn = new SpannableString(sals_number_unit + sals_number_scale);

                    // The percentage and its suffix, from the end of the unit text to the end of
                    // the string, take the rise, fall or unchanged colour.
                    avgPriceSpan.setSpan(new ForegroundColorSpan(Color.parseColor(priceScaleColor.getColor())),
                            avgPriceTextUnit.length(), avgPriceTextUnit.length() + avgPriceTextScale.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The range starts where the number ends and stops before the trailing space,
                    // so only the bracketed unit is drawn at 12dp in light grey.
                    avgPriceSpan.setSpan(new AbsoluteSizeSpan(12, true), avgPriceText.length(),
                            avgPriceTextUnit.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    avgPriceSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#9FA6AF")), avgPriceText.length(),
                            avgPriceTextUnit.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Same three spans for the sales string: coloured percentage, and a small grey
                    // unit.
                    salesSapn.setSpan(new ForegroundColorSpan(Color.parseColor(salesScaleColor.getColor())), sals_number_unit.length(),
                            sals_number_unit.length() + sals_number_scale.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    salesSapn.setSpan(new AbsoluteSizeSpan(12, true), sals_number.length(),
                            sals_number_unit.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    salesSapn.setSpan(new ForegroundColorSpan(Color.parseColor("#9FA6AF")), sals_number.length(),
                            sals_number_unit.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                    // Each entry carries its styled string so the marks and selection handler can
                    // show it later through getShowMessage.
                    chartPriceValues.add(new DataLineChartEntry((float) i,
                            (float) mNewHouseInfo.getMarketPriceInfo().getAveragePrice(), avgPriceSpan));
                    chartSaleValues.add(new DataLineChartEntry((float) i,
                            (float) mNewHouseInfo.getDealNumInfo().getTransactionNum(), salesSapn));
                }

                lineChartBuilder = new DataLineChartBuilder(mContext, lc);
                // 设置整个图标的坐标轴，包括x轴标签和两个y轴的坐标（及分割长度）
                lineChartBuilder.setAxis(dateList, 6, null, 5, null, 5);
                // 添加数据
                lineChartBuilder.addLine(chartPriceValues, "", YAxis.AxisDependency.LEFT,
                        lineColorList.get(0), mContext.getResources().getDrawable(R.drawable.shape_gradient_colorfbe8e2));
                lineChartBuilder.addLine(chartSaleValues, "", YAxis.AxisDependency.RIGHT,
                        lineColorList.get(1), mContext.getResources().getDrawable(R.drawable.shape_gradient_colordff0f8));

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Returns early when the background step built nothing, so the chart and marks keep
            // their previous state.
            if (lineChartBuilder == null || mData == null || mData.getMarketTrendList() == null
                    || mData.getMarketTrendList().isEmpty()) return;
            //创建bitmap
            Bitmap priceBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_price_chart_mark);
            Bitmap saleBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_sales_chart_mark);
            int size = mData.getMarketTrendList().size();

            // Bitmap order, price then sales, matches the dataset order given to
            // DataLineChartRender.
            List<Bitmap> bitmapList = new ArrayList<>();
            bitmapList.add(priceBitmap);
            bitmapList.add(saleBitmap);
            lc.setRenderer(new DataLineChartRender(lc, lc.getAnimator(), lc.getViewPortHandler(), bitmapList));
            // The renderer is set before showLine, and the line data is read back from the chart
            // only after it.
            lineChartBuilder.showLine();

            ILineDataSet lineDataSet0 = lc.getLineData().getDataSets().get(0);
            // Index size - 1 is the rightmost entry, built from list element 0, which matches the
            // element 0 flags and date used just below.
            DataLineChartEntry maxChartEntry0 = (DataLineChartEntry) lineDataSet0.getEntryForIndex(size - 1);
            ILineDataSet lineDataSet1 = lc.getLineData().getDataSets().get(1);
            DataLineChartEntry maxChartEntry1 = (DataLineChartEntry) lineDataSet1.getEntryForIndex(size - 1);


            tvPriceMark.setText(maxChartEntry0.getShowMessage());
            tvSaleMark.setText(maxChartEntry1.getShowMessage());

            CommonUtils.setDataMarkFlag(mData.getMarketTrendList().get(0).getMarketPriceInfo().getAverageType(), tvPriceMark);
            CommonUtils.setDataMarkFlag(mData.getMarketTrendList().get(0).getDealNumInfo().getSequentialType(), tvSaleMark);

            // The month is drawn dark grey, then after a line break the year is drawn lighter.
            SpannableStringBuilder dateMark = new SpanUtils()
                    .append(mData.getMarketTrendList().get(0).getLastMonth() + "月")
                    .setForegroundColor(Color.parseColor("#788089"))
                    .append("\n")
                    .append(mData.getMarketTrendList().get(0).getLastYear() + "年")
                    .setForegroundColor(Color.parseColor("#B8BDC4"))
                    .create();

            tvDateMark.setText(dateMark);

            lc.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // A null entry or highlight leaves the marks unchanged.
                    if (e == null || h == null) return;
                    ILineDataSet iLineDataSet0 = lc.getLineData().getDataSets().get(0);
                    // Both entries are looked up at the highlighted x, so the price and sales
                    // marks always describe the same month.
                    DataLineChartEntry chartEntry0 = (DataLineChartEntry) iLineDataSet0.getEntryForXValue(h.getX(), h.getY());
                    ILineDataSet iLineDataSet1 = lc.getLineData().getDataSets().get(1);
                    DataLineChartEntry chartEntry1 = (DataLineChartEntry) iLineDataSet1.getEntryForXValue(h.getX(), h.getY());

                    int positionIndex = iLineDataSet0.getEntryIndex(chartEntry0);
                    tvPriceMark.setText(chartEntry0.getShowMessage());
                    tvSaleMark.setText(chartEntry1.getShowMessage());

                    // size - 1 - positionIndex reverses the plotting order: with size 6, tapping x
                    // = 2 reads list element 3.
                    CommonUtils.setDataMarkFlag(mData.getMarketTrendList().get(size - 1 - positionIndex).getMarketPriceInfo().getAverageType(), tvPriceMark);
                    CommonUtils.setDataMarkFlag(mData.getMarketTrendList().get(size - 1 - positionIndex).getDealNumInfo().getSequentialType(), tvSaleMark);
                    SpannableStringBuilder dateMark = new SpanUtils()
                            .append(mData.getMarketTrendList().get(size - 1 - positionIndex).getLastMonth() + "月")
                            .setForegroundColor(Color.parseColor("#788089"))
                            .append("\n")
                            .append(mData.getMarketTrendList().get(size - 1 - positionIndex).getLastYear() + "年")
                            .setForegroundColor(Color.parseColor("#B8BDC4"))
                            .create();
                    tvDateMark.setText(dateMark);
                    //埋点-点击月份
                    buryPointClickMonth();
                }

                @Override
                public void onNothingSelected() {
                }

            });
            lc.setOnChartGestureListener(new OnChartGestureListener() {
                @Override
                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                }

                @Override
                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    // Only drag and fling gestures count as a month slide; taps are logged by the
                    // selection handler.
                    if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG ||
                            lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                        //埋点-滑动月份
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

    //点击查看结果入口
    private void buryPointClickViewResultEntry() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_leave_phone_success_window");
        map.put("fromItem", "i_view_result_entry");
        map.put("toPage", "p_project_search_result_list");
        Statistics.onEvent("e_click_view_result_entry", map);
    }

    //点击留资底部留资确定留资按钮
    private void buryPointBottomLeavePhoneState(String orderId, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_order_advise");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("toPage", mPageName);
        if (orderId != null && !TextUtils.isEmpty(orderId)) {
            map.put("order_id", orderId);
        } else {
            map.put("order_id", "-1");
        }
        map.put("leave_phone_state", type);
        map.put("op_type", "900272");
        Statistics.onEvent("e_click_confirm_leave_phone", map);
    }

    //点击留资入口
    private void buryPointLeaveEntry(String fromModule, String month) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", fromModule);
        if (mData.getEmployeeInfo() != null) {
            map.put("adviser_id", mData.getEmployeeInfo().getEmployeeId());
        }
        map.put("toPage", mPageName);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("op_type", "900270");
        map.put("comment_month", month);
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    //点击留资确定留资按钮
    private Map buryPointLeaveConfirm(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_market_comment");
        if (!StringUtil.isEmpty(id)) {
            map.put("adviser_id", id);
        }
        CityDataEntity.NewHouseSignInfo mNewHouseSignInfo = mData.getNewHouseSignInfo();
        if (mNewHouseSignInfo != null) {
            map.put("comment_month", mNewHouseSignInfo.getLastMonth());
        }

        return map;
    }

    //滑动月份
    private void buryPointSildeMonth() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_project_trend_chart");
        map.put("toPage", mPageName);
        map.put("fromItem", "i_month");
        Statistics.onEvent("e_slide_month_price", map);
    }

    //点击月份
    private void buryPointClickMonth() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_project_trend_chart");
        map.put("toPage", mPageName);
        map.put("fromItem", "i_month");
        Statistics.onEvent("e_click_month_price", map);
    }

    //点击进入区域分析入口
    private void buryPointAreaAnalysisEntry(String districtId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_announcement");
        map.put("toPage", "p_area_project_price");
        map.put("fromItem", "i_area_price_entry");
        map.put("area_id", districtId);
        Statistics.onEvent("e_click_area_analysis_entry", map);
    }

    //点击查看更多楼盘
    private void buryPointClickMore() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_deal_ranking");
        map.put("toPage", "p_project_search_result_list");
        map.put("fromItem", "i_view_more");
        Statistics.onEvent("e_click_view_all_project", map);
    }

    //点击项目卡片
    private void buryPointClickProjectCard(String position, String projectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_deal_ranking");
        map.put("toPage", "p_project_details_project");
        map.put("fromItem", "i_project_card");
        map.put("project_id", projectId);
        map.put("fromItemIndex", position);
        Statistics.onEvent("e_click_project_card", map);
    }

    //点击顾问卡片
    private void buryPointClickAdviserCard(String id, String commentMonth) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_market_comment");
        map.put("toPage", "p_adviser_details");
        map.put("fromItem", "i_adviser_card");
        map.put("adviser_id", id);
        map.put("comment_month", commentMonth);
        Statistics.onEvent("e_click_adviser_card", map);
    }

    //点击底部的留资入口
    private void buryPointBottomLeaveEntry() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_order_advise");
        map.put("toPage", mPageName);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("op_type", "900057");
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }
}
