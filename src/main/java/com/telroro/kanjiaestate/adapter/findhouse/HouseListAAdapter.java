/*
 * Binds each estate card in a property list and logs an exposure event for it. For each card,
 * convert first fires the exposure statistic and fetches the image loader if it does not have one
 * yet. It then fills the image, name, sale status, price, area, address, tags, cooperation tag,
 * special-price or activity icon and dated footer, hiding each view whose data is missing.
 * makeAcreageDesc formats the area line, and buryPointmoduleExposure builds the event using the
 * page name given to the constructor.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 楼盘列表Adapter
 */

public class HouseListAAdapter extends BaseQuickAdapter<SearchEastateResponse.EastateInfo, BaseViewHolder> {
    /**
     * Fetched from the app component on the first bind and reused afterwards.
     */
    private ImageLoader mImageLoader;
    /**
     * Sent as both fromPage and toPage in every exposure event.
     */
    private String mPageName;

    public HouseListAAdapter(String pageName, @Nullable List<SearchEastateResponse.EastateInfo> data) {
        super(R.layout.item_house_list_a, data);
        mPageName = pageName;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchEastateResponse.EastateInfo item) {
        // A null item logs no exposure and leaves the recycled card with its earlier contents.
        if (null == item) {
            return;
        }
        // This runs on every bind, so a card scrolled away and back is reported again.
        buryPointmoduleExposure(holder.getAdapterPosition(),item.project_id);
        if (null == mImageLoader) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(item.index_img, (ImageView) holder.getView(R.id.iv_house_pic)));

        holder.setText(R.id.tv_house_name, item.name);

        // setGone(id, true) shows a view and false sets it GONE. status.value goes to
        // setNewHouseStateTag together with the same TextView whose text is status.name.
        if (null != item.status) {
            //新房状态文本设置
            holder.setText(R.id.tv_house_state, item.status.name);
            CommonUtils.setNewHouseStateTag(mContext, item.status.value,
                    (TextView) holder.getView(R.id.tv_house_state));
            holder.setGone(R.id.tv_house_state, true);
        } else {
            holder.setGone(R.id.tv_house_state, false);
        }

        if (null != item.card_price) {
            SearchEastateResponse.CardPriceInfo cardPriceInfo = item.card_price;
            // The 11sp size and color_77808a colour apply only to the label appended just before
            // them; value and unit keep the view's default style. With label "from", value "9000"
            // and unit "/m2", the text reads "from\r9000/m2". An empty label drops the prefix.
            holder.setText(R.id.tv_house_price, new SpanUtils()
                    .append(TextUtils.isEmpty(cardPriceInfo.label) ? "" : cardPriceInfo.label + "\r")
                    .setFontSize(11, true).setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .append(cardPriceInfo.value + cardPriceInfo.unit).create());
        } else {
            holder.setText(R.id.tv_house_price, "");
        }

        if (!TextUtils.isEmpty(item.trade_area_desc)) {
            holder.setText(R.id.tv_house_address, item.trade_area_desc);
            holder.setGone(R.id.tv_house_address, true);
        } else {
            holder.setGone(R.id.tv_house_address, false);
        }

        //面积处理
        TextView acreageTv = holder.getView(R.id.tv_house_acreage);
        makeAcreageDesc(item.acreage, item.ac_acreage, acreageTv);

        //标签显示
        FlowTagLayout mFlowTagLayout = holder.getView(R.id.ftl_tags);
        // A new TagAdapter is created on each bind, so tags from a recycled card never carry over.
        if (null != item.tags && item.tags.size() > 0) {
            TagAdapter mTagAdapter = new TagAdapter<>(mContext, R.layout.rv_item_tag_txt_gray_line);
            mFlowTagLayout.setAdapter(mTagAdapter);
            mTagAdapter.onlyAddAll(item.tags);
            mFlowTagLayout.setVisibility(View.VISIBLE);
        } else {
            mFlowTagLayout.setVisibility(View.GONE);
        }

