/*
 * Shows one of three bottom-sheet lists about a consultant, user comments, stories or Q&A, and
 * pages through it. initData calls initDialog, which reads the entrance type and the EmployeeInfo
 * from the fragment's arguments, builds the matching dialog and asks the presenter for page 0. The
 * presenter answers through getUserCommentSuccess, getStroySuccess or getQASuccess; on page 0
 * these fill the dialog and install a load-more listener that advances mPage and requests the next
 * page, and on later pages they append. The shared mPage counter ties the request side and the
 * callback side together, and the failure and other view callbacks do nothing.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.consultant.contract.ConsultantGernalBottomSheetContract;
import com.telroro.kanjiaestate.consultant.di.component.DaggerConsultantGernalBottomSheetComponent;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantGernalBottomSheetModule;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.EmployeeInfo;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantGernalBottomSheetPresenter;
import com.telroro.kanjiaestate.consultant.view.view.ConsultBaseBottomDialog;
import com.telroro.kanjiaestate.consultant.view.view.ConsultQABottomDialog;
import com.telroro.kanjiaestate.consultant.view.view.ConsultStroyBottomDialog;
import com.telroro.kanjiaestate.consultant.view.view.ConsultUserCommentBottomDialog;
import com.jess.arms.di.component.AppComponent;

public class ConsultantGernalBottomSheetFragment extends AppSupportFragment<ConsultantGernalBottomSheetPresenter> implements ConsultantGernalBottomSheetContract.View {
    /**
     * Argument key for the serialized EmployeeInfo whose employeeId is sent with every list
     * request.
     */
    public static final String EMPLOYEE_INFO = "EMPLOYEE_INFO";
    // 显示的入口类型
    public static final String BUNDLE_CONSULTANT_BOTTOM_ENTRANCE = "bundle_consultant_bottom_entrance";
    // 用户评论
    public static final int ENTRANCE_USER_COMMENT = 1;
    // 故事
    public static final int ENTRANCE_STORY = 2;
    // QA
    public static final int ENTRANCE_QA = 3;
    // 普通
    public static final int ENTRANCE_GERNAL = 4;
    public static final String URL_LIST = "url_list";

    /**
     * Only the dialog matching the entrance is created, so each success callback relies on its own
     * dialog having been built by initDialog; the other two fields stay null.
     */
    ConsultUserCommentBottomDialog consultUserCommentBottomDialog;
    ConsultStroyBottomDialog consultStroyBottomDialog;
    ConsultQABottomDialog consultQABottomDialog;
    /**
     * Result of getDialog for whichever list was chosen; it is assigned here and is not read
     * anywhere else in this class.
     */
    private ConsultBaseBottomDialog dialog;
    private EmployeeInfo employeeInfo;

    public ConsultantGernalBottomSheetFragment() {

    }

    public static ConsultantGernalBottomSheetFragment newInstance() {
        return new ConsultantGernalBottomSheetFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that wraps this fragment
        // as the contract's View, then injects mPresenter, which initDialog needs before it can
        // send the first request.
        DaggerConsultantGernalBottomSheetComponent
                .builder()
                .appComponent(appComponent)
                .consultantGernalBottomSheetModule(new ConsultantGernalBottomSheetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_consultant_bottom, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDialog();
    }

    /**
     * Arguments and, for entrances 1 to 3, an EmployeeInfo are required here, since both are
     * dereferenced without a null check. A missing entrance defaults to ENTRANCE_GERNAL (4), which
     * like any other value outside 1 to 3 matches no case, so no dialog is built and nothing is
     * requested.
     */
    private void initDialog() {
        Bundle bundle = getArguments();
        int entrance = bundle.getInt(BUNDLE_CONSULTANT_BOTTOM_ENTRANCE, ENTRANCE_GERNAL);
        employeeInfo = (EmployeeInfo) bundle.getSerializable(EMPLOYEE_INFO);
        bundle.getStringArrayList(URL_LIST);
        switch (entrance) {
            case ENTRANCE_USER_COMMENT:
                consultUserCommentBottomDialog = new ConsultUserCommentBottomDialog();
                dialog = consultUserCommentBottomDialog.getDialog(getContext(), getFragmentManager());
                // mPage is still 0 on this first call, so the first page is requested.
                mPresenter.getUserCommentList(employeeInfo.employeeId, mPage);
                break;
            case ENTRANCE_STORY:
                consultStroyBottomDialog = new ConsultStroyBottomDialog();
                dialog = consultStroyBottomDialog.getDialog(getContext(), getFragmentManager());
                mPresenter.getStroyList(employeeInfo.employeeId, mPage);
                break;
            case ENTRANCE_QA:
                consultQABottomDialog = new ConsultQABottomDialog();
                dialog = consultQABottomDialog.getDialog(getContext(), getFragmentManager());
                mPresenter.getQAList(employeeInfo.employeeId, mPage);

                break;
        }

    }

    /**
     * One counter serves whichever list is active. It starts at 0; the first load-more
     * pre-increments it to 1 before requesting page 1, so when that response arrives the callback
     * sees 1 and appends rather than replacing.
     */
    private int mPage = 0;

    @Override
    public void getQASuccess(ConsulantQAList data) {
        // mPage == 0 marks the first response: fill the dialog and register load-more once; every
        // later page only appends.
        if (mPage == 0) {
            consultQABottomDialog.setData(employeeInfo, data);
            consultQABottomDialog.setOnLoadMore(new ConsultQABottomDialog.OnLoadMoreLisener() {
                @Override
                public void onLoadMore() {
                    // The pre-increment changes mPage before the request goes out, which is what
                    // makes the matching callback take the append branch.
                    mPresenter.getQAList(employeeInfo.employeeId, ++mPage);
                }
            });
        } else {
            consultQABottomDialog.addData(data);
        }

    }


    @Override
    public void getUserCommentSuccess(ConsulantUserCommentList data) {
        if (mPage == 0) {
            consultUserCommentBottomDialog.setData(employeeInfo, data);
            consultUserCommentBottomDialog.setOnLoadMore(new ConsultUserCommentBottomDialog.OnLoadMoreLisener() {
                @Override
                public void onLoadMore() {
                    mPresenter.getUserCommentList(employeeInfo.employeeId, ++mPage);
                }
            });
        } else {
            consultUserCommentBottomDialog.addData(data);
        }

    }

    @Override
    public void getStroySuccess(ConsulantOrderCommentList data) {
        if (mPage == 0) {
            consultStroyBottomDialog.setData(employeeInfo, data);
            consultStroyBottomDialog.setOnLoadMore(new ConsultStroyBottomDialog.OnLoadMoreLisener() {
                @Override
                public void onLoadMore() {
                    mPresenter.getStroyList(employeeInfo.employeeId, ++mPage);
                }
            });
        } else {
            consultStroyBottomDialog.addData(data);
        }
    }

    /**
     * The three failure callbacks leave the dialog showing whatever it already has; mPage is not
     * touched.
     */
    @Override
    public void getStroyFail() {

    }

    @Override
    public void getUserCommentFail() {

    }

    @Override
    public void getQAFail() {

    }


    /**
     * The remaining view callbacks required by the contract are empty, so presenter messages,
     * loading state and close requests have no visible effect.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
