/*
 * Shows a project's user reviews as a paged list under a header of category tags and a sort
 * drop-down, and lets the user like a review or go write one. Lists come from
 * mPresenter.userComment, called with projectId, the chosen tag in type, the sort key in
 * orderValue and the page number; the presenter answers through userCommentSuccess or
 * userCommentFail. Tag clicks, sort picks and EventBus reloads reset page to 1 and clear the rows
 * first, so the appending success path rebuilds the list, while load-more raises page and appends.
 * A like tap remembers the tapped row's views so that userLikeSuccess can update that row.
 */
package com.telroro.kanjiaestate.fragment.comment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.adapter.housecomment.UserCommentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.fragment.view.IUserCommentView;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IUserCommentPresenter;
import com.telroro.kanjiaestate.presenter.UserCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.utils.Constants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view callbacks and the adapter's load-more hook; these callbacks use
 * the adapters and header views that initViews creates.
 */
@EPageView(pageName = "p_user_review")
@SensorsDataFragmentTitle(title = "用户点评")
public class UserCommentFragment extends MvpFragment<IUserCommentPresenter> implements IUserCommentView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(com.telroro.kanjiaestate.R.id.iv_write_comment) ImageView ivWriteComment;
    @BindView(com.telroro.kanjiaestate.R.id.rv_user_comment) RecyclerView rvUserComment;
    @BindView(com.telroro.kanjiaestate.R.id.rl_no_result) RelativeLayout rlNoResult;
    @BindView(com.telroro.kanjiaestate.R.id.ll_no_net) LinearLayout llNoNet;
    @BindView(com.telroro.kanjiaestate.R.id.bt_again_load) Button btAgainLoad;
    private String projectId;
    /**
     * Starts at 1, goes back to 1 on a tag click, a sort change or a reload event and goes up by
     * one on each load-more.
     */
    private int page = 1;
    /**
     * Category value of the selected tag, sent with every request; it stays null until a tag is
     * clicked.
     */
    public String type;
    /**
     * Sort key sent with every request; it starts as "2" and is replaced by the value of the row
     * picked in the sort pop-up.
     */
    public String orderValue = "2";
    private UserCommentAdapter mUserCommentAdapter;
    private View headView;
    private RecyclerView mRvTag;
    private LinearLayout headLlLikeStatus;
    private TextView headTvLikeMore;
    private ImageView headIvIconLikeMore;
    private PopupWindow popupWindow;
    /**
     * True while the sort pop-up is showing; the header click opens the pop-up only when this is
     * false, and the dismiss listener sets it back to false.
     */
    private boolean isOpen;
    /**
     * Last non-null response; the sort pop-up reads its param_order for its rows and for the
     * picked value.
     */
    private UserCommentRes mInfo;
    private UserCommentTagAdapter mTagAdapter;
    /**
     * Set true in onResume and false after each successful response; while it is true, loadData
     * and updateData do not scroll the list back to the top.
     */
    private boolean iseRefresh = false;
    /**
     * Like views of the row tapped last; userLikeSuccess writes to these, so a second tap before
     * the first answer makes the first answer update the second row.
     */
    private CheckBox mCkAskCardLikePic;
    private TextView mTvAskCardLikeNum;
    private int mPosition;
    /**
     * Page of the last successful response; starting at -1 lets the first loadData request page 1.
     */
    private int mOldPage = -1;
    /**
     * Page id sent as fromPage in the write-comment statistics and as the comment_topage extra.
     */
    private String toPage = "p_user_review";
    private HashMap mMap;

    @Override
    public int bindLayout() {
        return R.layout.user_comment_fragment;
    }

    @Override
    protected IUserCommentPresenter createPresenter(IBaseView iBaseView) {
        return new UserCommentPresenter(this);
    }

    @Override
    public void initVariables() {
        super.initVariables();
        // getArguments() must be non-null here, or this throws a NullPointerException; the
        // "project" id is sent with every request.
        projectId = getArguments().getString("project");
    }

    /**
     * mOldPage changes only in userCommentSuccess on a non-null response, so after a failure the
     * same page passes the check and can be retried from bt_again_load; after page 1 has loaded, a
     * second call does nothing.
     */
    @Override
    public void loadData() {
        if (mOldPage != page) {//根据页码 判断是否需要请求数据，避免相同页码请求多次
            if (!iseRefresh) {
                rvUserComment.scrollToPosition(0);
            }
            mPresenter.userComment(projectId, type, orderValue, page);
        }
    }

    /**
     * Runs on the main thread because it touches the adapters. Every key resets page to 1 and
     * clears the shown rows before reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean bean) {
        if ("updata_eastate_comment".equals(bean.getKey())) {
            page = 1;
            mUserCommentAdapter.setNewData(null);
            mPresenter.userComment(projectId, type, orderValue, page);
        }
        if ("user_comment_like".equals(bean.getKey())) {
            page = 1;
            mUserCommentAdapter.setNewData(null);
            mPresenter.userComment(projectId, type, orderValue, page);
        }
        if ("updata_user_comment".equals(bean.getKey())) {
            page = 1;
            mUserCommentAdapter.setNewData(null);
            mPresenter.userComment(projectId, type, orderValue, page);
        }
    }

    /**
     * Unlike loadData, this always sends a request, even when page equals mOldPage; the tag click
     * and the sort pick rely on this after resetting page to 1, which is usually already loaded.
     */
    @Override
    public void updateData() {
        if (!iseRefresh) {
            rvUserComment.scrollToPosition(0);
        }
        mPresenter.userComment(projectId, type, orderValue, page);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registers eventBusReceiver so that the three reload keys reach this fragment.
        EventBus.getDefault().register(this);
        rvUserComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mUserCommentAdapter = new UserCommentAdapter();
        rvUserComment.setAdapter(mUserCommentAdapter);
        // initHeadView has to come before initListener, which attaches listeners to mTagAdapter
        // and headLlLikeStatus; in the reverse order those fields are still null.
        initHeadView();
        initListener();
    }

    private void initHeadView() {
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.headview_user_comment, null);
        // The header belongs to the adapter, so it scrolls with the reviews.
        mUserCommentAdapter.addHeaderView(headView);
        mRvTag = headView.findViewById(R.id.rv_tag);
        headLlLikeStatus = headView.findViewById(R.id.ll_like_status);
        headTvLikeMore = headView.findViewById(R.id.tv_like_more);
        headIvIconLikeMore = headView.findViewById(R.id.iv_icon_like_more);
        // A one-span horizontal grid lays the tags out in a single row that scrolls sideways.
        mRvTag.setLayoutManager(new GridLayoutManager(getActivity(), 1, LinearLayoutManager.HORIZONTAL, false));
        mTagAdapter = new UserCommentTagAdapter(getActivity());
        mRvTag.setAdapter(mTagAdapter);
    }

    @Override
    public void onResume() {
        // Set before super.onResume, so any load that starts from here on keeps the current scroll
        // position until a response clears the flag.
        iseRefresh = true;
        super.onResume();
    }

    private void initListener() {
        // Binding load-more to rvUserComment lets the adapter call onLoadMoreRequested as the user
        // nears the end of the list, until loadMoreEnd is called.
        mUserCommentAdapter.setOnLoadMoreListener(this, rvUserComment);
        //设置item中点赞监听
        mUserCommentAdapter.setOnItemClickLitener(new UserCommentAdapter.OnCheckItemListener() {
            @Override
            public void onItemClick(String uid, int is_anonymous, int position, CheckBox ck_limit_details_ask_card_like_pic, TextView tv_limit_details_ask_card_like_num) {
                mPosition = position;
                mCkAskCardLikePic = ck_limit_details_ask_card_like_pic;
                mTvAskCardLikeNum = tv_limit_details_ask_card_like_num;
                // The answer comes back through userLikeSuccess or userLikeFail, and the views
                // captured above decide which row changes.
                mPresenter.userLike(uid, is_anonymous);
            }
        });
        //设置标签监听
        mTagAdapter.setOnItemTagClickListener(new ItemTagClickListener());
        //排序监听
        headLlLikeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A click while the pop-up is open does nothing here; the pop-up closes through
                // its own dismissal.
                if (isOpen == false) {
                    showPopupWindow();
                    headIvIconLikeMore.setImageResource(R.drawable.details_icon_triangle_up);
                    isOpen = true;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void userCommentSuccess(UserCommentRes userCommentRes) {
        // unbind sets llNoNet to null, and the answer can arrive after that.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        // A null response changes nothing: mOldPage, the rows and the load-more state all stay as
        // they were.
        if (userCommentRes != null) {
            mOldPage = page;//保存请求的页码，避免重复请求
            iseRefresh = false;
            mInfo = userCommentRes;
            //用户点评数据
            List<UserCommentRes.UserInfo> list = userCommentRes.list;
            if (list != null && list.size() > 0) {
                rlNoResult.setVisibility(View.GONE);
                // Rows are appended. Later pages extend the list, and page 1 lands in an adapter
                // the caller has emptied; for example, a tag click clears the rows and this then
                // adds the first page.
                mUserCommentAdapter.addData(list);
                mUserCommentAdapter.setProjectId(projectId);
            } else if (page == 1) {
                // Only an empty first page shows the no-result view.
                rlNoResult.setVisibility(View.VISIBLE);
            }
            //标签数据
            List<UserCommentRes.CateInfo> cateInfoList = userCommentRes.cate;
            // Tags are replaced when the response has at least one category; a missing or empty
            // list keeps the tags already on screen.
            if (cateInfoList != null && cateInfoList.size() > 0 || iseRefresh) {
                iseRefresh = false;
                mTagAdapter.setNewData(cateInfoList);
            }
            //判断是否还有下一页（1为还有更多）
            if (Constants.HAS_MORE == userCommentRes.has_more) {
                mUserCommentAdapter.loadMoreComplete();
            } else {
                mUserCommentAdapter.loadMoreEnd();
            }
            if (userCommentRes.cate != null && userCommentRes.cate.size() > 0) {
                int num = 0;//最新点评标签中数量
                String value = "";
                for (int i = 0; i < userCommentRes.cate.size(); i++) {
                    UserCommentRes.CateInfo cateInfo = userCommentRes.cate.get(0);
                    num = cateInfo.num;
                    value = cateInfo.value;
                }
                // A value of "1" with a count of 0 hides the list itself, in addition to showing
                // the no-result view.
                if ("1".equals(value) && num == 0) {//点评数量为0.则没有最新点评
                    rlNoResult.setVisibility(View.VISIBLE);
                    if (mUserCommentAdapter != null) {
                        rvUserComment.setVisibility(View.GONE);
                    }
                }
            }
            // Selected values "1" and "2" set a fixed label; any other value leaves the current
            // label, such as the title set by a sort pick.
            if ("1".equals(userCommentRes.selected)) {
                headTvLikeMore.setText(R.string.new_comment);
            } else if ("2".equals(userCommentRes.selected)) {
                headTvLikeMore.setText(R.string.like_more);
            }
        }
    }

    @Override
    public void userCommentFail(String msg) {
        // Shows the message and the no-net layout. mOldPage is unchanged, so the retry button's
        // loadData asks for the failed page again.
        XToast.showShort(getActivity(), msg);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void userLikeSuccess(UserLikeResponse userLikeResponse) {
        // is_favor 1 shows the blue icon with the like animation and the highlight text colour,
        // and 2 restores the plain icon and text colour; like_num is written in every case, so any
        // other value changes only the count.
        if (userLikeResponse.favor.is_favor == 1) {
            mCkAskCardLikePic.setChecked(false);
            mCkAskCardLikePic.setBackgroundResource(R.drawable.icon_like_blue);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mCkAskCardLikePic.startAnimation(animation);
            mTvAskCardLikeNum.setTextColor(getResources().getColor(R.color.color_fa5f35));
        }
        if (userLikeResponse.favor.is_favor == 2) {
            mCkAskCardLikePic.setChecked(true);
            mCkAskCardLikePic.setBackgroundResource(R.drawable.icon_like);
            mTvAskCardLikeNum.setTextColor(getResources().getColor(R.color.colorText));
        }
        mTvAskCardLikeNum.setText(userLikeResponse.favor.like_num + "");
    }

    @Override
    public void userLikeFail(String msg) {
        XToast.showShort(getActivity(), msg);
    }

    //标签点击监听
    private class ItemTagClickListener implements UserCommentTagAdapter.OnItemTagClickListener {
        @Override
        public void onItemTagClickListener(UserCommentRes.CateInfo cateInfo, int position) {
            // Resetting page and clearing the rows before updateData makes the appended answer
            // replace the list.
            page = 1;
            type = cateInfo.value;
            int count = cateInfo.num;
            // setValue does not redraw the tags; the new highlight appears when the tag list is
            // next set from a response.
            mTagAdapter.setValue(type);
            mUserCommentAdapter.setNewData(null);
            updateData();
            // The no-result view is set at once from the tag's count, before the answer arrives.
            // Only the "1" branch also shows or hides the list, so it is the branch that brings
            // back a list hidden for an empty "1" tag; a non-"1" tag with count 5 hides the
            // no-result view but leaves the list's visibility as it was.
            if ("1".equals(type)) {//显示最新点评
                if (count == 0) {//当最新点评数量为0的时候
                    rlNoResult.setVisibility(View.VISIBLE);
                    if (mUserCommentAdapter != null) {
                        rvUserComment.setVisibility(View.GONE);
                    }
                } else {
                    rlNoResult.setVisibility(View.GONE);
                    if (mUserCommentAdapter != null) {
                        rvUserComment.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (count == 0) {
                    rlNoResult.setVisibility(View.VISIBLE);
                } else {
                    rlNoResult.setVisibility(View.GONE);
                }
            }
        }
    }

    //创建排序PpopupWindow
    private void showPopupWindow() {
        // The pop-up is built once on the first open and reused; later opens only show it again.
        if (popupWindow == null) {
            View popupView = View.inflate(getActivity(), R.layout.popupwindow, null);
            popupWindow = new PopupWindow(popupView, ConvertUtils.dp2px(90), ConvertUtils.dp2px(82), true);
            // Combined with the background drawable set next, a tap outside the pop-up dismisses
            // it.
            popupWindow.setOutsideTouchable(true);//设置popWindow点击空白位置自动隐藏
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            setPopupWindowView(popupView);
            // Every dismissal, whether from a pick or an outside tap, turns the arrow back down
            // and clears isOpen so the header click can open the pop-up again.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    headIvIconLikeMore.setImageResource(R.drawable.details_icon_triangle_down);
                    isOpen = false;

                }
            });
        }
        //显示在指定控件的右下方
        popupWindow.showAsDropDown(headIvIconLikeMore, headIvIconLikeMore.getWidth() - ConvertUtils.dp2px(90), 22);//x, y

    }

    //设置popupWindow上的内容
    public void setPopupWindowView(View view) {
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        // A one-column vertical grid works as a plain list.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(View.inflate(getActivity(), R.layout.item_text_white, null));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ViewHolder viewHolder = (ViewHolder) holder;
                // Rows read mInfo when they bind, so they list the sort options of the latest
                // response; before any response getItemCount returns 0.
                viewHolder.setData(mInfo.param_order.get(position));
            }

            @Override
            public int getItemCount() {
                return mInfo == null ? 0 : mInfo.param_order.size();
            }

            class ViewHolder extends RecyclerView.ViewHolder {
                private TextView tv_item;

                public ViewHolder(View itemView) {
                    super(itemView);
                    tv_item = itemView.findViewById(R.id.tv_item_white);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            // Stores the picked order value. Dismissing resets the arrow through
                            // the dismiss listener. The list is then cleared and reloaded from
                            // page 1.
                            orderValue = mInfo.param_order.get(getLayoutPosition()).value;
                            popupWindow.dismiss();
                            page = 1;
                            mUserCommentAdapter.setNewData(null);
                            updateData();
                            headTvLikeMore.setText(mInfo.param_order.get(getLayoutPosition()).title);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }

                public void setData(UserCommentRes.ParamOrderInfo paramOrderInfo) {
                    tv_item.setText(paramOrderInfo.title);
                }
            }
        });
    }

    @OnClick({com.telroro.kanjiaestate.R.id.iv_write_comment, com.telroro.kanjiaestate.R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_write_comment://用户评价中的写评价
                // The login check gates only the opening of the editor; the statistics below are
                // sent on every tap, whether or not login completes.
                LoginManager.checkLogin(getActivity(), 3, "10012", projectId, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int result) {
                        Intent intent = new Intent(getActivity(), UserHouseCommentActivity.class);
                        intent.putExtra("project", projectId);
                        intent.putExtra("comment_topage", toPage);
                        getActivity().startActivity(intent);
                    }
                });
                // A fresh map is built on each tap; its ids describe the path from this page to
                // the write-comment page.
                mMap = new HashMap();
                mMap.put("fromPage", toPage);//来源页面ID
                mMap.put("fromModule", "m_user_comment");//来源模块ID
                mMap.put("fromItem", "i_write_project_comment");//来源元素ID
                mMap.put("toPage", "p_write_project_comment");//去向页面ID
                mMap.put("project_id", projectId);
                Statistics.onEvent("e_click_write_project_comment", mMap);
                break;
            case R.id.bt_again_load:
                // When offline the button only shows a toast. When online it calls loadData, which
                // skips the request when page equals mOldPage, that is, when the current page has
                // already loaded.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onLoadMoreRequested() {
        // page goes up before the request. If mOldPage is 2 and load-more sets page to 3 and then
        // fails, the retry through loadData requests page 3 again.
        page++;
        mPresenter.userComment(projectId, type, orderValue, page);
    }


}
