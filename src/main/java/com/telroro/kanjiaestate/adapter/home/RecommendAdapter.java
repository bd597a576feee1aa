/*
 * Binds house-project entities to the recommendation cards of a list, using BaseQuickAdapter's
 * convert callback for each visible card. convert fills the cover, name, sale status, price, area,
 * property type and location, and one promotional label picked by priority. It then fills a brand
 * or guarantee line whose style depends on an A/B group read once in the constructor.
 * setLayoutAlignment then places that line by measuring its text against the screen width. When
 * the list has more than eight items, the card at adapter position 7 also shows a leave-phone
 * entry that opens a discount dialog. Card and entry clicks send statistics events that share one
 * tab id rule, where null is sent as "-1".
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 为您推荐
 */

class RecommendAdapter extends BaseQuickAdapter<GlobalHouseEntity, BaseViewHolder> {
    /**
     * The same list object given to super as the adapter data; its size decides whether the
     * leave-phone entry shows and which card is last.
     */
    private List<GlobalHouseEntity> mHotProjectList;
    /**
     * Only its id is read, as the target of the leave-phone discount request, so it must be
     * non-null by the time that entry is clicked.
     */
    private HomeNewFragmentListDataEntity.projectListSloganInfo mHotprojectslogan;
    private FragmentActivity mActivity;
    private ImageLoader mImageLoader;
    /**
     * Set once from the stored "ab_test_type" value, so a later change to that value does not
     * restyle cards of an adapter that already exists.
     */
    private boolean mIsShowBrand;

    /**
     * Tab the list belongs to; every tracking map sends it as is, or "-1" when it is null.
     */
    private String mTabId;

    RecommendAdapter(ImageLoader imageLoader,
                            List<GlobalHouseEntity> hotProjectList,
                            HomeNewFragmentListDataEntity.projectListSloganInfo hotprojectslogan,
                            FragmentActivity activity,
                            String tabId) {
        // Every card inflates rv_item_recommend_card, and the given list becomes the adapter's
        // data.
        super(R.layout.rv_item_recommend_card, hotProjectList);
        this.mImageLoader = imageLoader;
        this.mHotprojectslogan = hotprojectslogan;
        this.mActivity = activity;
        this.mHotProjectList = hotProjectList;
        this.mTabId = tabId;
        // 获取ab 测试结果
        mIsShowBrand = SPUtils.get("ab_test_type").equals("B");
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalHouseEntity item) {
        // A null entry returns before any binding, so its recycled view keeps whatever the
        // previous item set.
        if (item == null) {
            return;
        }

        // The entry appears only when the list holds at least nine items, and then only on the
        // card at adapter position 7; every other card hides it, because a recycled view may still
        // show it.
        if (mHotProjectList.size() > 8 && helper.getAdapterPosition() == 7) {
            helper.setGone(R.id.rl_two_style, true);
            helper.getView(R.id.rl_two_style).setOnClickListener(v -> {
                // Called with the clicked view and 2000 ms before the event is logged and the
                // dialog is opened.
                CommonUtils.handleDoubleClick(helper.getView(R.id.rl_two_style), 2000L);
                // 埋点 - 首页留手机入口点击
                buryPointLeaveEntry();
                // Builds the help-find-house dialog and the see-house discount with op type
                // "900325", the slogan id and page "p_home". The confirm-tracking map is built at
                // click time, so it carries the current tab id.
                DiscountUtils.setDiscount(mContext, mActivity.getSupportFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForCommon(R.drawable.ic_house_list_recommend,
                                mContext.getString(R.string.dialog_login_title_help_find_house),
                                mContext.getString(R.string.dialog_login_content_help_recommend),
                                R.drawable.ic_house_list_recommend_success,
                                "提交成功",
                                "",
                                R.string.dialog_success_home_content_help_recommend,
                                "确认",
                                "家园专业咨询师，帮您寻找全城内适合您的房源~"),
                        DiscountFactory.makeDiscountForSeeHouse("900325",
                                mHotprojectslogan.getId(),
                                "p_home", buryPointLeaveConfirm()));
            });
        } else {
            helper.setGone(R.id.rl_two_style, false);
        }

        //封面图
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(item.getImage(), helper.getView(R.id.iv_head_pic)));
        // Each visibility setter has an explicit else branch, so a recycled card never keeps the
        // icon of an earlier item.
        if (item.isVideo()) {
            helper.setGone(R.id.iv_video, true);
        } else {
            helper.setGone(R.id.iv_video, false);
        }

