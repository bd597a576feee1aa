/*
 * Builds and drives a bottom sheet that lists user comments about one consultant, with paging, a
 * consult button and analytics events. getDialog must run first: it inflates and binds the layout,
 * creates the sheet, and wires its state, close, show and dismiss callbacks. setData then fills
 * the header and the first page, creates the adapter and shows the sheet, and addData appends
 * later pages. Load-more requests from the adapter go to the listener set with setOnLoadMore, and
 * the caller answers with addData. The show and dismiss times feed a page-view event that is sent
 * on dismiss.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.EmployeeInfo;
import com.telroro.kanjiaestate.consultant.view.adapter.ConsulantCommentAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.EventUtil;
import com.telroro.kanjiaestate.widget.FolderTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：用户留言弹框
 */

public class ConsultUserCommentBottomDialog implements View.OnClickListener{

    /**
     * Filled by ButterKnife.bind in getDialog and null before that call, so setData and the sheet
     * callbacks depend on getDialog having run.
     */
    @BindView(R.id.cb_title) ConsulantBottomTitleView cbTitle ;
    @BindView(R.id.cl_root) ConstraintLayout clRoot ;
    @BindView(R.id.v_consulant_info) ConsulantInfoView consulantInfoView ;
    @BindView(R.id.rv_stroy) RecyclerView rvStroy ;

    Context context ;
    ConsulantCommentAdapter consulantCommentAdapter ;
    ConsultBaseBottomDialog bottomSheetDialog;
    FragmentManager fragmentManager ;
    EmployeeInfo employeeInfo;

    /**
     * Optional; while it is null, load-more requests from the adapter are dropped.
     */
    OnLoadMoreLisener mOnLoadMoreLisener;
    /**
     * Used as both the source page and the target page in every analytics event here, and also
     * handed to the adapter.
     */
    String mPageName = "p_adviser_user_comment_layer";
    /**
     * Set when the sheet is shown; mTimeEnd is set when it is dismissed. Their difference in
     * milliseconds is the logged view time, so a sheet shown at 10000 and dismissed at 13500 gives
     * 3500.
     */
    private long mTimeStart;
    private long mTimeEnd;

