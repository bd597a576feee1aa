/*
 * Binds intelligence list rows. Each row shows a date, a title, text truncated to a limit based on
 * screen width, a project block with image, status, unit price, total price and area, and a
 * subscribe label. Clicks on the project block, the intelligence block and the subscribe label go
 * to the adapter's item-child click listener, through the ids registered at the end of convert.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.IntelligenceListEntity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class IntelligenceListAdapter extends BaseQuickAdapter<IntelligenceListEntity.Intelligence,
        BaseViewHolder> {
    private ImageLoader mImageLoader;
    private int mContentMaxEms;

    /**
     * The limit is 14sp characters per line across the screen width minus 84dp, times three, minus
     * six. At 1080px and scale 3 this is (1080 − 252) / 42 = 19 by integer division, then 19 × 3 −
     * 6 = 51 characters.
     */
    public IntelligenceListAdapter() {
        super(R.layout.item_house_intelligence_list);
        //计算内容字数范围
        mContentMaxEms = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(84)) / SizeUtils.sp2px(14)
                * 3 - 6;

    }

    @Override
    protected void convert(BaseViewHolder helper, IntelligenceListEntity.Intelligence item) {
        if (item != null) {
            // Uses the RecyclerView adapter position, so the row at position 1 gets iv_new and no
            // divider line, and every other row gets the reverse.
            if (helper.getAdapterPosition() == 1) {
                helper.setVisible(R.id.line, false);
                helper.setVisible(R.id.iv_new, true);
            } else {
                helper.setVisible(R.id.line, true);
                helper.setVisible(R.id.iv_new, false);
            }

            helper.setText(R.id.tv_time, item.getDate());
            helper.setText(R.id.tv_title, item.getTitle());

            String text = item.getText();
            // Longer text is cut to exactly mContentMaxEms characters before "..." is added. With
            // 51 as the limit, the shown text is at most 54 characters.
            if (text.length() > mContentMaxEms) {
                text = text.substring(0, mContentMaxEms) + "...";
            }

            helper.setText(R.id.tv_text, text);

            IntelligenceListEntity.ProjectInfo projectInfo = item.getProjectInfo();
            if (projectInfo != null) {
                // The image loader is fetched lazily once and then reused across binds.
                if (mImageLoader == null) {
                    mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
                }

                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(
                        projectInfo.getIndexImg(), ((ImageView) helper.getView(R.id.iv_index_img))));

                helper.setText(R.id.tv_project_name, projectInfo.getProjectName());

                IntelligenceListEntity.Status status = projectInfo.getStatus();
                if (status != null) {
                    helper.setText(R.id.tv_project_status, status.getName());
                    CommonUtils.setNewHouseStateTag(mContext, status.getValue(), ((TextView)
                            helper.getView(R.id.tv_project_status)));
                    // In BaseQuickAdapter, setGone with true means visible, so the status tag
                    // shows only when a status exists.
                    helper.setGone(R.id.tv_project_status, true);
                } else {
                    helper.setGone(R.id.tv_project_status, false);
                }

                IntelligenceListEntity.CardPrice cardPrice = projectInfo.getCardPrice();
                if (cardPrice != null) {
                    // An empty label falls back to "单价". The 16sp bold style applies only to the
                    // value-and-unit part appended last, so value "2.5" and unit "万/㎡" show "单价
                    // 2.5万/㎡" with the number part emphasised.
                    helper.setText(R.id.tv_unit_price, new SpanUtils()
                            .append(TextUtils.isEmpty(cardPrice.getLabel()) ? "单价":cardPrice.getLabel())
                            .append(String.format(" %s%s", cardPrice.getValue(), cardPrice.getUnit()))
                            .setFontSize(16, true)
                            .setBold()
                            .create());
                } else {
                    helper.setText(R.id.tv_unit_price, "单价 待定");
                }

                IntelligenceListEntity.TotalPrice totalPrice = projectInfo.getTotalPrice();
                String priceText = "";
                if (totalPrice != null && totalPrice.getPrices() != null) {
                    // With no prices only the unit shows, one price gives "300万", and two give a
                    // range such as "300-500万". More than two prices leave the text empty after
                    // "总价 ".
                    int size = totalPrice.getPrices().size();
                    if (size == 0) {
                        priceText = String.format("%s", totalPrice.getUnit());
                    } else if (size == 1) {
                        priceText = String.format("%s%s", totalPrice.getPrices().get(0),
                                totalPrice.getUnit());
                    } else if (size == 2) {
                        priceText = String.format("%s-%s%s", totalPrice.getPrices().get(0),
                                totalPrice.getPrices().get(1), totalPrice.getUnit());
                    }
                    helper.setText(R.id.tv_total_price, new SpanUtils().append("总价 ")
                            .append(priceText).setBold().create());
                } else {
                    helper.setText(R.id.tv_total_price, "总价 待定");
                }

                //region
                if (!TextUtils.isEmpty(projectInfo.getTradeAreaDesc())) {
                    // The region line shows only when the trade-area description is non-empty, and
                    // it is hidden otherwise.
                    helper.setText(R.id.tv_region, String.format("区域 %s",
                            projectInfo.getTradeAreaDesc()));
                    helper.setGone(R.id.tv_region, true);
                } else {
                    helper.setGone(R.id.tv_region, false);
                }
            }

            // A value of 1 picks the sub_house_news string, and any other value picks
            // not_sub_house_news.
            if (item.getSubProjectDynamic().getValue() == 1) {
                helper.setText(R.id.tv_subscribe, R.string.sub_house_news);
            } else {
                helper.setText(R.id.tv_subscribe, R.string.not_sub_house_news);
            }

            // These ids are registered on every bind, even when the project block was not filled.
            helper.addOnClickListener(R.id.rl_project);
            helper.addOnClickListener(R.id.rl_intelligence);
            helper.addOnClickListener(R.id.tv_subscribe);
        }
    }
}