        //楼盘名
        if (!TextUtils.isEmpty(item.getName())) {
            // setVisible hides with INVISIBLE rather than GONE, so an empty name still keeps its
            // row height.
            helper.setText(R.id.tv_house_name, item.getName());
            helper.setVisible(R.id.tv_house_name, true);
        } else {
            helper.setVisible(R.id.tv_house_name, false);
        }

        //销售状态标签
        if (item.getStatus() != null) {
            if (!TextUtils.isEmpty(item.getStatus().getName())) {
                helper.setText(R.id.tv_sell_state, item.getStatus().getName());
                helper.setGone(R.id.tv_sell_state, true);
                CommonUtils.setNewHouseStateTag(mContext, item.getStatus().getValue(), helper.getView(R.id.tv_sell_state));
            } else {
                helper.setGone(R.id.tv_sell_state, false);
            }
        } else {
            helper.setGone(R.id.tv_sell_state, false);
        }

        //楼盘价格 单位
        TextView tvPrice = helper.getView(R.id.tv_price);
        // Price and unit views are filled together; see showCurrentPrice for the range,
        // single-price and pending cases.
        showCurrentPrice(helper.getView(R.id.tv_unit_price), tvPrice, item.getNewCurrentRate());

        //建面
        makeAcreageDesc(item.getAcreage(), item.getAcAcreage(), helper.getView(R.id.tv_acrecage));

        //物业类型 + 位置
        GlobalHouseEntity.ProjectTypeInfo projectTypeInfo = item.getProjectType();
        String tradeAreaDesc = item.getTradeAreaDesc();
        TextView tvHouseAddress = helper.getView(R.id.tv_house_address);
        // The line appears only when both parts exist; for type "Residential" and area "Downtown"
        // it reads "Residential/Downtown".
        if (projectTypeInfo == null || TextUtils.isEmpty(projectTypeInfo.getName()) ||
                tradeAreaDesc == null || TextUtils.isEmpty(tradeAreaDesc)) {
            tvHouseAddress.setVisibility(View.GONE);
        } else {
            tvHouseAddress.setVisibility(View.VISIBLE);
            tvHouseAddress.setText(String.format("%s/%s",
                    projectTypeInfo.getName(), tradeAreaDesc));
        }

