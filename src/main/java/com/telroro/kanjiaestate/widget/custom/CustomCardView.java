/*
 * Inflates a house-listing card layout into this ConstraintLayout, binds its child views, and
 * fills them from one GlobalHouseEntity each time setData is called. setData runs a fixed
 * sequence: image, video badge, name, sale state, price, area, type/area line, one promotional
 * block, brand line, layout alignment and lack tag. Every branch sets visibility explicitly, so a
 * card reused for another house does not keep the old state. setShowBrand only changes a flag that
 * setData reads, so it must be called before setData to take effect. The text width checks measure
 * at a fixed 11sp and compare against screen width minus fixed dp margins.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 房源自定义卡片
 */
public class CustomCardView extends ConstraintLayout {

    /**
     * Kept from the constructor and used for image loading, resources and adapters; setData
     * depends on it being set.
     */
    private Context mContext;
    @BindView(R.id.iv_brand_icon)
    ImageView ivBrandIcon;
    @BindView(R.id.iv_head_pic)
    ImageView ivHeadPic;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_label)
    TextView ivLabel;
    @BindView(R.id.iv_label_open_time)
    TextView  ivlabelOpenTime;
    @BindView(R.id.iv_label_bg)
    TextView ivLabelBg;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_sell_state)
    TextView tvSellState;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_acrecage)
    TextView tvAcrecage;
    @BindView(R.id.cl_price)
    LinearLayout clPrice;
    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.ft_tags)
    FlowTagLayout ftTags;
    @BindView(R.id.tv_brand_service)
    TextView tvBrandService;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;


    //是否展示品牌
    private boolean mIsShowBrand;
    public CustomCardView(Context context) {
        this(context,null);
    }

    public CustomCardView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The other two constructors delegate here, so inflation and binding happen once for every way
     * the view is created.
     */
    public CustomCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);

    }

    //init view
    private void initView(Context context){
        // Inflating with this as root attaches the layout's views as children of the card, which
        // ButterKnife then searches.
        LayoutInflater.from(context).inflate(R.layout.item_common_card,this);
        // Fills every @BindView field; setData would throw NullPointerException if called before
        // this.
        ButterKnife.bind(this);
    }


    /**
     * Must run on the UI thread, because it updates views and their layout params directly.
     */
    public void setData(GlobalHouseEntity houseEntity){

        // The image loader is obtained from the app component reachable from mContext, and the
        // load targets ivHeadPic.
        ArmsUtils.obtainAppComponentFromContext(mContext)
                .imageLoader()
                .loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(houseEntity.getImage(),ivHeadPic));

        if (houseEntity.isVideo()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }

        // An empty name uses INVISIBLE rather than GONE, so the name keeps its space and
        // neighbouring views do not shift.
        if (!TextUtils.isEmpty(houseEntity.getName())){
            tvHouseName.setText(houseEntity.getName());
            tvHouseName.setVisibility(View.VISIBLE);
        }else {
            tvHouseName.setVisibility(View.INVISIBLE);
        }

        // The state text is shown only when a status object exists and has a non-empty name; both
        // missing cases hide it.
        if (houseEntity.getStatus() != null){
            if (!TextUtils.isEmpty(houseEntity.getStatus().getName())){
                tvSellState.setText(houseEntity.getStatus().getName());
                tvSellState.setVisibility(View.VISIBLE);
                // The status value, not its name, is passed to CommonUtils to style the state tag.
                CommonUtils.setNewHouseStateTag(mContext,houseEntity.getStatus().getValue(),tvSellState);
            }else {
                tvSellState.setVisibility(View.GONE);
            }
        }else {
            tvSellState.setVisibility(View.GONE);
        }
        GlobalHouseEntity.NewCurrentRateInfo currentPrice = houseEntity.getNewCurrentRate();
        // Sets both the price and unit views; a missing or malformed rate falls back to the
        // placeholder text.
        showCurrentPrice(tvUnitPrice, tvPrice, currentPrice);
        // Built-up area is preferred; in-unit area is used only when the first is absent or empty.
        makeAcreageDesc(houseEntity.getAcreage(),houseEntity.getAcAcreage(),tvAcrecage);

        //添加项目类型和商圈信息
        GlobalHouseEntity.ProjectTypeInfo projectType = houseEntity.getProjectType();
        String tradeAreaDesc = houseEntity.getTradeAreaDesc();
        // Both parts must be present: a type "Residence" and area "Downtown" become
        // "Residence/Downtown", while either one missing hides the line.
        if (projectType != null && !TextUtils.isEmpty(projectType.getName())
                && tradeAreaDesc != null && !TextUtils.isEmpty(tradeAreaDesc)){
            String typeAreaContent = String.format("%s/%s", projectType.getName(), tradeAreaDesc);
            tvHouseAddress.setVisibility(View.VISIBLE);
            tvHouseAddress.setText(typeAreaContent);
        }else {
            tvHouseAddress.setVisibility(View.GONE);
        }

        //是否特价
        int isSpecialpricehouse = houseEntity.getIsSpecialpricehouse();
        //是否有优惠
        String isdiscount = houseEntity.getIsdiscount();
        //楼盘热销
        String hotsale = houseEntity.getHotsale();
        //楼盘开盘
        String opentime = houseEntity.getOpentime();

        // Only one promotional block is shown, in this order: special-price flag equal to 1, then
        // discount "1", then non-empty hot-sale text, and only if none apply, open time plus tags.
        if (isSpecialpricehouse == 1){
            String specialpricehousedesc = houseEntity.getSpecialpricehousedesc();
            showTagContent(ivLabel, ivlabelOpenTime,ftTags,tvContentTitle,specialpricehousedesc,R.drawable.iv_label_special);
        }else if(!TextUtils.isEmpty(isdiscount) && isdiscount.equals("1")){
            String payinfo = houseEntity.getPayinfo();
            showTagContent(ivLabel,ivlabelOpenTime,ftTags,tvContentTitle,payinfo,R.drawable.iv_label_fav);
        }else if (!TextUtils.isEmpty(hotsale)){
            showTagContent(ivLabel,ivlabelOpenTime,ftTags,tvContentTitle,hotsale,0);
        }else {

            // Open time appears only in the fallback branch; showTagContent hides it in the other
            // three.
            if (!TextUtils.isEmpty(opentime)){
                ivlabelOpenTime.setText(opentime);
                ivlabelOpenTime.setVisibility(View.VISIBLE);
            }else {
                ivlabelOpenTime.setVisibility(View.GONE);
            }

            //隐藏相应的文本布局
            ivLabel.setCompoundDrawables(null,null,null,null);
            // The label icon and content title are cleared here because an earlier setData on this
            // card may have shown them.
            ivLabel.setVisibility(View.GONE);
            tvContentTitle.setVisibility(View.GONE);
            List<String> tagList = houseEntity.getTags();
            // A null or empty tag list hides the tag row.
            if (tagList != null && tagList.size() > 0){
                float textpaintWidth = getTextpaintWidth(tagList, ftTags);
                // Tags show only if the first tag's width is below screen width minus 170dp; on a
                // 1080px screen at density 3 that limit is 1080 - 510 = 570px, and a wider tag
                // hides the row.
                if (textpaintWidth > 0 && textpaintWidth < ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(170)){
                    ftTags.setVisibility(View.VISIBLE);
                    // A new adapter is created and attached on each call, so tags from a previous
                    // house are not kept.
                    TagAdapter mAdapter = new TagAdapter<>(mContext, R.layout.rv_item_tag_txt_gray_solid);
                    ftTags.setAdapter(mAdapter);
                    mAdapter.onlyAddAll(tagList);
                }else {
                    ftTags.setVisibility(View.GONE);
                }
            }else {
                ftTags.setVisibility(View.GONE);
            }
        }

        //是否显示品牌的字段
        if (mIsShowBrand){
            //show brand info
            if (houseEntity.isCooperate()){
                //合作商城展示
                tvBrandService.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                // Both brand branches clear compound drawables and differ only in padding (4dp or
                // 8dp) and background.
                tvBrandService.setCompoundDrawablePadding(ConvertUtils.dp2px(4));
                tvBrandService.setBackgroundResource(R.drawable.bg_brand_cooperate);
            }else {
                //品牌担保展示
                tvBrandService.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                tvBrandService.setCompoundDrawablePadding(ConvertUtils.dp2px(8));
                tvBrandService.setBackgroundResource(R.drawable.bg_brand);
            }

            // A missing or empty guarantee list hides the brand line and clears its text, so
            // setLayoutAlignment measures an empty string.
            List<String> guaranteeTags = houseEntity.getGuaranteeTag();
            if (guaranteeTags != null && guaranteeTags.size() > 0){
                // Tags are joined with " • ", so ["A", "B"] becomes "A • B".
                String joint = StringUtil.convertListToString(guaranteeTags, " • ");
                tvBrandService.setVisibility(View.VISIBLE);
                tvBrandService.setText(new SpanUtils().append(joint).setForegroundColor(mContext.getResources().getColor(R.color.color_47b3e3)).setFontSize(11, true).create());
            }else {
                tvBrandService.setText("");
                tvBrandService.setVisibility(View.GONE);
            }
        }else {
            //show branddesc info
            tvBrandService.setCompoundDrawablePadding(ConvertUtils.dp2px(8));
            // Without the brand flag, the line shows brand descriptions with a leading tag icon
            // instead.
            List<String> branddesc = houseEntity.getBranddesc();
            if (branddesc != null && branddesc.size() > 0) {
                Drawable drawablebyResource = ArmsUtils.getDrawablebyResource(mContext, R.drawable.iv_label_tag);
                tvBrandService.setCompoundDrawablesWithIntrinsicBounds(drawablebyResource, null, null, null);
                tvBrandService.setBackgroundResource(R.drawable.bg_brand);
                // At most two entries are used: ["A", "B", "C"] gives "•A  •B" and ["A"] gives
                // "•A".
                String brandContent = "•" + branddesc.get(0) + (branddesc.size() > 1 ? "  •" + branddesc.get(1) : "");
                tvBrandService.setText(new SpanUtils().append(brandContent).setForegroundColor(mContext.getResources().getColor(R.color.color_47b3e3)).setFontSize(11, true).create());
                tvBrandService.setVisibility(View.VISIBLE);
            } else {
                tvBrandService.setText("");
                tvBrandService.setVisibility(View.GONE);
            }
        }

        // Must run after the brand text is set, because it measures tvBrandService's current text
        // to choose the constraints.
        setLayoutAlignment(houseEntity, tvBrandService,ivBrandIcon);

        String lacktag = houseEntity.getLacktag();
        // The lack tag is independent of the promotional block and is shown whenever it is
        // non-empty.
        if (!TextUtils.isEmpty(lacktag)){
            ivLabelBg.setVisibility(View.VISIBLE);
            ivLabelBg.setText(lacktag);
        }else {
            ivLabelBg.setVisibility(View.GONE);
        }

    }

    //根据是否为品牌商城设置相关的布局
    @NonNull
    private void setLayoutAlignment(GlobalHouseEntity houseEntity, TextView brandView, ImageView brandImage) {
        // LayoutParams is ConstraintLayout.LayoutParams here, so brandView's parent must be a
        // ConstraintLayout.
        LayoutParams layoutParams = (LayoutParams)brandView.getLayoutParams();
        // Text is measured at a fixed 11sp, the same size setData applies through SpanUtils.
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(11 * mContext.getResources().getDisplayMetrics().scaledDensity);
        int textWidth = (int) textPaint.measureText(brandView.getText().toString());
        // Available width is screen minus 2×20dp minus 62dp; at 1080px and density 3 that is 1080
        // - 120 - 186 = 774px.
        int brandWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2 - ConvertUtils.dp2px(62);
        //是否展示品牌
        if (mIsShowBrand) {
            // Cooperating brands are always pinned to the parent end, with 55dp start padding
            // leaving room for the visible brand icon.
            if (houseEntity.isCooperate()) {
                //靠右对齐并显示品牌图标
                layoutParams.endToEnd = LayoutParams.PARENT_ID;
                layoutParams.leftToRight = LayoutParams.UNSET;
                // Padding and margins are set on every path, so a reused card does not carry
                // values from the other branch.
                brandView.setPadding(ConvertUtils.dp2px(55), 0, ConvertUtils.dp2px(12), 0);
                layoutParams.setMargins(0, ConvertUtils.dp2px(12), 0, 0);
                brandImage.setVisibility(View.VISIBLE);
            } else {
                //正常显示
                brandView.setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(12), 0);
                layoutParams.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(12), 0, 0);
                brandImage.setVisibility(View.GONE);

                //根据品牌服务宽度重新布局
                if (brandWidth >= textWidth){
                    // Text that fits (for example 600px against 774px) anchors to the right of the
                    // head picture; wider text, such as 800px, pins to the parent end.
                    layoutParams.leftToRight = R.id.iv_head_pic;
                    layoutParams.endToEnd = LayoutParams.UNSET;
                }else {
                    layoutParams.endToEnd = LayoutParams.PARENT_ID;
                    layoutParams.leftToRight = LayoutParams.UNSET;
                }
            }
        } else {
            // This branch repeats the non-cooperate layout, because the brand-description line
            // always uses the width check.
            brandView.setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(12), 0);
            brandImage.setVisibility(View.GONE);
            layoutParams.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(12), 0, 0);
            //根据品牌服务宽度重新布局
            if (brandWidth >= textWidth){
                layoutParams.leftToRight = R.id.iv_head_pic;
                layoutParams.endToEnd = LayoutParams.UNSET;
            }else {
                layoutParams.endToEnd = LayoutParams.PARENT_ID;
                layoutParams.leftToRight = LayoutParams.UNSET;
            }
        }
        // Reassigning the params is needed for the changed constraints and margins to trigger a
        // new layout.
        brandView.setLayoutParams(layoutParams);
    }

    /**
     * Only the first tag's width is returned, so the visibility check in setData looks at that tag
     * alone.
     */
    private float getTextpaintWidth(List<String> tagList, FlowTagLayout tagLayout){
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tagLayout.measure(spec, spec);
        TextPaint textPaint = new TextPaint();
        final float scale = mContext.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(11 * scale);
        // tagList.get(0) needs a non-empty list, which setData checks before calling.
        return textPaint.measureText(tagList.get(0));
    }

    /**
     * 显示房价信息
     * @param tvUnitPrice 单位文本
     * @param tvPrice 价格文本
     * @param currentPrice 价格实体类
     */
    private void showCurrentPrice(TextView tvUnitPrice, TextView tvPrice, GlobalHouseEntity.NewCurrentRateInfo currentPrice) {
        // A range needs at least two non-empty entries and uses only the first two: ["100", "200"]
        // shows "100-200".
        if (currentPrice != null) {
            if (currentPrice.unit != null && currentPrice.price != null && currentPrice.price.size() > 1
                    && !TextUtils.isEmpty(currentPrice.price.get(0)) && !TextUtils.isEmpty(currentPrice.price.get(1))) {
                tvPrice.setText(new SpanUtils().append(currentPrice.price.get(0) + "-" + currentPrice.price.get(1)).setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35)).setFontSize(17, true).setBold().create());
                setUnitCurrentPrice(tvUnitPrice, currentPrice, View.VISIBLE);
            } else if (currentPrice.unit != null && currentPrice.price != null && currentPrice.price.size() == 1
                    && !TextUtils.isEmpty(currentPrice.price.get(0))) {
                // A single non-empty entry shows alone, for example ["150"] shows "150"; a null
                // unit sends every case to the placeholder.
                tvPrice.setText(new SpanUtils().append(currentPrice.price.get(0)).setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35)).setFontSize(17, true).setBold().create());
                setUnitCurrentPrice(tvUnitPrice, currentPrice, View.VISIBLE);
            } else {
                // The null-rate branch below repeats this placeholder with a hidden unit view.
                tvPrice.setText(new SpanUtils().append("售价待定").setFontSize(12,true).setForegroundColor(mContext.getResources().getColor(R.color.color_77808a)).setBold().create());
                setUnitCurrentPrice(tvUnitPrice, null,View.GONE);
            }
        } else {
            tvPrice.setText(new SpanUtils().append("售价待定").setFontSize(12,true).setForegroundColor(mContext.getResources().getColor(R.color.color_77808a)).setBold().create());
            setUnitCurrentPrice(tvUnitPrice, null,View.GONE);
        }
    }

    /**
     * Visibility is always applied, but the text changes only when the unit is non-empty, so
     * hiding it with null leaves the old text in place.
     */
    private void setUnitCurrentPrice(TextView tvUnitPrice, GlobalHouseEntity.NewCurrentRateInfo currentPrice,int visibility){
        tvUnitPrice.setVisibility(visibility);
        if (currentPrice != null && !TextUtils.isEmpty(currentPrice.unit)){
            tvUnitPrice.setText(currentPrice.unit);
        }
    }


    /**
     * 显示建面信息
     */
    private void makeAcreageDesc(GlobalHouseEntity.Acreage acreage, GlobalHouseEntity.Acreage acAcreage, TextView tvAcrecage) {

        // Stays null if neither size branch below matches.
        String acreagePrice = null;
        // A non-empty built-up list wins even if in-unit area is also present.
        if (acreage != null && acreage.getAcreage() != null && acreage.getAcreage().size() > 0) {
            if (acreage.getAcreage().size() == 1) {
                acreagePrice = acreage.getAcreage().get(0);
            } else if (acreage.getAcreage().size() >= 2) {
                // Lists longer than two use only the first two values: ["80", "120"] with unit
                // "m²" gives "建面 80-120m²".
                acreagePrice = acreage.getAcreage().get(0) + "-" + acreage.getAcreage().get(1);
            }
            tvAcrecage.setText(String.format("建面 %s", acreagePrice + acreage.getUnit()));
            tvAcrecage.setVisibility(View.VISIBLE);
        } else if (acAcreage != null && acAcreage.getAcreage() != null && acAcreage.getAcreage().size() > 0) {
            // The prefix is the only difference between this branch and the built-up branch.
            if (acAcreage.getAcreage().size() == 1) {
                acreagePrice = acAcreage.getAcreage().get(0);
            } else if (acAcreage.getAcreage().size() == 2) {
                acreagePrice = acAcreage.getAcreage().get(0) + "-" + acAcreage.getAcreage().get(1);
            }
            tvAcrecage.setText(String.format("套内 %s", acreagePrice + acAcreage.getUnit()));
            tvAcrecage.setVisibility(View.VISIBLE);
        } else {
            tvAcrecage.setVisibility(View.GONE);
        }
    }

    //显示标签图标和文本内容
    private void showTagContent(TextView ivLabel, TextView ivLabelOpenTime, FlowTagLayout tagLayout, TextView tvContentTitle, String content, int imageRes) {
        //显示的图标
        if (imageRes <= 0){
            // imageRes of 0 or below means no icon; the hot-sale case in setData passes 0.
            ivLabel.setCompoundDrawables(null,null,null,null);
            ivLabel.setVisibility(View.GONE);
        }else {
            Drawable drawable = mContext.getResources().getDrawable(imageRes);
            // setCompoundDrawables needs explicit bounds; the drawable's minimum size is used
            // here.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            ivLabel.setCompoundDrawables(drawable,null,null,null);
            ivLabel.setVisibility(View.VISIBLE);
        }
        // The tag row and open time are hidden here because this block replaces them.
        tagLayout.setVisibility(View.GONE);
        ivLabelOpenTime.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(content)){
            tvContentTitle.setVisibility(View.VISIBLE);
            //文本过长时限制宽度并省略显示
            final int contentWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2 - ConvertUtils.dp2px(120) - ConvertUtils.dp2px(16);
            // Limit is screen minus 40dp, 120dp and 16dp; at 1080px and density 3 that is 1080 -
            // 528 = 552px, so a 600px title is capped to 552px and ends with an ellipsis.
            float priceWidth = getTextWidth(tvContentTitle, content);
            tvContentTitle.setText(content);
            // Shorter titles keep whatever max width and ellipsize an earlier call set.
            if (priceWidth > 0 && priceWidth >= contentWidth) {
                tvContentTitle.setMaxWidth(contentWidth);
                tvContentTitle.setEllipsize(TextUtils.TruncateAt.END);
            }
        }else {
            tvContentTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The width comes from a TextPaint at 11sp, not from the TextView's own paint.
     */
    private float getTextWidth(TextView tvContentTitle,String content){
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tvContentTitle.measure(spec,spec);
        TextPaint textPaint  = new TextPaint();
        final float scaleDensity = mContext.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(11 * scaleDensity);
        return textPaint.measureText(content);
    }

    //是否显示品牌
    public void setShowBrand(boolean isShowBrand){
        // Read only inside setData and setLayoutAlignment, so a change appears at the next setData
        // call.
        this.mIsShowBrand = isShowBrand;
    }


}
