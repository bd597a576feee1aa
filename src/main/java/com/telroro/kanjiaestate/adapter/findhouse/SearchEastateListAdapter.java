/*
 * Drives the property search result list: property cards mixed with a brand header, a
 * consultant/banner row, an empty-result block, a consultant recommendation block and a
 * guess-you-like block. The host pushes data through the setters, and getItemCount and
 * getItemViewType then work out the row layout from the list size and which optional sections are
 * set. onBindViewHolder maps each adapter position back to an index in mEastateData. Card taps log
 * an analytics event, post a filter-close event and open HouseDetailsPageActivity. Leave-phone
 * buttons log an event and open a discount dialog through DiscountUtils, and the card layout is
 * picked from an A/B flag read once at construction.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adhoc.adhocsdk.AdhocTracker;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CacheUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.dialog.CounselorDialog;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能： 楼盘搜索页
 */
public class SearchEastateListAdapter extends RecyclerView.Adapter {

    /**
     * Used for image loading, resources, dialogs and starting the detail activity.
     * RvProjectListSlogan keeps its own context taken from its item view instead.
     */
    private Context mContext;
    private FragmentManager mFragmentManager;

    /**
     * Cleared and refilled in place, never replaced, so holders and the count methods always read
     * the list the host last supplied.
     */
    private List<SearchEastateResponse.EastateInfo> mEastateData = new ArrayList<>();
    private List<SearchEastateResponse.EastateInfo> mGuessLike;
    private List<SearchEastateResponse.Brand> mBrandList;
    private SearchEastateResponse.OrderEmployee mOrderEmployee;
    private SearchEastateResponse.ProjectBanner mProjectBanner;
    private SearchEastateResponse.RecommendConsultant mRecommendConsultant;
    /**
     * The one result row chosen to carry the recommendation overlay. It is compared by project_id
     * during binding and is kept across later pages until a page-1 update resets it.
     */
    private SearchEastateResponse.EastateInfo mSellOutInfo;
    private String mPageName;
    /**
     * Forwarded as the op type to the consultant leave-phone event and to the discount built for
     * it in setDiscountLogic.
     */
    private String mOpType;
    /**
     * Card style flag. "A" selects the older card layout and the A list adapter; every other value
     * selects the newer card. Within the newer card, "B" shows unit price and "C" shows total
     * price. It is also reported as abtest_value when a card is clicked.
     */
    private String mCardStypeType;
    /**
     * When true, the consultant recommendation block that would follow a short list (five or fewer
     * results) is suppressed, which changes both getItemCount and getItemViewType.
     */
    private boolean mShowSellOut = false;

    public SearchEastateListAdapter(Context context, FragmentManager fragmentManager, String pageName, String opType) {
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
        mPageName = pageName;
        mOpType = opType;
        // Read once from AdhocTracker under the key project_card with "B" as the fallback, so a
        // later flag change does not affect an existing adapter.
        mCardStypeType = AdhocTracker.getFlag("project_card", "B");

    }

    /**
     * A non-null list, even an empty one, reserves position 0 for the brand header and shifts
     * every card down one position. HeaderHolder draws nothing for an empty list.
     */
    public void setBrandData(List<SearchEastateResponse.Brand> brandList) {
        mBrandList = brandList;
    }

    /**
     * The banner only takes the slot at position 10 when its img is non-empty; a banner without an
     * image is ignored by the position arithmetic.
     */
    public void setProjectBanner(SearchEastateResponse.ProjectBanner projectBanner) {
        mProjectBanner = projectBanner;
    }

    /**
     * None of these setters notify the RecyclerView. A notifyDataSetChanged or similar call must
     * follow, or the adapter's count and view types will disagree with what is on screen.
     */
    public void setNewEastateData(List<SearchEastateResponse.EastateInfo> eastate) {
        mEastateData.clear();
        mEastateData.addAll(eastate);
    }

    /**
     * Appends a further page of results after the existing rows; positions of rows already shown
     * do not change.
     */
    public void addEastateData(List<SearchEastateResponse.EastateInfo> eastate) {
        mEastateData.addAll(eastate);
    }

    public void setOrderEmployee(SearchEastateResponse.OrderEmployee employee) {
        mOrderEmployee = employee;
    }

    /**
     * A non-null consultant alone is enough to insert the extra row at position 10, whether or not
     * a banner image exists.
     */
    public void setRecommendConsultant(SearchEastateResponse.RecommendConsultant consultant) {
        mRecommendConsultant = consultant;
    }

    /**
     * Decides whether the overlay is shown and picks which row carries it. It scans the list
     * argument, which shadows the field of the same name, not the adapter's own list. For totalnum
     * 8 and sellOutNum 4, the flag turns on, the count is capped to 3, and the third row whose
     * status value is "3" becomes mSellOutInfo.
     */
    public void setTotalAndSellOutNum(ArrayList<SearchEastateResponse.EastateInfo> mEastateData, int page, int totalnum, int sellOutNum){

        // With five or fewer results, the flag is set when every result is sold out or at least
        // three are. Example: total 2 with sellOut 2 gives true; total 4 with sellOut 2 gives
        // false. With more than five results, only sellOut of 3 or more sets it.
        if (totalnum <= 5){
            if (totalnum == sellOutNum || sellOutNum >= 3){
                mShowSellOut = true;
            }else {
                mShowSellOut = false;
            }
        }else {
            if (sellOutNum >= 3){
                mShowSellOut = true;
            }else {
                mShowSellOut = false;
            }
        }

        // Only a first-page update clears the chosen row. On later pages a row already picked
        // stays, and if none was found yet the scan runs again on the list passed in.
        if (page == 1){
            mSellOutInfo = null;
        }

        //取列表中第 sellOutNum 个已售罄楼盘（最多第3个）作为推荐位
        if (mShowSellOut && mSellOutInfo == null){
            // Caps the target at the third matching row. A sellOutNum of 0 skips the scan, leaving
            // mSellOutInfo null.
            if (sellOutNum >= 3){
                sellOutNum = 3;
            }

            if (sellOutNum > 0) {
                // Null entries and entries without a status are skipped rather than counted. If
                // the list holds fewer matching rows than the target, mSellOutInfo remains null.
                for (SearchEastateResponse.EastateInfo eastateInfo : mEastateData){
                    if (eastateInfo == null || eastateInfo.status == null){
                        continue;
                    }
                    if ("3".equals(eastateInfo.status.value)){
                        sellOutNum --;
                        //找到对应个数的已售罄楼盘结束
                        if (sellOutNum == 0){
                            // The loop stops at the target match, so later rows with the same
                            // status are never chosen.
                            mSellOutInfo = eastateInfo;
                            break;
                        }
                    }
                }
            }
        }


    }

