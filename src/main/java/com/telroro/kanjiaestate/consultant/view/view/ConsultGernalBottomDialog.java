/*
 * Builds and shows a bottom-sheet dialog that pages through purchase-case web pages, each page
 * holding its own WebView, under a title view with close and consult actions. getDialog stores the
 * caller's context, fragment manager, employee info, cases and start position in fields, binds the
 * layout, wires the sheet, title and pager callbacks, then shows the dialog. Later callbacks read
 * those fields, and mPosition is the shared index into purchaseCaseList for the analytics maps.
 * Page selection updates mPosition, the dot row and a slide event; show and dismiss stamp times
 * for a page-view event. Link loads inside the pages pass through handleWebViewUrl before the
 * WebView loads them itself.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.consultant.model.entity.EmployeeInfo;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 顾问弹框 (顾问，跳转，咨询)
 */
public class ConsultGernalBottomDialog {

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.vp_web)
    ViewPager mPager;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    @BindView(R.id.title)
    ConsulantBottomGernalTitleView cbTitle;

    /**
     * One dot per URL, built in getDialog and recoloured by setSelecteDot; its length is
     * purchaseUrls.size() at build time.
     */
    ImageView[] indicator_imgs;
    Context context;
    FragmentManager fragmentManager;
    List<ConsultantInfoEntity.PurchaseCase> purchaseCaseList;
    EmployeeInfo employeeInfo;

    /**
     * URLs taken in the same order as purchaseCaseList, so one pager index picks both a page and
     * its case.
     */
    List<String> purchaseUrls;
    /**
     * Current page index, seeded from the caller's position and updated on page selection; the
     * analytics maps use it to look up the case.
     */
    int mPosition;
    /**
     * Set on dismiss and on show; their difference is the view_time sent by buryEpageView.
     */
    private long mTimeEnd;
    private long mTimeStart;
    /**
     * Used as both fromPage and toPage in all four event maps, and passed to the discount factory.
     */
    String mPageName = "p_adviser_property_report_layer";

    /**
     * position should be a valid index into purchaseCaseList, because the event builders read
     * purchaseCaseList.get(mPosition) without a bounds check.
     */
    public ConsultBaseBottomDialog getDialog(Context context, FragmentManager fragmentManager
            , EmployeeInfo employeeInfo, List<ConsultantInfoEntity.PurchaseCase> purchaseCaseList, int position) {

        this.context = context;
        this.fragmentManager = fragmentManager;
        this.purchaseCaseList = purchaseCaseList;
        this.employeeInfo = employeeInfo;
        this.mPosition = position;

        // Filled only while still null, so on one instance the cases from the first call decide
        // which pages are shown.
        if (purchaseUrls == null) {
            purchaseUrls = new ArrayList<>();

            for (ConsultantInfoEntity.PurchaseCase purchaseCase : purchaseCaseList) {
                purchaseUrls.add(purchaseCase.url);
            }
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_consultant_gernal_bottom, null);
        // Must run before any bound field is used below; the binding class assigns clRoot, mPager,
        // indicator and cbTitle from the inflated view.
        ButterKnife.bind(ConsultGernalBottomDialog.this, view);
        cbTitle.setData(employeeInfo);

        // Passes two thirds of the screen height to the dialog, e.g. a 1920 px screen gives 1920 *
        // 2 / 3 = 1280.
        ConsultBaseBottomDialog bottomSheetDialog = new ConsultBaseBottomDialog(context, ScreenUtils.getScreenHeight() * 2 / 3);
        // setContentView gives the view a parent, which the next statement depends on when it sets
        // that parent's background.
        bottomSheetDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.transparent));

        bottomSheetDialog.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Expanded gives the root plain white; dragging and collapsed switch to the
                // rounded-top drawable; hidden dismisses the dialog, which runs the dismiss
                // listener below. Other states leave the background as it was.
                switch (newState) {
                    case ViewPagerBottomSheetBehavior.STATE_EXPANDED:
                        clRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
                        break;

                    case ViewPagerBottomSheetBehavior.STATE_DRAGGING:
                        clRoot.setBackgroundResource(R.drawable.shap_solid_colorffffff_top_radius10);
                        break;

                    case ViewPagerBottomSheetBehavior.STATE_HIDDEN:
                        bottomSheetDialog.dismiss();
                        break;

                    case ViewPagerBottomSheetBehavior.STATE_COLLAPSED:
                        clRoot.setBackgroundResource(R.drawable.shap_solid_colorffffff_top_radius10);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
                cbTitle.translantTitle(slideOffset);
            }
        });

        cbTitle.setOnCloseClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // cancel also leads to dismissal, so the dismiss listener still records the view
                // time.
                bottomSheetDialog.cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cbTitle.setOnConsultClick(new ConsulantBottomGernalTitleView.OnConsultClickLisener() {
            @Override
            public void onConsultClick() {
                // The consult button goes through dicount, which logs the entry click and then
                // opens the discount flow.
                dicount();
            }
        });

        mPager.setAdapter(new MyPagerAdapter(context, purchaseUrls));
        // Dot 0 starts black and the rest gray; a non-zero start position is corrected by
        // onPageSelected when setCurrentItem runs below.
        indicator_imgs = new ImageView[purchaseUrls.size()];

        //设置小点
        for (int i = 0; i < purchaseUrls.size(); i++) {
            ImageView indicator_img = new ImageView(context);
            // LinearLayout.LayoutParams takes pixels, so each dot is 15 by 15 px with 15 px on
            // each side.
            LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(15, 15);
            params_linear.setMargins(15, 0, 15, 0);
            indicator_img.setLayoutParams(params_linear);
            indicator_imgs[i] = indicator_img;

            if (i == 0) {
                indicator_imgs[i].setBackgroundResource(R.drawable.icon_pager_dot_black);
            } else {
                indicator_imgs[i].setBackgroundResource(R.drawable.icon_pager_dot_gray);
            }
            indicator.addView(indicator_imgs[i]);
        }

        // Attached before setCurrentItem so that the initial jump is handled like a user swipe.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Updated before burySlide, which reads it as fromItemIndex.
                mPosition = position;
                setSelecteDot(position);
                burySlide();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager reports a change from item 0 through onPageSelected, so a start position of 2
        // recolours the dots and sends one slide event with index 2.
        mPager.setCurrentItem(mPosition);

        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Stamping here rather than in getDialog makes view_time cover only the time the
                // dialog is visible.
                mTimeStart = System.currentTimeMillis();
            }
        });

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Example: shown at 1000 ms and dismissed at 6500 ms gives a view_time of 5500.
                mTimeEnd = System.currentTimeMillis();
                buryEpageView();
                // Drops the pages through destroyItem, which destroys their WebViews.
                mPager.setAdapter(null);
            }
        });

        // Shown before returning, so the caller receives an already visible dialog.
        bottomSheetDialog.show();
        return bottomSheetDialog;
    }

    /**
     * Only the dot at position turns black and every other dot gray; a position outside the array
     * leaves all dots gray.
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
     * 咨询
     */
    public void dicount() {
        // The entry click is logged before the discount dialog is built; that call reads
        // employeeInfo.employeeId.
        buryPointLeaveEntry();

        // 顾问信息
        EmployeeEntity employeeEntity = null;
        // With no employee info the discount dialog receives a null entity.
        if (null != employeeInfo) {
            employeeEntity = new EmployeeEntity(employeeInfo.headerUrl, employeeInfo.name,
                    employeeInfo.see_num, employeeInfo.order_num, "免费咨询弹窗文本");
        }
        // 优惠模块
        DiscountUtils.setDiscount(context, fragmentManager, DiscountDialogFactory.
                makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                DiscountFactory.makeDiscountForIM("900295",
                        "", mPageName, buryPointLeaveConfirm()));
    }

    /**
     * Built when dicount runs, so it captures the case under the page shown at that moment; it is
     * handed to the discount factory rather than sent from here.
     */
    private Map buryPointLeaveConfirm() {
        // 留资弹窗
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("adviser_id", employeeInfo.employeeId);
        // report_id, project_ids and see_id all come from the case at the current page index.
        map.put("report_id", purchaseCaseList.get(mPosition).id);
        map.put("project_ids", purchaseCaseList.get(mPosition).getProjectIds());
        map.put("see_id", purchaseCaseList.get(mPosition).see_id);
        map.put("op_type", "900295");
        return map;
    }

    /**
     * Sends the same case fields as the confirm map, plus login_state, which is 1 when logged in
     * and 2 otherwise.
     */
    private void buryPointLeaveEntry() {
        // 留资入口点击
        Map<String, Object> leaveEntryMap = new HashMap<>();
        leaveEntryMap.put("fromPage", mPageName);
        leaveEntryMap.put("fromItem", "i_leave_phone_entry");
        leaveEntryMap.put("toPage", mPageName);
        leaveEntryMap.put("adviser_id", employeeInfo.employeeId);
        leaveEntryMap.put("report_id", purchaseCaseList.get(mPosition).id);
        leaveEntryMap.put("project_ids", purchaseCaseList.get(mPosition).getProjectIds());
        leaveEntryMap.put("see_id", purchaseCaseList.get(mPosition).see_id);
        leaveEntryMap.put("op_type", "900295");
        if (LoginManager.isLogin()) {
            leaveEntryMap.put("login_state", 1);
        } else {
            leaveEntryMap.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", leaveEntryMap);
    }

    /**
     * fromItemIndex is the newly selected page; unlike the other maps, adviser_id is added only
     * when non-empty.
     */
    private void burySlide() {
        // 滑动卡片
        Map<String, Object> slideMap = new HashMap<>();
        slideMap.put("fromPage", mPageName);
        slideMap.put("fromItem", "i_property_report_card");
        slideMap.put("toPage", mPageName);
        slideMap.put("fromItemIndex", mPosition);
        if (!TextUtils.isEmpty(employeeInfo.employeeId)) {
            slideMap.put("adviser_id", employeeInfo.employeeId);
        }
        Statistics.onEvent("e_slide_property_report_card", slideMap);
    }

    private void buryEpageView() {
        // 顾问带看页面浏览
        Map<String, Object> pageMap = new HashMap<>();
        // Milliseconds between show and dismiss.
        pageMap.put("view_time", (mTimeEnd - mTimeStart));
        pageMap.put("fromPage", mPageName);
        pageMap.put("toPage", mPageName);
        Statistics.onEvent("e_page_view", pageMap);
    }

    /**
     * 特殊情况处理：h5页面，url跳转问题
     */
    private boolean handleWebViewUrl(WebView view, String url) {
        // Returns true when it dealt with the URL itself (reloaded it with a header, handed it to
        // another app, or showed a toast) and false so the caller loads it normally. Only URLs
        // whose host or scheme match the listed patterns are considered.
        final Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();

        // A URL with no host gets an empty host string, so the contains checks below never see
        // null.
        String host = uri.getHost() == null ? "" : uri.getHost();
        if (host.contains("exampleco") || host.contains("examplehouse") || host.contains("tenpay")
                || "weixin".equals(scheme) || host.contains("alipay")
                || scheme.startsWith("alipays") || scheme.startsWith("alipay")) {
            Uri.parse(url).getPath();
            // Checked first, so a URL matching this pattern is reloaded in the same WebView with a
            // Referer header and the later branches are skipped.
            if (url.indexOf("wx.tenpay.com") != -1) {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "http://examplehouse.example ");
                view.loadUrl(url, extraHeaders);
                return true;
            } else if (url.indexOf("weixin://wap/pay") != -1) {
                if (DeviceUtils.isWxInstall(context)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                } else {
                    XToast.makeText(context, "没有微信不能支付哟，快去下载一个吧", Toast.LENGTH_SHORT).show();
                }
                return true;
            } else if (url.startsWith("alipays") || url.startsWith("alipay")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                return true;
            }
        }

        // Matching hosts that fit none of the three branches also end here and return false.
        return false;
    }

    /**
     * Each page is a freshly inflated view holding one WebView that loads the URL at its index;
     * that view is also the key object, which isViewFromObject compares by identity.
     */
    public class MyPagerAdapter extends PagerAdapter {
        private List<String> mData;
        private Context mContext;

        /**
         * Keeps the list reference it is given, so the page count is the size of purchaseUrls.
         */
        public MyPagerAdapter(Context context, List<String> datas) {
            mContext = context;
            mData = datas;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = View.inflate(mContext, R.layout.item_consultant_bottom_webview, null);

            WebView webView = view.findViewById(R.id.webview);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // 证书错误时停止加载
                    handler.cancel();
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Passes the page's own WebView; if the URL is not handled it is loaded into
                    // the same view, and returning true on both paths means the WebView never
                    // follows a link by itself.
                    boolean ret = handleWebViewUrl(webView, url);
                    if (!ret) {
                        view.loadUrl(url);
                    }
                    return true;
                }
            });

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }

            // JavaScript, DOM storage and database storage are enabled for the scripts in the
            // pages.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBlockNetworkImage(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            }
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setDatabaseEnabled(true);

            // Below KITKAT, a database path under the app's data directory is set explicitly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                webView.getSettings().setDatabasePath("/data/data/" + webView.getContext().getPackageName() + "/databases/");
            }
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            // The later setCacheMode call replaces this one, so pages load with LOAD_NO_CACHE.
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            // 设置 缓存模式
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.setWebChromeClient(new WebChromeClient());
            // Loading starts as soon as the pager creates the page, which ViewPager also does for
            // pages next to the current one.
            webView.loadUrl(mData.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Also runs when a page leaves the pager's offscreen range, so a page visited again
            // later is inflated and loaded again.
            container.removeView((View) object);
            WebView webView = ((View) object).findViewById(R.id.webview);
            webView.destroy();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
