/*
 * Lists the service steps of a ServiceDetailRes in a RecyclerView, one card per service_info
 * entry. Each ServiceViewHolder styles itself by status, shows the icon, name and time, and
 * renders desc as HTML whose links are swapped for MyURLSpan. Tapping such a link records an
 * analytics event through addSchemeEvent and then opens the URL through PageSkipUtils. The adapter
 * keeps the response object it was given and reads it again on every bind.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class MyServiceArrangeAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ServiceDetailRes mServiceData;
    /**
     * Last description bound, shared by all holders and rewritten on each setData.
     */
    private String content;
    /**
     * After the constructor this holds the name of the last order_info entry, or stays empty when
     * order_info is null or empty.
     */
    private String name = "";

    /**
     * servicedetaildata must be non-null, because its order_info is read immediately.
     */
    public MyServiceArrangeAdapter(Context context, ServiceDetailRes servicedetaildata) {
        mContext = context;
        mServiceData = servicedetaildata;
        if (null != mServiceData.order_info && mServiceData.order_info.size() > 0) {
            for (int i = 0; i < mServiceData.order_info.size(); i++) {
                name = mServiceData.order_info.get(i).name;
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_service_arrange_card, null);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
        serviceViewHolder.setData(mServiceData.service_info.get(position));
        // tvBelowLine is hidden whenever service_info holds at most one entry.
        if (mServiceData.service_info.size() <= 1) {
            serviceViewHolder.tvBelowLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null service_info counts as zero items, so onBindViewHolder is never asked to index
        // it.
        return mServiceData.service_info == null ? 0 : mServiceData.service_info.size();
    }



    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_below_line)
        TextView tvBelowLine;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_service_status)
        TextView tvServiceStatus;
        @BindView(R.id.tv_service_status_content)
        TextView tvServiceStatusContent;
        @BindView(R.id.tv_service_status_time)
        TextView tvServiceStatusTime;
        /**
         * Default icon layout params and status text colors, captured before any bind so that a
         * recycled holder can undo the status-3 styling.
         */
        private ViewGroup.LayoutParams mDefaultIconParams;
        private ColorStateList mDefaultStatusColors;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultIconParams = ivIcon.getLayoutParams();
            mDefaultStatusColors = tvServiceStatus.getTextColors();
        }

        public void setData(ServiceDetailRes.ServiceDetailInfo servicedetalinfo) {
            if (null != servicedetalinfo) {
                // Status 3 gets a 50dp square icon and colorKanJia status text, and any other
                // status restores the captured defaults; without that restore, a recycled card
                // would keep the status-3 look. For example, 50dp at 3x density is 150px.
                if (servicedetalinfo.status == 3) {
                    ivIcon.setLayoutParams(new RelativeLayout.LayoutParams(ConvertUtils.dp2px(50), ConvertUtils.dp2px(50)));
                    tvServiceStatus.setTextColor(mContext.getResources().getColor(R.color.colorKanJia));
                } else {
                    ivIcon.setLayoutParams(mDefaultIconParams);
                    tvServiceStatus.setTextColor(mDefaultStatusColors);
                }
                ImageUtils.load(mContext, servicedetalinfo.icon, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, ivIcon);
                tvServiceStatus.setText(servicedetalinfo.name);
                tvServiceStatusTime.setText(servicedetalinfo.date_time);
                // Newlines become <br/> because Html.fromHtml treats a plain newline as
                // whitespace; desc must be non-null here.
                content = servicedetalinfo.desc.replace("\n", "<br/>");
                tvServiceStatusContent.setText(Html.fromHtml(content));
                // Setting LinkMovementMethod before reading the text back makes the TextView keep
                // its text as Spannable, so the instanceof branch below runs and the links respond
                // to taps.
                tvServiceStatusContent.setMovementMethod(LinkMovementMethod.getInstance());
                CharSequence text = tvServiceStatusContent.getText();
                if (text instanceof Spannable) {
                    int end = text.length();
                    Spannable sp = (Spannable) tvServiceStatusContent.getText();
                    URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                    // The text is copied and every span is cleared, including any styling from the
                    // HTML. Only each URL range gets a MyURLSpan back, at its original start and
                    // end, so taps reach MyURLSpan.onClick instead of URLSpan's own handling.
                    SpannableStringBuilder style = new SpannableStringBuilder(text);
                    style.clearSpans();// should clear old spans
                    for (URLSpan url : urls) {
                        MyURLSpan myURLSpan = new MyURLSpan(url.getURL(), String.valueOf(servicedetalinfo.service_status));
                        style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                    tvServiceStatusContent.setText(style);
                }
            }
        }
    }

    /**
     * Takes the place of URLSpan so that a link tap is logged and then routed by PageSkipUtils;
     * mState keeps service_status as a string.
     */
    private class MyURLSpan extends ClickableSpan {
        private String mUrl;
        private String mState;

        MyURLSpan(String url, String state) {
            mUrl = url;
            mState = state;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View widget) {
            // The event is recorded before navigation, with the tapped URL as to_url.
            addSchemeEvent(mUrl);
            PageSkipUtils.onSkipByProtocol(mContext, mUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }
    }



    /*******************************************************************************************************************
     *                                                      统计
     **********************************************************************************************************************/

    private void addSchemeEvent(String url) {
        // Sends e_click_serivce_details_link with fixed page, module and item names plus the
        // tapped URL.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_service_details");
        map.put("fromModule", "m_order_instruction");
        map.put("fromItem", "i_blue_scheme_entry");
        map.put("to_url", url);
        Statistics.onEvent("e_click_serivce_details_link", map);
    }


}