    /**
     * A non-empty list adds one trailing row, but only while the result list has at most nine
     * entries.
     */
    public void setGuessLike(List<SearchEastateResponse.EastateInfo> guessLike) {
        mGuessLike = guessLike;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Each number returned by getItemViewType maps to exactly one layout and holder here: 111
        // brand header, 222 property card, 333 empty result, 444 consultant/banner row, 555
        // consultant recommendation, 666 guess-you-like.
        if (viewType == 111) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_brands, parent, false);
            holder = new HeaderHolder(headerView);
        } else if (viewType == 222) {
            // Style "A" inflates the older card with 20dp padding on both sides. Any other flag
            // value uses the newer card with 16dp left and 20dp right padding.
            if (mCardStypeType.equals("A")) {
                View rvOther = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_house_card, parent, false);
                rvOther.setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), 0);
                holder = new RvFindHouseHolder(rvOther);
            } else {
                View rvOther = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_house_new_card, parent, false);
                rvOther.setPadding(SizeUtils.dp2px(16f), 0, SizeUtils.dp2px(20f), 0);
                holder = new RvNewFindHouseHolder(rvOther);
            }
        } else if (viewType == 333) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_no_result, parent, false);
            holder = new NoResultHolder(headerView);
        } else if (viewType == 444) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_project_slogan, parent, false);
            holder = new RvProjectListSlogan(headerView);
        } else if (viewType == 555) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_search_recommend, parent, false);
            holder = new RecommendHolder(headerView);
        } else if (viewType == 666) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_search_guess, parent, false);
            holder = new GuessHolder(headerView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Converts the adapter position to a list index. Subtract one for the brand header, then
        // one more from index 10 onward when the extra row sits at position 10. With brand, banner
        // and 12 results, adapter position 11 becomes 10 and then 9, so list entry 9 is drawn just
        // below the banner row.
        if (holder instanceof RvNewFindHouseHolder) {
            if (mBrandList != null) {
                position--;
            }
            //第10位插入了推荐咨询师/项目配图，其后的楼盘下标减一
            if ((mProjectBanner != null && !TextUtils.isEmpty(mProjectBanner.img) || mRecommendConsultant != null) && position >= 10) {
                position--;
            }
            ((RvNewFindHouseHolder) holder).setData(mEastateData.get(position), position);
        } else if (holder instanceof RvFindHouseHolder) {
            // Same index mapping as the newer card. The two branches must stay identical, or one
            // card style would show the wrong entries.
            if (mBrandList != null) {
                position--;
            }
            //第10位插入了推荐咨询师/项目配图，其后的楼盘下标减一
            if ((mProjectBanner != null && !TextUtils.isEmpty(mProjectBanner.img) || mRecommendConsultant != null) && position >= 10) {
                position--;
            }
            ((RvFindHouseHolder) holder).setData(mEastateData.get(position),position);
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).setData(mBrandList);
        } else if (holder instanceof RvProjectListSlogan) {
            ((RvProjectListSlogan) holder).setData(mRecommendConsultant, mProjectBanner);
        } else if (holder instanceof RecommendHolder) {
            // The exposure event is sent on every bind, so scrolling the block out of view and
            // back in reports it again.
            buryPointRecommendmoduleExposure(mPageName);
            ((RecommendHolder) holder).setData(mOrderEmployee);
        } else if (holder instanceof GuessHolder) {
            ((GuessHolder) holder).setData(mGuessLike);
        }
    }

    /**
     * Reports the consultant recommendation block as shown on the given page; the source and
     * target pages are both set to that page name.
     */
    private void buryPointRecommendmoduleExposure(String pageName){
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>(){
            {
                put("fromPage", pageName);
                put("fromModule", "m_adviser_recommend");
                put("toPage", pageName);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // With results present the checks run in a fixed order. The position-10 row wins first,
        // then the header at 0, then the guess row at the end, then the recommendation block, and
        // anything else is a card.
        if (mEastateData.size() > 0){
            // Checked before the header test, so this row only applies when position 10 exists,
            // which needs enough results or extra rows to reach it.
            if (position == 10 && (mProjectBanner != null && !TextUtils.isEmpty(mProjectBanner.img) || mRecommendConsultant != null)) {
                return 444;
            } else if (position == 0 && mBrandList != null) {
                return 111;
            } else if (mEastateData.size() <= 9 && position == getItemCount() - 1 && mGuessLike != null && mGuessLike.size() > 0) {
                // Only the last position, and only when the list has at most nine entries, which
                // matches the extra count added in getItemCount.
                return 666;
            //不超过5个楼盘且不展示售罄推荐时，楼盘之后显示咨询师推荐
            }else if (mEastateData.size() <= 5 &&
                    position > mEastateData.size() - 1 + (mBrandList == null ? 0 : 1) && !mShowSellOut) {
                    // Positions past the last card, which sits at size-1 plus one with a header,
                    // become the recommendation block. Example: three results with a header put
                    // cards at 1 to 3, so position 4 is 555 and position 5, if present, was
                    // already taken by the guess row above.
                    return 555;
            }else {
                return 222;
            }
        }else{
            // With no results the layout is fixed: the empty-result block at 0, the recommendation
            // block at 1, and the guess row at 2 when getItemCount allowed a third row.
            if (position == 0) return 333;
            if (position == 1) return 555;
            return 666;
        }

    }

    @Override
    public int getItemCount() {
        // Must stay in step with getItemViewType. Any row counted here needs a matching type
        // there, or binding will read past mEastateData.
        int number = 0;
        int brand = 0;
        if (mBrandList != null) {
            brand = 1;
        }

        // The guess row is counted only for lists of nine or fewer, the same bound getItemViewType
        // uses.
        if (mEastateData.size() <= 9) {
            if (mGuessLike != null && mGuessLike.size() > 0) {
                number = 1;
            }
        }

        // No results gives the empty block plus the recommendation block, and the brand header is
        // never counted in this case.
        if (mEastateData.size() == 0) {
            return 2 + number;
            //不超过5条数据，并且不展示售罄推荐时 显示咨询师推荐
        }else if (mEastateData.size() <= 5 && !mShowSellOut) {
            // Adds one row for the recommendation block. Three results with a header, guess data
            // and no overlay give 3+1+1+1 = 6 rows.
            return mEastateData.size() + 1 + number + brand;
        } else if (mEastateData.size() <= 9) {
            // Six to nine results, or up to five with the overlay shown: no recommendation block
            // and no position-10 row are counted.
            return mEastateData.size() + number + brand;
        } else if (mEastateData.size() > 0) {
            // Ten or more results with a banner image or consultant gain one row for position 10.
            // Twelve results with a header and a banner give 14 rows.
            if ((mProjectBanner != null && !TextUtils.isEmpty(mProjectBanner.img) || mRecommendConsultant != null) && mEastateData.size() >= 10) {
                return mEastateData.size() + 1 + brand;
            }
            return mEastateData.size() + brand;
        }


        return 1;
    }

    public class NoResultHolder extends RecyclerView.ViewHolder {

        public NoResultHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public class GuessHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_guess_like)
        LinearLayout mGuessLikeLayout;
        @BindView(R.id.rv_guess_like)
        RecyclerView mGuessLikeView;

        public GuessHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Builds a fresh inner adapter on every bind, picking the A or B list adapter by card
         * style. The whole block is hidden when the list is null or empty.
         */
        public void setData(List<SearchEastateResponse.EastateInfo> data) {
            boolean visible = false;
            if (data != null && data.size() > 0) {
                visible = true;
                // Vertical linear layout for the nested list; it is configured again on each bind
                // before the new adapter is attached.
                ArmsUtils.configRecyclerView(mGuessLikeView, new LinearLayoutManager(mContext));
                // Style "A" uses the A adapter; every other flag value goes to the B adapter,
                // which also receives the style string.
                if (mCardStypeType.equals("A")) {
                    HouseListAAdapter adapterA = new HouseListAAdapter(mPageName, data);
                    adapterA.setOnItemClickListener((adapter, view, position) -> {
                        SearchEastateResponse.EastateInfo eastateInfo = (SearchEastateResponse.EastateInfo) adapter.getItem(position);
                        if (eastateInfo != null) {
                            // The tapped view and a 2000 ms value go to
                            // CommonUtils.handleDoubleClick before navigating; the tapped index
                            // within the nested list is logged as the item index.
                            CommonUtils.handleDoubleClick(view, 2000L);
                            skipProjectCard(position, eastateInfo, "m_recommend_project");

                        }
                    });
                    mGuessLikeView.setAdapter(adapterA);
                } else {

                    HouseListBAdapter adapterB = new HouseListBAdapter(data, mCardStypeType, mPageName);
                    adapterB.setOnItemClickListener((adapter, view, position) -> {
                        SearchEastateResponse.EastateInfo eastateInfo = (SearchEastateResponse.EastateInfo) adapter.getItem(position);
                        if (eastateInfo != null) {
                            CommonUtils.handleDoubleClick(view, 2000L);
                            skipProjectCard(position, eastateInfo, "m_recommend_project");

                        }
                    });
                    mGuessLikeView.setAdapter(adapterB);
                }

            }
            // Visibility is decided last, so an empty list leaves whatever adapter was set on a
            // previous bind but hides the layout.
            mGuessLikeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public class RecommendHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tips)
        TextView mTipsText;
        @BindView(R.id.btn_recommend)
        Button mRecommendButton;

        public RecommendHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The tip text changes only for zero or up to five results; otherwise the layout's own
         * text is kept. The button listener is attached only when an employee is present.
         */
        public void setData(SearchEastateResponse.OrderEmployee employee) {
            // Branch on the result count shared with getItemCount, so the message matches why the
            // block appears: no results versus a short list.
            if (mEastateData.size() == 0) {
                mTipsText.setText("抱歉，暂未找到相关楼盘，问问咨询师吧~");
            } else if (mEastateData.size() <= 5) {
                mTipsText.setText("更多楼盘正在努力开发中，详情问问咨询师吧~");
            }
            // The tap logs the leave-phone entry with the employee id and then opens the discount
            // flow for that same employee.
            if (employee != null) {
                mRecommendButton.setOnClickListener(v -> {
                    CommonUtils.handleDoubleClick(mRecommendButton, 1200L);
                    buryPointClickLeavePhoneEntry("m_adviser_recommend", mOpType, employee.employee_id);
                    setDiscountLogic(employee, "m_adviser_recommend", employee.employee_id);
                });
            }
        }
    }

    /**
     * 优惠逻辑
     */
    private void setDiscountLogic(SearchEastateResponse.OrderEmployee employee, String fromModule, String adviserId) {
        // A null employee still opens the dialog, with a null EmployeeEntity passed to the dialog
        // factory. The see-house and order counts come straight from the employee fields.
        EmployeeEntity employeeEntity = null;
        if (employee != null) {

            buryPointLeaveConfirm(employee.employee_id, fromModule);
            employeeEntity = new EmployeeEntity(employee.avatar, employee.employee_name, employee.see_num, employee.order_num, "");
        }

        // The leave-confirm map built here travels with the discount so it can be reported later,
        // and it carries the adviser id passed in.
        DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity), DiscountFactory.makeDiscountForIM(mOpType, "", mPageName, buryPointLeaveConfirm(adviserId, fromModule)));
    }

    //确认留电按钮
    private Map buryPointLeaveConfirm(String adviserId, String fromModule) {
        // Raw map of event parameters; source and target page are both the current page name.
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("fromModule", fromModule);
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("toPage", mPageName);
        // Constants.SEARCH_CONDITION is shared static state, and an empty or null value is sent as
        // an empty string.
        map.put("query", !TextUtils.isEmpty(Constants.SEARCH_CONDITION) ? Constants.SEARCH_CONDITION : "");

        // The sold-out recommend path passes "", so its map has no adviser_id key at all.
        if (!TextUtils.isEmpty(adviserId)) {
            map.put("adviser_id", adviserId);
        }

        return map;
    }

    /**
     * 点击留电入口埋点
     */
    private void buryPointClickLeavePhoneEntry(String fromMode, String op_type, String adviserId) {
        // Reports a tap on a leave-phone entry, tagged with the module, op type, current login
        // state and, when given, the adviser id.
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>(){
            {
                put("fromPage", mPageName);
                put("fromModule", fromMode);
                put("fromItem", "i_leave_phone_entry");
                put("toPage", mPageName);
                put("op_type", op_type);
                put("query", !TextUtils.isEmpty(Constants.SEARCH_CONDITION) ? Constants.SEARCH_CONDITION : "");
                // login_state is 1 when logged in and 2 otherwise, taken from LoginManager at the
                // moment of the tap.
                if (LoginManager.isLogin()) {
                    put("login_state", 1);
                } else {
                    put("login_state", 2);
                }

                if (!TextUtils.isEmpty(adviserId)) {
                    put("adviser_id", adviserId);
                }
            }
        });
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_brand_logo)
        ImageView mBrandLogoView;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only the first brand's logo is drawn; a null or empty list returns before touching the
         * image view.
         */
        public void setData(List<SearchEastateResponse.Brand> data) {
            if (data == null || data.size() == 0) {
                return;
            }
            // The image URL is resized for the target view and drawn with rounded corners, with
            // ic_brand_logo as the placeholder.
            SearchEastateResponse.Brand brand = data.get(0);
            ImageUtils.load(mContext, ImageUtils.getResizeUrl(mBrandLogoView, brand.img_path), new GlideRoundTransform(mContext),R.drawable.ic_brand_logo, mBrandLogoView);
        }
    }

    public class RvProjectListSlogan extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_recommended)
        LinearLayout mRecommendedLayout;

        @BindView(R.id.tv_title)
        TextView mTitleView;

        @BindView(R.id.rv_recommended)
        RecyclerView mRecommendedView;

        @BindView(R.id.ll_slogan)
        LinearLayout mSloganLayout;

        @BindView(R.id.iv_slogan)
        ImageView mSloganView;

        Context mContext;

        public RvProjectListSlogan(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = itemView.getContext();
        }

        /**
         * The consultant part and the banner part are shown or hidden independently. Either
         * argument may be null, and the row is only created when at least one of them is set.
         */
        public void setData(SearchEastateResponse.RecommendConsultant data, SearchEastateResponse.ProjectBanner projectBanner) {

            if (data != null) {
                mTitleView.setText(data.title);
                // Tapping the title logs the note-entry event and opens a CounselorDialog with no
                // arguments.
                mTitleView.setOnClickListener(view -> {
                    buryPointClickNoteEntry();
                    CounselorDialog dialog = new CounselorDialog(mContext);
                    dialog.show();
                });

                ArmsUtils.configRecyclerView(mRecommendedView, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                // A new horizontal consultant adapter is set on each bind from the consultant's
                // list.
                mRecommendedView.setAdapter(new RecommendConsultantAdapter(mPageName, mFragmentManager, data.list));
                // Clearing before adding stops rebinding from stacking scroll listeners, which
                // would report one swipe several times.
                mRecommendedView.clearOnScrollListeners();
                mRecommendedView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        //滑动咨询师卡片埋点
                        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            // SETTLING is reached after a fling, so a slow drag released without
                            // momentum does not log the slide event.
                            buryPointSlideAdviserCard();
                        }
                    }
                });

                // Visible only in this branch, so a recycled holder bound with a null consultant
                // hides the block again.
                mRecommendedLayout.setVisibility(View.VISIBLE);

            } else {
                mRecommendedLayout.setVisibility(View.GONE);
            }

            // The banner needs a non-empty image; its tap follows the banner url through
            // PageSkipUtils and then logs a banner click.
            if (projectBanner != null && !TextUtils.isEmpty(projectBanner.img)){
                ImageUtils.load(mContext, projectBanner.img, new GlideRoundTransform(mContext),R.drawable.accountbitmap,mSloganView);
                mSloganView.setOnClickListener(view -> {
                    PageSkipUtils.onSkipByProtocol(mContext, projectBanner.url);
                    // fromPage here is the fixed string p_project_list, not mPageName.
                    Statistics.onEvent("e_click_banner", new HashMap<String, Object>(){
                        {
                            put("fromPage", "p_project_list");
                            put("to_url", projectBanner.url);
                            put("banner_id", projectBanner.id);
                        }
                    });
                });
                mSloganLayout.setVisibility(View.VISIBLE);
            } else {
                mSloganLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 滑动推荐咨询师卡片埋点
     */
    private void buryPointSlideAdviserCard() {
        Statistics.onEvent("e_slide_adviser_card", new HashMap<String, Object>(){
            {
                put("fromPage", mPageName);
                put("fromModule", "m_adviser_ad");
                put("fromItem", "i_adviser_card");
                put("toPage", mPageName);
            }
        });
    }

    /**
     * 点击文案埋点
     */
    private void buryPointClickNoteEntry() {
        Statistics.onEvent("e_click_note_entry", new HashMap<String, Object>(){
            {
                put("fromPage", mPageName);
                put("fromModule", "m_adviser_ad");
                put("fromItem", "i_note_entry");
                put("toPage", mPageName);
                put("toModule", "m_adviser_note");
            }
        });
    }

    public class RvNewFindHouseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_pic)
        ImageView ivHeadPic;
        @BindView(R.id.iv_label)
        TextView ivLabel;
        @BindView(R.id.iv_label_open_time)
        TextView ivlabelOpenTime;
        @BindView(R.id.tv_house_name)
        TextView tvHouseName;
        @BindView(R.id.tv_sell_state)
        TextView tvSellState;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitprice;
        @BindView(R.id.tv_acrecage)
        TextView tvAcrecage;

        @BindView(R.id.tv_house_address)
        TextView tvHouseAddress;
        @BindView(R.id.tv_brand_service)
        TextView tvbrandService;

        @BindView(R.id.tv_content_title)
        TextView tvContentTitle;
        @BindView(R.id.iv_label_bg)
        TextView ivLabelBg;

        @BindView(R.id.ft_tags)
        FlowTagLayout ftTags;

        @BindView(R.id.cl_root)
        ConstraintLayout clRoot;

        @BindView(R.id.layout_sell_out)
        RelativeLayout rlSellOutLayout;

        @BindView(R.id.tv_recommend_sell_out)
        TextView tvRecommendSellOut;

        public RvNewFindHouseHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Binds one row of the newer card. It shows the overlay when the row is the chosen one,
         * then the image, name, status, price by style, area, type/region, one label, brand lines
         * and corner label. The position passed in is the list index, not the adapter position.
         */
        public void setData(SearchEastateResponse.EastateInfo data, int position) {

            if (data == null) {
                return;
            }

            //如果该楼盘是推荐的已售罄楼盘
            if (mSellOutInfo != null && mSellOutInfo.project_id.equals(data.project_id)){
                // Matched by project_id, so the overlay follows the chosen property wherever it
                // lands after paging.
                rlSellOutLayout.setVisibility(View.VISIBLE);
            }else {
                rlSellOutLayout.setVisibility(View.GONE);
            }

            // The empty listener still makes the overlay clickable, so taps on it are consumed
            // there rather than reaching the card's click handler.
            rlSellOutLayout.setOnClickListener(v -> {

            });

            // Opens the help-recommend flow: log the leave-phone entry with no adviser, then open
            // the common discount dialog with the see-house discount.
            tvRecommendSellOut.setOnClickListener(v -> {
                String op_type;
                // The op type depends only on whether the page name is p_project_list.
                if ("p_project_list".equals(mPageName)) {
                    op_type = "900331";
                } else {
                    op_type = "900324";
                }
                buryPointClickLeavePhoneEntry("m_help_recommend",op_type,"");

                // Both the dialog content and the leave-confirm map use the module
                // m_help_recommend, so the two events share a module name.
                DiscountUtils.setDiscount(mContext, mFragmentManager,
                        DiscountDialogFactory.makeDiscountDialogForCommon(R.drawable.ic_house_list_recommend, mContext.getString(R.string.dialog_login_title_help_recommend),
                                mContext.getString(R.string.dialog_login_content_help_recommend), R.drawable.ic_house_list_recommend_success, "提交成功","",R.string.dialog_success_home_content_help_recommend,"确认","示例专业咨询师，帮您寻找全城内适合您的房源~"),
                        DiscountFactory.makeDiscountForSeeHouse(op_type, "", mPageName, buryPointLeaveConfirm("", "m_help_recommend")));
            });

            // The image goes through the app component's image loader using the house-image config
            // for ivHeadPic.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                    .loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(data.index_img, ivHeadPic));

            if (!TextUtils.isEmpty(data.name)) {
                tvHouseName.setText(data.name);
                tvHouseName.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the name's space, so the rest of the card does
                // not shift when the name is missing.
                tvHouseName.setVisibility(View.INVISIBLE);
            }
            // Both the status name and value must be non-empty; the value picks the tag styling
            // through CommonUtils.
            if (data.status != null && !TextUtils.isEmpty(data.status.name) && !TextUtils.isEmpty(data.status.value)) {
                tvSellState.setVisibility(View.VISIBLE);
                tvSellState.setText(data.status.name);
                CommonUtils.setNewHouseStateTag(mContext, data.status.value, tvSellState);
            } else {
                tvSellState.setVisibility(View.GONE);
            }
            // "B" shows new_current_rate and "C" shows new_total_price. Any other value keeps the
            // main price text as it was from an earlier bind and only hides the unit view.
            if (mCardStypeType != null && mCardStypeType.equals("B")) {
                showCurrentPrice(data.new_current_rate);
            } else if (mCardStypeType != null && mCardStypeType.equals("C")) {
                showTotalPrice(data.new_total_price);
            } else {
                tvUnitprice.setVisibility(View.GONE);
            }

            // Gross area is preferred over inner area; see makeAcreageDesc.
            makeAcreageDesc(data.acreage, data.ac_acreage, tvAcrecage);

            SearchEastateResponse.ProjectTypeInfo projectTypeInfo = data.project_type;
            String region = data.trade_area_desc;
            // Type name and trade area are shown as "type/region", for example
            // "Residential/Downtown", and only when both are non-empty.
            if (projectTypeInfo != null && !TextUtils.isEmpty(projectTypeInfo.name) && region != null && !TextUtils.isEmpty(region)) {
                tvHouseAddress.setVisibility(View.VISIBLE);
                tvHouseAddress.setText(String.format("%s/%s", projectTypeInfo.name, region));
            } else {
                tvHouseAddress.setVisibility(View.GONE);
            }

            int isSpecialPrice = data.is_special_price_house;
            String favorable = data.is_discount;
            String albumEvent = data.hot_sale;

            String openTimeLabel = data.open_time;
            // Only one label is shown, in priority order: special price with its icon, then
            // is_discount equal to "1" with pay_info, then hot_sale text with no icon, then open
            // time plus tags.
            if (isSpecialPrice == 1){
                showTagContent(data.special_price_house_desc, R.drawable.iv_label_special);
            }else if(!TextUtils.isEmpty(favorable) && favorable.equals("1")){
                showTagContent(data.pay_info, R.drawable.iv_label_fav);
            }else if(!TextUtils.isEmpty(albumEvent)){
                // iconId 0 makes showTagContent hide the icon and show only the text.
                showTagContent(albumEvent, 0);
            }else{

                // In this fallback branch, the open-time view and tags may show, while the label
                // icon and content title are hidden because they belong to the other branches.
                if (!TextUtils.isEmpty(openTimeLabel)){
                    ivlabelOpenTime.setText(openTimeLabel);
                    ivlabelOpenTime.setVisibility(View.VISIBLE);
                }else {
                    ivlabelOpenTime.setVisibility(View.GONE);
                }

                // The drawable is cleared as well as hidden, so a recycled row does not keep
                // another property's icon.
                ivLabel.setCompoundDrawables(null, null, null, null);
                ivLabel.setVisibility(View.GONE);
                tvContentTitle.setVisibility(View.GONE);

                //标签设值
                List<String> tagList = data.tags;
                //项目默认标签
                if (tagList != null && tagList.size() > 0){
                    // Measures only the first tag at 11sp. Tags are shown when that width is
                    // positive and below screen width minus 170dp, otherwise the whole tag row is
                    // hidden.
                    float textTagSize = getTextpaintWidth(tagList,ftTags);
                    // Example: a 1080px screen at density 3 gives a limit of 1080 - 510 = 570px,
                    // and a first tag of about 100px passes.
                    if (textTagSize > 0 && textTagSize < ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(170)){
                        ftTags.setVisibility(View.VISIBLE);
                        TagAdapter adapter = new TagAdapter<String>(mContext, R.layout.rv_item_tag_txt_gray_solid);
                        ftTags.setAdapter(adapter);
                        adapter.onlyAddAll(tagList);
                    }else{
                        ftTags.setVisibility(View.GONE);
                    }
                }else{
                    ftTags.setVisibility(View.GONE);
                }
            }

            //品牌服务处理
            List<String> brandList = data.brand_desc;
            // Reads up to the first two entries. The text reads "•first  •second", or "•first"
            // when only one entry exists.
            if (brandList != null && brandList.size() > 0){
                tvbrandService.setVisibility(View.VISIBLE);

                tvbrandService.setText(new SpanUtils()
                .append("•" + brandList.get(0) + (brandList.size() > 1 ? "  •" + brandList.get(1) : ""))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_47b3e3))
                .setFontSize(11, true)
                .create());
            }else{
                tvbrandService.setVisibility(View.GONE);
            }

            //角标处理
            String labelContent = data.lack_tag;
            // The corner label shows lack_tag text when non-empty and is hidden otherwise.
            if (!TextUtils.isEmpty(labelContent)){
                ivLabelBg.setVisibility(View.VISIBLE);
                ivLabelBg.setText(labelContent);
            }else{
                ivLabelBg.setVisibility(View.GONE);
            }

            // The click reports the list index as the item position, so the logged index skips the
            // header and banner rows.
            clRoot.setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(clRoot, 2000L);
                skipProjectCard(position, data, "m_recommend_project");

            });
        }


        /**
         * Main price becomes "low-high" when the price list has at least two non-empty leading
         * entries, a single value when it has exactly one, and the "售价待定" placeholder otherwise.
         * The unit view is shown only for the first two cases. A non-null unit is required even to
         * show a price.
         */
        private void showTotalPrice(SearchEastateResponse.NewTotalpriceInfo totalpriceInfo) {

            if (totalpriceInfo != null) {
                // Example: price ["300","500"] with a non-null unit shows "300-500" in the
                // highlight color, and the unit text goes to the separate unit view.
                if (totalpriceInfo.unit != null && totalpriceInfo.price != null && totalpriceInfo.price.size() > 1 && !TextUtils.isEmpty(totalpriceInfo.price.get(0)) && !TextUtils.isEmpty(totalpriceInfo.price.get(1))) {
                    tvPrice.setText(new SpanUtils()
                            .append(totalpriceInfo.price.get(0) + "-" + totalpriceInfo.price.get(1))
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                            .setFontSize(17, true)
                            .create());
                    setUnitTotalPrice(totalpriceInfo, View.VISIBLE);
                } else if (totalpriceInfo.unit != null && totalpriceInfo.price != null && totalpriceInfo.price.size() == 1 && !TextUtils.isEmpty(totalpriceInfo.price.get(0))) {
                    // Exactly one entry; a list with two entries where one is empty fails both
                    // tests and falls to the placeholder.
                    tvPrice.setText(new SpanUtils()
                            .append(totalpriceInfo.price.get(0))
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                            .setFontSize(17, true)
                            .create());
                    setUnitTotalPrice(totalpriceInfo, View.VISIBLE);
                } else {
                    // The placeholder has smaller gray bold text, and the unit view is hidden.
                    tvPrice.setText(new SpanUtils()
                            .append("售价待定")
                            .setFontSize(12, true)
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                            .setBold()
                            .create());
                    setUnitTotalPrice(null, View.GONE);
                }
            } else {
                tvPrice.setText(new SpanUtils()
                        .append("售价待定")
                        .setFontSize(12, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .setBold()
                        .create());
                setUnitTotalPrice(null, View.GONE);
            }
        }

        /**
         * Visibility is applied before the text. An empty unit leaves the previous text in place,
         * which is harmless only because callers hide the view in that case.
         */
        private void setUnitTotalPrice(SearchEastateResponse.NewTotalpriceInfo totalpriceInfo, int isVisible) {
            tvUnitprice.setVisibility(isVisible);
            if (totalpriceInfo != null && !TextUtils.isEmpty(totalpriceInfo.unit)) {
                tvUnitprice.setText(totalpriceInfo.unit);
            }
        }

        /**
         * Same contract as setUnitTotalPrice, but for the unit-price data.
         */
        private void setUnitCurrentPrice(SearchEastateResponse.NewCurrentRateInfo currentRateInfo, int isVisible) {
            tvUnitprice.setVisibility(isVisible);
            if (currentRateInfo != null && !TextUtils.isEmpty(currentRateInfo.unit)) {
                tvUnitprice.setText(currentRateInfo.unit);
            }
        }

        /**
         * Same three-way choice as showTotalPrice, reading new_current_rate, with the range and
         * single value also drawn in bold.
         */
        private void showCurrentPrice(SearchEastateResponse.NewCurrentRateInfo currentRateInfo) {
            if (currentRateInfo != null) {
                if (currentRateInfo.unit != null && currentRateInfo.price != null && currentRateInfo.price.size() > 1 && !TextUtils.isEmpty(currentRateInfo.price.get(0)) && !TextUtils.isEmpty(currentRateInfo.price.get(1))) {
                    tvPrice.setText(new SpanUtils()
                            .append(currentRateInfo.price.get(0) + "-" + currentRateInfo.price.get(1))
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                            .setFontSize(17, true)
                            .setBold()
                            .create());

                    setUnitCurrentPrice(currentRateInfo, View.VISIBLE);
                } else if (currentRateInfo.unit != null && currentRateInfo.price != null && currentRateInfo.price.size() == 1 && !TextUtils.isEmpty(currentRateInfo.price.get(0))) {
                    tvPrice.setText(new SpanUtils()
                            .append(currentRateInfo.price.get(0))
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                            .setFontSize(17, true)
                            .setBold()
                            .create());
                    setUnitCurrentPrice(currentRateInfo, View.VISIBLE);
                } else {
                    tvPrice.setText(new SpanUtils()
                            .append("售价待定")
                            .setFontSize(12, true)
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                            .setBold()
                            .create());
                    setUnitCurrentPrice(null, View.GONE);
                }
            } else {
                tvPrice.setText(new SpanUtils()
                        .append("售价待定")
                        .setFontSize(12, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .setBold()
                        .create());
                setUnitCurrentPrice(null, View.GONE);
            }
        }

        //标签内容展示
        private void showTagContent(String tagValue, int iconId){

            // Used by the three label branches. It sets or clears the leading icon, hides the tags
            // and open-time views, which belong to the fallback branch, and then shows the text
            // within a width limit.
            if (iconId <= 0){
                ivLabel.setCompoundDrawables(null, null, null, null);
                ivLabel.setVisibility(View.GONE);
            }else{
                //setCompoundDrawables 需要先设置边界
                Drawable drawable = mContext.getResources().getDrawable(iconId);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                ivLabel.setCompoundDrawables(drawable, null, null, null);
                ivLabel.setVisibility(View.VISIBLE);
            }

            // These are hidden here because setData's fallback branch, the only one that shows
            // them, is skipped whenever this method runs.
            ftTags.setVisibility(View.GONE);
            ivlabelOpenTime.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(tagValue)){
                tvContentTitle.setVisibility(View.VISIBLE);

                //计算最大的文字宽度
                int textValueMaxSize = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2 - ConvertUtils.dp2px(120) - ConvertUtils.dp2px(16);
                // The limit is screen width minus 176dp. On a 1080px screen at density 3 that is
                // 1080 - 528 = 552px, and text measured at 552px or more is capped and ellipsized
                // at the end.
                float textValueWidth = getTextWidth(tvContentTitle, tagValue);
                tvContentTitle.setText(tagValue);

                //当文字宽度超过最大的显示宽度处理
                if (textValueWidth > 0 && textValueWidth >= textValueMaxSize){
                    // Max width and ellipsis are set only in this case and are not cleared for
                    // shorter text on a later bind.
                    tvContentTitle.setMaxWidth(textValueMaxSize);
                    tvContentTitle.setEllipsize(TextUtils.TruncateAt.END);
                }
            }else{
                tvContentTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the width of the label drawn at 11sp by a fresh TextPaint. The measure call on the
     * view does not affect the returned number, which ignores the view's own font.
     */
    private float getTextWidth(TextView textView, String label) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(w, h);

        TextPaint paint = new TextPaint();
        // The size is 11 times scaledDensity, so at scaledDensity 3 the paint uses 33px text and
        // follows the user's font scale.
        paint.setTextSize(11 * mContext.getResources().getDisplayMetrics().scaledDensity);
        return paint.measureText(label);
    }

    /**
     * Same 11sp measurement as getTextWidth, but only for the list's first element. Callers must
     * pass a non-empty list.
     */
    private float getTextpaintWidth(List<String> listValue, FlowTagLayout flowTagLayout){
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        flowTagLayout.measure(w, h);

        TextPaint paint = new TextPaint();
        paint.setTextSize(11 * mContext.getResources().getDisplayMetrics().scaledDensity);
        // Later tags are not measured, so the width check in setData only reflects the first tag.
        return paint.measureText(listValue.get(0));
    }

    public class RvFindHouseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_house_bg)
        RelativeLayout rlHouseBg;
        @BindView(R.id.iv_house_pic)
        ImageView ivHousePic;
        @BindView(R.id.tv_house_name)
        TextView tvHouseName;
        @BindView(R.id.tv_house_state)
        TextView tvHouseState;
        @BindView(R.id.ck_collection)
        CheckBox ckCollection;
        @BindView(R.id.tv_house_price)
        TextView tvHousePrice;
        @BindView(R.id.tv_house_adress)
        TextView tvHouseAdress;
        @BindView(R.id.tv_house_acreage)
        TextView tvHouseAcreage;
        @BindView(R.id.ft_tags)
        FlowTagLayout ftTags;
        @BindView(R.id.ll_below_bg)
        LinearLayout llBelowBg;
        @BindView(R.id.iv_special_price_icon)
        ImageView ivSpecialPriceIcon;
        @BindView(R.id.iv_house_tag_icon)
        ImageView ivHouseTagIcon;
        @BindView(R.id.tv_house_expensive_tag)
        TextView tvHouseExpensiveTag;
        @BindView(R.id.tv_house_below_time)
        TextView tvHouseBelowTime;
        @BindView(R.id.tv_house_below_content)
        TextView tvHouseBelowContent;

        @BindView(R.id.tv_recommend_sell_out)
        TextView tvRecommendSellOut;

        @BindView(R.id.layout_sell_out)
        RelativeLayout rlSellOutLayout;

        public RvFindHouseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Binds one row of the older card layout. It uses card_price, the gross/inner area
         * show_type rules, line-style tags, a dynamic tag row, a special-price or activity icon,
         * and a cooperation tag.
         */
        public void setData(SearchEastateResponse.EastateInfo data, int position) {
            if (data == null) {
                return;
            }

            //如果该楼盘是推荐的已售罄楼盘
            if (mSellOutInfo != null && mSellOutInfo.project_id.equals(data.project_id)){
                // Same overlay rule as the newer card: shown only for the row whose project_id
                // matches mSellOutInfo.
                rlSellOutLayout.setVisibility(View.VISIBLE);
            }else {
                rlSellOutLayout.setVisibility(View.GONE);
            }

            // As in the newer card, this makes the overlay consume its own taps.
            rlSellOutLayout.setOnClickListener(v -> {

            });

            // Same help-recommend flow and op type choice as the newer card, written as an
            // anonymous class.
            tvRecommendSellOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String op_type;
                    if ("p_project_list".equals(mPageName)) {
                        op_type = "900331";
                    } else {
                        op_type = "900324";
                    }
                    buryPointClickLeavePhoneEntry("m_help_recommend",op_type,"");

                    DiscountUtils.setDiscount(mContext, mFragmentManager,
                            DiscountDialogFactory.makeDiscountDialogForCommon(R.drawable.ic_house_list_recommend, mContext.getString(R.string.dialog_login_title_help_recommend),
                                    mContext.getString(R.string.dialog_login_content_help_recommend), R.drawable.ic_house_list_recommend_success, "提交成功","",R.string.dialog_success_home_content_help_recommend,"确认","示例专业咨询师，帮您寻找全城内适合您的房源~"),
                            DiscountFactory.makeDiscountForSeeHouse(op_type, "", mPageName, buryPointLeaveConfirm("", "m_help_recommend")));
                }
            });

            // Loaded through the app component's image loader into ivHousePic.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                    .loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(data.index_img, ivHousePic));
            // Set without a null or empty check, unlike the newer card.
            tvHouseName.setText(data.name);

            // Any non-null status is shown, even with empty name or value; the newer card requires
            // both.
            if (data.status != null) {
                tvHouseState.setVisibility(View.VISIBLE);
                tvHouseState.setText(data.status.name);
                CommonUtils.setNewHouseStateTag(mContext, data.status.value, tvHouseState);
            } else {
                tvHouseState.setVisibility(View.GONE);
            }


            // Text reads "label\rvalue+unit" with the label small and gray, or just value+unit
            // when the label is empty. Without card_price the view is left as it was.
            SearchEastateResponse.CardPriceInfo cardPrice = data.card_price;
            if (cardPrice != null) {
                // Example: label "均价", value "30000" and unit "元/㎡" give the small label followed
                // by "30000元/㎡".
                tvHousePrice.setText(new SpanUtils()
                        .append(TextUtils.isEmpty(cardPrice.label) ? "" : cardPrice.label + "\r")
                        .setFontSize(11, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .append(cardPrice.value + cardPrice.unit)
                        .create());

            }

            String tradeAreaDesc = data.trade_area_desc;
            // The older card shows only the trade area, without the project type prefix.
            if ( tradeAreaDesc != null && !TextUtils.isEmpty(tradeAreaDesc)) {
                tvHouseAdress.setVisibility(View.VISIBLE);
                tvHouseAdress.setText(tradeAreaDesc);
            } else {
                tvHouseAdress.setVisibility(View.GONE);
            }

            SearchEastateResponse.AcreageInfo acreageInfo = data.acreage;
            SearchEastateResponse.AcreageInfo acAcreageInfo = data.ac_acreage;
            // show_type picks the format: 2 is a range, 1 joins all entries, and 0 falls back to
            // the inner area. Other values leave the view visible with its previous text.
            if (acreageInfo != null) {
                tvHouseAcreage.setVisibility(View.VISIBLE);
                int showType = acreageInfo.show_type;
                String unit = acreageInfo.unit;
                List<String> acreage = acreageInfo.acreage;
                String acreageStr = "";
                // Example: ["89","120"] with unit "㎡" gives "建面  89-120㎡". The dash follows the
                // first entry only.
                if (showType == 2) {
                    for (int i = 0; i < acreage.size(); i++) {
                        if (i == 0) {
                            acreageStr += acreage.get(i) + "-";
                        } else {
                            acreageStr += acreage.get(i);
                        }
                    }
                    tvHouseAcreage.setText("建面  " + acreageStr + unit);
                } else if (showType == 1) {
                    // Entries are joined with no separator, so a single entry ["90"] gives "建面
                    // 90㎡".
                    for (int i = 0; i < acreage.size(); i++) {
                        acreageStr = acreageStr + acreage.get(i);
                    }
                    tvHouseAcreage.setText("建面  " + acreageStr + unit);
                } else if (showType == 0) {
                    // show_type 0 switches to the inner area; without one, the view becomes
                    // INVISIBLE and keeps its space.
                    if (acAcreageInfo != null) {
                        showAcAcreage(acAcreageInfo, tvHouseAcreage);
                    } else {
                        tvHouseAcreage.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // No gross area object at all also falls back to the inner area, under the same
                // INVISIBLE rule.
                if (acAcreageInfo != null) {
                    showAcAcreage(acAcreageInfo, tvHouseAcreage);
                } else {
                    tvHouseAcreage.setVisibility(View.INVISIBLE);
                }
            }

            List<String> tagList = data.tags;
            // Every tag is shown here with no width check, using the line-style tag layout.
            if (tagList != null && tagList.size() > 0) {
                ftTags.setVisibility(View.VISIBLE);
                TagAdapter adapter = new TagAdapter<String>(mContext, R.layout.rv_item_tag_txt_gray_line);
                ftTags.setAdapter(adapter);
                adapter.onlyAddAll(tagList);
            } else {
                ftTags.setVisibility(View.GONE);
            }


            SearchEastateResponse.SpecialTagInfo specialTag = data.dynamic_tag;
            // The dynamic row needs a non-null date and non-empty content; the date is not checked
            // for emptiness.
            if (specialTag != null && specialTag.date != null && specialTag.content != null && !TextUtils.isEmpty(specialTag.content)) {
                llBelowBg.setVisibility(View.VISIBLE);
                tvHouseBelowContent.setText(specialTag.content);
                tvHouseBelowTime.setText(specialTag.date);
            } else {
                llBelowBg.setVisibility(View.GONE);
            }

            int isSpecialPrice = data.is_special_price_house;
            // Special price wins. When it is set, the activity picture is hidden even if one
            // exists.
            if (1 == isSpecialPrice) {
                ivSpecialPriceIcon.setVisibility(View.VISIBLE);
                ivHouseTagIcon.setVisibility(View.GONE);
            } else {
                ivSpecialPriceIcon.setVisibility(View.GONE);
                String housePicTag = data.app_acitivity_pic;
                if (housePicTag != null && !TextUtils.isEmpty(housePicTag)) {
                    ivHouseTagIcon.setVisibility(View.VISIBLE);
                    // -1 is passed as the placeholder argument to ImageUtils.load.
                    ImageUtils.load(mContext, housePicTag, -1, ivHouseTagIcon);
                } else {
                    ivHouseTagIcon.setVisibility(View.GONE);
                }
            }

            String BelowTag = data.cooperation_tag;
            // Shown only when cooperation_tag is non-empty.
            if (BelowTag != null && !TextUtils.isEmpty(BelowTag)) {
                tvHouseExpensiveTag.setVisibility(View.VISIBLE);
                tvHouseExpensiveTag.setText(BelowTag);
            } else {
                tvHouseExpensiveTag.setVisibility(View.GONE);
            }


            // As in the newer card, the logged item index is the list index passed into setData.
            rlHouseBg.setOnClickListener(view -> {
                CommonUtils.handleDoubleClick(rlHouseBg, 2000L);
                skipProjectCard(position, data, "m_recommend_project");

            });
        }
    }

    /**
     * Same formatting as the gross-area code but prefixed "套内". Show types other than 1 or 2 make
     * the view visible with no text.
     */
    private void showAcAcreage(SearchEastateResponse.AcreageInfo acreageInfo, TextView tvAcrecage) {
        tvAcrecage.setVisibility(View.VISIBLE);
        tvAcrecage.setText("");
        int showType = acreageInfo.show_type;
        String unit = acreageInfo.unit;
        List<String> acreage = acreageInfo.acreage;
        String acreageStr = "";
        // Example: show_type 2 with ["60","90"] and unit "㎡" gives "套内  60-90㎡"; show_type 1 with
        // ["75"] gives "套内  75㎡".
        if (showType == 2) {
            for (int i = 0; i < acreage.size(); i++) {
                if (i == 0) {
                    acreageStr += acreage.get(i) + "-";
                } else {
                    acreageStr += acreage.get(i);
                }
            }
            tvAcrecage.setText("套内  " + acreageStr + unit);
        } else if (showType == 1) {
            for (int i = 0; i < acreage.size(); i++) {
                acreageStr = acreageStr + acreage.get(i);
            }
            tvAcrecage.setText("套内  " + acreageStr + unit);
        }
    }

    /**
     * Uses the gross area when it has entries, otherwise the inner area, otherwise hides the view.
     * At most the first two entries are read, so ["89","120","140"] with unit "㎡" gives "建面
     * 89-120㎡".
     */
    private void makeAcreageDesc(SearchEastateResponse.AcreageInfo acreageInfo, SearchEastateResponse.AcreageInfo acAcreageInfo, TextView tvAcrecage) {
        if (acreageInfo != null && acreageInfo.acreage != null && acreageInfo.acreage.size() > 0) {
            String acreageStr = null;
            // A single entry shows alone with no dash, for example "建面 89㎡".
            if (acreageInfo.acreage.size() == 1){
                acreageStr = acreageInfo.acreage.get(0);
            }else {
                acreageStr = acreageInfo.acreage.get(0) + "-" + acreageInfo.acreage.get(1);
            }
            tvAcrecage.setText(String.format("建面 %s",acreageStr + acreageInfo.unit));
            tvAcrecage.setVisibility(View.VISIBLE);
        } else if (acAcreageInfo != null && acAcreageInfo.acreage != null && acAcreageInfo.acreage.size() > 0) {
            // Same one-or-two-entry rule as the gross area, prefixed "套内".
            String acAcreageStr = null;
            if (acAcreageInfo.acreage.size() == 1){
                acAcreageStr = acAcreageInfo.acreage.get(0);
            }else {
                acAcreageStr = acAcreageInfo.acreage.get(0) + "-" + acAcreageInfo.acreage.get(1);
            }
            tvAcrecage.setText(String.format("套内 %s",acAcreageStr + acAcreageInfo.unit));
            tvAcrecage.setVisibility(View.VISIBLE);
        } else {
            // Hidden with GONE here, unlike the older card's INVISIBLE fallback, so the layout
            // closes up.
            tvAcrecage.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转楼盘详情页
     */
    private void skipProjectCard(int position, SearchEastateResponse.EastateInfo eastateInfo, String fromModule) {

        // Logging comes first, then the EventBus message hide_filter_pop, then the activity start,
        // so the filter popup can close before the detail page opens. A null entry does nothing.
        if (eastateInfo != null) {
            buryClickProjectCard(position, eastateInfo, fromModule);

            //通知关闭筛选弹窗
            EventBus.getDefault().post(new EventBusBean("hide_filter_pop"));
            // The detail page receives only the project id, under the "project" extra.
            Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
            intent.putExtra("project",eastateInfo.project_id);
            mContext.startActivity(intent);
        }
    }

    /**
     * 楼盘卡片埋点
     */
    private void buryClickProjectCard(int position, SearchEastateResponse.EastateInfo eastateInfo, String fromModule) {

        // Sends the card click with page, module, item index, project id, type, sale status,
        // search text and A/B value. It also attaches whichever filter selections the find-house
        // cache holds, keyed 1 location, 2 price, 3 house type, 4 other tags.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>(){
            {
                put("fromPage", mPageName);
                if(!TextUtils.isEmpty(fromModule)){
                    put("fromModule", fromModule);
                }
                put("fromItem", "i_project_card");
                // Sent as a string; from the card holders this is the list index, from the guess
                // list the nested list index.
                put("fromItemIndex", String.valueOf(position) );
                put("toPage", "p_project_details_project");
                put("project_id",eastateInfo.project_id);
                // A missing project type or status is reported as "-1" rather than left out.
                put("belong_project_type", eastateInfo.project_type != null && !TextUtils.isEmpty(eastateInfo.project_type.name) ? eastateInfo.project_type.name : "-1");
                put("belong_sale_status",eastateInfo.status != null && !TextUtils.isEmpty(eastateInfo.status.value) ? eastateInfo.status.value : "-1");
                put("query",!TextUtils.isEmpty(Constants.SEARCH_CONDITION) ? Constants.SEARCH_CONDITION : "");
                put("abtest_name","project_card");
                // Reports the flag value read at construction, so the event matches the card style
                // actually shown.
                put("abtest_value",mCardStypeType);

                // Without cached filters, or with an empty map, the event carries no filter
                // fields.
                Map<Integer, List<CurrenCityInfo>> conditionMap = CacheUtils.getInstance().getFindHouseData();
                if(conditionMap != null && conditionMap.size() > 0){
                    List<CurrenCityInfo> localList = conditionMap.get(1);
                    List<CurrenCityInfo> priceList = conditionMap.get(2);
                    List<CurrenCityInfo> typeList = conditionMap.get(3);
                    List<CurrenCityInfo> tagList = conditionMap.get(4);

                    //位置
                    if (localList != null && !localList.isEmpty()){
                        // The first location entry's typeKey picks the parameter name: a district,
                        // b subway, x nearby, i loop. All entries' values are sent under that
                        // name, and an unmatched key sends nothing.
                        CurrenCityInfo currenCityInfo = localList.get(0);

                        if ("a".equals(currenCityInfo.typeKey)){
                            put("district",arrayListToString(localList));
                        }else if ("b".equals(currenCityInfo.typeKey)){
                            put("subway",arrayListToString(localList));
                        }else if ("x".equals(currenCityInfo.typeKey)){
                            put("nearby",arrayListToString(localList));
                        }else if ("i".equals(currenCityInfo.typeKey)){
                            put("loop",arrayListToString(localList));
                        }
                    }

                    if (priceList != null && !priceList.isEmpty()){
                        CurrenCityInfo currenCityInfo = priceList.get(0);

                        // Key "f" covers unit price and "c" covers total price. A typed-in price
                        // sends the raw range, while a preset choice sends the list of selected
                        // values.
                        if ("f".equals(currenCityInfo.typeKey)){
                            if (currenCityInfo.isInputPrice){
                                // valueKey must hold two comma-separated parts. "100,200" is sent
                                // as "100,200", but "100," splits to one part because Java drops
                                // trailing empty strings, so no input price is sent.
                                String[] priceRange = currenCityInfo.valueKey.split(",");


                                if (priceRange.length == 2){
                                    put("input_unit_price",priceRange[0] + "," + priceRange[1]);
                                }
                            }else{
                                // Preset unit-price choices send every selected entry's value as a
                                // list.
                                put("unit_price",arrayListToString(priceList));
                            }

                        }else if ("c".equals(currenCityInfo.typeKey)){
                            if (currenCityInfo.isInputPrice){
                                String[]  priceRange = currenCityInfo.valueKey.split(",");

                                if (priceRange.length == 2){
                                    put("input_total_price",priceRange[0] + "," + priceRange[1]);
                                }
                            }else{
                                put("whole_price",arrayListToString(priceList));
                            }
                        }
                    }

                    //户型
                    if (typeList != null && !typeList.isEmpty()){
                        // All selected house types are sent as one list.
                        put("house_type",arrayListToString(typeList));
                    }

                    if (tagList != null && !tagList.isEmpty()){
                        // Each tag entry is mapped by its own typeKey: j sale status, e project
                        // type, g proportion, h features, l brand developer. Each value is sent as
                        // a one-element list.
                        for (CurrenCityInfo cityInfo : tagList){
                            if ("j".equals(cityInfo.typeKey)){
                                put("sale_status",toList(cityInfo.value));
                            }else if ("e".equals(cityInfo.typeKey)){
                                put("project_type",toList(cityInfo.value));
                            }else if ("g".equals(cityInfo.typeKey)){
                                put("proportion",toList(cityInfo.value));
                            }else if ("h".equals(cityInfo.typeKey)){
                                put("features",toList(cityInfo.value));
                            }else if ("l".equals(cityInfo.typeKey)){
                                put("brand_developer",toList(cityInfo.value));
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Collects each entry's value field, in order, into a new list; an empty input gives an empty
     * list.
     */
    private List<String> arrayListToString(List<CurrenCityInfo> localList){

        List<String> localListString = new ArrayList<>();
        for (CurrenCityInfo cityInfo : localList){

            localListString.add(cityInfo.value);
        }
        return localListString;
    }


    /**
     * Wraps a single value in a new one-element list so tag fields are sent in the same list shape
     * as the other filters.
     */
    private List<String> toList(String content){
        List<String> list = new ArrayList<>();
        list.add(content);
        return list;
    }
}
