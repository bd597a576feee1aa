/*
 * Shows an adviser's deal stories in a bottom sheet and records analytics for it, following the
 * same call order as the QA sheet: getDialog first, then setData, then addData for later pages.
 * getDialog builds the sheet and wires its state, close, show and dismiss callbacks, and setData
 * fills the header, creates the story adapter and shows the sheet. The class also acts as the
 * click listener passed to that adapter and logs fold and unfold taps on story text. The consult
 * button and the leave-phone events carry operation code 900297.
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
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.EmployeeInfo;
import com.telroro.kanjiaestate.consultant.view.adapter.ConsulantStoryAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.EventUtil;
import com.telroro.kanjiaestate.widget.FolderTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class ConsultStroyBottomDialog implements View.OnClickListener{

    @BindView(R.id.cb_title)
    ConsulantBottomTitleView cbTitle;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.v_consulant_info)
    ConsulantInfoView consulantInfoView;
    @BindView(R.id.rv_stroy)
    RecyclerView rvStroy;

    ConsultBaseBottomDialog bottomSheetDialog;
    Context context;
    ConsulantStoryAdapter consulantStoryAdapter;
    /**
     * May stay null, in which case load-more requests from the list do nothing.
     */
    OnLoadMoreLisener mOnLoadMoreLisener;
    EmployeeInfo employeeInfo;
    FragmentManager fragmentManager;

    /**
     * Wall-clock milliseconds; the dismiss time minus the show time becomes view_time.
     */
    private long mTimeStart;
    private long mTimeEnd;
    String mPageName = "p_adviser_deal_case_layer";

    public ConsultBaseBottomDialog getDialog(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_consultant_stroy_bottom, null);
        ButterKnife.bind(this, contentView);
        // Two thirds of the screen height, multiplied before the integer divide; a height of 2400
        // gives 4800 / 3 = 1600.
        bottomSheetDialog = new ConsultBaseBottomDialog(context, ScreenUtils.getScreenHeight() * 2 / 3);
        // This call is what gives contentView the parent that the next statement turns
        // transparent.
        bottomSheetDialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(context.getResources().getColor(R.color.transparent));
        bottomSheetDialog.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging and collapsed use the rounded-top drawable, and expanded uses plain
                // white. Hidden dismisses the sheet, which triggers the page-view event.
                switch (newState) {
                    case ViewPagerBottomSheetBehavior.STATE_DRAGGING:
                        clRoot.setBackgroundResource(R.drawable.shap_solid_colorffffff_top_radius10);
                        break;
                    case ViewPagerBottomSheetBehavior.STATE_EXPANDED:
                        clRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
                        break;
                    case ViewPagerBottomSheetBehavior.STATE_COLLAPSED:
                        clRoot.setBackgroundResource(R.drawable.shap_solid_colorffffff_top_radius10);
                        break;
                    case ViewPagerBottomSheetBehavior.STATE_HIDDEN:
                        bottomSheetDialog.dismiss();
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The slide offset is passed to the title animation.
                cbTitle.translantTitle(slideOffset);
            }
        });
        cbTitle.setOnCloseClick((v) -> {
            // cancel also leads to dismiss, so the close button logs the page view too.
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
                // Set before buryEpageView reads it.
                mTimeEnd = System.currentTimeMillis();
                buryEpageView();
            }
        });

        return bottomSheetDialog;
    }

    /**
     * employeeInfo and orderCommentList must be non-null, and getDialog must already have bound
     * the views and created the sheet.
     */
    public void setData(EmployeeInfo employeeInfo, ConsulantOrderCommentList orderCommentList) {
        this.employeeInfo = employeeInfo;
        consulantInfoView.setData(employeeInfo);
        cbTitle.setData(employeeInfo.name+"全部" + orderCommentList.total + "条故事");
        consulantInfoView.setOnConsultClick(new ConsulantInfoView.OnConsultClickLisener() {
            @Override
            public void onConsultClick() {
                dicount();
            }
        });
        // The adapter gets this class as its click listener, along with the page name and adviser
        // id.
        consulantStoryAdapter = new ConsulantStoryAdapter(orderCommentList.list, this, 0,mPageName,employeeInfo.employeeId);
        rvStroy.setLayoutManager(new LinearLayoutManager(context));
        rvStroy.setAdapter(consulantStoryAdapter);
        consulantStoryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mOnLoadMoreLisener != null) {
                    mOnLoadMoreLisener.onLoadMore();
                }
            }
        });
        // HAS_MORE keeps load-more ready for another page; any other value marks the list as
        // ended.
        if (Constants.HAS_MORE == orderCommentList.hasMore) {
            consulantStoryAdapter.loadMoreComplete();
        } else {
            consulantStoryAdapter.loadMoreEnd();
        }
        bottomSheetDialog.show();
    }

    /**
     * Needs setData to have created consulantStoryAdapter.
     */
    public void addData(ConsulantOrderCommentList orderCommentList) {
        // A null page is ignored. An empty page adds no rows but still updates the load-more state.
        if (orderCommentList != null) {
            if (consulantStoryAdapter != null && orderCommentList.list.size() > 0) {
                consulantStoryAdapter.addData(orderCommentList.list);
            }
            if (Constants.HAS_MORE == orderCommentList.hasMore) {
                consulantStoryAdapter.loadMoreComplete();
            } else {
                consulantStoryAdapter.loadMoreEnd();
            }
        }
    }

    public void setOnLoadMore(OnLoadMoreLisener onLoadMore) {
        this.mOnLoadMoreLisener = onLoadMore;
    }

    public interface OnLoadMoreLisener {
        void onLoadMore();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(v.getId()==R.id.tv_stroy_content){
            FolderTextView folderTextView=(FolderTextView)v;
            // The adapter position tag must be a non-null Integer, or the unboxing cast fails. The
            // deal case and project tags are read as Strings.
            int position= (int) v.getTag(R.id.id_item_adapter_position);
            boolean isFold=folderTextView.ismIsFold();
            String dealCaseId= (String) v.getTag(R.id.id_item_deal_case_id);
            String projectId= (String) v.getTag(R.id.id_item_project_id);
            // A folded text chooses i_unfold and e_click_unfold, and an unfolded one chooses
            // i_fold and e_click_fold. For example, tapping folded text at position 2 sends
            // fromIndex "2" with e_click_unfold.
            EventUtil.builder().fromToPage(mPageName,mPageName).fromItem(isFold?"i_unfold":"i_fold")
                    .fromIndex(String.valueOf(position)).put("project_id",projectId).put("deal_case_id",dealCaseId)
                    .put("adviser_id",employeeInfo.employeeId)
                    .submitEvent(isFold?"e_click_unfold":"e_click_fold");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Logs the entry click, then opens the discount flow with code 900297. The EmployeeEntity is
     * null when no employee is set.
     */
    public void dicount() {
        buryPointLeaveEntry();
        EmployeeEntity employeeEntity=null;
        if(employeeInfo!=null){
            employeeEntity = new EmployeeEntity(employeeInfo.headerUrl, employeeInfo.name, employeeInfo.see_num, employeeInfo.order_num, "免费咨询弹窗文本");
        }

        DiscountUtils.setDiscount(context, fragmentManager,
                DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                DiscountFactory.makeDiscountForIM("900297","",mPageName,buryPointLeaveConfirm()));
    }

    /**
     * Built during dicount and handed to the discount setup; it carries the same op_type as the
     * entry event.
     */
    private Map buryPointLeaveConfirm() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("adviser_id", employeeInfo.employeeId);
        map.put("op_type", "900297");
        return map;
    }

    private void buryPointLeaveEntry() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", mPageName);
        map.put("adviser_id", employeeInfo.employeeId);
        map.put("op_type", "900297");
        // login_state is 1 when logged in and 2 otherwise.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * view_time is in milliseconds; a sheet shown at 5000 and dismissed at 9000 reports 4000.
     */
    private void buryEpageView() {
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("view_time", mTimeEnd - mTimeStart);
        eventMap.put("fromPage", mPageName);
        eventMap.put("toPage", mPageName);
        Statistics.onEvent("e_page_view", eventMap);
    }
}
