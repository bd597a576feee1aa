/*
 * Fills the service introduction block of a RecyclerView row with the city, service id, creation,
 * return and close times, and an HTML explanation with tappable links. setData shows each line
 * only when its source value is non-empty. It then renders footer_introduce as HTML and swaps
 * every link span for a MyURLSpan. A tap on such a link sends a Statistics event and opens the
 * link through the app's protocol routing. When LoginManager says the link needs a login, the user
 * is asked to log in first. The context stored by setData is shared with MyURLSpan, which uses it
 * to navigate.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.EventUtils;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务介绍
 */

public class ServiceDetailHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_where_city)
    TextView tvWhereCity;
    @BindView(R.id.tv_service_id)
    TextView tvServiceId;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_back_time)
    TextView tvBackTime;
    @BindView(R.id.tv_close_time)
    TextView tvCloseTime;
    @BindView(R.id.ll_service_bg)
    LinearLayout llServiceBg;
    @BindView(R.id.tv_explain)
    TextView tvExplain;

    /**
     * Set on each setData call and used by MyURLSpan to open links, so a link tap uses the context
     * from the latest bind.
     */
    private Context mContext;
    /**
     * The last HTML string rendered, with its newlines already turned into break tags.
     */
    private String content;

    public ServiceDetailHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(Context context, final ServiceDetailRes serviceDetailRes) {
        mContext = context;
        // Nothing is touched when the response, city_info or its name is null, so the views keep
        // whatever the previous bind left.
        if(serviceDetailRes != null && serviceDetailRes.city_info != null
                && serviceDetailRes.city_info.name != null) {
            // The whole block is hidden only when the city name, the city id and the create time
            // are all empty. Any one of them keeps it visible.
            if (TextUtils.isEmpty(serviceDetailRes.city_info.name)
                    && TextUtils.isEmpty(serviceDetailRes.city_info.id)
                    && TextUtils.isEmpty(serviceDetailRes.create_datetime)) {
                llServiceBg.setVisibility(View.GONE);
            } else {
                llServiceBg.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(serviceDetailRes.city_info.name)) {
                tvWhereCity.setVisibility(View.GONE);
            } else {
                tvWhereCity.setVisibility(View.VISIBLE);
                tvWhereCity.setText("所在城市：" + serviceDetailRes.city_info.name);
            }
            if (TextUtils.isEmpty(serviceDetailRes.city_info.id)) {
                tvServiceId.setVisibility(View.GONE);
            } else {
                tvServiceId.setVisibility(View.VISIBLE);
                tvServiceId.setText("服务ID：" + serviceDetailRes.id);
            }
            if (TextUtils.isEmpty(serviceDetailRes.create_datetime)) {
                tvCreateTime.setVisibility(View.GONE);
            } else {
                tvCreateTime.setVisibility(View.VISIBLE);
                tvCreateTime.setText("创建时间：" + serviceDetailRes.create_datetime);
            }
            if (TextUtils.isEmpty(serviceDetailRes.back_datetime)) {
                tvBackTime.setVisibility(View.GONE);
            } else {
                tvBackTime.setVisibility(View.VISIBLE);
                tvBackTime.setText("退单时间：" + serviceDetailRes.back_datetime);
            }
            if (TextUtils.isEmpty(serviceDetailRes.close_datetime)) {
                tvCloseTime.setVisibility(View.GONE);
            } else {
                tvCloseTime.setVisibility(View.VISIBLE);
                tvCloseTime.setText("关闭时间：" + serviceDetailRes.close_datetime);
            }
            // HTML collapses raw newlines, so each one becomes a break tag first, turning "a\nb"
            // into "a<br/>b". A null introduction renders as empty text.
            content = serviceDetailRes.footer_introduce == null ? ""
                    : serviceDetailRes.footer_introduce.replace("\n", "<br/>");
            tvExplain.setText(Html.fromHtml(content));
            // LinkMovementMethod makes the TextView pass taps on to its clickable spans.
            tvExplain.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = tvExplain.getText();
            // The cast below is only done when the displayed text is a Spannable.
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable sp = (Spannable) tvExplain.getText();
                // Collects the original link spans and their positions before the copy is cleared.
                URLSpan[] urlSpan = sp.getSpans(0, end, URLSpan.class);
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                // clearSpans removes every span from the copy, including any styling the HTML
                // produced. Only the links re-added below remain.
                style.clearSpans();// should clear old spans
                // Each new span covers the same start and end as the link it replaces and keeps
                // that link's URL.
                for (URLSpan url : urlSpan) {
                    MyURLSpan myURLSpan = new MyURLSpan(url.getURL());
                    style.setSpan(myURLSpan, sp.getSpanStart(url),
                            sp.getSpanEnd(url),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvExplain.setText(style);
            }
        }
    }

    private void addSchemEvent(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "user_service_details_page");
        map.put("fromBlock", "app_user_service_progress");
        map.put("fromItem", "app_user_feedback_page_entry");
    }

    /**
     * Replaces the plain URL span, so a link tap goes through tracking and the login check instead
     * of the default view intent.
     */
    private class MyURLSpan extends ClickableSpan {

        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(final View widget) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("fromPage", "user_service_details_page");
            map.put("fromBlock","app_order_instruction");
            map.put("fromItem", "app_blue_scheme_entry");
            map.put("scheme", mUrl);
            map.put("button_title", EventUtils.getEventValue(mUrl));
            // toPage is added only when the URL yields a base event that has a track_to target.
            if (PageSkipUtils.getBaseEvent(mUrl) != null && PageSkipUtils.getBaseEvent(mUrl).track_to != null){
                map.put("toPage", PageSkipUtils.getBaseEvent(mUrl).track_to.page);
            }
            Statistics.onEvent("app_click_blue_scheme_entry", map);
            // When a login is needed, a URL with no base event stops here without navigating.
            // Otherwise navigation waits for onLoginComplete.
            if (LoginManager.isNeedLogin(mUrl)) {
                PageSkipUtils.BaseEventBean baseEvent = PageSkipUtils.getBaseEvent(mUrl);
                if (baseEvent == null) return;
                // The login check uses the tapped view's context, while navigation uses the
                // context stored by setData.
                LoginManager.checkLogin(widget.getContext(), 3, String.valueOf(baseEvent.op_type), null, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int type) {
                        PageSkipUtils.onSkipByProtocol(mContext, mUrl);
                    }
                });
            } else {
                PageSkipUtils.onSkipByProtocol(mContext, mUrl);
            }
        }
    }

}
