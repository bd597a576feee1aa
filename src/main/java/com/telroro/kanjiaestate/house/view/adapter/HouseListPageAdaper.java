/*
 * Binds a mixed list of property-listing rows for a RecyclerView. initAdapter registers a layout
 * for each of seven item types and stores the keyword, page name and op type; after that, convert
 * sends every row, by its item type, to a binder for that type. The two project-card types
 * (initHousesData and initGuessData) share the helpers for price, area, promotion tag and brand
 * label, and setLayoutAlignment then places the brand label by measuring its text. Tap handlers
 * open the project detail activity, a consultant dialog, the Sobot chat or a discount dialog, and
 * report analytics events through Statistics built from mPageName, mKeyword and the optional
 * mFilter. refreshBrand re-reads the brand flag and rebinds every row so both card binders
 * restyle.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.dialog.CounselorDialog;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import com.telroro.kanjiaestate.zhichi.SobotUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 房源列表页适配器
 */
public class HouseListPageAdaper extends BaseMultiItemQuickAdapter<HouseListEntity,BaseViewHolder> {

    /**
     * Fragment manager given at construction. It is handed to RecomConsultantAdapter and to
     * DiscountUtils.setDiscount, which use it for the dialogs they show.
     */
    private FragmentManager mManager;
    /**
     * Search keyword set by initAdapter. Every event that carries it sends it as "query", with an
     * empty string when it is null or empty.
     */
    private String mKeyword;
    /**
     * Page identifier set by initAdapter. It fills fromPage (and usually toPage) in every
     * analytics event, and it chooses the op type in the sold-out "help recommend" tap.
     */
    private String mPageName;
    /**
     * Image loader, fetched from the app component on the first convert call and reused.
     * initHousesData uses it without a null check, so it relies on convert setting it first.
     */
    private ImageLoader mImageLoader;
    /**
     * Op type set by initAdapter. It is sent with the consultant-recommend leave-phone event and
     * passed to DiscountFactory.makeDiscountForIM.
     */
    private String mOpType;
    /**
     * Chooses the brand-label style on both card types. When true, rows show guarantee tags on a
     * cooperate or plain background; when false, rows show up to two brand labels with a tag icon.
     * It also changes how setLayoutAlignment pads and anchors the label.
     */
    private boolean mIsShowBrand;
    /**
     * Current search filter, null until setFilter is called. It is read only when a project card
     * is tapped, to add filter keys to the click event.
     */
    private HouseListRequest.Filter mFilter;

    /**
     * Starts with no data (super(null)). The item types are not registered here, so initAdapter
     * has to be called before any row is bound.
     */
    public HouseListPageAdaper(FragmentManager fm) {
        super(null);
        this.mManager = fm;
        // The flag is true only when the value stored under "ab_test_type" equals "B". Any other
        // value selects the brand-label style.
        mIsShowBrand = SPUtils.get("ab_test_type").equals("B") ;
    }

    /**
     * Re-reads the same preference as the constructor. It then rebinds every row, so
     * initHousesData, initGuessData and setLayoutAlignment apply the new style and anchoring to
     * rows already on screen.
     */
    public void refreshBrand(){
        mIsShowBrand = SPUtils.get("ab_test_type").equals("B");
        notifyDataSetChanged();
    }

    /**
     * Maps each item type to its layout. Must run before rows are bound.
     */
    public void initAdapter(String keyword, String pageName, String opType) {
        // The three values are read later, inside click handlers and event builders, and not
        // copied into each row. A second initAdapter call therefore changes what rows bound
        // earlier report on their next tap.
        mKeyword = keyword;
        mPageName = pageName;
        mOpType = opType;
        addItemType(HouseListEntity.ITEM_TYPE_NORMAL_TYPE, R.layout.rv_item_house_new_card);
        addItemType(HouseListEntity.ITEM_TYPE_HEADER_TYPE, R.layout.item_search_brands);
        addItemType(HouseListEntity.ITEM_TYPE_BANNER_TYPE, R.layout.hot_project_slogan);
        addItemType(HouseListEntity.ITEM_TYPE_GUESS_Text_TYPE, R.layout.guess_text);
        addItemType(HouseListEntity.ITEM_TYPE_GUESS_TYPE, R.layout.item_house_guess_b);
        addItemType(HouseListEntity.ITEM_TYPE_RECOMMEND_TYPE, R.layout.item_house_search_recommend);
        addItemType(HouseListEntity.ITEM_TYPE_NO_RESULT_TYPE, R.layout.item_house_no_result);
    }

    /**
     * 为了筛选项可以传递到神策
     */
    public void setFilter(HouseListRequest.Filter filter) {
        // Only the reference is kept. buryClickProjectCard reads its fields when a card is tapped,
        // so the filter state at tap time is what gets reported, not the state when setFilter ran.
        this.mFilter = filter;
    }

