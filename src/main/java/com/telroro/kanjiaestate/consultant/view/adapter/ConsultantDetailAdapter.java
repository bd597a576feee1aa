/*
 * Binds the sections of a consultant detail screen: each MultiItem's itemType picks one of six
 * layouts, and its t payload is cast to the matching ConsultantInfoEntity section. The Q&A, user
 * comment and order comment sections fill nested RecyclerViews with child adapters. Purchase cases
 * and project reviews fill swipeable pagers whose heights come from the screen width, computed
 * once in the constructor. Clickable children share the single callbackListener passed in, so that
 * listener must tell sources apart by view id and tags. Page selections go to pageChangeListener,
 * which reads items from whichever pager adapter was bound last; the service section adds a
 * clickable text that logs an event and opens the dialer.
 */
package com.telroro.kanjiaestate.consultant.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.consultant.model.entity.MultiItem;
import com.telroro.kanjiaestate.consultant.view.view.OnPageChangeListener;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.guide.AmayaSpringIndicator;
import com.telroro.kanjiaestate.widget.viewpager.ViewPagerConsultantDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class ConsultantDetailAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {


    /**
     * Format strings whose %1$d slot takes a section total, so a total of 5 puts the count 5 into
     * the see-all label; the first is for Q&A and the second for user comments.
     */
    private String totalStr = "查看我全部%1$d条问答";
    private String totalStr2 = "查看我全部%1$d条评论";

    LayoutInflater inflater;
    Context context;

    LinearLayout.LayoutParams viewPagerLP;
    LinearLayout.LayoutParams housePagerLP;

    ViewPager.OnPageChangeListener projectListener;
    ViewPager.OnPageChangeListener purchaseListener;


    /**
     * Receives project and purchase page selections; when it is null, selections are not reported.
     */
    private OnPageChangeListener pageChangeListener;
    /**
     * One click handler is handed to every child adapter and service view, so it receives clicks
     * from all sections.
     */
    private View.OnClickListener callbackListener;

    /**
     * These hold the adapter from the most recent bind of each pager section, and the page
     * listeners read items from them, so a selection resolves against the last bound list.
     */
    ProjectAdapter projectAdapter;
    PurchaseAdapter purchaseAdapter;

    /**
     * Both pager cases assign this field, so it refers to whichever pager section was bound last.
     */
    private ViewPagerConsultantDetail mViewPager;

    private String employeeId;
    private String mPageName;


    public ConsultantDetailAdapter(List<MultiItem> data, Context context, OnPageChangeListener pageChangeListener,
                                   View.OnClickListener callbackListener,String pageName,String employeeId) {
        super(data);
        this.context = context;
        this.mPageName=pageName;
        this.callbackListener = callbackListener;
        this.pageChangeListener = pageChangeListener;
        this.employeeId=employeeId;
        inflater = LayoutInflater.from(context);
        // Maps each of the six section types handled in convert to its layout.
        addItemType(ConsultantInfoEntity.ITEM_TYPE_QA, R.layout.item_consultant_detail_qa);
        addItemType(ConsultantInfoEntity.ITEM_TYPE_PURCHASE, R.layout.item_consultant_detail_purchses);
        addItemType(ConsultantInfoEntity.ITEM_TYPE_PROJECT, R.layout.item_consultant_detail_projects);
        addItemType(ConsultantInfoEntity.ITEM_TYPE_COMMENT_USER, R.layout.item_consultant_detail_users);
        addItemType(ConsultantInfoEntity.ITEM_TYPE_COMMENT_ORDER, R.layout.item_consultant_detail_orders);
        addItemType(ConsultantInfoEntity.ITEM_TYPE_SERVICE, R.layout.item_consultant_detail_service);


        // Content width is the screen width less 40dp, and multiplying before dividing keeps
        // integer precision: at 1080px and density 3 this is 1080 - 120 = 960, giving a purchase
        // pager height of 960 * 672 / 670 = 962 and a project pager height of 960 * 536 / 670 =
        // 768.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels - UIUtil.dip2px(context, 40);
        int viewPagerHeight = screenWidth * 672 / 670;
        int housePagerHeight = screenWidth * 536 / 670;
        // Heights are fixed at construction, and the same LayoutParams instances are reused for
        // every bound pager of each kind.
        viewPagerLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                viewPagerHeight);
        housePagerLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                housePagerHeight);


        projectListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    // Looks the page up in the latest projectAdapter; the position comes from the
                    // pager, so it must lie within that adapter's list.
                    ConsultantInfoEntity.ProjectReview projectReview = projectAdapter.getItem(position);
                    pageChangeListener.onProjectPageSelected(projectReview, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        purchaseListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    // Same lookup as the project listener, against the latest purchaseAdapter.
                    ConsultantInfoEntity.PurchaseCase purchaseCase = purchaseAdapter.getItem(position);
                    pageChangeListener.onPurchasePageSelected(purchaseCase, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItem item) {
        // item.t is cast according to itemType, so the payload's class must match the item's
        // declared type or the cast throws ClassCastException.
        switch (item.itemType) {
            case ConsultantInfoEntity.ITEM_TYPE_QA:
                ConsultantInfoEntity.Questions questions = (ConsultantInfoEntity.Questions) item.t;
                TextView consultantTitle = helper.getView(R.id.item_qa_title);
                TextView consultantTitleAll = helper.getView(R.id.item_qa_title_all);
                // Totals of two or fewer hide the see-all view; otherwise it is shown, and a total
                // of 7 fills the count 7 into totalStr.
                if (questions.total <= 2) {
                    consultantTitleAll.setVisibility(View.GONE);
                } else {
                    consultantTitleAll.setVisibility(View.VISIBLE);
                    consultantTitleAll.setText(String.format(totalStr, questions.total));
                }
                // The see-all click is registered whether or not the view is shown, unlike the
                // user comment section, where it is registered only when the view is visible.
                helper.addOnClickListener(R.id.item_qa_title_all);
                consultantTitle.setText(questions.title);
                RecyclerView questionList = helper.getView(R.id.item_qa_list);
                // A fresh QuestionAdapter and layout manager are created on every bind of this
                // row.
                QuestionAdapter questionAdapter = new QuestionAdapter(questions.list, callbackListener);
                questionList.setLayoutManager(new LinearLayoutManager(context));
                questionList.setAdapter(questionAdapter);
                break;
            case ConsultantInfoEntity.ITEM_TYPE_PURCHASE:
                mViewPager = helper.getView(R.id.item_purchase_pager);
                mViewPager.setNeedInterrupt(true);
                mViewPager.addOnPageChangeListener(purchaseListener);
                ConsultantInfoEntity.PurchaseCases purchaseCases = (ConsultantInfoEntity.PurchaseCases) item.t;
                helper.setText(R.id.item_purchases_title, purchaseCases.title);
                AmayaSpringIndicator indicator = helper.getView(R.id.item_purchase_indicator);
                // With a null or empty list, the pager keeps whatever adapter and layout params it
                // already had, and the indicator is not attached.
                if (purchaseCases.list != null && purchaseCases.list.size() > 0) {
                    purchaseAdapter = new PurchaseAdapter(purchaseCases.list, inflater, callbackListener);
                    mViewPager.setAdapter(purchaseAdapter);
                    mViewPager.setLayoutParams(viewPagerLP);
                    indicator.setViewPager(mViewPager);
                }
                break;
            case ConsultantInfoEntity.ITEM_TYPE_PROJECT:
                mViewPager = helper.getView(R.id.item_projects_pager);
                mViewPager.setNeedInterrupt(true);
                mViewPager.addOnPageChangeListener(projectListener);
                ConsultantInfoEntity.ProjectReviews projectReviews = (ConsultantInfoEntity.ProjectReviews) item.t;
                helper.setText(R.id.item_projects_title, projectReviews.title);
                AmayaSpringIndicator pagerIndicator = helper.getView(R.id.item_projects_indicator);
                // Same steps as the purchase case, but the project pager takes the shorter
                // housePagerLP height.
                if (projectReviews.list != null && projectReviews.list.size() > 0) {
                    projectAdapter = new ProjectAdapter(projectReviews.list, inflater, callbackListener);
                    mViewPager.setAdapter(projectAdapter);
                    mViewPager.setLayoutParams(housePagerLP);
                    pagerIndicator.setViewPager(mViewPager);
                }
                break;
            case ConsultantInfoEntity.ITEM_TYPE_COMMENT_USER:
                ConsultantInfoEntity.UserComments userComments = (ConsultantInfoEntity.UserComments) item.t;
                helper.setText(R.id.item_users_title, userComments.title);
                // Same threshold as Q&A: more than two comments shows the see-all label filled
                // from totalStr2, and only then is its child click registered.
                if (userComments.total <= 2) {
                    helper.setVisible(R.id.item_users_title_all, false);
                } else {
                    helper.setVisible(R.id.item_users_title_all, true);
                    helper.setText(R.id.item_users_title_all, String.format(totalStr2, userComments.total));
                    helper.addOnClickListener(R.id.item_users_title_all);
                }

                if (userComments.list != null && userComments.list.size() > 0) {
                    // The comment adapter gets this row's adapter position at bind time, along
                    // with the page name and employee id.
                    ConsulantCommentAdapter consulantCommentAdapter = new ConsulantCommentAdapter(userComments.list, callbackListener, helper.getAdapterPosition(),mPageName,employeeId);
                    RecyclerView userList = helper.getView(R.id.item_users_list);
                    userList.setLayoutManager(new LinearLayoutManager(context));
                    userList.setAdapter(consulantCommentAdapter);
                }
                break;
            case ConsultantInfoEntity.ITEM_TYPE_COMMENT_ORDER:
                ConsultantInfoEntity.OrderComments orderComments = (ConsultantInfoEntity.OrderComments) item.t;
                helper.setText(R.id.item_orders_title, orderComments.title);
                //订单评论 toal
                if (orderComments.toal <= 2) {
                    // The count comes from toal; here the see-all view only changes visibility and
                    // click registration, and this method never sets its text.
                    helper.setVisible(R.id.item_orders_title_all, false);
                } else {
                    helper.setVisible(R.id.item_orders_title_all, true);
                    helper.addOnClickListener(R.id.item_orders_title_all);
                }

                if (orderComments.list != null && orderComments.list.size() > 0) {
                    // Built the same way as the user comment list, but with ConsulantStoryAdapter
                    // and the orders list view.
                    ConsulantStoryAdapter consulantStoryAdapter = new ConsulantStoryAdapter(orderComments.list, callbackListener, helper.getAdapterPosition(),mPageName,employeeId);
                    RecyclerView storyList = helper.getView(R.id.item_orders_list);
                    storyList.setLayoutManager(new LinearLayoutManager(context));
                    storyList.setAdapter(consulantStoryAdapter);
                }
                break;
            case ConsultantInfoEntity.ITEM_TYPE_SERVICE:
                ConsultantInfoEntity.ServiceIntroduce serviceIntroduce = (ConsultantInfoEntity.ServiceIntroduce) item.t;
                helper.setText(R.id.item_service_title, serviceIntroduce.title);
                // These four views share callbackListener directly, so the listener must tell them
                // apart by view id.
                helper.getView(R.id.item_service_2_see).setOnClickListener(callbackListener);
                helper.getView(R.id.item_service_2_img).setOnClickListener(callbackListener);
                helper.getView(R.id.item_service_3_see).setOnClickListener(callbackListener);
                helper.getView(R.id.item_service_3_img).setOnClickListener(callbackListener);
                TextView tv_complaints=helper.getView(R.id.tv_complaints);
                // The complaint text is optional in the layout; when that view is absent, the
                // section shows only the title and the service links.
                if(tv_complaints!=null){
                    // LinkMovementMethod is needed for the ClickableSpan below to receive taps;
                    // without it the middle segment would render but not respond.
                    tv_complaints.setMovementMethod(LinkMovementMethod.getInstance());
                    // Builds three text segments, and only the middle one is clickable.
                    tv_complaints.setText(new SpanUtils()
                            .append("以上承诺欢迎监督，如遇违背以上承诺的行为，请拨打")
                            .append("400电话").setClickSpan(new ClickableSpan() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(@NonNull View widget) {
                                    // Double-brace initialisation creates an anonymous HashMap
                                    // subclass holding the event properties, including the
                                    // employeeId captured from the adapter.
                                    Map<String,Object> properties = new HashMap<String,Object>(){
                                        {
                                            put("fromPage","p_adviser_details");
                                            put("fromModule","m_service_introduction");
                                            put("toPage","p_adviser_details");
                                            put("adviser_id",employeeId);
                                        }
                                    };
                                    Statistics.onEvent("e_click_dial_service_call",properties);
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // does not place the call itself.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    String complaint_phone = (String) SPUtils.get(context, SPUtils.COMPLAINT_PHONE, "");
                                    // The stored complaint number takes priority; when it is
                                    // missing or empty, the general PHONE preference is used
                                    // instead, which defaults to an empty string, so the tel URI
                                    // may carry no number.
                                    if (!TextUtils.isEmpty(complaint_phone)) {
                                        intent.setData(Uri.parse("tel:" + complaint_phone));
                                    } else {
                                        intent.setData(Uri.parse("tel:" + (String)SPUtils.get(context, SPUtils.PHONE,"")));
                                    }
                                    context.startActivity(intent);
                                    // Reports the click to the analytics helper after the dial
                                    // intent has been started.
                                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                                }
                            })
                            .append("进行投诉！").create());

                }


                break;


        }
    }


}
