/*
 * Turns each search-result estate into one list card. convert first logs an exposure event for the
 * row and loads the cover image, then fills the name, sale state, price, floor area, type/area
 * line, label or tag row, brand line and lack tag. The price block depends on the card style given
 * to the constructor. The label row takes the first match among special price, discount, hot sale
 * and plain tags, so only one of these is shown per card. Most optional parts are set visible or
 * hidden in both branches of their checks, so a recycled row does not keep the previous estate's
 * state.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.graphics.drawable.Drawable;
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
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Card adapter for item_house_list_b. Its two fields are fixed at construction and read on every
 * bind.
 */
class HouseListBAdapter extends BaseQuickAdapter<SearchEastateResponse.EastateInfo, BaseViewHolder> {
    /**
     * Compared with equals in convert, so null or any value other than "B" or "C" takes the branch
     * that writes no price.
     */
    private String mCardStypeType;//卡片样式类型B和C
    /**
     * Sent as both fromPage and toPage in the exposure event.
     */
    private String mPageName;//页面名称

    public HouseListBAdapter(List<SearchEastateResponse.EastateInfo> data,String cardStypeType,String pageName) {
        super(R.layout.item_house_list_b, data);
        mCardStypeType =cardStypeType;
        mPageName = pageName;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SearchEastateResponse.EastateInfo item) {

        if (item != null) {
            // Runs on every bind, so the same card is reported again each time it is rebound. The
            // adapter position becomes fromItemIndex.
            buryPointmoduleExposure(helper.getAdapterPosition(),item.project_id);

            ImageView iv = helper.getView(R.id.iv_head_pic);
            // The image loader comes from the app component reached through the context; the
            // config factory pairs the URL with the target ImageView.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().
                    loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(item.index_img, iv));

            if (!TextUtils.isEmpty(item.name)){
                helper.setText(R.id.tv_house_name, item.name);
                helper.setVisible(R.id.tv_house_name,true);
            }else{
                helper.setVisible(R.id.tv_house_name,false);
            }
            // The state tag needs both a name and a value: the name is the text and the value
            // selects the styling in CommonUtils.setNewHouseStateTag. In BaseViewHolder,
            // setGone(id, true) makes the view visible and false makes it GONE.
            if (item.status != null && !TextUtils.isEmpty(item.status.name)
                    && !TextUtils.isEmpty(item.status.value)) {
                helper.setGone(R.id.tv_sell_state,true);
                helper.setText(R.id.tv_sell_state, item.status.name);
                TextView tvState = helper.getView(R.id.tv_sell_state);
                CommonUtils.setNewHouseStateTag(mContext,item.status.value,tvState);
            }else{
                helper.setGone(R.id.tv_sell_state,false);
            }
            TextView tvPrice = helper.getView(R.id.tv_price);
            TextView tvUnitPrice = helper.getView(R.id.tv_unit_price);
            // "B" shows new_current_rate and "C" shows new_total_price. Both paths fall back to
            // the "售价待定" placeholder when the data is incomplete.
            if (mCardStypeType!=null&& mCardStypeType.equals("B")){
                showCurrentPrice(item.new_current_rate,tvPrice,tvUnitPrice);
            }else if (mCardStypeType!=null && mCardStypeType.equals("C")){
                showTotalPrice(item.new_total_price,tvPrice,tvUnitPrice);
            }else{
                // Neither style matched: no price text is written here, and only the unit view is
                // hidden.
                tvUnitPrice.setVisibility(View.GONE);
            }

            TextView tvAcreage = helper.getView(R.id.tv_acrecage);
            // Built-up area is preferred; the in-unit area is used only when the first one is
            // empty.
            makeAcreageDesc(item.acreage,item.ac_acreage,tvAcreage);

            SearchEastateResponse.ProjectTypeInfo projectTypeInfo = item.project_type;
            String trade_area_desc = item.trade_area_desc;
            // The address line needs both the project type name and the trade area. For example,
            // type "A" and area "B" give "A/B"; if either is missing the line is GONE.
            if (projectTypeInfo != null && !TextUtils.isEmpty(projectTypeInfo.name)) {
                if (trade_area_desc != null && !TextUtils.isEmpty(trade_area_desc)){
                    helper.setGone(R.id.tv_house_address,true);
                    helper.setText(R.id.tv_house_address, String.format("%s/%s", projectTypeInfo.name, trade_area_desc));
                }else{
                    helper.setGone(R.id.tv_house_address,false);
                }
            }else{
                helper.setGone(R.id.tv_house_address,false);
            }
            int is_special_price_house = item.is_special_price_house;// 是否特价房,为1时是
            String is_discount = item.is_discount;//是否优惠,为"1"时是
            String hot_sale=item.hot_sale;//热销楼盘判断

            String open_time = item.open_time;//开盘时间

            TextView ivLabel = helper.getView(R.id.iv_label);
            FlowTagLayout ftTags = helper.getView(R.id.ft_tags);
            TextView tvContentTitle = helper.getView(R.id.tv_content_title);
            TextView ivLabelOpenTime=helper.getView(R.id.iv_label_open_time);
            // Priority order: special price first, then discount, then hot sale, then open time
            // plus tags. If is_special_price_house is 1 and is_discount is "1", the special branch
            // wins, showing special_price_house_desc with the special icon.
            if (is_special_price_house==1){
                showTagContent(ivLabel,ftTags,tvContentTitle,
                        ivLabelOpenTime,item.special_price_house_desc, R.drawable.iv_label_special);

            }else if (!TextUtils.isEmpty(is_discount)&&is_discount.equals("1")){
                showTagContent(ivLabel,ftTags,tvContentTitle,ivLabelOpenTime,item.pay_info, R.drawable.iv_label_fav);

            }else if (!TextUtils.isEmpty(hot_sale)){
                // Icon 0 makes showTagContent hide the label view and show only the hot-sale text
                // in the title.
                showTagContent(ivLabel,ftTags,tvContentTitle,ivLabelOpenTime,hot_sale, 0);//hot_sale是文案
            }else{
                //显示开盘时间
                if (!TextUtils.isEmpty(open_time)){
                    ivLabelOpenTime.setText(open_time);
                    ivLabelOpenTime.setVisibility(View.VISIBLE);
                }else{
                    ivLabelOpenTime.setVisibility(View.GONE);
                }
                //显示无标签的tags
                ivLabel.setCompoundDrawables(null,null,null,null);
                ivLabel.setVisibility(View.GONE);
                tvContentTitle.setVisibility(View.GONE);
                List<String> tags = item.tags;
                if(tags != null && tags.size() > 0) {
                    // Only the first tag's 11sp width is tested. The row shows when that width is
                    // positive and below the screen width minus 170dp. Example: 1080px at density
                    // 3 gives a limit of 1080 - 510 = 570px, so a 200px first tag shows the row
                    // and a 600px one hides it.
                    float widh = getTextpaintWidth(tags,ftTags);
                    if (widh>0&&widh<ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(170)){
                        ftTags.setVisibility(View.VISIBLE);
                        // A new TagAdapter is built on each bind. onlyAddAll runs after setAdapter
                        // so the layout receives the tags through its adapter.
                        TagAdapter<String> housePicDetailTagsAdapter = new TagAdapter<>(mContext, R.layout.rv_item_tag_txt_gray_solid);
                        ftTags.setAdapter(housePicDetailTagsAdapter);
                        housePicDetailTagsAdapter.onlyAddAll(tags);
                    }else{
                        ftTags.setVisibility(View.GONE);
                    }

                }else{
                    ftTags.setVisibility(View.GONE);
                }

            }

            List<String> brand_list = item.brand_desc;
            TextView tvBrandService = helper.getView(R.id.tv_brand_service);
            // At most the first two entries are shown, each with a bullet prefix and two spaces
            // between them. ["A","B","C"] becomes "•A  •B" in 11sp blue.
            if (brand_list != null && brand_list.size() > 0) {
                tvBrandService.setVisibility(View.VISIBLE);
                SpanUtils tagBuilder = new SpanUtils();
                String brandText = "•"+brand_list.get(0);
                if (brand_list.size() > 1) {
                    brandText += "  •"+brand_list.get(1);
                }
                tvBrandService.setText(tagBuilder.append(brandText)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_47b3e3))
                        .setFontSize(11,true).create());

            } else {
                tvBrandService.setVisibility(View.GONE);
            }
            String lack_tag = item.lack_tag;
            TextView ivLabelBg = helper.getView(R.id.iv_label_bg);
            // The lack tag is shown as text whenever it is non-empty, independent of the label
            // branch chosen above.
            if (!TextUtils.isEmpty(lack_tag)){
                ivLabelBg.setVisibility(View.VISIBLE);
                ivLabelBg.setText(lack_tag);
            }else{
                ivLabelBg.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Three cases. Two non-empty prices plus a non-null unit show "first-second", e.g.
     * ["300","500"] becomes "300-500". Exactly one price shows that price. Anything else,
     * including a null info, shows the grey 12sp placeholder and hides the unit. A list longer
     * than two uses only its first two entries. Unlike showCurrentPrice, the price here is not
     * bold.
     */
    private void showTotalPrice(SearchEastateResponse.NewTotalpriceInfo totalpriceInfo,TextView tvPrice,TextView tvUnitPrice) {
        if (totalpriceInfo!=null){
            if(totalpriceInfo.unit!=null&&totalpriceInfo.price!=null&&totalpriceInfo.price.size()>1
                    &&!TextUtils.isEmpty(totalpriceInfo.price.get(0))&&!TextUtils.isEmpty(totalpriceInfo.price.get(1))){
                SpanUtils priceBuilder = new SpanUtils();
                tvPrice.setText(priceBuilder.append(totalpriceInfo.price.get(0)+"-"+totalpriceInfo.price.get(1))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17,true)
                        .create());
                setUnitTotalPrice(tvUnitPrice,totalpriceInfo,View.VISIBLE);
            }else if (totalpriceInfo.unit!=null && totalpriceInfo.price!=null&&totalpriceInfo.price.size()==1
                    &&!TextUtils.isEmpty(totalpriceInfo.price.get(0))){
                tvPrice.setText(new SpanUtils().append(totalpriceInfo.price.get(0))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17,true)
                        .create());
                setUnitTotalPrice(tvUnitPrice,totalpriceInfo,View.VISIBLE);
            }else{
                tvPrice.setText(new SpanUtils().append("售价待定")
                        .setFontSize(12,true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .setBold()
                        .create());
                setUnitTotalPrice(tvUnitPrice,null,View.GONE);
            }
        }else{
            tvPrice.setText(new SpanUtils().append("售价待定")
                    .setFontSize(12,true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .setBold()
                    .create());
            setUnitTotalPrice(tvUnitPrice,null,View.GONE);
        }
    }

    /**
     * Visibility is applied first. The unit text is written only when it is non-empty, so a
     * visible unit with an empty string keeps whatever text the view already had.
     */
    private void setUnitTotalPrice(TextView tvUnitPrice,SearchEastateResponse.NewTotalpriceInfo totalpriceInfo,int visibility) {
        tvUnitPrice.setVisibility(visibility);
        if (totalpriceInfo!=null&&!TextUtils.isEmpty(totalpriceInfo.unit)){
            tvUnitPrice.setText(totalpriceInfo.unit);
        }
    }
    /**
     * Same rule as setUnitTotalPrice, reading the unit from the current-rate info instead.
     */
    private void setUnitCurrentPrice(TextView tvUnitPrice,SearchEastateResponse.NewCurrentRateInfo currentPrice,int visibility) {
        tvUnitPrice.setVisibility(visibility);
        if (currentPrice!=null&&!TextUtils.isEmpty(currentPrice.unit)){
            tvUnitPrice.setText(currentPrice.unit);
        }
    }
    /**
     * Same three-case rule as showTotalPrice: both prices joined by "-", one price alone, or the
     * placeholder with the unit hidden. Here it reads NewCurrentRateInfo and draws the price in
     * bold.
     */
    private void showCurrentPrice(SearchEastateResponse.NewCurrentRateInfo currentPrice,TextView tvPrice,TextView tvUnitPrice) {
        if (currentPrice!=null){
            if(currentPrice.unit!=null&&currentPrice.price!=null&&currentPrice.price.size()>1
                    &&!TextUtils.isEmpty(currentPrice.price.get(0))&&!TextUtils.isEmpty(currentPrice.price.get(1))){
                SpanUtils priceBuilder = new SpanUtils();
                tvPrice.setText(priceBuilder.append(currentPrice.price.get(0)+"-"+currentPrice.price.get(1))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17,true)
                        .setBold()
                        .create());
                setUnitCurrentPrice(tvUnitPrice,currentPrice,View.VISIBLE);
            }else if (currentPrice.unit!=null&&currentPrice.price!=null&&currentPrice.price.size()==1
                    &&!TextUtils.isEmpty(currentPrice.price.get(0))){
                tvPrice.setText(new SpanUtils().append(currentPrice.price.get(0))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17,true)
                        .setBold()
                        .create());
                setUnitCurrentPrice(tvUnitPrice,currentPrice,View.VISIBLE);
            }else{
                tvPrice.setText(new SpanUtils().append("售价待定")
                        .setFontSize(12,true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .setBold()
                        .create());
                setUnitCurrentPrice(tvUnitPrice,null,View.GONE);
            }
        }else{
            tvPrice.setText(new SpanUtils().append("售价待定")
                    .setFontSize(12,true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .setBold()
                    .create());
            setUnitCurrentPrice(tvUnitPrice,null,View.GONE);
        }
    }


    /**
     * Uses acreage if it has at least one value, otherwise ac_acreage, otherwise hides the view.
     * One value is used as is; two or more use the first two joined by "-". The unit is appended
     * directly, so ["80","120"] with unit "㎡" gives "建面 80-120㎡", while the in-unit source gets
     * the "套内" prefix.
     */
    private void makeAcreageDesc(SearchEastateResponse.AcreageInfo acreage,SearchEastateResponse.AcreageInfo ac_acreage, TextView tvAcreage) {
        String acreageStr = null;
        if (acreage != null&&acreage.acreage!=null&&acreage.acreage.size()>0) {
            if (acreage.acreage.size() == 1) {

                acreageStr = acreage.acreage.get(0);
            } else {

                acreageStr = acreage.acreage.get(0) + "-" + acreage.acreage.get(1);
            }
            tvAcreage.setText(String.format("建面 %s", acreageStr+ acreage.unit));
            tvAcreage.setVisibility(View.VISIBLE);

        } else if (ac_acreage != null&&ac_acreage.acreage!=null&&ac_acreage.acreage.size()>0) {
            if (ac_acreage.acreage.size() == 1) {

                acreageStr = ac_acreage.acreage.get(0);
            } else {

                acreageStr = ac_acreage.acreage.get(0) + "-" + ac_acreage.acreage.get(1);
            }
            tvAcreage.setText(String.format("套内 %s", acreageStr+ ac_acreage.unit));
            tvAcreage.setVisibility(View.VISIBLE);
        } else {
            tvAcreage.setVisibility(View.GONE);
        }
    }


    /**
     * 显示label 和 tag 内容
     */
    private void showTagContent(TextView ivLabel, FlowTagLayout ftTags, TextView tvContentTitle,
                                TextView ivLabelOpenTime,String content, int icon) {

        // setCompoundDrawables does not size the drawable itself, so its bounds are set to its
        // minimum size first. The background is cleared in both branches.
        if (icon>0){
            Drawable labelIcon = mContext.getResources().getDrawable(icon);
            labelIcon.setBounds(0,0,labelIcon.getMinimumWidth(),labelIcon.getMinimumHeight());
            ivLabel.setCompoundDrawables(labelIcon,null,null,null);
            ivLabel.setBackground(null);
            ivLabel.setVisibility(View.VISIBLE);
        }else{
            ivLabel.setCompoundDrawables(null,null,null,null);
            ivLabel.setBackground(null);
            ivLabel.setVisibility(View.GONE);
        }
        // Label content replaces both the tag row and the open time, so both are hidden here.
        ftTags.setVisibility(View.GONE);
        ivLabelOpenTime.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(content)) {
            tvContentTitle.setVisibility(View.VISIBLE);
            //动态计算需要显示的最大长度

            int showWith = ScreenUtils.getScreenWidth()-2*ConvertUtils.dp2px(20)-ConvertUtils.dp2px(120)-ConvertUtils.dp2px(16);
            // The width comes from an 11sp paint sized by scaledDensity, not from the TextView's
            // own paint.
            float width = getTextWidth(tvContentTitle,content);
            tvContentTitle.setText(content);
            // showWith is the screen width minus 176dp in total; at 1080px and density 3 that is
            // 1080 - 528 = 552px. Only text at least that wide gets the max width and end
            // ellipsis. Neither is undone for shorter text on a recycled row.
            if(width > 0 && width >= showWith) {
                //超出最大宽度时末尾省略
                tvContentTitle.setMaxWidth(showWith);
                tvContentTitle.setEllipsize(TextUtils.TruncateAt.END);
            }
        }else{
            tvContentTitle.setVisibility(View.GONE);

        }

    }
    /**推荐楼盘卡片曝光埋点*/
    private void buryPointmoduleExposure(final int position,String project_id){
        // An anonymous HashMap subclass fills itself in an instance initializer. A null or empty
        // project_id is sent as "-1".
        HashMap<String, Object> properties = new HashMap<String, Object>(){
            {
                put("fromPage", mPageName);
                put("fromModule", "m_recommend_project");
                put("fromItem", "i_project_card");
                put("toPage",mPageName);
                put("fromItemIndex", position);
                put("project_id", TextUtils.isEmpty(project_id)?"-1":project_id);

            }
        };
        // All card exposures share the event name e_module_exposure; the page, module and item
        // keys tell them apart.
        Statistics.onEvent("e_module_exposure", properties);
    }
    /**
     * 计算文字的宽度
     */
    private float getTextWidth(TextView textView,String text) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        textView.measure(w, h);
        // The returned value depends only on this new TextPaint at 11 × scaledDensity px (33px at
        // scaledDensity 3), not on the view measured above.
        TextPaint textPaint = new TextPaint();
        //设备像素密度
        float scaledDensity = mContext.getResources().getDisplayMetrics().scaledDensity;
        //字体大小sp
        textPaint.setTextSize(11 * scaledDensity);
        return textPaint.measureText(text);
    }

    /**计算tag的文字的宽度*/
    private float getTextpaintWidth(List<String> tags, FlowTagLayout ftTags) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        ftTags.measure(w, h);
        // Uses the same 11sp paint as getTextWidth. The caller has already checked that tags is
        // non-empty, so tags.get(0) does not throw.
        TextPaint textPaint = new TextPaint();
        //设备像素密度
        float scaledDensity = mContext.getResources().getDisplayMetrics().scaledDensity;
        //字体大小sp
        textPaint.setTextSize(11 * scaledDensity);
        //只测量第一个tag
        return textPaint.measureText(tags.get(0));
    }
}
