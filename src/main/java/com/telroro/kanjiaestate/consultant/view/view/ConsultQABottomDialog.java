/*
 * Shows an adviser's question-and-answer list in a bottom sheet and records analytics for it.
 * getDialog inflates and binds the layout, builds the sheet, and wires its state, close, show and
 * dismiss callbacks. setData must come after getDialog, because it uses the bound views, the
 * context and the sheet; it fills the header, builds the list adapter and shows the sheet. Later
 * pages arrive through addData once the caller's OnLoadMoreLisener has been asked for them. The
 * show and dismiss times give the viewing time that is sent when the sheet closes.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.consultant.model.entity.EmployeeInfo;
import com.telroro.kanjiaestate.consultant.view.adapter.ConsulantQAAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance holds the state for one sheet across getDialog, setData and addData, so it should
 * not be shared between sheets.
 */
public class ConsultQABottomDialog {

    @BindView(R.id.cb_title)
    ConsulantBottomTitleView cbTitle;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.v_consulant_info)
    ConsulantInfoView consulantInfoView;
    @BindView(R.id.rv_stroy)
    RecyclerView rvStroy;
    @BindView(R.id.v_timeline)
    View vTimeline;
    ConsultBaseBottomDialog bottomSheetDialog;
    Context context;
    ConsulantQAAdapter adapter;
    /**
     * May stay null, in which case load-more requests from the list do nothing.
     */
    OnLoadMoreLisener mOnLoadMoreLisener;
    /**
     * The show and dismiss times are wall-clock milliseconds from System.currentTimeMillis, and
     * their difference becomes view_time.
     */
    private long mTimeStart;
    private long mTimeEnd;
    FragmentManager fragmentManager;
    EmployeeInfo employeeInfo;
    /**
     * Every event from this sheet uses this name as fromPage, and most events also use it as
     * toPage.
     */
    String mPageName = "p_adviser_qa_layer";

    public ConsultBaseBottomDialog getDialog(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_consultant_stroy_bottom, null);
        ButterKnife.bind(this, contentView);
        // This is the same layout the story sheet inflates; the QA sheet hides its timeline view.
        vTimeline.setVisibility(View.GONE);
        // The sheet height is two thirds of the screen, and the multiply runs before the integer
        // divide, so a height of 1921 gives 3842 / 3 = 1280.
        bottomSheetDialog = new ConsultBaseBottomDialog(context, ScreenUtils.getScreenHeight() * 2 / 3);
        // setContentView gives contentView a parent. The next statement reads that parent and
        // makes it transparent, so only clRoot's own background is drawn.
        bottomSheetDialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(context.getResources().getColor(R.color.transparent));
        bottomSheetDialog.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging and collapsed show the rounded-top drawable, and expanded shows plain
                // white. Any other state leaves the background as it was.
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
                        // Dismissing here also fires the dismiss listener below, so hiding the
                        // sheet by swiping still logs the page view.
                        bottomSheetDialog.dismiss();
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The title animates with the slide offset.
                cbTitle.translantTitle(slideOffset);
            }
        });
        cbTitle.setOnCloseClick((v)->{
            // Dialog.cancel also dismisses the dialog, so closing with the button reaches the same
            // page-view logging.
            bottomSheetDialog.cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Marks the start of the viewing time that is reported on dismiss.
                mTimeStart = System.currentTimeMillis();
            }
        });

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The end time must be set before buryEpageView, which reads both times.
                mTimeEnd = System.currentTimeMillis();
                buryEpageView();
            }
        });

        return bottomSheetDialog;
    }

    /**
     * employeeInfo and qaList must be non-null, because both are read at once. Each call builds a
     * new adapter, and that adapter replaces the one from any earlier call.
     */
    public void setData(EmployeeInfo employeeInfo, ConsulantQAList qaList) {
        this.employeeInfo = employeeInfo;
        consulantInfoView.setData(employeeInfo);
        // The title is the adviser name, the fixed text, qaList.total and the closing text, all
        // joined into one string.
        cbTitle.setData(employeeInfo.name+"全部" + qaList.total + "条问答");
        consulantInfoView.setOnConsultClick(new ConsulantInfoView.OnConsultClickLisener() {
            @Override
            public void onConsultClick() {
                dicount();
            }
        });
        adapter = new ConsulantQAAdapter(qaList.list);
        adapter.setOnItemClickPosition(new ConsulantQAAdapter.OnItemClickPosition() {
            @Override
            public void onItemClickPosition(BaseQuickAdapter adapter, View view, int position, int clickPosition) {
                // position indexes qaList.list, the list given to this setData call, and that same
                // entry feeds both the click event and the question id.
                String questionId=qaList.list.get(position).question.id;
                buryEclickQuestionCard(position, qaList.list.get(position), clickPosition);
                // Only the question id is passed to the detail screen; the two other arguments are
                // empty strings.
                Intent intent=QADetailActivity.createIntent(context,questionId,"","");
                context.startActivity(intent);
            }
        });
        rvStroy.setLayoutManager(new LinearLayoutManager(context));
        rvStroy.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mOnLoadMoreLisener != null) {
                    mOnLoadMoreLisener.onLoadMore();
                }
            }
        });
        // When the server reports more pages, the adapter finishes the current load and stays
        // ready for the next request. Otherwise it marks the list as ended.
        if (Constants.HAS_MORE == qaList.hasMore) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // The sheet is shown only after the header and list are filled, so the show time is taken
        // once the content is in place.
        bottomSheetDialog.show();
    }

    /**
     * Relies on setData having created the adapter.
     */
    public void addData(ConsulantQAList qaList) {
        // A null page is ignored. An empty page adds no rows but still updates the load-more state.
        if (qaList != null) {
            if (adapter != null && qaList.list.size() > 0) {
                adapter.addData(qaList.list);
            }
            if (Constants.HAS_MORE == qaList.hasMore) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    public void setOnLoadMore(OnLoadMoreLisener onLoadMore) {
        this.mOnLoadMoreLisener = onLoadMore;
    }

    public interface OnLoadMoreLisener {
        void onLoadMore();
    }

    /**
     * Logs the entry click first, then opens the discount flow with operation code 900293. The
     * EmployeeEntity is null when no employee has been set. The confirm map is built now and
     * handed to the discount setup rather than sent here.
     */
    public void dicount() {
        buryPointLeaveEntry();
        EmployeeEntity employeeEntity=null;
        if(employeeInfo!=null){
            employeeEntity = new EmployeeEntity(employeeInfo.headerUrl, employeeInfo.name, employeeInfo.see_num, employeeInfo.order_num, "免费咨询弹窗文本");
        }
        DiscountUtils.setDiscount(context, fragmentManager,
                DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                DiscountFactory.makeDiscountForIM("900293","",mPageName,buryPointLeaveConfirm()));
    }

    /**
     * Only builds the map; DiscountFactory.makeDiscountForIM receives it from dicount.
     */
    private Map buryPointLeaveConfirm() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", "i_confirm_leave_phone");
        // Reads employeeInfo directly, so it needs setData to have run first.
        map.put("adviser_id", employeeInfo.employeeId);
        return map;
    }

    private void buryPointLeaveEntry() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", mPageName);
        map.put("adviser_id", employeeInfo.employeeId);
        map.put("op_type", "900293");
        // login_state is 1 for a logged-in user and 2 otherwise.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * view_time is the dismiss time minus the show time; for example, a sheet shown at 10000 ms
     * and dismissed at 13500 ms reports 3500.
     */
    private void buryEpageView() {
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("view_time", mTimeEnd - mTimeStart);
        eventMap.put("fromPage", mPageName);
        eventMap.put("toPage", mPageName);
        Statistics.onEvent("e_page_view", eventMap);
    }

    /**
     * question_id is sent as a one-element list.
     * click_position is sent as a string, while fromItemIndex stays an int.
     */
    private void buryEclickQuestionCard(int position,ConsultantInfoEntity.QuestionAnswer questionAnswer, int clickPosition) {
        // Even a single question id is wrapped in a list before it goes into the event map.
        List<String>questionIds=new ArrayList<>();
        questionIds.add(questionAnswer.question.id);

        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("fromPage", mPageName);
        eventMap.put("toPage","p_qa_details");
        eventMap.put("fromItemIndex", position);
        eventMap.put("adviser_id", employeeInfo.employeeId);
        eventMap.put("answer_id", questionAnswer.getAnswerId());
        eventMap.put("question_id", questionIds);
        eventMap.put("click_position", String.valueOf(clickPosition));
        eventMap.put("fromItem", "i_question_card");
        Statistics.onEvent("e_click_question_card", eventMap);
    }

}
