/*
 * Shows a consultant's profile page: a header with avatar, name, skills, introduction and tags,
 * and below it a RecyclerView of content sections (Q&A, purchase reports, project reviews, user
 * comments, deal cases, service introduction) inside one NestedScrollView. initData asks the
 * presenter for both the detail and the info payloads. refreshUI then fills the header, and
 * refreshInfoUI builds the sections, two tab bars and the adapter. Scroll callbacks fade in the
 * toolbar, slide a floating contact card and keep a tab indicator in step with the section under
 * the toolbar, using offsets cached in itemPositions. Clicks open bottom sheets whose paged lists
 * come back through the presenter callbacks, and most interactions submit an analytics event.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.consultant.contract.ConsultantDetailContract;
import com.telroro.kanjiaestate.consultant.di.component.DaggerConsultantDetailComponent;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantDetailModule;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantDetailEntity;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.consultant.model.entity.EmployeeInfo;
import com.telroro.kanjiaestate.consultant.model.entity.MultiItem;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantDetailPresenter;
import com.telroro.kanjiaestate.consultant.view.adapter.ConsultantDetailAdapter;
import com.telroro.kanjiaestate.consultant.view.view.ConsultBaseBottomDialog;
import com.telroro.kanjiaestate.consultant.view.view.ConsultGernalBottomDialog;
import com.telroro.kanjiaestate.consultant.view.view.ConsultHouseBottomDialog;
import com.telroro.kanjiaestate.consultant.view.view.ConsultHouseBottomView;
import com.telroro.kanjiaestate.consultant.view.view.ConsultQABottomDialog;
import com.telroro.kanjiaestate.consultant.view.view.ConsultStroyBottomDialog;
import com.telroro.kanjiaestate.consultant.view.view.ConsultUserCommentBottomDialog;
import com.telroro.kanjiaestate.consultant.view.view.OnPageChangeListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.EventUtil;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.FolderTextView;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

@SensorsDataFragmentTitle(title = "咨询师详情页")
public class ConsultantDetailFragment extends AppSupportFragment<ConsultantDetailPresenter>
        implements ConsultantDetailContract.View, View.OnClickListener, View.OnTouchListener, OnPageChangeListener,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.user_info_toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_info_back)
    ImageView backView;
    @BindView(R.id.user_info_share)
    ImageView shareView;
    /**
     * All three views receive the same name text in updateHeaderInfo; only index 0 is swapped with
     * nickNameView by updateNameShow, and index 1 is the same view as toolNameView.
     */
    @BindViews({R.id.user_info_nickname, R.id.user_info_toolbar_name, R.id.user_info_pop_name})
    TextView[] nameViews;
    @BindView(R.id.user_info_nickname2)
    TextView nickNameView;
    @BindView(R.id.user_info_toolbar_image)
    ImageView headerToolbarImage;
    @BindView(R.id.user_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.user_image_header_bg)
    View headerBgView;
    @BindView(R.id.user_info_pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.user_image_header)
    ImageView headerImageView;
    @BindView(R.id.user_info_pop_image)
    ImageView headerPopImageView;
    /**
     * Bound a second time, apart from nameViews, so the scroll listener can tint the toolbar name
     * with the same colour as the back and share icons.
     */
    @BindView(R.id.user_info_toolbar_name)
    TextView toolNameView;
    @BindView(R.id.user_info_pop_role)
    TextView rolePopView;
    @BindView(R.id.user_info_barlayout)
    ButtonBarLayout buttonBarLayout;
    @BindView(R.id.user_info_toolbar_line1)
    View toolLine1;
    @BindView(R.id.user_info_toolbar_line2)
    View toolLine2;
    @BindView(R.id.user_scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.user_info_role)
    TextView roleView;
    /**
     * Its Y inside its parent is cached once as serviceY and compared with the screen Y of
     * infoTitles to decide whether the floating card popLayout is shown.
     */
    @BindView(R.id.user_info_customer)
    TextView serviceView;
    @BindView(R.id.user_info_see_more)
    ImageView seeMoreView;
    @BindView(R.id.user_info_about)
    View aboutView;
    @BindView(R.id.user_info_collage)
    TextView collageView;
    @BindView(R.id.user_info_about_detail)
    TextView introduceView;
    @BindView(R.id.user_info_about_me)
    FlowTagLayout tagsLayout;
    @BindView(R.id.user_info_contact)
    TextView contactView;
    /**
     * Horizontal tab strip placed in the toolbar; it is shown only while the grid of section
     * titles has scrolled above the toolbar bottom.
     */
    @BindView(R.id.user_info_indicator)
    HorizontalScrollView indicatorLayout;
    @BindView(R.id.user_info_indicator_layout)
    LinearLayout indicatorLayoutParent;
    /**
     * Grid of section titles filled by initInfoTitleListData; its on-screen Y is the reference for
     * showing the tab strip and the floating card.
     */
    @BindView(R.id.user_info_list_title)
    LinearLayout infoTitles;
    @BindView(R.id.fl_activity)
    FrameLayout flActivity;
    /**
     * Tapping this layout retries both presenter requests, unless the loading animation is already
     * playing.
     */
    @BindView(R.id.layout_loading)
    View loadingLayout;
    @BindView(R.id.tv_page_loading)
    TextView loadingTipView;
    @BindView(R.id.animation_view)
    LottieAnimationView loadingView;

    /**
     * Underline swapped between tabs on selection; the selected one gets explicit 16x3 dp bounds
     * in initViews because setCompoundDrawables draws a drawable only at the bounds it already
     * has.
     */
    private Drawable defaultDrawable;
    private Drawable indicatorDrawable;
    /**
     * Index of the currently selected tab in indicatorTextViews, or -1 when none;
     * checkAndSetScrollPosition may preset it before the tabs exist.
     */
    private int lastIndex = -1;
    /**
     * Scroll offset of each section, indexed like the adapter items and the tabs; created by
     * checkItemPosition, where a value of 0 or less means that section is not measured yet.
     */
    private int[] itemPositions;
    /**
     * Screen Y of infoTitles, captured the first time updateIndicator or the scroll listener runs
     * while it is still 0.
     */
    private int scrollPosition;
    /**
     * Re-entry guard for checkItemPosition, which can be reached from the scroll listener and from
     * layout callbacks.
     */
    private boolean checkItemING = false;
    /**
     * Height of the introduction when collapsed to 3 lines; introduceViewHeigh2 holds the expanded
     * height, and their difference shifts the section offsets when the text is toggled.
     */
    private int introduceViewHeigh1;
    private int introduceViewHeigh2;
    /**
     * Page number shared by all three paged bottom sheets: reset to 1 when a sheet opens and
     * raised by load-more; page 1 replaces the sheet data, and any other page appends to it.
     */
    private int mPage = 1;
    private EmployeeInfo employeeInfo;
    private ConsultBaseBottomDialog dialog;
    /**
     * Analytics module name and tab id for each tab, keyed by the tab index that refreshInfoUI
     * appends them under.
     */
    SparseArray<String> tabModules = new SparseArray<>();
    SparseArray<String> tabIds = new SparseArray<>();
    ConsultHouseBottomView consultHouseBottomView;
    private ConsultantDetailAdapter detailAdapter;
    TextView[] indicatorTextViews;
    /**
     * Tab index to select and jump to once the list is laid out, or -1 for no automatic jump; set
     * by checkAndSetScrollPosition.
     */
    private int autoScrollPosition = -1;
    ConsultStroyBottomDialog consultStroyBottomDialog;
    ConsultUserCommentBottomDialog consultUserCommentBottomDialog;
    ConsultQABottomDialog consultQABottomDialog;
    /**
     * A value of 0 lets the first layout pass in refreshInfoUI always run its one-time setup.
     */
    long firstInitMills;//第一次显示时间
    private String mConsultantId;
    /**
     * Ids of the items currently shown in each section, attached to exposure events; report_ids
     * and project_ids follow the card the user pages to.
     */
    private String report_ids;
    private String project_ids;
    private ArrayList<String> deal_case_ids;
    private ArrayList<String> adviser_comment_ids;
    private ArrayList<String> question_ids;
    private ArrayList<String> answer_ids;
    ArrayList<ConsultantInfoEntity.ProjectReview> projectReviewList;
    ConsultantInfoEntity.PurchaseCases purchase_case;
    private String see_num;
    private String order_num;
    private String avatar;
    private String employee_name;
    private String employeeId;
    /**
     * Page key used as fromPage and toPage in every event sent from this screen.
     */
    private String mPageName = "p_adviser_details";
    private int colorFilter;
    /**
     * Section type requested through the fragment arguments (-1 when absent); compared with the
     * ITEM_TYPE codes to choose autoScrollPosition.
     */
    private int selectPosition;
    /**
     * Start and end of the visible period, reported as view_time in onStop.
     */
    private long mTimeStart;
    private long mTimeEnd;

    /**
     * Builds the Dagger component from the app-wide AppComponent plus a module that receives this
     * fragment as the view, then injects this fragment's fields.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerConsultantDetailComponent
                .builder()
                .appComponent(appComponent)
                .consultantDetailModule(new ConsultantDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * No arguments are attached here; the caller must set consultant_employee_id (and optionally
     * consultant_page_index), or initData closes the activity.
     */
    public static ConsultantDetailFragment newInstance() {
        return new ConsultantDetailFragment();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent with an exception before it reaches the activity start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Intentionally does nothing; this screen closes itself by calling getActivity().finish()
     * directly.
     */
    @Override
    public void killMyself() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // After the toast, the loading animation is stopped and the retry text is shown;
        // loadingLayout keeps its visibility because the second argument is false.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
        showLoading(false, false);
    }

    /**
     * Returning false lets the scroll view keep handling every touch itself.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    /**
     * Moves the tab selection from lastIndex to index. With auto, it also scrolls the strip so the
     * chosen tab starts at its left edge. With smoothScroll, it jumps the page at once through
     * scrollTo to itemPositions[index], which must already be measured. For example, with
     * lastIndex 1 and index 3, tab 1 gets the transparent drawable and tab 3 gets the underline.
     */
    private void updateIndicator(int index, boolean auto, boolean smoothScroll) {
        if (scrollPosition == 0) {
            int[] loc = new int[2];
            infoTitles.getLocationOnScreen(loc);
            scrollPosition = loc[1];
        }
        // -1 means nothing to select; only the scrollPosition capture above has run.
        if (index == -1) return;
        if (smoothScroll) {
            scrollView.scrollTo(0, itemPositions[index]);

        }
        if (auto) {
            if (indicatorLayout.getAlpha() == 0) {
                indicatorLayout.setAlpha(0);
            }
            indicatorLayout.scrollTo((int) indicatorTextViews[index].getX(), 0);
        }
        if (lastIndex > -1) {
            indicatorTextViews[lastIndex].setSelected(false);
            indicatorTextViews[lastIndex].setCompoundDrawables(null, null, null, defaultDrawable);
        }
        indicatorTextViews[index].setSelected(true);
        indicatorTextViews[index].setCompoundDrawables(null, null, null, indicatorDrawable);
        lastIndex = index;

    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Blends two ARGB ints in linear light (gamma 2.2) instead of blending raw sRGB values, so
     * mid-fades look even. For example, at 0.5 from white to black each colour channel is 0.5 in
     * linear space, giving 0.5^(1/2.2)*255, about 186, so the result is 0xFFBABABA with alpha 255.
     * The Object parameters are cast to int and so must be Integers.
     */
    public int getColorFilter(float fraction, Object startValue, Object endValue) {
        int startColor = (int) startValue;
        int endColor = (int) endValue;
        // Each channel is taken out by shifting and masking, then scaled to 0..1.
        float startA = ((startColor >> 24) & 0xff) / 255.0f;
        float startR = ((startColor >> 16) & 0xff) / 255.0f;
        float startG = ((startColor >> 8) & 0xff) / 255.0f;
        float startB = (startColor & 0xff) / 255.0f;

        float endA = ((endColor >> 24) & 0xff) / 255.0f;
        float endR = ((endColor >> 16) & 0xff) / 255.0f;
        float endG = ((endColor >> 8) & 0xff) / 255.0f;
        float endB = (endColor & 0xff) / 255.0f;

        // convert from sRGB to linear
        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        // compute the interpolated color in linear space
        float a = startA + fraction * (endA - startA);
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

        // convert back to sRGB in the [0..255] range
        a = a * 255.0f;
        r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

        // Packs the channels back into ARGB; an alpha of 255 shifted by 24 makes the int negative,
        // which is the normal Android encoding of an opaque colour.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    /**
     * Toolbar height, read on the first scroll callback once layout exists; section offsets
     * subtract it, and the strip shows when infoTitles goes above it.
     */
    private int toolBarPositionY;
    private float serviceY;
    private int mScrollY;
    /**
     * Set while a tab click runs smoothScrollTo, so the scroll listener does not switch tabs on
     * the sections passed on the way; cleared once the scroll reaches the clicked tab's section.
     */
    private boolean smoothScrollING;
    /**
     * True while the floating card is slid aside and the handler's delayed message is pending, so
     * further scrolling in that time does not restart the one-second timer.
     */
    private boolean popAnimationING;
    /**
     * Scroll Y from the previous scroll callback; it limits the toolbar fade and is the position
     * getFirestVisibleItem checks.
     */
    private int lastScrollY = 0;
    /**
     * Message 0 is posted one second after scrolling pushes the card aside: it slides the card
     * back, reports exposure of the sections now visible and lets the next scroll push it aside
     * again. The same handler runs the delayed setup in refreshInfoUI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            popLayout.animate().translationX(0).setDuration(400).start();
            getFirestVisibleItem();
            popAnimationING = false;
        }
    };

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consultant_detail, container, false);
    }

    /**
     * Loads a local drawable; the circular variant adds a circle transform and caches all disk
     * variants, and the plain variant uses Glide defaults.
     */
    private void updateImage(ImageView imageView, boolean circle, int resId) {
        if (circle) {
            Glide.with(this).load(resId)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideCircleTransform(getActivity())))
                    .into(imageView);
        } else {
            Glide.with(this).load(resId).into(imageView);
        }
    }


    /**
     * Views and listeners are set up before any request, so results arriving later find them
     * ready. Without the employee id argument the activity is closed and no request is made.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("consultant_employee_id")) {
            mConsultantId = bundle.getString("consultant_employee_id");
            // -1 matches no ITEM_TYPE, so no section is selected automatically.
            selectPosition = bundle.getInt("consultant_page_index", -1);
            mPresenter.getConsultantDetail(mConsultantId);
            mPresenter.getConsultantInfo(mConsultantId);
        } else {
            getActivity().finish();
        }
    }

    /**
     * Sizes the header at width*422/750 (1080 px wide gives 607 px), makes the status bar
     * transparent with the toolbar pushed below it, and registers the scroll listener that drives
     * the toolbar fade, tab strip and floating card.
     */
    public void initViews() {
        ViewGroup.LayoutParams layoutParams = headerImageView.getLayoutParams();
        int width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = width * 422 / 750;
        headerImageView.setLayoutParams(layoutParams);
        BarUtils.setStatusBarColor(getActivity(), Color.TRANSPARENT);
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        indicatorDrawable = getResources().getDrawable(R.drawable.user_info_indicator_selected);
        defaultDrawable = getResources().getDrawable(R.drawable.transparent);
        // Bounds set once here are reused by every setCompoundDrawables call in updateIndicator.
        int indicatorWidth = UIUtil.dip2px(getContext(), 16);
        int indicatorHeight = UIUtil.dip2px(getContext(), 3);
        indicatorDrawable.setBounds(0, 0, indicatorWidth, indicatorHeight);
        updateImage(headerImageView, false, R.drawable.accountbitmap);
        updateImage(headerPopImageView, true, R.drawable.accountbitmap);
        updateImage(headerToolbarImage, true, R.drawable.accountbitmap);
        scrollView.setOnTouchListener(this);
        // Reports a slide on the tab strip once per gesture, at ACTION_UP; returning false leaves
        // the scrolling itself to the strip.
        indicatorLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {//一个流程的结束点
                    EventUtil.builder().fromToPage(mPageName, mPageName)
                            .fromModule("m_top_bar")
                            .put("adviser_id", employeeId)
                            .submitEvent("e_slide_select_tab");
                }
                return false;
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Scroll distance of 170 dp over which the toolbar fades in; color is white with its
            // alpha byte cleared, so an alpha can be OR-ed in.
            int h = DensityUtil.dp2px(170);
            int color = ContextCompat.getColor(getActivity(), R.color.white) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Both values are read lazily here because the views have no height or position
                // until layout.
                if (toolBarPositionY == 0) {
                    toolBarPositionY = toolbar.getHeight();
                }
                if (serviceY == 0) {
                    serviceY = serviceView.getY();
                }
                // The first scroll measures the section offsets; the 1 px scroll posted by
                // refreshInfoUI exists to trigger this.
                if (itemPositions == null) {
                    checkItemPosition(false, 0, 0);
                } else {
                    int index = getItemPosition(scrollY);
                    // During a tab-click scroll the indicator is left alone until the page reaches
                    // the clicked section, where the flag is reset.
                    if (!smoothScrollING && lastIndex != index) {
                        updateIndicator(index, true, false);
                    } else if (lastIndex == index) {
                        smoothScrollING = false;
                    }
                }
                if (scrollPosition == 0) {
                    int[] loc = new int[2];
                    infoTitles.getLocationOnScreen(loc);
                    scrollPosition = loc[1];
                }
                // The screen Y of infoTitles is re-read on every scroll; once it is above the
                // toolbar bottom the strip and its lines are shown.
                int[] loc = new int[2];
                infoTitles.getLocationOnScreen(loc);
                int locationY = loc[1];
                if (locationY < toolBarPositionY) {
                    if (indicatorLayout.getAlpha() == 0) {
                        indicatorLayout.setAlpha(1);
                    }
                    indicatorLayout.setVisibility(View.VISIBLE);
                    toolLine1.setVisibility(View.VISIBLE);
                    toolLine2.setVisibility(View.VISIBLE);
                } else if (indicatorLayout.getVisibility() != View.GONE) {
                    indicatorLayout.setVisibility(View.GONE);
                    toolLine1.setVisibility(View.GONE);
                    toolLine2.setVisibility(View.GONE);
                    EventUtil.builder().fromToPage(mPageName, mPageName)
                            .fromModule("m_adviser_info")
                            .put("adviser_id", employeeId)
                            .put("answer_ids", answer_ids)
                            .put("question_ids", question_ids)
                            .submitEvent("e_module_exposure");
                }
                // While infoTitles is higher on screen than the service text, the card is either
                // faded in from off the right edge (if hidden) or shifted right by its width minus
                // 50 dp, with the handler bringing it back one second later.
                if (serviceY > locationY) {
                    if (popLayout.getAlpha() == 0) {
                        if (popLayout.getX() != getResources().getDisplayMetrics().widthPixels) {
                            popLayout.setX(getResources().getDisplayMetrics().widthPixels);
                        }
                        popLayout.animate().alpha(1).setDuration(300).start();
                    } else if (!popAnimationING) {
                        popAnimationING = true;
                        mHandler.removeMessages(0);
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                        popLayout.animate().translationX(popLayout.getWidth() - UIUtil.dip2px(getActivity(), 50)).start();
                    }
                } else if (popLayout.getAlpha() != 0) {
                    mHandler.removeMessages(0);
                    popLayout.setAlpha(0);
                    popLayout.setX(popLayout.getWidth());
                    popAnimationING = false;
                }
                // The fade updates only while the previous scroll was within h, so frames past the
                // fade zone skip this work. For example, with h = 510 px and scrollY = 255, the
                // fraction is 0.5: the bar alpha is 0.5, the toolbar alpha byte is 127, and the
                // icons become 0xFFBABABA.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    buttonBarLayout.setAlpha(1f * mScrollY / h);
                    toolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    colorFilter = getColorFilter(1f * mScrollY / h, Color.WHITE, Color.BLACK);
                    backView.setColorFilter(colorFilter);
                    shareView.setColorFilter(colorFilter);
                    toolNameView.setTextColor(colorFilter);
                    // The status bar fades from transparent to white along the same fraction, so
                    // it matches the toolbar background.
                    int statusColor = getColorFilter(1f * mScrollY / h, Color.TRANSPARENT, Color.WHITE);
                    BarUtils.setStatusBarColor(getActivity(), statusColor);
                }
                lastScrollY = scrollY;
            }
        });
    }

    /**
     * Finds the section whose offset range contains lastScrollY, then sends one exposure event
     * with the id lists of that section and every later one, under the first section's module. For
     * example, with offsets {0, 800, 1500} and lastScrollY 1000, the first item is 1 and children
     * 1 and 2 are inspected. The result is -1, and nothing is sent, while the last offset is not
     * measured.
     */
    private int getFirestVisibleItem() {
        int firstItem = -1;
        if (itemPositions != null && itemPositions[itemPositions.length - 1] > 0) {
            for (int i = 0; i < itemPositions.length - 1; i++) {
                if (itemPositions[i] < lastScrollY && itemPositions[i + 1] > lastScrollY) {
                    firstItem = i;
                    break;
                } else if (i == itemPositions.length - 2 && itemPositions[itemPositions.length - 1] < lastScrollY) {
                    firstItem = itemPositions.length - 1;
                    break;
                } else if (i == 0 && itemPositions[i] > lastScrollY) {
                    firstItem = 0;
                    break;
                }
            }
        }
        if (firstItem > -1) {
            EventUtil builder = EventUtil.builder()
                    .fromToPage(mPageName, mPageName);
            for (int i = firstItem; i < itemPositions.length; i++) {
                // Child i of the list is matched to section i, and its layout id chooses which id
                // list to add.
                View childAt = recyclerView.getChildAt(i);
                switch (childAt.getId()) {
                    case R.id.item_parent_projects:
                        // The single current id string is wrapped in a list so that every section
                        // reports a list.
                        builder.put("project_ids", Arrays.asList(project_ids));
                        break;
                    case R.id.item_parent_purchase:
                        builder.put("report_ids", Arrays.asList(report_ids));
                        break;
                    case R.id.item_parent_qa:
                        builder.put("answer_ids", answer_ids);
                        builder.put("question_ids", question_ids);
                        break;
                    case R.id.item_parent_users:
                        builder.put("adviser_comment_ids", adviser_comment_ids);
                        break;
                    case R.id.item_parent_orders:
                        builder.put("deal_case_ids", deal_case_ids);
                        break;
                }
            }
            builder.put("adviser_id", employeeId)
                    .fromModule(tabModules.get(firstItem))
                    .submitEvent("e_module_exposure");
        }
        return firstItem;
    }

    //根据滚动距离算出当前所在的item
    private int getItemPosition(int scrollY) {
        // Before measurement the first section counts as current.
        if (itemPositions == null) {
            return 0;
        }
        // Returns the last section whose offset is at or below scrollY. For example, with offsets
        // {0, 800, 1500}, scrollY 1000 gives 1 (the loop stops at 1500 > 1000), and 2000 gives 2
        // through the last-index check.
        int position = 0;
        for (int i = 0; i < itemPositions.length; i++) {
            if (i == 0 && itemPositions[i] >= scrollY) {
                position = i;
                break;
            }
            if (i > 0 && itemPositions[i] > scrollY) {
                position = i - 1;
                break;
            }
            if (i == itemPositions.length - 1 && scrollY >= itemPositions[i]) {
                position = i;
                break;
            }
        }
        return position;
    }

    //计算各item的位置
    private void checkItemPosition(boolean change, int index, int height) {
        // Two modes: change=false fills each unmeasured offset from the child's screen Y minus 60
        // dp and the toolbar height; change=true adds height to every section after index, where
        // -1 shifts all of them.
        if (checkItemING) return;
        checkItemING = true;
        // The array is allocated once, sized by the adapter's item count; later calls only update
        // it.
        if (itemPositions == null) {
            int itemCount = detailAdapter.getItemCount();
            if (itemCount != 0) {
                itemPositions = new int[itemCount];
            }
        }
        int px = UIUtil.dip2px(getContext(), 60);
        for (int i = 0; i < itemPositions.length; i++) {
            // Children that are not laid out (getChildAt returns null) are skipped, so their
            // offsets stay as they are.
            if (change || itemPositions[i] <= 0) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != null) {
                    int[] loc = new int[2];
                    childAt.getLocationOnScreen(loc);
                    if (change) {
                        if (i > index) {
                            // For a height change reported by adapter position 4, a positive
                            // change is reduced by 46 dp before it is added; a negative change is
                            // added in full. For example, a 300 px growth with 46 dp = 138 px adds
                            // 162 px.
                            if (index == 4) {
                                if (height > 0) {
                                    itemPositions[i] += (height - UIUtil.dip2px(getContext(), 46));
                                } else {
                                    itemPositions[i] += height;
                                }
                            } else {
                                itemPositions[i] += height;
                            }
                        }
                    } else {
                        // The 60 dp and the toolbar height are taken from the measured position,
                        // so scrolling to the value places the section that far below the top of
                        // the screen.
                        itemPositions[i] = loc[1] - px - toolBarPositionY;
                    }
                }
            }
        }
        checkItemING = false;
    }

    @SensorsDataInstrumented
    @Override
    @OnClick({R.id.user_info_back, R.id.user_info_see_more, R.id.layout_loading,
            R.id.user_info_pop_contact, R.id.user_info_contact
    })
    public void onClick(View view) {
        // Each case handles one clickable view; whatever the branch, the click is reported to the
        // auto-tracking helper at the end.
        switch (view.getId()) {
            case R.id.item_consultant_detail_purchse:
                // The adapter stores the card position and bean as view tags; the sheet opens on
                // the whole purchase list at that position.
                int purchasePosition = (int) view.getTag(R.id.id_item_purchase_position);
                ConsultantInfoEntity.PurchaseCase purchaseCase = (ConsultantInfoEntity.PurchaseCase) view.getTag(R.id.id_item_purchase_bean);
                EventUtil.builder()
                        .fromToPage(mPageName, "p_adviser_property_report_layer")
                        .fromModule("m_property_report")
                        .fromItem("i_property_report_card")
                        .fromIndex(String.valueOf(purchasePosition))
                        .put("report_id", purchaseCase.id)
                        .put("see_id", purchaseCase.see_id)
                        .put("project_id", purchaseCase.id)
                        .put("adviser_id", employeeId)
                        .submitEvent("e_click_property_report_card");
                dialog = new ConsultGernalBottomDialog().getDialog(getContext(), getFragmentManager(), employeeInfo, purchase_case.list, purchasePosition);
                break;
            case R.id.item_consultant_detail_project:
                int position = (int) view.getTag(R.id.id_item_project_position);
                ConsultantInfoEntity.ProjectReview projectReview = (ConsultantInfoEntity.ProjectReview) view.getTag(R.id.id_item_project_bean);
                // The sheet is built only once the project list has been stored by refreshInfoUI;
                // its view is kept so a back press can dismiss it.
                if (projectReviewList != null) {
                    consultHouseBottomView = new ConsultHouseBottomDialog().getDialog(getActivity(), flActivity, getChildFragmentManager(), employeeInfo, projectReviewList, position);
                    EventUtil.builder().fromToPage(mPageName, "p_adviser_project_evaluation_layer")
                            .fromModule("m_project_evaluation")
                            .fromIndex(String.valueOf(position))
                            .put("adviser_comment_id", projectReview.id)
                            .put("project_id", projectReview.project_id)
                            .put("adviser_id", employeeId)
                            .fromItem("i_project_evaluation_card")
                            .submitEvent("e_click_project_evaluation_card");
                }
                break;
            case R.id.user_info_about_detail:
            case R.id.user_info_see_more:
                // The collapsed height is captured on the first toggle if the layout pass in
                // updateHeaderInfo did not capture it.
                if (introduceViewHeigh1 == 0) {
                    introduceViewHeigh1 = introduceView.getHeight();
                }
                int factor = 1;
                String event = null, item = null;
                // Rotation 0 means collapsed and 180 means expanded; a click during the 300 ms
                // rotation matches neither branch, so no event is sent.
                if (seeMoreView.getRotation() == 0) {
                    factor = 1;
                    introduceView.setMaxLines(Integer.MAX_VALUE);
                    seeMoreView.animate().rotation(180).setDuration(300).start();
                    event = "e_click_fold";
                    item = "i_fold";
                } else if (seeMoreView.getRotation() == 180) {
                    factor = -1;
                    introduceView.setMaxLines(3);
                    seeMoreView.animate().rotation(0).setDuration(300).start();
                    event = "e_click_unfold";
                    item = "i_unfold";
                }
                if (event != null) {
                    EventUtil.builder().fromToPage(mPageName, mPageName)
                            .fromModule("m_adviser_info")
                            .fromItem(item)
                            .put("adviser_id", employeeId)
                            .submitEvent(event);
                }
                // If either height is still unknown, the next layout of the re-lined text measures
                // the missing one for its current state, and the following sections are then
                // shifted by expanded minus collapsed.
                if (introduceViewHeigh2 == 0 || introduceViewHeigh1 == 0) {
                    introduceView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            introduceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (introduceView.getMaxLines() == 3 && introduceViewHeigh1 == 0) {
                                introduceViewHeigh1 = introduceView.getHeight();
                            } else if (introduceView.getMaxLines() == Integer.MAX_VALUE && introduceViewHeigh2 == 0) {
                                introduceViewHeigh2 = introduceView.getHeight();
                            }
                            checkItemPosition(true, -1, introduceViewHeigh2 - introduceViewHeigh1);
                        }
                    });
                } else {
                    // With both heights known the shift is applied at once; for example, 120 px
                    // collapsed and 300 px expanded add 180 px on expand and take it off on
                    // collapse.
                    checkItemPosition(true, -1, factor * (introduceViewHeigh2 - introduceViewHeigh1));
                }
                break;
            case R.id.user_info_back:
                getActivity().finish();
                break;
            // The header and floating-card contact buttons open the same phone-request dialog and
            // differ only in op type and source module.
            case R.id.user_info_contact:
                buryPointLeavePhoneEntry("900057", "m_adviser_info");
                break;
            case R.id.user_info_pop_contact:
                buryPointLeavePhoneEntry("900298", "m_floating_window");
                break;
            case R.id.layout_loading:
                // Ignoring taps while the animation runs avoids sending the same requests twice.
                if (!loadingView.isAnimating()) {
                    showLoading(true, false);
                    mPresenter.getConsultantInfo(mConsultantId);
                    mPresenter.getConsultantDetail(mConsultantId);
                }
                break;
            case R.id.item_service_2_img:
                jumpToServicePage("e_click_all_service_progress", "i_all_service_progress");
                break;
            case R.id.item_service_2_see:
                jumpToServicePage("e_click_all_service_progress_entry", "i_all_service_progress_entry");
                break;
            case R.id.item_service_3_img:
                jumpToSloganPage("e_click_slogan_unscramble", "i_slogan_unscramble");
                break;
            case R.id.item_service_3_see:
                jumpToSloganPage("e_click_slogan_unscramble_entry", "i_slogan_unscramble_entry");
                break;
            // The answer and question-text areas report click position 2 and then open the
            // question detail; the card layout in the next case reports 1 and does not navigate.
            case R.id.item_question_answer:
            case R.id.item_question_text_parent:
                int currentPosition = (int) view.getTag(R.id.id_item_question_position);
                ConsultantInfoEntity.QuestionAnswer questionAnswer = (ConsultantInfoEntity.QuestionAnswer) view.getTag(R.id.id_item_question_bean);
                eventClick(questionAnswer, currentPosition, 2);
                Intent intent = QADetailActivity.createIntent(mContext, questionAnswer.question.id, "", "");
                mContext.startActivity(intent);
                break;
            case R.id.item_question_layout:
                int currentClickPosition = (int) view.getTag(R.id.id_item_question_position);
                ConsultantInfoEntity.QuestionAnswer clickQuestionAnswer = (ConsultantInfoEntity.QuestionAnswer) view.getTag(R.id.id_item_question_bean);
                eventClick(clickQuestionAnswer, currentClickPosition, 1);
                break;
            default:
                // A FolderTextView reports its own height change and adapter position as tags, so
                // the sections after it are shifted by that amount.
                if (view instanceof FolderTextView) {
                    int expandHeight = (int) view.getTag(R.id.id_folder_change_height);
                    checkItemPosition(true, (int) view.getTag(R.id.id_item_adapter_position), expandHeight);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * clickposition tells apart the two tap areas on a question card (1 for the card layout, 2 for
     * the answer or text) in the same event.
     */
    private void eventClick(ConsultantInfoEntity.QuestionAnswer questionAnswer, int currentPosition, int clickposition) {
        EventUtil.builder().fromToPage(mPageName, "p_qa_details")
                .fromModule("m_qa_list")
                .fromItem("i_question_card")
                .fromIndex(String.valueOf(currentPosition))
                .put("answer_id", questionAnswer.getAnswerId())
                .put("question_id", Arrays.asList(questionAnswer.question.id))
                .put("click_position", String.valueOf(clickposition))
                .put("adviser_id", employeeId)
                .submitEvent("e_click_question_card");
    }

    /**
     * Opens the service-progress web page, then reports the navigation with its target URL; the
     * slogan variant below does the same for its page.
     */
    private void jumpToServicePage(String event, String item) {
        Intent _intent = new Intent(mContext, WebActivity.class);
        _intent.putExtra("web_view_url", "https://m.estate.example/app/process");
        startActivity(_intent);
        EventUtil.builder().fromToPage(mPageName, "p_service_progres")
                .fromItem(item)
                .fromModule("m_service_introduction")
                .put("to_url", "https://m.estate.example/app/process")
                .put("adviser_id", employeeId)
                .submitEvent(event);
    }

    private void jumpToSloganPage(String event, String item) {
        Intent _intent = new Intent(mContext, WebActivity.class);
        _intent.putExtra("web_view_url", "https://m.estate.example/pinpai.html");
        startActivity(_intent);
        EventUtil.builder().fromToPage(mPageName, "p_julive_slogan_unscramble")
                .fromItem(item)
                .fromModule("m_service_introduction")
                .put("to_url", "https://m.estate.example/pinpai.html")
                .put("adviser_id", employeeId)
                .submitEvent(event);
    }

    /**
     * Same as the drawable overload, but for remote URLs such as the consultant avatar.
     */
    private void updateImage(ImageView imageView, boolean circle, String url) {
        if (circle) {
            Glide.with(this).load(url)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideCircleTransform(getActivity())))
                    .into(imageView);
        } else {
            Glide.with(this).load(url).into(imageView);
        }
    }

    @Override
    public void refreshUI(ConsultantDetailEntity model) {
        // A missing payload leaves the header untouched and employeeInfo null, which also keeps
        // the "view all" buttons inert.
        if (model == null || model.info == null) {
            Toast.makeText(mContext, "数据异常", Toast.LENGTH_SHORT).show();
            return;
        }
        updateHeaderInfo(model.info);
        // Stored after the header update; the bottom sheets and load-more callbacks read it from
        // here.
        employeeInfo = model.info;
    }

    @Override
    public void refreshInfoUI(ConsultantInfoEntity model) {
        // A null payload closes the page; the loading state is still reset so the view is
        // consistent until it goes.
        if (model == null) {
            Toast.makeText(mContext, "数据异常", Toast.LENGTH_SHORT).show();
            getActivity().finish();
            showLoading(false, false);
            return;
        }
        if (TextUtils.isEmpty(model.bespeak_info)) {
            serviceView.setVisibility(View.GONE);
        } else {
            // The text is written only after the next layout, doubled with tab separators, and
            // focus is requested again at that point.
            String info = model.bespeak_info;
            serviceView.setVisibility(View.VISIBLE);
            serviceView.setFocusable(true);
            serviceView.requestFocus();
            serviceView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    serviceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    serviceView.setText(info + "\t\t\t\t\t" + info);
                    serviceView.setFocusable(true);
                    serviceView.requestFocus();
                }
            });
        }
        ArrayList<MultiItem> listData = new ArrayList<>();
        ArrayList<String> titleData = new ArrayList<>();
        // Sections are added in a fixed order: QA, purchase, project, user comments, orders,
        // service. Only non-empty ones are added. tabModules, tabIds and titleData all use the
        // tab's position in this list as their index, and the click listeners rely on that. The
        // ITEM_TYPE codes given to MultiItem are the section types that selectPosition is compared
        // against.
        if (model.employee_qa != null && model.employee_qa.list != null && model.employee_qa.list.size() != 0) {
            // The tab key is the current size of each array, so keys equal tab indexes as long as
            // the arrays start empty.
            titleData.add(model.employee_qa.cata);
            tabModules.append(tabModules.size(), "m_qa_list");
            tabIds.append(tabIds.size(), model.employee_qa.tab_id);
            listData.add(new MultiItem(ConsultantInfoEntity.ITEM_TYPE_QA, model.employee_qa));
            checkAndSetScrollPosition(ConsultantInfoEntity.ITEM_TYPE_QA, listData.size() - 1);
            // Question and answer ids are kept for the exposure events of the Q&A section and the
            // adviser-info module.
            question_ids = model.employee_qa.getQuestionIds();
            answer_ids = model.employee_qa.getAnswerIds();
        }
        if (model.purchase_case != null && model.purchase_case.list != null && model.purchase_case.list.size() != 0) {
            purchase_case = model.purchase_case;
            // The first card's id is the initial value; onPurchasePageSelected replaces it as the
            // user pages.
            report_ids = purchase_case.list.get(0).id;
            tabModules.append(tabModules.size(), "m_property_report");
            tabIds.append(tabIds.size(), model.purchase_case.tab_id);
            titleData.add(model.purchase_case.cata);
            listData.add(new MultiItem(ConsultantInfoEntity.ITEM_TYPE_PURCHASE, model.purchase_case));
            checkAndSetScrollPosition(ConsultantInfoEntity.ITEM_TYPE_PURCHASE, listData.size() - 1);
        }
        if (model.project_review != null && model.project_review.list != null && model.project_review.list.size() != 0) {
            projectReviewList = model.project_review.list;
            project_ids = projectReviewList.get(0).id;
            tabModules.append(tabModules.size(), "m_project_evaluation");
            tabIds.append(tabIds.size(), model.project_review.tab_id);
            titleData.add(model.project_review.cata);
            listData.add(new MultiItem(ConsultantInfoEntity.ITEM_TYPE_PROJECT, model.project_review));
            checkAndSetScrollPosition(ConsultantInfoEntity.ITEM_TYPE_PROJECT, listData.size() - 1);
        }
        if (model.user_comments != null && model.user_comments.list != null && model.user_comments.list.size() != 0) {
            tabModules.append(tabModules.size(), "m_user_comment");
            tabIds.append(tabIds.size(), model.user_comments.tab_id);
            titleData.add(model.user_comments.cata);
            listData.add(new MultiItem(ConsultantInfoEntity.ITEM_TYPE_COMMENT_USER, model.user_comments));
            checkAndSetScrollPosition(ConsultantInfoEntity.ITEM_TYPE_COMMENT_USER, listData.size() - 1);
            adviser_comment_ids = model.user_comments.getCommentIds();
        }
        if (model.order_comments != null && model.order_comments.list != null && model.order_comments.list.size() != 0) {
            tabModules.append(tabModules.size(), "m_deal_case");
            tabIds.append(tabIds.size(), model.order_comments.tab_id);
            titleData.add(model.order_comments.cata);
            listData.add(new MultiItem(ConsultantInfoEntity.ITEM_TYPE_COMMENT_ORDER, model.order_comments));
            checkAndSetScrollPosition(ConsultantInfoEntity.ITEM_TYPE_COMMENT_ORDER, listData.size() - 1);
            deal_case_ids = model.order_comments.getCommentIds();
        }
        // Unlike the list sections, the service section needs only a non-empty service URL.
        if (model.service_introduce != null && !TextUtils.isEmpty(model.service_introduce.service_url)) {
            tabModules.append(tabModules.size(), "m_service_introduction");
            tabIds.append(tabIds.size(), model.service_introduce.tab_id);
            titleData.add(model.service_introduce.cata);
            listData.add(new MultiItem(ConsultantInfoEntity.ITEM_TYPE_SERVICE, model.service_introduce));
            checkAndSetScrollPosition(ConsultantInfoEntity.ITEM_TYPE_SERVICE, listData.size() - 1);
        }
        if (titleData.size() > 0) {//只有信息数据大于0是才展示
            initTitleListData(titleData);
            initInfoTitleListData(titleData);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            detailAdapter = new ConsultantDetailAdapter(listData, getActivity(), this, this, mPageName, employeeId);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(detailAdapter);
            detailAdapter.setOnItemChildClickListener(this);
            // After one second, a 1 px scroll fires the scroll listener, which measures the
            // section offsets; the next layout of the list then selects and jumps to any requested
            // tab and hides the loading layout.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, 1);
                    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (System.currentTimeMillis() - firstInitMills > 1500) {//1.5秒内不重复处理
                                firstInitMills = System.currentTimeMillis();
                                // With autoScrollPosition -1, updateIndicator returns before
                                // touching any tab, so nothing is selected at first.
                                updateIndicator(autoScrollPosition, autoScrollPosition > -1, autoScrollPosition > -1);
                                if (autoScrollPosition > -1) {
                                    // For a requested tab the floating card is placed flush with
                                    // the right screen edge at once.
                                    popLayout.setX(getResources().getDisplayMetrics().widthPixels - popLayout.getWidth());
                                }
                                showLoading(false, true);
                            }
                        }
                    });
                }
            }, 1000);
        } else {
            // With no sections the animation stops and the retry text shows, but loadingLayout
            // keeps its visibility.
            showLoading(false, false);
        }
    }

    /**
     * Names longer than 5 characters go to the separate nickname view and the main name view is
     * hidden; for example, a 6-character name shows only in nickNameView.
     */
    private void updateNameShow(String name) {
        if (name.length() > 5) {
            nickNameView.setVisibility(View.VISIBLE);
            nameViews[0].setVisibility(View.GONE);
            nickNameView.setText(name);
        } else {
            nickNameView.setVisibility(View.GONE);
            nameViews[0].setVisibility(View.VISIBLE);
            nameViews[0].setText(name);
        }
    }

    /**
     * index is a section type and position is that section's tab index; on a match both the
     * automatic jump target and the preselected tab are set. For example, with the project type
     * requested and Q&A and purchase present, position is 2.
     */
    public void checkAndSetScrollPosition(int index, int position) {
        if (selectPosition == index) {
            autoScrollPosition = position;
            lastIndex = position;
        }
    }

    /**
     * Lays the titles out three per row, each (screen width - 64 dp)/3 wide (1080 px at 3x density
     * gives 296 px). Rows start at index 0 and 3, the middle cells (1 and 4) get 10 dp side
     * margins, and titles past index 5 join the second row.
     */
    private void initInfoTitleListData(ArrayList<String> titleData) {
        if (infoTitles.getChildCount() > 0) {
            infoTitles.removeAllViews();
        }
        FragmentActivity activity = getActivity();
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(8 * 8)) / 3;
        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        int color = getResources().getColor(R.color._3E4A59);
        int padding = SizeUtils.dp2px(8);
        p2.leftMargin = p2.rightMargin = SizeUtils.dp2px(10);
        LinearLayout layout = null;
        for (int i = 0; i < titleData.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setLayoutParams(p1);
            textView.setTextColor(color);
            textView.setGravity(Gravity.CENTER);
            textView.setText(titleData.get(i));
            // The tag pair tells the shared click listener that this is a grid title (true) and
            // which tab it stands for.
            textView.setTag(R.id.user_info_scroll_click, true);
            textView.setTag(i);
            textView.setPadding(0, padding, 0, padding);
            textView.setBackgroundResource(R.drawable.bg_user_info);
            textView.setTextSize(14);
            textView.setOnClickListener(titleClickListener);
            // layout is created at index 0 before any other branch uses it, so the other branches
            // always have a row to add to.
            if (i == 0 || i == 3) {
                layout = new LinearLayout(activity);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                if (i == 3) {
                    layout.setPadding(0, p2.leftMargin, 0, 0);
                }
                infoTitles.addView(layout);
                layout.addView(textView, p1);
            } else if (i == 1 || i == 4) {
                layout.addView(textView, p2);
            } else {
                layout.addView(textView, p1);
            }
        }
    }

    /**
     * Shared by the grid titles and the strip tabs; created once in initTitleListData and reused
     * by initInfoTitleListData, which runs after it.
     */
    private View.OnClickListener titleClickListener;

    /**
     * Builds one strip tab per title, each tagged with its index and a false scroll flag, and
     * keeps them in indicatorTextViews for updateIndicator.
     */
    private void initTitleListData(ArrayList<String> titleData) {
        if (titleClickListener == null) {
            titleClickListener = new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // A grid tap (flag true) also scrolls the strip to the tab, and a strip tap
                    // does not. Both then smooth-scroll the page to the section, with
                    // smoothScrollING set so the scroll listener does not fight the selection on
                    // the way.
                    int tag = (int) v.getTag();
                    boolean scrollClick = (boolean) v.getTag(R.id.user_info_scroll_click);
                    updateIndicator(tag, scrollClick, false);
                    if (itemPositions != null) {
                        smoothScrollING = true;
                        scrollView.smoothScrollTo(0, itemPositions[tag]);
                    }
                    EventUtil.builder().fromToPage(mPageName, mPageName)
                            .fromModule(scrollClick ? "m_title_bar" : "m_top_bar")
                            .fromItem("i_select_tab")
                            .fromIndex(String.valueOf(tag))
                            .put("adviser_id", employeeId)
                            .put("tab_id", tabIds.get(tag))
                            .submitEvent("e_click_select_tab");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
        }
        FragmentActivity activity = getActivity();
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int drawablePadding = SizeUtils.dp2px(5);
        int top = SizeUtils.dp2px(8);
        int bottom = SizeUtils.dp2px(12);
        int left = SizeUtils.dp2px(15);
        int right = SizeUtils.dp2px(10);
        ColorStateList selector = activity.getResources().getColorStateList(R.color.user_info_indicator_txt_selector);
        indicatorTextViews = new TextView[titleData.size()];
        for (int i = 0; i < titleData.size(); i++) {
            TextView textView = new TextView(activity);
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);
            textView.setCompoundDrawablePadding(drawablePadding);
            textView.setPadding(left, top, right, bottom);
            textView.setTextColor(selector);
            textView.setOnClickListener(titleClickListener);
            textView.setText(titleData.get(i));
            textView.setTag(i);
            textView.setTag(R.id.user_info_scroll_click, false);
            indicatorTextViews[i] = textView;
            indicatorLayoutParent.addView(textView, p);
        }
    }

    /**
     * Loads the avatar into the floating-card and toolbar thumbnails and the header, fills the
     * name, skill, school and introduction, and caches the fields used later by events and the
     * phone dialog.
     */
    private void updateHeaderInfo(EmployeeInfo info) {
        String url = info.headerUrl;
        if (!TextUtils.isEmpty(url)) {
            updateImage(headerPopImageView, true, url);
            updateImage(headerToolbarImage, true, url);
            //头像显示类型为2时横向铺满
            if (!TextUtils.isEmpty(url) && info.avatar_type == 2){
                headerBgView.setVisibility(View.GONE);
                headerImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) headerImageView.getLayoutParams();
                lp.width = ScreenUtils.getScreenWidth();
                lp.height = ConvertUtils.dp2px(211);
                headerImageView.setLayoutParams(lp);
                Glide.with(mContext).load(ImageUtils.getResizeUrl(headerImageView,url) )
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .centerCrop())
                        .into(headerImageView);
            }else{
                headerBgView.setVisibility(View.VISIBLE);
                headerImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                //设置成正方形头像
                RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) headerImageView.getLayoutParams();
                RelativeLayout.LayoutParams lpBg= (RelativeLayout.LayoutParams) headerBgView.getLayoutParams();
                lp.width = ConvertUtils.dp2px(211);
                lp.height = ConvertUtils.dp2px(211);
                lpBg.height = ConvertUtils.dp2px(211);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                headerImageView.setLayoutParams(lp);
                headerBgView.setLayoutParams(lpBg);
                String resizeUrl = ImageUtils.getResizeUrl(headerImageView, url);
                Glide.with(mContext).load(resizeUrl )
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .fitCenter())
                        .into(headerImageView);
            }
        }
        updateTextView(info.selfIntroduce, introduceView);
        // After the first layout the full line count is known. Longer than 3 lines, the expanded
        // height is recorded before collapsing, and the text is made clickable to toggle. Tags are
        // also measured here, because aboutView needs a width.
        introduceView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                introduceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (introduceView.getLineCount() > 3) {
                    introduceViewHeigh2 = introduceView.getHeight();
                    introduceView.setMaxLines(3);
                    seeMoreView.setVisibility(View.VISIBLE);
                    introduceView.setOnClickListener(ConsultantDetailFragment.this);
                }
                if (info.tags != null && info.tags.size() != 0) {
                    // Width left for tags: screen width minus aboutView's width and 50 dp.
                    int aboutWidth = getResources().getDisplayMetrics().widthPixels - aboutView.getWidth() - SizeUtils.dp2px(50);///获得屏幕可以显示的宽度
                    ArrayList<String> newTags = getNewTags(mContext, aboutWidth, SizeUtils.dp2px(10), info.tags);
                    if (newTags != null && newTags.size() != 0) {
                        tagsLayout.setVisibility(View.VISIBLE);
                        TagAdapter<String> tagAdapter = new TagAdapter<>(mContext, R.layout.item_tag_consultant_detail);
                        tagsLayout.setAdapter(tagAdapter);
                        tagAdapter.onlyAddAll(newTags);
                        tagsLayout.setVisibility(View.VISIBLE);
                    } else {
                        tagsLayout.setVisibility(View.GONE);
                    }
                } else {
                    tagsLayout.setVisibility(View.GONE);
                }
            }
        });
        updateTextView(info.name, nameViews);
        // An empty school leaves collageView with whatever text it had.
        if (!TextUtils.isEmpty(info.collage)) {
            updateTextView("毕业于" + info.collage, collageView);
        }
        // Without a skill the role view is hidden but keeps its space, and updateNameShow is
        // skipped.
        if (TextUtils.isEmpty(info.good_skill)) {
            roleView.setVisibility(View.INVISIBLE);
        } else {
            roleView.setVisibility(View.VISIBLE);
            updateNameShow(info.name);
            updateTextView(info.good_skill, roleView);
            updateTextView(info.good_skill, rolePopView);
        }
        this.see_num = info.see_num;
        this.order_num = info.order_num;
        this.avatar = info.headerUrl;
        this.employee_name = info.name;
        this.employeeId = info.employeeId;
    }

    /**
     * Keeps tags while the running total of their widths (each measured at 11 sp plus padding)
     * stays below aboutWidth. For example, with a width of 600 and tag widths 250, 250 and 150,
     * the totals are 250, 500 and 650, so the first two are kept. Once the total is exceeded it
     * only grows, so no later tag is added.
     */
    public ArrayList<String> getNewTags(Context context, int aboutWidth, int padding, ArrayList<String> datas) {
        ArrayList<String> newTags = new ArrayList<>();
        TextView textView = new TextView(context);
        textView.setTextSize(11);
        Paint paint = textView.getPaint();
        int widthCount = 0;
        for (int i = 0; i < datas.size(); i++) {
            String text = datas.get(i);
            float textWidth = paint.measureText(text) + padding;
            widthCount += textWidth;
            if (aboutWidth > widthCount) {
                newTags.add(datas.get(i));
            }
        }
        return newTags;
    }

    /**
     * A single-view call resolves to this overload, since Java prefers a non-varargs match over
     * the varargs one below.
     */
    private void updateTextView(String text, TextView textView) {
        textView.setText(text);
    }


    private void updateTextView(String text, TextView... views) {
        for (TextView tv : views) {
            tv.setText(text);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending slide-back messages and the posted setup runnable are removed before the handler
        // reference is dropped.
        mHandler.removeMessages(0);
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    /**
     * Each "view all" button resets paging to 1, opens its sheet and requests page 1; the result
     * arrives in the matching getXSuccess callback. Nothing happens until refreshUI has stored
     * employeeInfo.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_users_title_all:
                if (employeeInfo == null) {
                    return;
                }
                mPage = 1;
                consultUserCommentBottomDialog = new ConsultUserCommentBottomDialog();
                dialog = consultUserCommentBottomDialog.getDialog(getContext(), getFragmentManager());
                mPresenter.getUserCommentList(employeeInfo.employeeId, mPage);
                EventUtil.builder()
                        .fromToPage(mPageName, "p_adviser_user_comment_layer")
                        .fromModule("m_user_comment")
                        .fromItem("i_view_all_comment")
                        .put("adviser_id", employeeId)
                        .submitEvent("e_click_view_all_comment");
                break;
            case R.id.item_qa_title_all:
                if (employeeInfo == null) {
                    return;
                }
                mPage = 1;
                consultQABottomDialog = new ConsultQABottomDialog();
                dialog = consultQABottomDialog.getDialog(getContext(), getFragmentManager());
                mPresenter.getQAList(employeeInfo.employeeId, mPage);
                EventUtil.builder()
                        .fromToPage(mPageName, "p_adviser_qa_layer")
                        .fromModule("m_qa_list")
                        .fromItem("i_view_all_qa")
                        .put("adviser_id", employeeId)
                        .submitEvent("e_click_view_all_qa");
                break;
            case R.id.item_orders_title_all:
                if (employeeInfo == null) {
                    return;
                }
                mPage = 1;
                consultStroyBottomDialog = new ConsultStroyBottomDialog();
                dialog = consultStroyBottomDialog.getDialog(getContext(), getFragmentManager());
                mPresenter.getStroyList(employeeInfo.employeeId, mPage);
                EventUtil.builder()
                        .fromToPage(mPageName, "p_adviser_deal_case_layer")
                        .fromItem("i_view_all_deal_case")
                        .fromModule("m_deal_case")
                        .put("adviser_id", employeeId)
                        .submitEvent("e_click_view_all_deal_case");
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * loading switches between the playing animation with the loading text and the stopped
     * animation with the retry text; loadingLayout itself is shown or hidden only when the second
     * argument is true.
     */
    public void showLoading(boolean loading, boolean checkItemPostion) {
        if (loading) {
            loadingView.playAnimation();
            loadingTipView.setText(R.string.load_more_loading);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.cancelAnimation();
            loadingView.setVisibility(View.GONE);
            loadingTipView.setText(R.string.again_load);
        }
        if (checkItemPostion) {
            loadingLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void getStroyFail() {
    }

    /**
     * Page 1 fills the sheet and registers load-more, which raises mPage before requesting the
     * next page; later pages are appended. The sheet field must already have been set by
     * onItemChildClick.
     */
    @Override
    public void getStroySuccess(ConsulantOrderCommentList model) {
        if (mPage == 1) {
            consultStroyBottomDialog.setData(employeeInfo, model);
            consultStroyBottomDialog.setOnLoadMore(new ConsultStroyBottomDialog.OnLoadMoreLisener() {
                @Override
                public void onLoadMore() {
                    mPresenter.getStroyList(employeeInfo.employeeId, ++mPage);
                }
            });
        } else {
            consultStroyBottomDialog.addData(model);
        }
    }

    /**
     * Same paging flow as the deal-case sheet, for the user-comment sheet.
     */
    @Override
    public void getUserCommentSuccess(ConsulantUserCommentList model) {
        if (mPage == 1) {
            consultUserCommentBottomDialog.setData(employeeInfo, model);
            consultUserCommentBottomDialog.setOnLoadMore(new ConsultUserCommentBottomDialog.OnLoadMoreLisener() {
                @Override
                public void onLoadMore() {
                    mPresenter.getUserCommentList(employeeInfo.employeeId, ++mPage);
                }
            });
        } else {
            consultUserCommentBottomDialog.addData(model);
        }
    }

    @Override
    public void getUserCommentFail() {
    }

    /**
     * Same paging flow, for the Q&A sheet.
     */
    @Override
    public void getQASuccess(ConsulantQAList model) {
        if (mPage == 1) {
            consultQABottomDialog.setData(employeeInfo, model);
            consultQABottomDialog.setOnLoadMore(new ConsultQABottomDialog.OnLoadMoreLisener() {
                @Override
                public void onLoadMore() {
                    mPresenter.getQAList(employeeInfo.employeeId, ++mPage);
                }
            });
        } else {
            consultQABottomDialog.addData(model);
        }
    }

    @Override
    public void getQAFail() {
    }

    /**
     * Logs the phone-entry click with login_state 1 when logged in and 2 otherwise, then opens the
     * consultation dialog from the avatar, name and counts cached in updateHeaderInfo. It also
     * passes along the confirm-event map for the dialog to use.
     */
    private void buryPointLeavePhoneEntry(String opType, String fromModule) {
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", fromModule);
                put("fromItem", "i_leave_phone_entry");
                put("toPage", mPageName);
                put("op_type", opType);
                put("login_state", LoginManager.isLogin() ? 1 : 2);
                put("adviser_id", employeeId);
            }
        });
        DiscountUtils.setDiscount(
                mContext,
                getFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForHomeOrderConsultant(R.drawable.ic_area_rank_no_top, "免费咨询", new EmployeeEntity(avatar, employee_name, see_num, order_num, "请输入手机号，便于咨询师在%s分钟内来电为您解答疑问～")),
                DiscountFactory.makeDiscountForIM(opType, "-1", mPageName, buryPointLeaveConfirm(fromModule))
        );
    }

    /**
     * Same fields as the entry event except the item name and op type, for the phone-number
     * confirmation.
     */
    private Map buryPointLeaveConfirm(String fromModule) {
        Map map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", fromModule);
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("toPage", mPageName);
        map.put("login_state", LoginManager.isLogin() ? 1 : 2);
        map.put("adviser_id", employeeId);
        return map;
    }

    @Override
    public boolean onBackPressedSupport() {
        // An open project-review sheet takes the back press first; otherwise the default handling
        // runs.
        if (consultHouseBottomView != null && consultHouseBottomView.getVisibility() != View.GONE) {
            consultHouseBottomView.dismiss();
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * Updates the project id reported by later exposure events to the card now shown, then logs
     * the slide.
     */
    @Override
    public void onProjectPageSelected(ConsultantInfoEntity.ProjectReview projectReview, int position) {
        project_ids = projectReview.id;
        EventUtil.builder().fromToPage(mPageName, mPageName)
                .fromModule("m_project_evaluation")
                .fromItem("i_project_evaluation_card")
                .fromIndex(String.valueOf(position))
                .put("adviser_id", employeeId)
                .submitEvent("e_slide_project_evaluation_card");
    }

    /**
     * Same as the project case, for the purchase-report card and report_ids.
     */
    @Override
    public void onPurchasePageSelected(ConsultantInfoEntity.PurchaseCase purchase, int position) {
        report_ids = purchase.id;
        EventUtil.builder().fromToPage(mPageName, mPageName)
                .fromModule("m_property_report")
                .fromItem("i_property_report_card")
                .fromIndex(String.valueOf(position))
                .put("adviser_id", employeeId)
                .submitEvent("e_slide_property_report_card");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The start time is set on each onStart, so each visible period is reported on its own.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports the time since the last onStart, in milliseconds, as the page view duration.
        mTimeEnd = System.currentTimeMillis();
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("toPage", mPageName);
                put("view_time", mTimeEnd - mTimeStart);
            }
        });
    }
}