        //label 内容展示规则
        int isSpecialpricehouse = item.getIsSpecialpricehouse();
        TextView ivLabel = helper.getView(R.id.iv_label);
        TextView ivLabelOpenTime = helper.getView(R.id.iv_label_open_time);
        TextView tvContentTitle = helper.getView(R.id.tv_content_title);
        FlowTagLayout flTags = helper.getView(R.id.ft_tags);
        String isdiscount = item.getIsdiscount(); // 优惠标识
        String hotsale = item.getHotsale();
        String opentime = item.getOpentime();
        // Label priority: special price, then discount flag "1", then a hot-sale text, then
        // opening time with hot tags. An item with isSpecialpricehouse 1 and isdiscount "1"
        // therefore shows only the special-price label.
        if (isSpecialpricehouse == 1) {
            // 特价楼盘
            showTagContent(ivLabel, ivLabelOpenTime, flTags, tvContentTitle,
                    item.getSpecialpricehousedesc(), R.drawable.iv_label_special);
        } else if (!TextUtils.isEmpty(isdiscount) && isdiscount.equals("1")) {
            // 优惠楼盘
            showTagContent(ivLabel, ivLabelOpenTime, flTags, tvContentTitle,
                    item.getPayinfo(), R.drawable.iv_label_fav);
        } else if (!TextUtils.isEmpty(hotsale)) {
            // 网络热卖楼盘 显示网络热卖标签
            showTagContent(ivLabel, ivLabelOpenTime, flTags, tvContentTitle,
                    hotsale, 0);
        } else {
            // Fallback branch: it must undo what showTagContent may have set on a recycled card,
            // which is why it clears the label icon and hides the title.
            if (!TextUtils.isEmpty(opentime)) {
                //开盘时间
                ivLabelOpenTime.setText(opentime);
                ivLabelOpenTime.setVisibility(View.VISIBLE);
            } else {
                ivLabelOpenTime.setVisibility(View.GONE);
            }
            ivLabel.setCompoundDrawables(null, null, null, null);
            ivLabel.setVisibility(View.GONE);
            tvContentTitle.setVisibility(View.GONE);

            //除以上类型外的 显示热点标签
            List<String> tags = item.getTags();
            if (tags != null && tags.size() > 0) {
                // Only the first tag's width at 11sp is measured, not the full row.
                float textpaintWidth = getTextpaintWidth(tags, flTags);
                // Tags show only when the first tag is narrower than the screen minus 170dp. On a
                // 1080px screen at density 3 the limit is 1080 - 510 = 570px, so a 600px first tag
                // hides the whole row.
                if (textpaintWidth > 0 && textpaintWidth < ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(170)) {
                    flTags.setVisibility(View.VISIBLE);
                    // A new TagAdapter is made on every bind, so tags from a recycled card are
                    // replaced, not appended.
                    TagAdapter adapter = new TagAdapter<String>(mContext, R.layout.rv_item_tag_txt_gray_solid);
                    flTags.setAdapter(adapter);
                    adapter.onlyAddAll(tags);
                } else {
                    flTags.setVisibility(View.GONE);
                }
            } else {
                flTags.setVisibility(View.GONE);
            }
        }

        //品专标签 , 通过开关判断品专样式
        TextView tvBrandService = helper.getView(R.id.tv_brand_service);
        ImageView ivBrandIcon = helper.getView(R.id.iv_brand_icon);
        // Group B shows the guarantee-tag style; any other value shows the control style built
        // from branddesc.
        if (mIsShowBrand) {
            // 是否合作楼盘
            if (item.isCooperate()) {
                // Both branches clear the icon; cooperative projects get 4dp drawable padding and
                // the cooperate background, and others get 8dp and the plain brand background.
                tvBrandService.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvBrandService.setCompoundDrawablePadding(ConvertUtils.dp2px(4));
                tvBrandService.setBackgroundResource(R.drawable.bg_brand_cooperate);
            } else {
                tvBrandService.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvBrandService.setCompoundDrawablePadding(ConvertUtils.dp2px(8));
                tvBrandService.setBackgroundResource(R.drawable.bg_brand);
            }

            // 品专标签
            List<String> guaranteeTag = item.getGuaranteeTag();

            if (guaranteeTag != null && guaranteeTag.size() > 0) {
                // 不展示icon
                String convertTag = StringUtil.convertListToString(guaranteeTag, " • ");
                tvBrandService.setVisibility(View.VISIBLE);

                SpanUtils spanUtils = new SpanUtils()
                        .append(convertTag)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_47b3e3))
                        .setFontSize(11, true);

