/*
 * Binds project cards to ranking rows. Each row shows a cover, name, status label, styled price,
 * address and area text, plus either a special-price image or a remote tag icon. It then shows
 * either a rank number with last-month sales, or the cooperation tag and project tags, followed by
 * an optional news line. A row becomes a ranked row only when its item has a non-empty transaction
 * count. setCommonData stores the month shown in the sales line, and setNoType restyles the rank
 * and sales badges depending on whether the row is first. Every optional view is made visible or
 * hidden on each bind because rows are recycled.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.api.response.ProjectCardResponse;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class HouseAreaRankAdapter extends BaseQuickAdapter<ProjectCardResponse, BaseViewHolder> {

    private ImageLoader mImageLoader;

    /**
     * Month text for the sales line. It is set through setCommonData and read at bind time, so a
     * change reaches rows already on screen only when they rebind.
     */
    private String mLastMonth;

    public HouseAreaRankAdapter() {
        super(R.layout.item_house_area_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectCardResponse item) {
        if (item != null) {

            // The layout position drives the printed rank: position 0 prints "NO.1" and position 4
            // prints "NO.5".
            final int adapterPosition = helper.getLayoutPosition();

            if (mImageLoader == null) {
                mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            }
            // The loader is obtained once from the app component and cached for every later bind.
            mImageLoader.loadImage(mContext,
                    ImageConfigFactory.makeConfigForHouseImage(item.getProjectImg(), helper.<ImageView>getView(R.id.iv_house_pic)));

            helper.setText(R.id.tv_house_name, item.getProjectName());

            //设置项目状态
            ProjectCardResponse.StatusInfo statusInfo = item.getStatusInfo();
            if (statusInfo != null) {
                helper.setText(R.id.tv_house_state, statusInfo.getStatusName());
                CommonUtils.setNewHouseStateTag(mContext, statusInfo.getStatusValue(), (TextView) helper.getView(R.id.tv_house_state));
                helper.setGone(R.id.tv_house_state, true);
            } else {
                helper.setGone(R.id.tv_house_state, false);
            }

            ProjectCardResponse.CardPriceInfo cardPrice = item.getCardPriceInfo();
            if (cardPrice != null) {
                // The history price, when present, ends in a carriage return and takes the 11dp
                // grey style set after it. The project price and unit follow in the default style.
                helper.setText(R.id.tv_house_price, new SpanUtils()
                        .append(TextUtils.isEmpty(cardPrice.getHistoryPrice()) ? "" : cardPrice.getHistoryPrice() + "\r")
                        .setFontSize(11, true).setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .append(cardPrice.getProjectPrice() + cardPrice.getPriceUnit())
                        .create());
            } else {
                helper.setText(R.id.tv_house_price, "");
            }

            //项目地址
            if (!TextUtils.isEmpty(item.getProjectAddress())) {
                helper.setText(R.id.tv_house_address, item.getProjectAddress());
                helper.setGone(R.id.tv_house_address, true);
            } else {
                helper.setGone(R.id.tv_house_address, false);
            }

            // Returns null when neither area set has any values, which sends the area view to the
            // hidden branch below.
            String acreage = makeAcreageDesc(item.getBuildingSurface(), item.getPackInner());
            if (!TextUtils.isEmpty(acreage)) {
                helper.setText(R.id.tv_house_acreage, String.format("建面 %s", acreage));
                // setVisible with true shows the view. The empty case uses setGone with false,
                // which makes the view gone rather than invisible.
                helper.setVisible(R.id.tv_house_acreage, true);
            } else {
                helper.setGone(R.id.tv_house_acreage, false);
            }

            //房源标签
            ImageView iv_special_price = helper.getView(R.id.iv_special_price);
            ImageView iv_house_tag_icon = helper.getView(R.id.iv_house_tag_icon);
            int specialIconType = item.getSpecialIconType();
            // Type 1 shows the bundled special-price image and hides the remote tag icon. Any
            // other type hides the special-price image and shows the remote icon only when a URL
            // is present.
            if (1 == specialIconType) {
                //特价房
                if (iv_special_price != null) {
                    iv_special_price.setVisibility(View.VISIBLE);
                }
                if (iv_house_tag_icon != null) {
                    iv_house_tag_icon.setVisibility(View.GONE);
                }
            } else {
                //其它标签
                if (iv_special_price != null) {
                    iv_special_price.setVisibility(View.GONE);
                }

                String url = item.getOtherIconUrl();
                if (url != null && !TextUtils.isEmpty(url)) {
                    iv_house_tag_icon.setVisibility(View.VISIBLE);
                    ImageUtils.load(mContext,url,-1,iv_house_tag_icon);
                } else {
                    iv_house_tag_icon.setVisibility(View.GONE);
                }
            }

            //成交套数
            String transactionNum = item.getTransactionNum();
            // A non-empty count turns the row into a ranked row. The rank and sales labels show,
            // while the cooperation tag and project tags are hidden, so the two groups never
            // appear together.
            if (transactionNum != null && !TextUtils.isEmpty(transactionNum)) {
                helper.setVisible(R.id.tv_rank_num, true);
                helper.setVisible(R.id.tv_sales_num, true);
                //隐藏相关控件
                helper.setGone(R.id.tv_house_expensive_tag, false);
                helper.setGone(R.id.ft_tags, false);

                helper.setText(R.id.tv_rank_num, "NO." + (adapterPosition + 1));
                // For example, month "5" and count "12" give "5月成交套数   12套 ".
                helper.setText(R.id.tv_sales_num, mLastMonth + "月成交套数" + "   " + transactionNum + "套 ");

            } else {
                helper.setGone(R.id.tv_rank_num, false);
                helper.setGone(R.id.tv_sales_num, false);

                //合作标签
                String cooperationTag = item.getCooperationTag();
                if (cooperationTag != null && !TextUtils.isEmpty(cooperationTag)) {
                    helper.setVisible(R.id.tv_house_expensive_tag, true);
                    helper.setText(R.id.tv_house_expensive_tag, cooperationTag);
                } else {
                    helper.setGone(R.id.tv_house_expensive_tag, false);
                }

                //楼盘标签
                List<String> projectTags = item.getProjectTags();
                FlowTagLayout flowTagLayout = helper.getView(R.id.ft_tags);
                if (projectTags != null && projectTags.size() > 0) {
                    helper.setVisible(R.id.ft_tags, true);
                    // A new tag adapter is attached on every bind, so a recycled row holds only
                    // this item's tags.
                    TagAdapter<String> tagAdapter = new TagAdapter<>(mContext, R.layout.rv_item_tag_txt_gray_line);
                    flowTagLayout.setAdapter(tagAdapter);
                    tagAdapter.onlyAddAll(projectTags);
                } else {
                    helper.setGone(R.id.ft_tags, false);
                }
            }
            // Runs for every row, ranked or not, so badge backgrounds and the sales text colour
            // are reset to match the row's position on each bind.
            setNoType(helper);

            //楼盘新闻
            ConstraintLayout cl_news = helper.getView(R.id.cl_news);
            ProjectCardResponse.DynamicTagInfo dynamicTagInfo = item.getDynamicTagInfo();

            // The news block needs a non-null date and non-empty content; otherwise it is hidden.
            if (dynamicTagInfo != null
                    && dynamicTagInfo.getDynamicTagDate() != null
                    && dynamicTagInfo.getDynamicTagContent() != null
                    && !TextUtils.isEmpty(dynamicTagInfo.getDynamicTagContent())) {
                cl_news.setVisibility(View.VISIBLE);

                //动态标签内容
                helper.setText(R.id.tv_news, dynamicTagInfo.getDynamicTagContent());
                //日期
                helper.setText(R.id.tv_time, dynamicTagInfo.getDynamicTagDate());
            } else {
                cl_news.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the area text from the building-surface set first. It falls back to the pack-inner
     * set only when the first step gave an empty result. For example, a building list ["80","110"]
     * with unit "m2" gives "80-110m2".
     */
    private String makeAcreageDesc(ProjectCardResponse.AcreageInfo buildingSurface, ProjectCardResponse.AcreageInfo packInner) {
        String acreage = null;
        if (buildingSurface != null) {
            List<String> acreageList = buildingSurface.getAcreageList();
            if (acreageList != null && acreageList.size() > 0) {
                String desc = null;
                // A single value is used alone. Two or more values use only the first two, joined
                // with a dash.
                if (acreageList.size() == 1) {
                    desc = acreageList.get(0);
                } else if (acreageList.size() >= 2) {
                    desc = acreageList.get(0) + "-" + acreageList.get(1);
                }
                acreage = desc + buildingSurface.getAcreageUnit();
            }
        }

        // This branch is reached with null when the building set is null or its list is empty.
        if (TextUtils.isEmpty(acreage)) {
            if (packInner != null) {
                List<String> acreageList = packInner.getAcreageList();
                if (acreageList != null && acreageList.size() > 0) {
                    String desc = null;
                    if (acreageList.size() == 1) {
                        desc = acreageList.get(0);
                    } else if (acreageList.size() == 2) {
                        desc = acreageList.get(0) + "-" + acreageList.get(1);
                    }
                    acreage = desc + packInner.getAcreageUnit();
                }
            }
        }
        return acreage;
    }

    /**
     * At adapter position 0, applies the top badge drawables and one sales text colour. At any
     * other position, applies the other drawables and colour.
     */
    private void setNoType(BaseViewHolder helper) {
        int position = helper.getAdapterPosition();
        if (position == 0) {
            helper.setBackgroundRes(R.id.tv_rank_num, R.drawable.ic_area_rank_top);
            helper.setBackgroundRes(R.id.tv_sales_num, R.drawable.ic_area_rank_top_sales);
            helper.setTextColor(R.id.tv_sales_num, Color.parseColor("#FB6336"));
        } else {
            helper.setBackgroundRes(R.id.tv_rank_num, R.drawable.ic_area_rank_no_top);
            helper.setBackgroundRes(R.id.tv_sales_num, R.drawable.ic_area_rank_no_top_sales);
            helper.setTextColor(R.id.tv_sales_num, Color.parseColor("#E1B466"));
        }
    }

    /**
     * Stores the month for the sales line; each row picks it up as it binds.
     */
    public void setCommonData(String month){
        mLastMonth = month;
    }
}