    public ConsultBaseBottomDialog getDialog(Context context, FragmentManager fragmentManager){
        this.context = context ;
        this.fragmentManager = fragmentManager;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_consultant_stroy_bottom,null) ;
        ButterKnife.bind(this,view) ;
        // The multiplication happens before the integer division, so a 1920-pixel screen gives
        // 1280; computing 2/3 first would give 0.
        bottomSheetDialog = new ConsultBaseBottomDialog(context,ScreenUtils.getScreenHeight()*2/3) ;
        bottomSheetDialog.setContentView(view);
        ((View)view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.transparent));
        bottomSheetDialog.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Expanded uses a flat white background, while collapsed and dragging switch back
                // to the drawable resource. A hidden sheet is dismissed, which also fires the
                // dismiss listener below and its page-view event.
                switch (newState){
                    case ViewPagerBottomSheetBehavior.STATE_EXPANDED:
                        clRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
                        break;
                    case ViewPagerBottomSheetBehavior.STATE_COLLAPSED:
                        clRoot.setBackgroundResource(R.drawable.shap_solid_colorffffff_top_radius10);
                        break;
                    case ViewPagerBottomSheetBehavior.STATE_DRAGGING:
                        clRoot.setBackgroundResource(R.drawable.shap_solid_colorffffff_top_radius10);
                        break;
                    case ViewPagerBottomSheetBehavior.STATE_HIDDEN:
                        bottomSheetDialog.dismiss();
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Passes the slide offset on so the title view can follow the drag.
                cbTitle.translantTitle(slideOffset);
            }
        });
        cbTitle.setOnCloseClick(v -> {
            // cancel still ends in dismiss, so closing here also sends the page-view event.
            bottomSheetDialog.cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mTimeStart = System.currentTimeMillis();
            }
        });
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mTimeEnd = System.currentTimeMillis();
                buryEpageView();
            }
        });
        return bottomSheetDialog;
    }

    /**
     * Needs getDialog first, because it uses the bound views and shows the sheet created there. It
     * builds a new adapter on every call, so any earlier pages are dropped. The title joins the
     * name with the total; a total of 12 gives the name followed by 全部12条评价.
     */
    public void setData(EmployeeInfo employeeInfo, ConsulantUserCommentList userCommentList){
        this.employeeInfo = employeeInfo;
        consulantInfoView.setData(employeeInfo);
        cbTitle.setData(employeeInfo.name+"全部"+userCommentList.total+"条评价");
        consulantInfoView.setOnConsultClick(new ConsulantInfoView.OnConsultClickLisener() {
            @Override
            public void onConsultClick() {
                dicount();
            }
        });
        // The dialog passes itself in, together with 0, the page name and the consultant id.
        consulantCommentAdapter = new ConsulantCommentAdapter(userCommentList.list,ConsultUserCommentBottomDialog.this,0,mPageName, employeeInfo.employeeId);
        rvStroy.setLayoutManager(new LinearLayoutManager(context));
        rvStroy.setAdapter(consulantCommentAdapter) ;
        consulantCommentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if(mOnLoadMoreLisener != null){
                    mOnLoadMoreLisener.onLoadMore();
                }
            }
        });
        // HAS_MORE keeps load-more active for another page; any other value ends paging.
        if(Constants.HAS_MORE == userCommentList.hasMore){//是否还有更多
            consulantCommentAdapter.loadMoreComplete();
        }else{
            consulantCommentAdapter.loadMoreEnd();
        }
        bottomSheetDialog.show();
    }

    /**
     * Requires setData first, because it works on the adapter created there.
     */
    public void addData(ConsulantUserCommentList userCommentList){
        // A null page is ignored. An empty page adds no rows but still updates the load-more state.
        if(userCommentList != null){
            if(consulantCommentAdapter != null && userCommentList.list.size()>0){
                consulantCommentAdapter.addData(userCommentList.list);
            }
            if(Constants.HAS_MORE == userCommentList.hasMore){//是否还有更多
                consulantCommentAdapter.loadMoreComplete();
            }else{
                consulantCommentAdapter.loadMoreEnd();
            }
        }
    }

    public void setOnLoadMore(OnLoadMoreLisener lisener){
        mOnLoadMoreLisener = lisener;
    }

    public interface OnLoadMoreLisener{
        void onLoadMore();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v){

        // Handles only the foldable comment text. The view must carry the position, comment id and
        // see id tags, and the position tag is unboxed to int, so a missing tag throws. A folded
        // text logs the unfold item and event; otherwise the fold ones are logged.
        if(v.getId() == R.id.item_comment_user_content){
            FolderTextView textView = (FolderTextView) v;
            int position = (int) v.getTag(R.id.id_item_adapter_position);
            String commentId = (String) v.getTag(R.id.id_item_comment_id);
            String seeId = (String) v.getTag(R.id.id_item_see_id);
            boolean isFold = textView.ismIsFold();
            EventUtil.builder()
                    .fromToPage(mPageName, mPageName)
                    .fromItem(isFold ? "i_unfold" : "i_fold")
                    .fromIndex(String.valueOf(position))
                    .put("see_id", seeId)
                    .put("user_comment_id", commentId)
                    .put("adviser_id", employeeInfo.employeeId)
                    .submitEvent(isFold ? "e_click_unfold" : "e_click_fold");
        }
        // Runs for every click, whether or not it was handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sends the entry event before the discount dialog opens. The dialog is built from the
     * consultant's avatar, name and counts, and the confirm map is built at once and passed in
     * with the same op type.
     */
    public void dicount(){
        buryPointLeaveEntry();
        EmployeeEntity employeeEntity = null;
        if (employeeInfo != null){
            employeeEntity =
                    new EmployeeEntity(employeeInfo.headerUrl, employeeInfo.name, employeeInfo.see_num, employeeInfo.order_num, "免费咨询弹窗文本");
        }
        DiscountUtils.setDiscount(context, fragmentManager,
                DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                DiscountFactory.makeDiscountForIM("900294", "", mPageName, buryPointLeaveConfirm())
        );
    }

    /**
     * Uses the same pages, consultant id and op type as the entry event but the confirm item. The
     * map is not sent here; it is only handed to DiscountFactory.
     */
    private Map buryPointLeaveConfirm(){
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("adviser_id", employeeInfo.employeeId);
        map.put("op_type", "900294");
        return map;
    }

    private void buryPointLeaveEntry(){
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", mPageName);
        map.put("adviser_id", employeeInfo.employeeId);
        map.put("op_type", "900294");
        // login_state is 1 when logged in and 2 otherwise.
        if(LoginManager.isLogin()){
            map.put("login_state", 1);
        }else{
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * Called from the dismiss listener after mTimeEnd is set, so view_time is the gap in
     * milliseconds since the last show.
     */
    private void buryEpageView(){
        Map<String, Object> map = new HashMap<>();
        map.put("view_time", mTimeEnd-mTimeStart);
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        Statistics.onEvent("e_page_view", map);
    }
}