    /**
     * Called for each row as it is bound. Every case checks that the payload has the expected
     * class before casting; on a mismatch the recycled row keeps whatever it showed for its
     * previous item.
     */
    @Override
    protected void convert(BaseViewHolder holder, HouseListEntity data) {
        // Position taken once, at bind time. The card click handler in initHousesData captures
        // this value, so a tap reports the position the row had when it was last bound.
        int position = holder.getAdapterPosition();

        // Fetched lazily because mContext is only usable once rows are being bound. The fetch must
        // happen before the dispatch below, since initHousesData calls mImageLoader directly.
        if (mImageLoader == null)
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();

        // A null item leaves the recycled views untouched. The image loader is still initialised
        // above for later rows.
        if (data == null) {
            return;
        }
        switch (data.getItemType()) {
            case HouseListEntity.ITEM_TYPE_NORMAL_TYPE:
                // A normal row must carry a GlobalHouseEntity in getObjData(). Any other payload
                // skips binding entirely.
                Object typeJson = data.getObjData();
                if (typeJson instanceof GlobalHouseEntity) {
                    GlobalHouseEntity housesBean = (GlobalHouseEntity) typeJson;
                    initHousesData(position, holder, housesBean);
                }

                break;
            case HouseListEntity.ITEM_TYPE_HEADER_TYPE:

                // A header row binds only the developer logo, and only when its image path is
                // non-empty (see initBrandDevData).
                Object brandData = data.getObjData();
                if (brandData instanceof HouseListEntity.BrandDeveloperList) {
                    initBrandDevData(position, holder, (HouseListEntity.BrandDeveloperList) brandData);
                }

                break;
            case HouseListEntity.ITEM_TYPE_BANNER_TYPE:
                // A banner row carries a heterogeneous list. Each element is tested against both
                // EmployeeInfo and ProjectSloganInfo, so one row can fill both the consultant
                // block and the slogan block. When several elements share a type, the last one
                // processed decides what is shown.
                List items = data.getT();
                if (items != null && items.size() > 0) {
                    for (Object object : items) {
                        if (object instanceof HouseListEntity.EmployeeInfo) {
                            HouseListEntity.EmployeeInfo info = (HouseListEntity.EmployeeInfo) object;
                            //推荐顾问
                            LinearLayout llRecommended = holder.getView(R.id.ll_recommended);
                            // A no-op listener makes the container clickable, so touches on it are
                            // consumed and a tap there does nothing.
                            llRecommended.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                            TextView tvTitle = holder.getView(R.id.tv_title);
                            RecyclerView rvRecommended = holder.getView(R.id.rv_recommended);
                            // The consultant block is shown only when the info has a non-empty
                            // list. Otherwise it is set to GONE, which also hides a block left
                            // over from a recycled row.
                            if (info != null && info.getList() != null && info.getList().size() > 0) {
                                tvTitle.setText(info.getTitle());
                                // Tapping the title first reports the note-entry event and then
                                // opens a new CounselorDialog each time.
                                tvTitle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        buryPointClickNoteEntry();

                                        CounselorDialog allCounselorDialog = new CounselorDialog(mContext);
                                        allCounselorDialog.show();
                                    }
                                });

                                // Each bind creates a new horizontal layout manager and a new
                                // RecomConsultantAdapter over info.getList(). Updating the
                                // consultants therefore takes a rebind of this row, not a change
                                // to the nested adapter.
                                ArmsUtils.configRecyclerView(rvRecommended,new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                                RecomConsultantAdapter mRecomConsultantAdapter = new RecomConsultantAdapter(mPageName,mManager,info.getList());
                                rvRecommended.setAdapter(mRecomConsultantAdapter);

                                // Listeners are cleared before adding one. Without this, every
                                // rebind of a recycled row would stack another listener, and a
                                // single fling would report the slide event several times.
                                rvRecommended.clearOnScrollListeners();
                                rvRecommended.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                    @Override
                                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                        super.onScrollStateChanged(recyclerView, newState);
                                        // Reported only when the list enters the settling state,
                                        // which happens after a fling or an animated scroll. A
                                        // drag released without momentum goes straight to idle and
                                        // sends no slide event.
                                        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                                            buryPointSlideAdviserCard();
                                        }
                                    }
                                });
                                llRecommended.setVisibility(View.VISIBLE);
                            } else {
                                llRecommended.setVisibility(View.GONE);
                            }
                        }
                        //楼盘口号
                        if (object instanceof HouseListEntity.ProjectSloganInfo) {
                            HouseListEntity.ProjectSloganInfo sloganInfo = (HouseListEntity.ProjectSloganInfo) object;
                            // With this holder, setGone(id, true) shows the view and setGone(id,
                            // false) hides it with GONE. The slogan block is shown only when an
                            // image URL is present, and it is loaded with rounded corners and the
                            // accountbitmap placeholder.
                            if (sloganInfo != null && !TextUtils.isEmpty(sloganInfo.getImg())) {
                                ImageUtils.load(mContext, sloganInfo.getImg(), new GlideRoundTransform(mContext), R.drawable.accountbitmap, holder.getView(R.id.iv_slogan));
                                holder.setGone(R.id.ll_slogan, true);
                            } else {
                                holder.setGone(R.id.ll_slogan, false);
                            }
                        }
                    }
                }
                break;
            case HouseListEntity.ITEM_TYPE_RECOMMEND_TYPE:
                // A recommend row must carry an OrderemployeeInfo. Its tips text is bound
                // directly, and both buttons get new listeners that capture this consultant.
                Object consultantAd = data.getObjData();
                if (consultantAd instanceof HouseListEntity.OrderemployeeInfo) {
                    HouseListEntity.OrderemployeeInfo consultantInfo = (HouseListEntity.OrderemployeeInfo) consultantAd;
                    holder.setText(R.id.tv_tips, consultantInfo.getTips());
                    // The recommend tap runs its steps in this order: the module exposure event
                    // (sent on tap, not on bind), the double-click helper with a 1200 ms window,
                    // the leave-phone event carrying the employee id, and then setDiscountLogic,
                    // which opens the consultant discount dialog.
                    holder.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buryPointRecommendmoduleExposure();
                            CommonUtils.handleDoubleClick(holder.getView(R.id.btn_recommend), 1200L);
                            buryPointClickLeavePhoneEntry("m_adviser_recommend", mOpType, consultantInfo.getEmployeeid());

                            setDiscountLogic(consultantInfo, "m_adviser_recommend", consultantInfo.getEmployeeid());
                        }
                    });

                    // Opens the Sobot chat first, then reports the online-service click with
                    // fromModule "m_adviser_recommend".
                    holder.getView(R.id.btn_on_line_advisory).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SobotUtils.startSobot(mContext);
                            clickOnlineAskEvent();
                        }
                    });
                }
                break;
            case HouseListEntity.ITEM_TYPE_GUESS_TYPE:

                // A guess row has the same GlobalHouseEntity payload as a normal row but is bound
                // by initGuessData. That method reports an exposure event on every bind and uses a
                // different index offset for clicks.
                Object guessData = data.getObjData();
                if (guessData instanceof GlobalHouseEntity) {
                    GlobalHouseEntity globalHouseEntity = (GlobalHouseEntity) guessData;
                    initGuessData(holder, globalHouseEntity);
                }
                break;
            case HouseListEntity.ITEM_TYPE_GUESS_Text_TYPE:
                //猜你喜欢
                Object itemTxt = data.getObjData();
                // The guess header is shown only when the payload is a String. The string itself
                // is not put into any view here, only used as a presence flag.
                if (itemTxt instanceof String) {
                    holder.setGone(R.id.layout_guess_like, true);
                } else {
                    holder.setGone(R.id.layout_guess_like, false);
                }

                break;
            case HouseListEntity.ITEM_TYPE_NO_RESULT_TYPE:

                /**
                 * 空白页
                 */
                Object noResultData = data.getObjData();
                // On the empty-result row, the image is shown only when the payload is a String.
                // Any other payload, including null, hides it.
                if (noResultData instanceof String) {
                    holder.setGone(R.id.iv_img, true);
                } else {
                    holder.setGone(R.id.iv_img, false);
                }
                break;
            default:
                break;
        }
    }


    //品牌开发商接口数据
    private void initBrandDevData(int position, BaseViewHolder holder, HouseListEntity.BrandDeveloperList brandDeveloperList) {
        // The logo URL is resized to the ImageView's size before loading, with ic_brand_logo as
        // placeholder. With an empty path nothing is loaded, so a recycled row keeps its previous
        // image.
        if (!TextUtils.isEmpty(brandDeveloperList.getImgpath())) {
            String resize = ImageUtils.getResizeUrl(holder.getView(R.id.iv_brand_logo), brandDeveloperList.getImgpath());
            ImageUtils.load(mContext, resize, new GlideRoundTransform(mContext), R.drawable.ic_brand_logo, holder.getView(R.id.iv_brand_logo));
        }
    }


    /**
     * 猜你喜欢
     */
    private void initGuessData(BaseViewHolder holder, GlobalHouseEntity bean) {
        // A null bean returns before any view or listener is touched.
        if (bean == null)
            return;
        // Guess rows report an index shifted by four once past the fourth position. For adapter
        // position 6 the reported index is 2; positions 0 to 3 are reported unchanged. The same
        // value is used for exposure and for the tap.
        final int adapterPosition = holder.getAdapterPosition();//位置
        // The exposure event is sent from the bind, so scrolling a guess card off screen and back
        // reports it again.
        buryPointmoduleExposure(adapterPosition >= 4 ? (adapterPosition - 4) : adapterPosition, bean.getProjectId());
        holder.getView(R.id.cl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.handleDoubleClick(holder.getView(R.id.cl_root), 2000L);
                skipProjectCard(adapterPosition >= 4 ? (adapterPosition - 4) : adapterPosition, bean, "m_recommend_project");
            }
        });

        // Fetches the loader from the app component on every bind instead of reusing mImageLoader;
        // both paths use the same house-image config factory.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(bean.getImage(), holder.getView(R.id.iv_head_pic)));

        if (bean.isVideo()) {
            holder.setGone(R.id.iv_video, true);
        } else {
            holder.setGone(R.id.iv_video, false);
        }
        // setVisible(false) makes the name INVISIBLE, so it still takes its space in the layout,
        // whereas setGone removes the view from layout.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.setText(R.id.tv_house_name, bean.getName());
            holder.setVisible(R.id.tv_house_name, true);
        } else {
            holder.setVisible(R.id.tv_house_name, false);
        }

        // On guess cards the sell-state tag needs a status with both a non-empty name and a
        // non-empty value. On normal cards (initHousesData) only the name is required.
        if (bean.getStatus() == null || TextUtils.isEmpty(bean.getStatus().getName()) || TextUtils.isEmpty(bean.getStatus().getValue())) {
            holder.setGone(R.id.tv_sell_state, false);
        } else {
            holder.setGone(R.id.tv_sell_state, true);
            holder.setText(R.id.tv_sell_state, bean.getStatus().getName());
            //楼盘内页tag样式设置
            CommonUtils.setNewHouseStateTag(mContext, bean.getStatus().getValue(), (TextView) holder.getView(R.id.tv_sell_state));
        }
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvUnitPrice = holder.getView(R.id.tv_unit_price);
        // showCurrentPrice takes the unit-price view first and the price view second, the reverse
        // of showTotalPrice's parameter order.
        showCurrentPrice(tvUnitPrice, tvPrice, bean.getNewCurrentRate());
        TextView tvAcrecage = holder.getView(R.id.tv_acrecage);
        makeAcreageDesc(bean.getAcreage(), bean.getAcAcreage(), tvAcrecage);
        //地址
        GlobalHouseEntity.ProjectTypeInfo projectTypeInfo = bean.getProjectType();
        String address = bean.getTradeAreaDesc();
        // The address line is shown only when both parts are non-empty and is joined with a slash.
        // For example, type name "Apartment" and trade area "Downtown" give "Apartment/Downtown".
        if (projectTypeInfo != null && !TextUtils.isEmpty(projectTypeInfo.getName()) &&
                address != null && !TextUtils.isEmpty(address)) {
            holder.setGone(R.id.tv_house_address, true);
            String addressText = String.format("%s/%s", projectTypeInfo.getName(), address);
            holder.setText(R.id.tv_house_address, addressText);
        } else {
            holder.setGone(R.id.tv_house_address, false);
        }

        //是否为特价房
        final int specialPriceHouse = bean.getIsSpecialpricehouse();
        final String isDiscount = bean.getIsdiscount();//是否特惠房
        final String hotSale = bean.getHotsale();   //是否热销
        final String openTime = bean.getOpentime(); // 开盘

        TextView tvLabel = holder.getView(R.id.iv_label);
        FlowTagLayout flTags = holder.getView(R.id.ft_tags);
        TextView tvContentTitle = holder.getView(R.id.tv_content_title);
        TextView tvOpenTime = holder.getView(R.id.iv_label_open_time);

        if (specialPriceHouse == 1) {
            showTagContent(tvLabel, tvOpenTime, flTags, tvContentTitle, bean.getSpecialpricehousedesc(), R.drawable.iv_label_special);
        } else if (!TextUtils.isEmpty(isDiscount) && isDiscount.equals("1")) {
            showTagContent(tvLabel, tvOpenTime, flTags, tvContentTitle, bean.getPayinfo(), R.drawable.iv_label_fav);
        } else if (!TextUtils.isEmpty(hotSale)) {
            showTagContent(tvLabel, tvOpenTime, flTags, tvContentTitle, hotSale, 0);
        } else {
            // 显示开盘时间、优惠信息、标签
            if (!TextUtils.isEmpty(openTime)) {
                tvOpenTime.setText(openTime);
                tvOpenTime.setVisibility(View.VISIBLE);
            } else {
                tvOpenTime.setVisibility(View.GONE);
            }
            // 隐藏特价标签和内容
            tvLabel.setCompoundDrawables(null, null, null, null);
            // The label drawable was cleared and the label and content title are hidden because an
            // earlier bind of this recycled row may have taken a showTagContent branch that made
            // them visible.
            tvLabel.setVisibility(View.GONE);
            tvContentTitle.setVisibility(View.GONE);
            //优惠信息标签
            List<String> tags = bean.getTags();
            if (tags != null && tags.size() > 0) {
                //计算优惠信息的总宽度，必须在FlowTag设置TagAdapter之前设置然后计算，否则FlowTag未完成测量会产生异常
                float firstWidth = getTextpaintWidth(tags, flTags);
                // Only the first tag's width decides whether the whole tag row is shown. On a 1080
                // px wide screen at density 3 the limit is 1080 - 170 dp × 3 = 570 px; if the
                // first tag measures 600 px, every tag is hidden.
                if (firstWidth > 0 && firstWidth < ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(110 + 50 + 10)) {
                    flTags.setVisibility(View.VISIBLE);
                    // A new TagAdapter is attached before the tags are added, so the flow layout
                    // lays out this row's tags and not the previous row's.
                    final TagAdapter tagAdapter = new TagAdapter<String>(mContext, R.layout.rv_item_tag_txt_gray_solid);
                    flTags.setAdapter(tagAdapter);
                    tagAdapter.onlyAddAll(tags);
                } else {
                    flTags.setVisibility(View.GONE);
                }
            } else {
                flTags.setVisibility(View.GONE);
            }
        }

        // The label text set below must be in place before setLayoutAlignment runs at the end of
        // this method, because that method measures the label's current text to choose its anchor.
        TextView tvBrandOrNewcomer = holder.getView(R.id.tv_brand_service);//品牌服务
        ImageView ivBrandIcon = holder.getView(R.id.iv_brand_icon);//安心标

        //设置安心
        if (mIsShowBrand) {
            // In brand mode all compound drawables are removed. Cooperating projects get the
            // cooperate background and 4 dp drawable padding; others get the plain brand
            // background and 8 dp.
            if (bean.isCooperate()) {
                tvBrandOrNewcomer.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        null,
                        null);
                tvBrandOrNewcomer.setCompoundDrawablePadding(ConvertUtils.dp2px(4));
                tvBrandOrNewcomer.setBackgroundResource(R.drawable.bg_brand_cooperate);
            } else {
                tvBrandOrNewcomer.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        null,
                        null);
                tvBrandOrNewcomer.setCompoundDrawablePadding(ConvertUtils.dp2px(8));
                tvBrandOrNewcomer.setBackgroundResource(R.drawable.bg_brand);
            }

            // Guarantee tags are joined by StringUtil.convertListToString with " • " as the
            // separator and shown at 11 sp in color_47b3e3. With no tags, the text is blanked and
            // the label is set to GONE.
            List<String> guaranteeTag = bean.getGuaranteeTag();//放心标
            if (guaranteeTag != null && guaranteeTag.size() > 0) {
                String brandText = StringUtil.convertListToString(guaranteeTag, " • ");
                tvBrandOrNewcomer.setVisibility(View.VISIBLE);
                tvBrandOrNewcomer.setText(new SpanUtils()
                        .append(brandText)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_47b3e3))
                        .setFontSize(11, true)
                        .create());
            } else {
                tvBrandOrNewcomer.setText("");
                tvBrandOrNewcomer.setVisibility(View.GONE);
            }
        } else {
            tvBrandOrNewcomer.setCompoundDrawablePadding(ConvertUtils.dp2px(8));
            // Outside brand mode at most two brand labels are shown, each prefixed with a bullet.
            // ["X", "Y", "Z"] gives "•X  •Y" and ["X"] gives "•X". The tag icon is set as the
            // start drawable at its intrinsic size.
            List<String> brandLabels = bean.getBranddesc();    //品牌标签展示
            if (brandLabels != null && brandLabels.size() > 0) {
                Drawable tagDrawable = ArmsUtils.getDrawablebyResource(mContext, R.drawable.iv_label_tag);
                tvBrandOrNewcomer.setCompoundDrawablesWithIntrinsicBounds(tagDrawable,
                        null,
                        null,
                        null);
                tvBrandOrNewcomer.setBackgroundResource(R.drawable.bg_brand);
                String brandText = "•" + brandLabels.get(0)
                        + (brandLabels.size() > 1 ? "  •" + brandLabels.get(1) : "");
                tvBrandOrNewcomer.setText(new SpanUtils()
                        .append(brandText)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_47b3e3))
                        .setFontSize(11, true)
                        .create());

                tvBrandOrNewcomer.setVisibility(View.VISIBLE);
            } else {
                tvBrandOrNewcomer.setText("");
                tvBrandOrNewcomer.setVisibility(View.GONE);
            }
        }

        // 动态设置品牌标签的位置
        setLayoutAlignment(holder, bean, tvBrandOrNewcomer, ivBrandIcon);

        // The shortage tag is shown with its text only when non-empty; otherwise the view is set
        // to GONE so a recycled row does not keep an old tag.
        String saleTxt = bean.getLacktag();//缺房源
        TextView tvLabelBg = holder.getView(R.id.iv_label_bg);
        if (!TextUtils.isEmpty(saleTxt)) {
            tvLabelBg.setVisibility(View.VISIBLE);
            tvLabelBg.setText(saleTxt);
        } else {
            tvLabelBg.setVisibility(View.GONE);
        }
    }


    /**
     * 卖房源详情
     */
    private void initHousesData(int position, BaseViewHolder holder, GlobalHouseEntity bean) {
        //空盘处理
        if (bean.isShowIndex()) {
            // The sold-out overlay is shown when isShowIndex() is true and hidden otherwise.
            holder.setGone(R.id.layout_sell_out, true);
        } else {
            holder.setGone(R.id.layout_sell_out, false);
        }
        // A no-op listener makes the overlay consume its own taps, so only its "help recommend"
        // button inside reacts.
        holder.getView(R.id.layout_sell_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //空盘--帮我推荐
        holder.getView(R.id.tv_recommend_sell_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The op type depends only on the page. "p_project_list" selects "900331"; every
                // other page, including a null mPageName, selects "900324". The same value goes to
                // the leave-phone event and to the discount factory.
                String opType = "";

                //房源列表GA上报
                if ("p_project_list".equals(mPageName)) {
                    opType = "900331";
                } else {
                    opType = "900324";
                }
                // Passes an empty adviser id, so the leave-phone event is sent without an
                // adviser_id key.
                buryPointClickLeavePhoneEntry("m_help_recommend", opType, "");
                // Opens the common discount dialog with the help-recommend images and strings. The
                // confirm-tracking map from buryPointLeaveConfirm is built with an empty adviser
                // id and handed to the factory instead of being sent here.
                DiscountUtils.setDiscount(mContext, mManager
                        , DiscountDialogFactory.makeDiscountDialogForCommon(R.drawable.ic_house_list_recommend,
                                mContext.getString(R.string.dialog_login_title_help_recommend),
                                mContext.getString(R.string.dialog_login_content_help_recommend),
                                R.drawable.ic_house_list_recommend_success, "提交成功", "",
                                R.string.dialog_success_home_content_help_recommend, "确认",
                                "示例专业咨询师，帮您寻找全城内适合您的房源~")
                        , DiscountFactory.makeDiscountForSeeHouse(opType, "", mPageName, buryPointLeaveConfirm("", "m_help_recommend")));
            }
        });


        // Uses the loader that convert set up before calling this method.
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(bean.getImage(), holder.getView(R.id.iv_head_pic)));

        if (bean.isVideo()) {
            holder.setGone(R.id.iv_video, true);
        } else {
            holder.setGone(R.id.iv_video, false);
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.setText(R.id.tv_house_name, bean.getName());
            holder.setVisible(R.id.tv_house_name, true);
        } else {
            holder.setVisible(R.id.tv_house_name, false);
        }

        // Normal cards show the sell-state tag whenever the status name is non-empty. Its value
        // may be empty and is still passed to setNewHouseStateTag for styling.
        if (bean.getStatus() != null) {
            if (!TextUtils.isEmpty(bean.getStatus().getName())) {
                holder.setText(R.id.tv_sell_state, bean.getStatus().getName());
                holder.setGone(R.id.tv_sell_state, true);
                //楼盘内页tag样式设置
                CommonUtils.setNewHouseStateTag(mContext, bean.getStatus().getValue(), (TextView) holder.getView(R.id.tv_sell_state));
            } else {
                holder.setGone(R.id.tv_sell_state, false);
            }
        } else {
            holder.setGone(R.id.tv_sell_state, false);
        }

        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvUnitPrice = holder.getView(R.id.tv_unit_price);
        // The same price helper as guess cards; it shows "售价待定" when there is no usable price.
        showCurrentPrice(tvUnitPrice, tvPrice, bean.getNewCurrentRate());
        TextView tvAcrecage = holder.getView(R.id.tv_acrecage);
        makeAcreageDesc(bean.getAcreage(), bean.getAcAcreage(), tvAcrecage);
        //地址
        GlobalHouseEntity.ProjectTypeInfo projectTypeInfo = bean.getProjectType();
        String address = bean.getTradeAreaDesc();
        TextView tvAddress = holder.getView(R.id.tv_house_address);
        // Same address rule as guess cards: both parts non-empty, joined with "/". Here the
        // TextView is changed directly instead of through the holder.
        if (projectTypeInfo != null && !TextUtils.isEmpty(projectTypeInfo.getName()) &&
                address != null && !TextUtils.isEmpty(address)) {
            tvAddress.setVisibility(View.VISIBLE);
            String addressText = String.format("%s/%s", projectTypeInfo.getName(), address);
            tvAddress.setText(addressText);
        } else {
            tvAddress.setVisibility(View.GONE);
        }

        //是否为特价房
        final int specialPriceHouse = bean.getIsSpecialpricehouse();
        // The views and flags below feed the same priority chain as in initGuessData: special
        // price, then discount, then hot sale, then open time and tags.
        TextView tvLabel = holder.getView(R.id.iv_label);
        TextView tvOpenTime = holder.getView(R.id.iv_label_open_time);
        TextView tvContentTitle = holder.getView(R.id.tv_content_title);
        FlowTagLayout flTags = holder.getView(R.id.ft_tags);
        final String isDiscount = bean.getIsdiscount();//是否特惠房
        final String hotSale = bean.getHotsale();   //是否热销
        final String openTime = bean.getOpentime(); // 开盘

        if (specialPriceHouse == 1) {
            showTagContent(tvLabel, tvOpenTime, flTags, tvContentTitle, bean.getSpecialpricehousedesc(), R.drawable.iv_label_special);
        } else if (!TextUtils.isEmpty(isDiscount) && isDiscount.equals("1")) {
            showTagContent(tvLabel, tvOpenTime, flTags, tvContentTitle, bean.getPayinfo(), R.drawable.iv_label_fav);
        } else if (!TextUtils.isEmpty(hotSale)) {
            showTagContent(tvLabel, tvOpenTime, flTags, tvContentTitle, hotSale, 0);
        } else {
            // 显示开盘时间、优惠信息、标签
            if (!TextUtils.isEmpty(openTime)) {
                tvOpenTime.setText(openTime);
                tvOpenTime.setVisibility(View.VISIBLE);
            } else {
                tvOpenTime.setVisibility(View.GONE);
            }
            // 隐藏特价标签和内容
            tvLabel.setCompoundDrawables(null, null, null, null);
            // The default branch hides the label and content title that an earlier special,
            // discount or hot-sale bind of this recycled row may have shown.
            tvLabel.setVisibility(View.GONE);
            tvContentTitle.setVisibility(View.GONE);
            //优惠信息标签
            List<String> tags = bean.getTags();
            if (tags != null && tags.size() > 0) {
                //计算优惠信息的总宽度，必须在FlowTag设置TagAdapter之前设置然后计算，否则FlowTag未完成测量会产生异常
                float firstWidth = getTextpaintWidth(tags, flTags);
                // Same first-tag width check as guess cards: screen width minus 170 dp. If the
                // first tag is wider, the whole tag row is hidden, not trimmed.
                if (firstWidth > 0 && firstWidth < ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(110 + 50 + 10)) {
                    flTags.setVisibility(View.VISIBLE);
                    final TagAdapter tagAdapter = new TagAdapter<String>(mContext, R.layout.rv_item_tag_txt_gray_solid);
                    flTags.setAdapter(tagAdapter);
                    tagAdapter.onlyAddAll(tags);
                } else {
                    flTags.setVisibility(View.GONE);
                }
            } else {
                flTags.setVisibility(View.GONE);
            }
        }

        TextView tvBrandOrNewcomer = holder.getView(R.id.tv_brand_service);//品牌服务
        ImageView ivBrandIcon = holder.getView(R.id.iv_brand_icon);//安心标

        //设置安心
        if (mIsShowBrand) {
            // In brand mode all compound drawables are cleared, and the background and drawable
            // padding depend on whether the project cooperates.
            if (bean.isCooperate()) {
                tvBrandOrNewcomer.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        null,
                        null);
                tvBrandOrNewcomer.setCompoundDrawablePadding(ConvertUtils.dp2px(4));
                tvBrandOrNewcomer.setBackgroundResource(R.drawable.bg_brand_cooperate);
            } else {
                tvBrandOrNewcomer.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        null,
                        null);
                tvBrandOrNewcomer.setCompoundDrawablePadding(ConvertUtils.dp2px(8));
                tvBrandOrNewcomer.setBackgroundResource(R.drawable.bg_brand);
            }

            List<String> guaranteeTag = bean.getGuaranteeTag();//放心标
            if (guaranteeTag != null && guaranteeTag.size() > 0) {
                String brandText = StringUtil.convertListToString(guaranteeTag, " • ");
                tvBrandOrNewcomer.setVisibility(View.VISIBLE);
                tvBrandOrNewcomer.setText(new SpanUtils()
                        .append(brandText)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_47b3e3))
                        .setFontSize(11, true)
                        .create());
            } else {
                tvBrandOrNewcomer.setText("");
                tvBrandOrNewcomer.setVisibility(View.GONE);
            }
        } else {
            // Drawables are cleared before the label check, so a row without brand labels drops a
            // tag icon left from an earlier bind.
            tvBrandOrNewcomer.setCompoundDrawablePadding(ConvertUtils.dp2px(8));
            tvBrandOrNewcomer.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    null,
                    null);
            List<String> brandLabels = bean.getBranddesc();    //品牌标签展示
            if (brandLabels != null && brandLabels.size() > 0) {
                Drawable tagDrawable = ArmsUtils.getDrawablebyResource(mContext, R.drawable.iv_label_tag);
                tvBrandOrNewcomer.setCompoundDrawablesWithIntrinsicBounds(tagDrawable,
                        null,
                        null,
                        null);
                tvBrandOrNewcomer.setBackgroundResource(R.drawable.bg_brand);
                // At most the first two labels are shown. ["X"] becomes "•X"; ["X", "Y", "Z"]
                // becomes "•X  •Y".
                String brandText = "•" + brandLabels.get(0)
                        + (brandLabels.size() > 1 ? "  •" + brandLabels.get(1) : "");
                tvBrandOrNewcomer.setText(new SpanUtils()
                        .append(brandText)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_47b3e3))
                        .setFontSize(11, true)
                        .create());

                tvBrandOrNewcomer.setVisibility(View.VISIBLE);
            } else {
                tvBrandOrNewcomer.setText("");
                tvBrandOrNewcomer.setVisibility(View.GONE);
            }
        }

        // 动态设置品牌标签的位置
        setLayoutAlignment(holder, bean, tvBrandOrNewcomer, ivBrandIcon);

        // Shown only with non-empty text. Set to GONE otherwise, so a recycled row loses an
        // earlier tag.
        String saleTxt = bean.getLacktag();//缺房源
        TextView tvLabelBg = holder.getView(R.id.iv_label_bg);
        if (!TextUtils.isEmpty(saleTxt)) {
            tvLabelBg.setVisibility(View.VISIBLE);
            tvLabelBg.setText(saleTxt);
        } else {
            tvLabelBg.setVisibility(View.GONE);
        }
        // The whole card opens the project detail page. Clicks go through the 2000 ms double-click
        // helper first.
        holder.getView(R.id.cl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.handleDoubleClick(holder.getView(R.id.cl_root), 2000L);

                // Normal cards report an index one less than their bind-time adapter position.
                // Position 5 is reported as 4, and position 0 stays 0.
                skipProjectCard(position >= 1 ? position - 1 : position, bean, "m_recommend_project");
            }
        });
    }

    /**
     * Re-anchors the brand label after its text is set. The text is measured with a default
     * TextPaint (not the 11 sp span size) and compared with the screen width minus 102 dp. If it
     * fits, the label sits to the right of the head picture; otherwise it is pinned to the
     * parent's end. Cooperating projects in brand mode are always pinned to the end, and their
     * brand icon is shown. The returned root layout is not used by either caller.
     */
    @NonNull
    private ConstraintLayout setLayoutAlignment(BaseViewHolder holder, GlobalHouseEntity bean, TextView tvBrandOrNewcomer, ImageView ivBrandIcon) {
        ConstraintLayout clRoot = holder.getView(R.id.cl_root);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvBrandOrNewcomer.getLayoutParams();
        // The measured width uses the default paint size, so it differs from the width drawn with
        // the 11 sp span. It only chooses between the two anchors.
        int textLength = (int) new TextPaint().measureText(tvBrandOrNewcomer.getText().toString());
        // On a 1080 px screen at density 3, the limit is 1080 - 40 dp × 3 - 62 dp × 3 = 774 px.
        // Text measuring 774 px or less is anchored beside the head picture.
        int recommendWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2 - ConvertUtils.dp2px(62);

        if (mIsShowBrand) {
            if (bean.isCooperate()) {
                // This anchors the label's end to the parent's end and drops the left-to-right
                // rule. Both rules are always written as a pair, so a recycled label never keeps
                // the anchor from an earlier bind.
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
                // The 55 dp start padding leaves room inside the label for the brand icon, which
                // is made visible next to it.
                tvBrandOrNewcomer.setPadding(ConvertUtils.dp2px(4 + 40 + 11), 0, ConvertUtils.dp2px(12), 0);
                layoutParams.setMargins(0, ConvertUtils.dp2px(12), 0, 0);
                ivBrandIcon.setVisibility(View.VISIBLE);
            } else {
                tvBrandOrNewcomer.setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(12), 0);
                layoutParams.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(12), 0, 0);
                ivBrandIcon.setVisibility(View.GONE);
                // The two constraints are written as a pair in both outcomes. This clears
                // whichever anchor a previous bind of this recycled view left behind.
                if (recommendWidth >= textLength) {
                    layoutParams.leftToRight = R.id.iv_head_pic;
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                } else {
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
                }
            }
        } else {
            // Outside brand mode, padding, margins and the hidden brand icon are reset on every
            // bind before choosing the anchor with the same width rule.
            tvBrandOrNewcomer.setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(12), 0);
            ivBrandIcon.setVisibility(View.GONE);
            layoutParams.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(12), 0, 0);
            if (recommendWidth >= textLength) {
                layoutParams.leftToRight = R.id.iv_head_pic;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            } else {
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            }
        }

        // Changing the params object alone does not trigger a new layout pass. setLayoutParams
        // applies the new constraints and margins and requests layout.
        tvBrandOrNewcomer.setLayoutParams(layoutParams);
        return clRoot;


    }

    /**
     * 顾问推荐卡片曝光 GA
     */
    private void buryPointRecommendmoduleExposure() {
        // Sent when the recommend button is tapped. The map is an anonymous HashMap subclass whose
        // initializer reads mPageName at the moment of the call.
        Statistics.onEvent("e_module_exposure",
                new HashMap<String, Object>() {{
                    put("fromPage", mPageName);
                    put("fromModule", "m_adviser_recommend");//模块标识
                    put("toPage", mPageName);//导向页面
                }}
        );
    }

    /**
     * 推荐楼盘卡片曝光 GA
     */
    private void buryPointmoduleExposure(int position, String projectId) {
        // Sent on every guess-card bind. fromItemIndex is the shifted index computed in
        // initGuessData and is sent as an int.
        Statistics.onEvent("e_module_exposure",
                new HashMap<String, Object>() {{
                    put("fromPage", mPageName);
                    put("fromModule", "m_recommend_project");//模块标识
                    put("fromItem", "i_project_card");//模块元素标识
                    put("toPage", mPageName);//导向页面
                    put("fromItemIndex", position);//项序号

                    // An empty or null project id is reported as "-1".
                    put("project_id", TextUtils.isEmpty(projectId) ? "-1" : projectId);

                }}
        );
    }

    /**
     * 按11sp字号计算第一个标签的文字宽度
     */
    private float getTextpaintWidth(List<String> tags, FlowTagLayout flTag) {

        // The flow layout is measured with unconstrained specs before its width is read elsewhere.
        // The result only depends on the first tag, so callers must pass a non-empty list.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        flTag.measure(w, h);

        TextPaint textPaint = new TextPaint();
        // Text size is 11 sp converted with scaledDensity, so the user's font scale counts. At
        // scaledDensity 3 the paint size is 33 px.
        textPaint.setTextSize(mContext.getResources().getDisplayMetrics().scaledDensity * 11);
        return textPaint.measureText(tags.get(0));

    }

    /**
     * 显示特价/特惠/热销标签及其文案，并隐藏开盘时间和优惠标签
     */
    private void showTagContent(TextView tvLabel, TextView tvOpenTime, FlowTagLayout flTags, TextView tvContentTitle, String content, int res) {

        // A res of zero or less means no icon, which is how the hot-sale case is drawn. The label
        // and its drawable are then hidden.
        if (res <= 0) {
            tvLabel.setCompoundDrawables(null, null, null, null);
            tvLabel.setVisibility(View.GONE);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(res);
            // setCompoundDrawables needs explicit bounds, unlike the WithIntrinsicBounds variant.
            // Without setBounds the icon would not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            tvLabel.setCompoundDrawables(drawable, null, null, null);
            tvLabel.setVisibility(View.VISIBLE);
        }

        // 隐藏开盘时间、优惠信息、标签
        flTags.setVisibility(View.GONE);
        tvOpenTime.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(content)) {
            tvContentTitle.setVisibility(View.VISIBLE);

            // The content may use the screen width minus 176 dp. On a 1080 px screen at density 3
            // that is 1080 - 528 = 552 px.
            int widthLimit =
                    ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2 - ConvertUtils.dp2px(120) - ConvertUtils.dp2px(16);
            //标签内容计算宽度的问题跟优惠信息的问题同理
            float contentWidth = getTextWidth(tvContentTitle, content);
            // The text is set even when it will be truncated. Width limit and end ellipsis are
            // only added when the measured 11 sp width reaches the limit.
            tvContentTitle.setText(content);

            if (contentWidth > 0 && contentWidth >= widthLimit) {
                tvContentTitle.setMaxWidth(widthLimit);
                tvContentTitle.setEllipsize(TextUtils.TruncateAt.END);
            }
        } else {
            tvContentTitle.setVisibility(View.GONE);
        }
    }

    private float getTextWidth(TextView tv, String text) {
        // Same measuring as getTextpaintWidth, but for any text and view. The result is the text's
        // width at 11 sp, not at the view's own text size.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tv.measure(w, h);

        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(mContext.getResources().getDisplayMetrics().scaledDensity * 11);
        return textPaint.measureText(text);
    }


    //卖房源总价详情设置   (总价)
    private void showTotalPrice(TextView tvPrice, TextView tvUnitPrice, GlobalHouseEntity.NewTotalpriceInfo totalpriceInfo) {
        // Shows a "low-high" range when the list has two or more entries and the first two are
        // non-empty, a single price when it has exactly one, and "售价待定" otherwise. For example,
        // ["300", "450"] gives "300-450", and ["300", ""] falls through to "售价待定".
        if (totalpriceInfo != null) {
            if (totalpriceInfo.unit != null && totalpriceInfo.price != null && totalpriceInfo.price.size() > 1
                    && !TextUtils.isEmpty(totalpriceInfo.price.get(0)) && !TextUtils.isEmpty(totalpriceInfo.price.get(1))) {
                tvPrice.setText(new SpanUtils()
                        .append(totalpriceInfo.price.get(0) + "-" + totalpriceInfo.price.get(1))//价格区间
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17, true)
                        .create());
                setUnitTotalPrice(tvUnitPrice, totalpriceInfo, View.VISIBLE);
            } else if (totalpriceInfo.unit != null && totalpriceInfo.price != null && totalpriceInfo.price.size() == 1
                    && !TextUtils.isEmpty(totalpriceInfo.price.get(0))) {
                tvPrice.setText(new SpanUtils()
                        .append(totalpriceInfo.price.get(0))//单个价格
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17, true)
                        .create());
                setUnitTotalPrice(tvUnitPrice, totalpriceInfo, View.VISIBLE);
            } else {
                // When no price can be shown, the unit view is hidden and its text is left
                // unchanged.
                tvPrice.setText(new SpanUtils()
                        .append("售价待定")//售价待定
                        .setFontSize(12, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .setBold()
                        .create());
                setUnitTotalPrice(tvUnitPrice, null, View.GONE);
            }
        } else {
            tvPrice.setText(new SpanUtils()
                    .append("售价待定")//售价待定
                    .setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .setBold()
                    .create());
            setUnitTotalPrice(tvUnitPrice, null, View.GONE);
        }
    }

    //卖房源 (当前售价)
    private void showCurrentPrice(TextView tvUnitPrice, TextView tvPrice, GlobalHouseEntity.NewCurrentRateInfo currentPriceInfo) {
        // Same selection as showTotalPrice, but both price forms are bold. ["2.1", "3.5"] shows
        // "2.1-3.5" in color_fa5f35 at 17 sp, and a list with an empty second entry shows "售价待定".
        if (currentPriceInfo != null) {
            if (currentPriceInfo.unit != null && currentPriceInfo.price != null && currentPriceInfo.price.size() > 1
                    && !TextUtils.isEmpty(currentPriceInfo.price.get(0)) && !TextUtils.isEmpty(currentPriceInfo.price.get(1))) {
                tvPrice.setText(new SpanUtils()
                        .append(currentPriceInfo.price.get(0) + "-" + currentPriceInfo.price.get(1))//价格区间
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17, true)
                        .setBold()
                        .create());
                setUnitCurrentPrice(tvUnitPrice, currentPriceInfo, View.VISIBLE);
            } else if (currentPriceInfo.unit != null && currentPriceInfo.price != null && currentPriceInfo.price.size() == 1
                    && !TextUtils.isEmpty(currentPriceInfo.price.get(0))) {
                tvPrice.setText(new SpanUtils()
                        .append(currentPriceInfo.price.get(0))//单个价格
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17, true)
                        .setBold()
                        .create());
                setUnitCurrentPrice(tvUnitPrice, currentPriceInfo, View.VISIBLE);
            } else {
                tvPrice.setText(new SpanUtils()
                        .append("售价待定")//售价待定
                        .setFontSize(12, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .setBold()
                        .create());
                setUnitCurrentPrice(tvUnitPrice, null, View.GONE);
            }
        } else {
            tvPrice.setText(new SpanUtils()
                    .append("售价待定")//售价待定
                    .setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .setTypeface(Typeface.DEFAULT_BOLD)
                    .create());
            setUnitCurrentPrice(tvUnitPrice, null, View.GONE);
        }
    }

    //卖房源 (当前售价单位)
    private void setUnitCurrentPrice(TextView tvUnitPrice, GlobalHouseEntity.NewCurrentRateInfo currentPriceInfo, int visible) {
        // Visibility is applied first. The unit text is replaced only when the info is present and
        // its unit is non-empty.
        tvUnitPrice.setVisibility(visible);
        if (currentPriceInfo != null) {
            if (!TextUtils.isEmpty(currentPriceInfo.unit)) {
                tvUnitPrice.setText(currentPriceInfo.unit);
            }
        }
    }

    //卖房源 (总价单位)
    private void setUnitTotalPrice(TextView tvUnitPrice, GlobalHouseEntity.NewTotalpriceInfo totalpriceInfo, int visible) {
        // Same as setUnitCurrentPrice but for the total-price info: visibility first, then the
        // unit text only when it is non-empty.
        tvUnitPrice.setVisibility(visible);
        if (totalpriceInfo != null) {
            if (!TextUtils.isEmpty(totalpriceInfo.unit)) {
                tvUnitPrice.setText(totalpriceInfo.unit);
            }
        }
    }


    /**
     * 跳转楼盘详情页
     */
    private void skipProjectCard(int postion, GlobalHouseEntity bean, String fromModule) {
        // A null bean does nothing: no event, no navigation.
        if (bean == null)
            return;
        //卖房源点击 GA
        buryClickProjectCard(postion, bean, fromModule);
        // Posts a "hide_filter_pop" EventBusBean on the default bus after the click event is
        // reported and before the detail activity is started.
        EventBus.getDefault().post(new EventBusBean("hide_filter_pop"));
        // The detail page receives only the project id, under the extra key "project".
        Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
        intent.putExtra("project", bean.getProjectId());
        mContext.startActivity(intent);


    }


    /**
     * 面积逻辑，
     * 若建面存在则取建面，
     * 若建面不存在则取套内，
     * 若两个都不存在则不显示
     */
    private void makeAcreageDesc(GlobalHouseEntity.Acreage acreage, GlobalHouseEntity.Acreage acAcreage, TextView tvAcrecage){

        // Building area is preferred over inner area, and a single value is shown alone. Two or
        // more values show the first two as a range. For example, ["89", "120"] with unit "㎡"
        // gives "建面 89-120㎡", while an empty building-area list with ["75"] gives "套内 75㎡".
        String acreageText = null;
        if (acreage != null && acreage.getAcreage() != null
                && acreage.getAcreage().size() > 0) {
            if (acreage.getAcreage().size() == 1) {
                acreageText = acreage.getAcreage().get(0);
            } else if (acreage.getAcreage().size() >= 2) {
                acreageText = acreage.getAcreage().get(0) + "-" + acreage.getAcreage().get(1);
            }
            acreageText = acreageText + acreage.getUnit();
            String areaText = String.format("建面 %s", acreageText);
            tvAcrecage.setText(areaText);
            tvAcrecage.setVisibility(View.VISIBLE);
        } else if (acAcreage != null && acAcreage.getAcreage() != null
                && acAcreage.getAcreage().size() > 0){
            if (acAcreage.getAcreage().size() == 1) {
                acreageText = acAcreage.getAcreage().get(0);
            } else if (acAcreage.getAcreage().size() >= 2) {
                acreageText = acAcreage.getAcreage().get(0) + "-" + acAcreage.getAcreage().get(1);
            }
            acreageText = acreageText + acAcreage.getUnit();
            String areaText = String.format("套内 %s", acreageText);
            tvAcrecage.setText(areaText);
            tvAcrecage.setVisibility(View.VISIBLE);
        } else {
            tvAcrecage.setVisibility(View.GONE);
        }
    }



    //楼盘卡片点击 GA
    private void buryClickProjectCard(int postion, GlobalHouseEntity projectInfo, String fromModule) {
        // Builds the project-card click event from the tapped bean, the page, the keyword, the
        // preference-stored experiment groups and, when set, the current filter. Missing project
        // type, sale status or distinguish tag are reported as "-1".
        Statistics.onEvent("e_click_project_card",
                new HashMap<String, Object>() {
                    {
                        put("fromPage", mPageName);//导出页面

                        if (!TextUtils.isEmpty(fromModule))
                            put("fromModule", fromModule);//模块标识
                        put("fromItem", "i_project_card");//元素标识
                        // Here the index is sent as a String, while the exposure event sends it as
                        // an int.
                        put("fromItemIndex", String.valueOf(postion));//项序号
                        put("toPage", "p_project_details_project");//导入页面

                        put("project_id", projectInfo.getProjectId());

                        if (projectInfo.getProjectType() != null && !TextUtils.isEmpty(projectInfo.getProjectType().getValue())){
                            put("belong_project_type", projectInfo.getProjectType().getValue());//楼盘类型
                        }else{
                            put("belong_project_type", "-1");//楼盘类型
                        }
                        if (projectInfo.getStatus() != null && !TextUtils.isEmpty(projectInfo.getStatus().getValue())){
                            put("belong_sale_status", projectInfo.getStatus().getValue());//销售状态
                        }else{
                            put("belong_sale_status", "-1");//销售状态
                        }
                        put("query", TextUtils.isEmpty(mKeyword)?"":mKeyword);//搜索关键词

                        put("is_have_video", projectInfo.isVideo() ? "1" : "2");//视频标签

                        //安心标标记
                        put("is_security", projectInfo.isCooperate()?"1" : "2");
                        //abtest标记
                        //视频展示实验名称
                        put("abtest_name", "video_show");
                        //视频展示实验分组
                        put("abtest_value", SPUtils.get("ab_test_video"));
                        //品牌安心标实验名称
                        put("abtest_name1", "brand_security_ab");
                        //品牌安心标实验分组
                        put("abtest_value1", SPUtils.get("ab_test_type").toString());

                        // "-1" stands in for an empty or null distinguish tag, as for the other
                        // optional fields.
                        put("tag_type", TextUtils.isEmpty(projectInfo.getDistinguishTag()) ? "-1" :
                                projectInfo.getDistinguishTag());

                        // Filter keys are added only for non-empty fields. Single-value fields are
                        // wrapped in one-element lists, and multi-value fields are sent as the
                        // filter's own lists.
                        if (mFilter != null) {
                            if (!TextUtils.isEmpty(mFilter.area)) {
                                put("district", stringToList(mFilter.area));
                            }
                            if (!TextUtils.isEmpty(mFilter.subway)) {
                                put("subway", stringToList(mFilter.subway));
                            }
                            if (!TextUtils.isEmpty(mFilter.nearby)) {
                                put("nearby", stringToList(mFilter.nearby));
                            }
                            if (!TextUtils.isEmpty(mFilter.line)) {
                                put("loop", stringToList(mFilter.line));
                            }
                            // A unit-price value containing a comma is treated as a custom range
                            // and sent as "input_unit_price"; anything else goes to "unit_price"
                            // as a one-element list. For example, "100,200" gives input_unit_price
                            // "100,200", and "3" gives unit_price ["3"].
                            if (!TextUtils.isEmpty(mFilter.single)) {
                                //自定义价格区间
                                if (mFilter.single.contains(",")) {
                                    String[] unitPrices = mFilter.single.split(",");
                                    // Only the first two comma-separated parts are kept, so
                                    // "100,200,300" is reported as "100,200".
                                    put("input_unit_price", unitPrices[0] + "," + unitPrices[1]);
                                } else {
                                    put("unit_price", stringToList(mFilter.single));
                                }

                            }
                            if (!TextUtils.isEmpty(mFilter.total)) {
                                //自定义价格区间
                                if (mFilter.total.contains(",")) {
                                    String[] wholePrices = mFilter.total.split(",");
                                    put("input_total_price", wholePrices[0] + "," + wholePrices[1]);
                                } else {
                                    put("whole_price", stringToList(mFilter.total));
                                }
                            }
                            // List-valued filters are put into the map as the filter's own list
                            // objects when they are non-empty.
                            if (mFilter.room != null && mFilter.room.size() > 0) {
                                put("house_type", mFilter.room);
                            }
                            if (mFilter.sale != null && mFilter.sale.size() > 0) {
                                put("sale_status", mFilter.sale);
                            }
                            if (mFilter.type != null && mFilter.type.size() > 0) {
                                put("project_type", mFilter.type);
                            }

                            if (mFilter.projectArea != null && mFilter.projectArea.size() > 0) {
                                put("proportion", mFilter.projectArea);
                            }

                            if (mFilter.feature != null && mFilter.feature.size() > 0) {
                                put("features", mFilter.feature);
                            }

                            if (mFilter.developer != null && mFilter.developer.size() > 0) {
                                put("brand_developer", mFilter.developer);
                            }

                        }


                    }
                }
        );
    }

    /**
     * Wraps one filter string in a new one-element ArrayList, so list-typed event properties get a
     * list even when the filter holds a single value.
     */
    private List<String> stringToList(String value) {

        List<String> stringList = new ArrayList<>();
        stringList.add(value);
        return stringList;
    }


    /**
     * Behaves exactly like stringToList: a new one-element ArrayList holding the value.
     */
    private List<String> toList(String value) {

        List<String> stringList = new ArrayList<>();
        stringList.add(value);
        return stringList;
    }


    //推荐顾问文案点击
    private void buryPointClickNoteEntry() {
        // Sent when the consultant block title is tapped, just before the CounselorDialog opens.
        Statistics.onEvent("e_click_note_entry",
                new HashMap<String, Object>() {{
                    put("fromPage", mPageName);//导出页面
                    put("fromModule", "m_adviser_ad");//模块标识
                    put("fromItem", "i_note_entry");//模块元素标识
                    put("toPage", mPageName);//导向页面
                    put("toModule", "m_adviser_note");//导向模块代号
                }});

    }

    //推荐顾问卡片滑动
    private void buryPointSlideAdviserCard() {
        // Sent from the nested consultant list's scroll listener each time it enters the settling
        // state.
        Statistics.onEvent("e_slide_adviser_card",
                new HashMap<String, Object>() {{
                    put("fromPage", mPageName);//导出页面
                    put("fromModule", "m_adviser_ad");//模块标识
                    put("fromItem", "i_adviser_card");//模块元素标识
                    put("toPage", mPageName);//导向页面
                }});

    }

    //推荐顾问点击 留电入口
    private void buryPointClickLeavePhoneEntry(String fromModule, String opType, String adviserId) {
        // Reports a tap on a leave-phone entry. op_type and fromModule come from the caller, and
        // the query is never null.
        Statistics.onEvent("e_click_leave_phone_entry",
                new HashMap<String, Object>() {
                    {
                        put("fromPage", mPageName);//来源页面
                        put("fromModule", fromModule);//模块标识
                        put("fromItem", "i_leave_phone_entry");//模块元素标识
                        put("toPage", mPageName);//导向页面
                        put("op_type", opType);//操作类表标识
                        put("query", TextUtils.isEmpty(mKeyword) ? "" : mKeyword);//搜索关键词
                        // Login state is sent as the integer 1 when logged in and 2 otherwise,
                        // checked at the time of the tap.
                        if (LoginManager.isLogin()) {
                            put("login_state", 1);//登陆状态
                        } else {
                            put("login_state", 2);//登陆状态
                        }

// 如果是顾问推荐，需要埋点将推荐顾问的Employeeid传递
                        if (!TextUtils.isEmpty(adviserId)) {
                            // The sold-out "help recommend" path passes an empty id, so only the
                            // consultant-recommend path adds this key.
                            put("adviser_id", adviserId);
                        }
                    }
                }
        );
    }

    //推荐顾问 接口
    private void setDiscountLogic(HouseListEntity.OrderemployeeInfo consultantInfo, String fromModule, String adviserId) {
        // With a null consultantInfo, newEmployee stays null and is still passed to the dialog
        // factory.
        EmployeeEntity newEmployee = null;
        if (consultantInfo != null) {

            buryPointLeaveConfirm(consultantInfo.getEmployeeid(), fromModule);

            // The employee shown in the dialog is built from avatar, name, see count and order
            // count, with an empty string as the last argument.
            newEmployee = new EmployeeEntity(consultantInfo.getAvatar()
                    , consultantInfo.getEmployeename()
                    , consultantInfo.getSeenum()
                    , consultantInfo.getOrdernum()
                    , "");
        }
        // Opens the consultant discount dialog. The confirm-tracking map built from the adviser id
        // and module is passed to makeDiscountForIM together with mOpType and the page name.
        DiscountUtils.setDiscount(mContext, mManager
                , DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top,
                        newEmployee)
                , DiscountFactory.makeDiscountForIM(mOpType, "", mPageName, buryPointLeaveConfirm(adviserId, fromModule)));

    }


    /**
     * 点击确定按钮的详情页面，用于存储之后跟踪
     */
    private Map buryPointLeaveConfirm(String adviserId, String fromModule) {
        // Builds and returns the confirm-event properties without sending anything; the callers
        // hand the map to a DiscountFactory method. The raw Map holds String keys and String
        // values.
        Map maps = new HashMap();
        maps.put("fromPage", mPageName);//来源页面
        maps.put("fromModule", fromModule);//模块标识
        maps.put("fromItem", "i_confirm_leave_phone");//模块元素标识
        maps.put("toPage", mPageName);//导向页面
        maps.put("query", TextUtils.isEmpty(mKeyword) ? "" : mKeyword);//搜索关键词

// 如果是顾问推荐，需要埋点将推荐顾问的Employeeid传递
        if (!TextUtils.isEmpty(adviserId)) {
            maps.put("adviser_id", adviserId);
        }

        // adviser_id is present only for a non-empty id. The query falls back to an empty string
        // like the other events.
        return maps;
    }

    /*
     * 点击在线咨询
     * */
    private void clickOnlineAskEvent(){
        // Sent after the Sobot chat is started. toPage is fixed to "p_online_service", not the
        // current page.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", mPageName);//来源页面
        hashMap.put("fromModule", "m_adviser_recommend");
        hashMap.put("fromItem", "i_service_chat_entry");
        hashMap.put("toPage", "p_online_service");
        Statistics.onEvent("e_click_service_chat_entry",hashMap);
    }

}