                tvBrandService.setText(spanUtils.create());

            } else {
                // Clearing the text matters beyond hiding, because setLayoutAlignment measures
                // this text to choose the anchor.
                tvBrandService.setText("");
                tvBrandService.setVisibility(View.GONE);
            }
        } else {
            // 对照组 展示原先数据
            tvBrandService.setCompoundDrawablePadding(ConvertUtils.dp2px(8));
            // Control group: the label is shown only when branddesc has entries, with the tag icon
            // on its left.
            List<String> branddesc = item.getBranddesc();
            if (branddesc != null && branddesc.size() > 0) {
                // 有品牌描述, 直接使用icon
                tvBrandService.setCompoundDrawablesWithIntrinsicBounds(ArmsUtils.getDrawablebyResource(mContext,
                        R.drawable.iv_label_tag), null, null, null);
                tvBrandService.setBackgroundResource(R.drawable.bg_brand);
                // At most the first two entries are used: ["A", "B", "C"] gives "•A  •B" and ["A"]
                // gives "•A".
                String branddescStr = "•" + branddesc.get(0)
                        + (branddesc.size() > 1 ? "  •" + branddesc.get(1) : "");
                SpanUtils spanUtils = new SpanUtils()
                        .append(branddescStr)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_47b3e3))
                        .setFontSize(11, true);

                tvBrandService.setText(spanUtils.create());
                tvBrandService.setVisibility(View.VISIBLE);
            } else {
                tvBrandService.setText("");
                tvBrandService.setVisibility(View.GONE);
            }
        }

        // Must run after the brand text is set, because the alignment is chosen from the width of
        // that text; the returned root is reused below for the bottom margin.
        ConstraintLayout layout = setLayoutAlignment(helper, item, tvBrandService, ivBrandIcon);

        //lack tag
        String lacktag = item.getLacktag();
        TextView ivLabelBg = helper.getView(R.id.iv_label_bg);
        // The lack tag is independent of the label priority above and can show on any card.
        if (!TextUtils.isEmpty(lacktag)) {
            ivLabelBg.setVisibility(View.VISIBLE);
            ivLabelBg.setText(lacktag);
        } else {
            ivLabelBg.setVisibility(View.GONE);
        }

        // The card position is read with getLayoutPosition at click time, not captured at bind
        // time, so moved items report where they are now.
        helper.getView(R.id.cl_root).setOnClickListener(v -> {
            CommonUtils.handleDoubleClick(helper.getView(R.id.cl_root), 2000L);
            //  埋点 - 推荐为您列表楼盘卡片点击
            buryPointProjectCard(item, helper.getLayoutPosition());

            Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
            // The details screen receives only the project id, under the extra key "project".
            intent.putExtra("project", item.getProjectId());
            mContext.startActivity(intent);
        });

        if (mHotProjectList != null && mHotProjectList.size() > 0) {
            // Every card except the last gets a 30dp bottom margin; the last gets 0, so the list
            // ends flush. A fresh params object is built from the root's current params and
            // swapped in.
            if (helper.getAdapterPosition() < mHotProjectList.size() - 1) {
                //设置底部距离
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(layout.getLayoutParams());
                layoutParams.setMargins(0, 0, 0, ConvertUtils.dp2px(30));
                layout.setLayoutParams(layoutParams);
            } else {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(layout.getLayoutParams());
                layoutParams.setMargins(0, 0, 0, 0);
                layout.setLayoutParams(layoutParams);

            }
        }
    }

    /**
     * The brand view's own params object is edited and then set back, so constraint changes stay
     * on the view when it is recycled.
     */
    @NonNull
    private ConstraintLayout setLayoutAlignment(BaseViewHolder helper, GlobalHouseEntity item, TextView tvBrandService, ImageView ivBrandIcon) {
        //对齐方式
        ConstraintLayout clRoot = helper.getView(R.id.cl_root);
        //品专所在布局
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvBrandService.getLayoutParams();

        //获取文案宽度
        TextPaint paint = new TextPaint();
        paint.setTextSize(ConvertUtils.dp2px(11));
        // The text is measured with a new TextPaint at 11dp, matching the view's own 11dp span.
        int len = (int) paint.measureText((tvBrandService.getText()).toString());
        // Width left for the label: screen minus 20dp on each side minus 62dp. On a 1080px screen
        // at density 3 that is 1080 - 120 - 186 = 774px.
        int allWith = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2 - ConvertUtils.dp2px(62);

        if (mIsShowBrand) {
            if (item.isCooperate()) {
                // Cooperative cards pin the label to the parent's end with a 55dp start padding,
                // and show the brand icon; no width check is made in this case.
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
                tvBrandService.setPadding(ConvertUtils.dp2px(55), 0, ConvertUtils.dp2px(12), 0);
                //品专外边距
                layoutParams.setMargins(0, ConvertUtils.dp2px(12), 0, 0);
                //显示品专icon
                ivBrandIcon.setVisibility(View.VISIBLE);
            } else {
                // Non-cooperative cards in group B use the same padding, margin and width rule as
                // the control group below.
                tvBrandService.setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(12), 0);
                //品专外边距
                layoutParams.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(12), 0, 0);
                //隐藏品专icon
                ivBrandIcon.setVisibility(View.GONE);

                // When the text fits, it is anchored to the right of the cover image. Otherwise it
                // is anchored to the parent's end, and the constraint that is not used is cleared.
                if (allWith >= len) {//如果可用宽度大于文案宽度 文字默认居左
                    layoutParams.leftToRight = R.id.iv_head_pic;
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                } else {//文字默认居右
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
                }
            }
        } else {
            // Control group: the icon is always hidden, and alignment depends only on whether the
            // measured text fits.
            tvBrandService.setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(12), 0);
            //隐藏品专icon
            ivBrandIcon.setVisibility(View.GONE);

            //品专外边距
            layoutParams.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(12), 0, 0);

            // With 774px available, a 500px text is anchored to the right of the cover; a 900px
            // text is pinned to the parent's end instead.
            if (allWith >= len) {//文字默认居左
                layoutParams.leftToRight = R.id.iv_head_pic;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            } else {//文字默认居右
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            }
        }

        // Setting the params back is what makes the view lay out again with the new constraints
        // and margins.
        tvBrandService.setLayoutParams(layoutParams);
        return clRoot;
    }

    /**
     * The tag layout is first measured with unspecified width and height, then the first tag is
     * measured separately with a new paint at 11 scaled pixels. The returned width comes from that
     * paint alone, not from the layout's measured size.
     */
    private float getTextpaintWidth(List<String> tags, FlowTagLayout flTags) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        flTags.measure(widthMeasureSpec, heightMeasureSpec);

        TextPaint paint = new TextPaint();
        // scaledDensity follows the user's font-size setting, so on a device with scaledDensity 3
        // the paint uses 33px text.
        paint.setTextSize(11
                * mContext.getResources().getDisplayMetrics().scaledDensity);

        return paint.measureText(tags.get(0));
    }

    //整合显示规则内容
    private void showTagContent(TextView ivLabel,
                                TextView ivLabelOpenTime,
                                FlowTagLayout flTags,
                                TextView tvContentTitle,
                                String text,
                                int resId) {
        // resId 0 means the label has no icon, as for hot sales; the label view is then cleared
        // and hidden.
        if (resId > 0) {
            Drawable drawable = mContext.getResources().getDrawable(resId);
            // setCompoundDrawables draws with the drawable's own bounds, so without these bounds
            // the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ivLabel.setCompoundDrawables(drawable, null, null, null); //设置左图标
            ivLabel.setVisibility(View.VISIBLE);
        } else {
            ivLabel.setCompoundDrawables(null, null, null, null);
            ivLabel.setVisibility(View.GONE);
        }

        // The three priority labels replace the tag row and the opening time, so both are hidden
        // here.
        flTags.setVisibility(View.GONE);
        ivLabelOpenTime.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(text)) {
            tvContentTitle.setVisibility(View.VISIBLE);
            // Available width is the screen minus 40dp side insets, 120dp and 16dp. At 1080px and
            // density 3 that is 1080 - 528 = 552px, so a 600px title is capped at 552px and ends
            // with an ellipsis.
            int allWith = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2
                    - ConvertUtils.dp2px(120) - ConvertUtils.dp2px(16);

            float textWidth = getTextWidth(tvContentTitle, text);
            tvContentTitle.setText(text);
            // Text that measures narrower than the limit leaves the view's max width and ellipsize
            // as they are.
            if (textWidth > 0) {
                if (textWidth >= allWith) {
                    tvContentTitle.setMaxWidth(allWith);
                    tvContentTitle.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        } else {
            tvContentTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Same approach as getTextpaintWidth: the view is measured unspecified, but the result is the
     * tag's width at 11 scaled pixels, whatever the view's own text size.
     */
    private float getTextWidth(TextView tv, String tag) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        tv.measure(widthMeasureSpec, heightMeasureSpec);

        TextPaint paint = new TextPaint();
        paint.setTextSize(11
                * mContext.getResources().getDisplayMetrics().scaledDensity);

        return paint.measureText(tag);
    }


    //建面 / 套内面积
    private void makeAcreageDesc(GlobalHouseEntity.Acreage acreage, GlobalHouseEntity.Acreage acAcreage, TextView tvAcrecage) {
        // Building area wins over inner area; inner area is used only when building area has no
        // values.
        if (acreage != null && acreage.getAcreage() != null && acreage.getAcreage().size() > 0) {
            String acreageText = null;
            // One value prints as is; two print as a range. For ["89", "120"] with unit "㎡" the
            // view reads "建面 89-120㎡".
            if (acreage.getAcreage().size() == 1) {
                acreageText = acreage.getAcreage().get(0);
            } else if (acreage.getAcreage().size() == 2) {
                acreageText = acreage.getAcreage().get(0) + "-" + acreage.getAcreage().get(1);
            }
            tvAcrecage.setText(String.format("建面 %s", acreageText + acreage.getUnit()));
            tvAcrecage.setVisibility(View.VISIBLE);
        } else if (acAcreage != null && acAcreage.getAcreage() != null && acAcreage.getAcreage().size() > 0) {
            String acreageText = null;
            if (acAcreage.getAcreage().size() == 1) {
                acreageText = acAcreage.getAcreage().get(0);
            } else if (acAcreage.getAcreage().size() == 2) {
                acreageText = acAcreage.getAcreage().get(0) + "-" + acAcreage.getAcreage().get(1);
            }
            tvAcrecage.setText(String.format("套内 %s", acreageText + acAcreage.getUnit()));
            tvAcrecage.setVisibility(View.VISIBLE);
        } else {
            // With neither area present, the view is hidden rather than left with a previous
            // card's text.
            tvAcrecage.setVisibility(View.GONE);
        }
    }

    //楼盘价格 单位
    private void showCurrentPrice(TextView tvUnitPrice, TextView tvPrice, GlobalHouseEntity.NewCurrentRateInfo currentRate) {
        // A missing rate shows the grey 12dp "售价待定" text and hides the unit.
        if (currentRate == null) {
            tvPrice.setText(new SpanUtils().append("售价待定")
                    .setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .setBold().create());
            setUnitCurrentPrice(tvUnitPrice, null, View.GONE);
        } else {
            // A range needs a non-null unit and two non-empty prices; only the first two are used,
            // so ["1.2", "1.5", "2"] shows "1.2-1.5" in orange at 17dp.
            if (currentRate.unit != null && currentRate.price != null
                    && currentRate.price.size() > 1 && !TextUtils.isEmpty(currentRate.price.get(0)) && !TextUtils.isEmpty(currentRate.price.get(1))) {
                tvPrice.setText(new SpanUtils().append(currentRate.price.get(0) + "-" + currentRate.price.get(1))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17, true)
                        .setBold().create());
                setUnitCurrentPrice(tvUnitPrice, currentRate, View.VISIBLE);
            } else if (currentRate.unit != null && currentRate.price != null
                    && currentRate.price.size() == 1 && !TextUtils.isEmpty(currentRate.price.get(0))) {
                tvPrice.setText(new SpanUtils().append(currentRate.price.get(0))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17, true)
                        .setBold().create());
                setUnitCurrentPrice(tvUnitPrice, currentRate, View.VISIBLE);
            } else {
                tvPrice.setText(new SpanUtils().append("售价待定")
                        .setFontSize(12, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .setBold().create());
                setUnitCurrentPrice(tvUnitPrice, null, View.GONE);
            }
        }
    }

    private void setUnitCurrentPrice(TextView tvUnitPrice, GlobalHouseEntity.NewCurrentRateInfo currentRate, int visibility) {
        // Visibility is applied before the null check so that hiding works when no rate is passed.
        // An empty unit clears the view's current text.
        tvUnitPrice.setVisibility(visibility);
        if (currentRate == null) {
            return;
        }
        if (!TextUtils.isEmpty(currentRate.unit)) {
            tvUnitPrice.setText(currentRate.unit);
        } else {
            tvUnitPrice.setText("");
        }
    }

    // 埋点 - 推荐为您列表楼盘卡片点击
    private void buryPointProjectCard(GlobalHouseEntity item, int layoutPosition) {
        // The map is an anonymous HashMap subclass whose initializer block fills it, reading item,
        // position and mTabId from the enclosing scope. Video and cooperation flags are sent as
        // "1" for yes and "2" for no, and an empty distinguish tag is sent as "-1".
        Statistics.onEvent("e_click_recommend_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_home_recommend");
                put("fromItem", "i_project_card");
                put("toPage", "p_project_details");
                put("fromItemIndex", layoutPosition);
                put("project_id", item.getProjectId());
                put("is_have_video", item.isVideo() ? "1" : "2");
                put("is_security", item.isCooperate() ? "1" : "2");
                put("abtest_name", "video_show");
                // Both A/B values are read from stored preferences at click time, not from the
                // value cached in the constructor.
                put("abtest_value", SPUtils.get("ab_test_video"));
                put("abtest_name1", "brand_security_ab");
                put("abtest_value1", SPUtils.get("ab_test_type").toString());
                put("tag_type", TextUtils.isEmpty(item.getDistinguishTag()) ? "-1" : item.getDistinguishTag());
                if (mTabId == null) {
                    put("tab_id", "-1");
                } else {
                    put("tab_id", mTabId);
                }
            }
        });
    }

    // 埋点 - 首页留手机入口点击
    private void buryPointLeaveEntry() {
        // Sent when the leave-phone entry is clicked, before the dialog opens; its op_type matches
        // the one passed to the discount request.
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_home_recommend");
                put("fromItem", "i_leave_phone_entry");
                put("op_type", "900325");
                put("toPage", "p_home");
                if (mTabId == null) {
                    put("tab_id", "-1");
                } else {
                    put("tab_id", mTabId);
                }
                // Login state is sent as 1 when logged in and 2 otherwise.
                if (LoginManager.isLogin()) {
                    put("login_state", 1);
                } else {
                    put("login_state", 2);
                }
            }
        });
    }

    // 埋点 - 首页留手机确认点击
    private Map buryPointLeaveConfirm() {
        // Built as a raw map and handed to DiscountFactory as tracking data for the dialog's
        // confirm action; it carries no login state, unlike the entry event.
        Map map = new HashMap();
        map.put("fromPage", "p_home");
        map.put("toPage", "p_home");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_home_recommend");
        if (mTabId == null) {
            map.put("tab_id", "-1");
        } else {
            map.put("tab_id", mTabId);
        }
        return map;
    }
}
