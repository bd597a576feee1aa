/*
 * Shows a consultant's question-and-answer entries as a paged, single-column RecyclerView and
 * handles liking an entry. The presenter fetches each page for the employee id read from the
 * arguments. Its success callback appends rows, toggles the empty placeholder and adds an
 * end-of-list footer; its failure callback rolls the page back. Further pages are requested only
 * when the host ConsultantDetailActivity fires its load-more callback and the last response
 * reported more data. A like click from the adapter remembers that row's checkbox and count label,
 * and the like response then updates those views.
 */
package com.telroro.kanjiaestate.fragment.consultantdetailtab;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ConsultantDetailActivity;
import com.telroro.kanjiaestate.adapter.consult.ConsultantQaListAdapter;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailQaRes;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.fragment.view.IConsultantQaListView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.ConsultantQaListPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IConsultantQaListPresenter;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.List;

public class ConsultantQaListFragment extends MvpFragment<IConsultantQaListPresenter> implements IConsultantQaListView {

    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    private ConsultantQaListAdapter mConsultantQaListAdapter;
    /**
     * Newest page response. It stays null until the first page arrives, which keeps the load-more
     * callback idle until then.
     */
    private ConsultantDetailQaRes mConsultantDetailQaRes;
    private ConsultantDetailActivity mActivity;
    /**
     * One-based number of the page last requested. Load-more raises it before each request, and a
     * failed request lowers it again.
     */
    private int mPage = 1;
    private String mEmployeeId = "";
    /**
     * Views of the row whose like was clicked last. The adapter callback sets them, and
     * questionLikeSuccess writes to them, so a click must come before that response.
     */
    private CheckBox mCkAskCardLikePic;
    private TextView mTvAskCardLikeNum;

    /**
     * initVariables reads employeeId back from these arguments, so the fragment must be built
     * here; otherwise getArguments has no bundle to read.
     */
    public static ConsultantQaListFragment newInstance(String employeeId) {
        ConsultantQaListFragment consultantQaListFragment = new ConsultantQaListFragment();
        Bundle args = new Bundle();
        args.putString("employeeId", employeeId);
        consultantQaListFragment.setArguments(args);
        return consultantQaListFragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_review_list;
    }

    @Override
    protected IConsultantQaListPresenter createPresenter(IBaseView baseView) {
        return new ConsultantQaListPresenter(this);
    }

    @Override
    public void loadData() {
        // Requests the page held in mPage, which is 1 unless load-more has already advanced it.
        // mEmployeeId must already be filled in by initVariables, or the empty default is sent.
        mPresenter.consultantDetailTabList(mEmployeeId, mPage);
    }

    @Override
    public void initVariables() {
        Bundle arguments = getArguments();
        mEmployeeId = arguments.getString("employeeId");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The cast requires the host to be ConsultantDetailActivity, because initListener
        // registers on that activity's load-more hook.
        mActivity = (ConsultantDetailActivity) getActivity();

        //设置显示效果
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 1) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rvTab.setLayoutManager(layoutManager);
        rvTab.setNestedScrollingEnabled(false);
        mConsultantQaListAdapter = new ConsultantQaListAdapter(mEmployeeId);
        rvTab.setAdapter(mConsultantQaListAdapter);
        rvTab.setNestedScrollingEnabled(false);
        // Runs last because it needs both mActivity and the adapter created above.
        initListener();
    }

    private void initListener() {
        mActivity.setOnLoadMoreQaListener(new ConsultantDetailActivity.LoadMoreQaListener() {
            @Override
            public void loadMoreQa() {
                // For example, if the page-2 response reported more data, mPage becomes 3 and page
                // 3 is requested. With no response yet, or with no more data, the callback does
                // nothing.
                if(mConsultantDetailQaRes != null && Constants.HAS_MORE == mConsultantDetailQaRes.has_more) {
                    mPage++;
                    mPresenter.consultantDetailTabList(mEmployeeId, mPage);
                }
            }
        });
        mConsultantQaListAdapter.setOnQaItemCheckListener(new ConsultantQaListAdapter.OnCheckQaItemListener() {
            @Override
            public void onQaItemClick(String qaId, int position, CheckBox ckAskCardLikePic, TextView tvAskCardLikeNum) {
                // Kept so the asynchronous like response knows which row's views to change; the
                // position is only passed on to the presenter.
                mCkAskCardLikePic = ckAskCardLikePic;
                mTvAskCardLikeNum = tvAskCardLikeNum;
                mPresenter.questionLike(qaId, position);
            }
        });
    }

    @Override
    public void conaultantDetailTabQaSuccess(ConsultantDetailQaRes consultantDetailQaRes) {
        if(consultantDetailQaRes != null) {
            // Keeping the newest response means its has_more decides whether the next load-more
            // fires.
            mConsultantDetailQaRes = consultantDetailQaRes;
            List<EastateRes.QaListInfo> mQaListInfo = consultantDetailQaRes.list;
            if(mQaListInfo != null && mQaListInfo.size() > 0) {
                rvTab.setVisibility(View.VISIBLE);
                ivNodata.setVisibility(View.GONE);
                tvNodata.setVisibility(View.GONE);
                // Appends rather than replaces, so rows from successive pages pile up in the order
                // the pages arrive.
                mConsultantQaListAdapter.addData(mQaListInfo);
                isLoadNextPage(consultantDetailQaRes);
            } else if(mPage > 1) {
                isLoadNextPage(consultantDetailQaRes);
            } else {
                rvTab.setVisibility(View.GONE);
                ivNodata.setVisibility(View.VISIBLE);
                tvNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    private void isLoadNextPage(ConsultantDetailQaRes consultantDetailQaRes) {
        // Once a response reports no more pages, the load-more callback stops requesting, so this
        // footer marks the end of the list.
        if(Constants.HAS_MORE != consultantDetailQaRes.has_more) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.footer_consultant_detail_tab, rvTab, false);
            mConsultantQaListAdapter.addFooterView(view);
        }
    }

    @Override
    public void conaultantDetailTabQaFail(String errorContent) {
        // Undoes the increment made by load-more so the next scroll retries the same page. For
        // example, a failed page 3 sets mPage back to 2, and the retry asks for 3 again. Page 1 is
        // never lowered.
        if(mPage > 1) {
            mPage--;
        }
        XToast.showShort(mActivity, errorContent);
    }

    @Override
    public void questionLikeSuccess(QuestionLikeRes response) {

        // is_favor 1 gives the checked state, the blue icon, the animation and the highlight
        // color. is_favor 2 gives the unchecked state. Any other value leaves the checkbox and
        // colors unchanged but still refreshes the count.
        if(response.favor.is_favor == 1) {//点赞或取消
            mCkAskCardLikePic.setChecked(true);
            mCkAskCardLikePic.setBackgroundResource(R.drawable.icon_like_blue);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);//加载动画资源文件
            mCkAskCardLikePic.startAnimation(animation); //给组件播放动画效果
            mTvAskCardLikeNum.setTextColor(getResources().getColor(R.color.color_fa5f35));
        }
        if(response.favor.is_favor == 2) {//点赞或取消
            mCkAskCardLikePic.setChecked(false);
            mCkAskCardLikePic.setBackgroundResource(R.drawable.icon_like);
            mTvAskCardLikeNum.setTextColor(getResources().getColor(R.color.colorText));
        }
        // Shows the count from the server wrapped in the label text; for example, favor_number 5
        // gives 有用(5).
        mTvAskCardLikeNum.setText("有用(" + response.favor.favor_number + ")");
    }
}