        //贵宾独享
        if (!TextUtils.isEmpty(item.cooperation_tag)) {
            holder.setText(R.id.tv_house_expensive_tag, item.cooperation_tag);
            holder.setGone(R.id.tv_house_expensive_tag, true);
        } else {
            holder.setGone(R.id.tv_house_expensive_tag, false);
        }

        // A value of 1 shows the special-price image and hides the activity icon. Any other value
        // hides the special-price image and shows the icon only when app_acitivity_pic is
        // non-empty.
        if (item.is_special_price_house == 1) {
            holder.setGone(R.id.iv_special_price, true);
            holder.setGone(R.id.iv_house_tag_icon, false);
        }else {
            holder.setGone(R.id.iv_special_price, false);
            //图标显示
            String url = item.app_acitivity_pic;
            if (!TextUtils.isEmpty(url)) {
                holder.setGone(R.id.iv_house_tag_icon, true);
                ImageUtils.load(mContext, url, -1, (ImageView) holder.getView(R.id.iv_house_tag_icon));
            } else {
                holder.setGone(R.id.iv_house_tag_icon, false);
            }
        }

        //底部信息
        SearchEastateResponse.SpecialTagInfo specialTag = item.dynamic_tag;
        // The footer needs both content and date; if either is empty, the whole ll_below_bg block
        // is hidden.
        if (null != specialTag && !TextUtils.isEmpty(specialTag.content) &&
                !TextUtils.isEmpty(specialTag.date)) {
            holder.setText(R.id.tv_house_below_content, specialTag.content);
            holder.setText(R.id.tv_house_below_time, specialTag.date);
            holder.setGone(R.id.ll_below_bg, true);
        } else {
            holder.setGone(R.id.ll_below_bg, false);
        }
    }

    /**
     * 格式化面积
     */
    private void makeAcreageDesc(SearchEastateResponse.AcreageInfo acreage, SearchEastateResponse.AcreageInfo ac_acreage, TextView acreageTv) {
        // Built-up area takes precedence; inner area is used only when the built-up list is null
        // or empty.
        if (null != acreage && null != acreage.acreage && acreage.acreage.size() > 0) {
            String areaDesc = null;
            // One value prints alone, and two or more print as a range of the first two. For
            // example, ["89","120","140"] with unit "m2" gives "建面 89-120m2", and later values are
            // ignored.
            if (acreage.acreage.size() == 1) {
                areaDesc = acreage.acreage.get(0);
            } else if (acreage.acreage.size() >= 2) {
                areaDesc = acreage.acreage.get(0) + "-" + acreage.acreage.get(1);
            }

            acreageTv.setText(String.format("建面 %s", areaDesc + acreage.unit));
            acreageTv.setVisibility(View.VISIBLE);
        } else if (null != ac_acreage && null != ac_acreage.acreage && ac_acreage.acreage.size() > 0) {
            String acAreaDesc = null;
            if (ac_acreage.acreage.size() == 1) {
                acAreaDesc = ac_acreage.acreage.get(0);
            } else if (ac_acreage.acreage.size() >= 2) {
                acAreaDesc = ac_acreage.acreage.get(0) + "-" + ac_acreage.acreage.get(1);
            }
            acreageTv.setText(String.format("套内 %s", acAreaDesc + ac_acreage.unit));
            acreageTv.setVisibility(View.VISIBLE);
        } else {
            acreageTv.setVisibility(View.GONE);
        }
    }

    /**
     * 曝光埋点
     */
    private void buryPointmoduleExposure(final int from_item_index, final String project_id) {
        // An anonymous HashMap subclass fills the properties in its initializer. fromItemIndex is
        // the holder's adapter position at bind time.
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_recommend_project");
                put("fromItem", "i_project_card");
                put("toPage", mPageName);
                put("fromItemIndex",from_item_index);
                // A null or empty project id is sent as "-1".
                String propertyId = TextUtils.isEmpty(project_id) ? "-1" : project_id;
                put("project_id", propertyId);
            }

        });
    }
}
