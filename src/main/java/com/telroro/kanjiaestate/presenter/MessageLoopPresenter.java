/*
 * Loads a paged message feed, sets like status on messages and subscribes to objects, all through
 * a HomeModel held as IHomeModel, and reports each outcome to the message view. The feed load lets
 * the caller skip the loading indicator, the like request always shows it, and subscribing never
 * touches it. The feed and like callbacks hide the indicator on both outcomes.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IMessageLoopView;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.MessageLoopRes;
import com.telroro.kanjiaestate.bean.response.UserLikeSpyResponse;
import com.telroro.kanjiaestate.model.HomeModel;
import com.telroro.kanjiaestate.model.api.IHomeModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IMessageLoopPresenter;

public class MessageLoopPresenter extends BasePresenter<IHomeModel,IMessageLoopView> implements IMessageLoopPresenter {

    public MessageLoopPresenter(IMessageLoopView mView) {
        super(mView);
    }

    @Override
    protected IHomeModel createModel() {
        return new HomeModel();
    }

    @Override
    public void messageLoop(String messageTime, int type, boolean showLoading, String tag, int page) {
        // With showLoading false the request still runs and both callbacks still call hideLoading,
        // so only the start of the indicator is skipped.
        if (showLoading) {
            mView.showLoading();
        }
        // messageTime, type, tag and page go to the model unchanged; showLoading is never sent.
        mModel.messageLoop(messageTime, type, tag, page, new ICallback<ResponseBean<MessageLoopRes>>() {
            @Override
            public void onCompleted(ResponseBean<MessageLoopRes> result) {
                mView.messageLoopSuccess(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.messageLoopFail(msg);
            }
        });
    }

    @Override
    public void messageLike(String id, int status) {
        // Id and status go to the model unchanged. On failure the view's general messageFail is
        // called rather than a like-specific handler.
        mView.showLoading();
        mModel.messageLike(id, status, new ICallback<ResponseBean<UserLikeSpyResponse>>() {
            @Override
            public void onCompleted(ResponseBean<UserLikeSpyResponse> result) {
                mView.messageLikeSuccess(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.messageFail(msg);
            }
        });
    }

    /**
     * Subscribing shows no loading indicator; the view gets only the result or the failure message.
     */
    @Override
    public void subscribe(String objId, int subType, int status) {
        mModel.subscirbe(objId, subType, status, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> result) {
                CommonBean commonBean = result.data;
                // The response code is copied onto the payload so onSubscribeSuccess can read it
                // from the CommonBean alone.
                commonBean.code = result.code;
                mView.onSubscribeSuccess(commonBean);
            }

            @Override
            public void onFailed(String msg) {
                mView.onSubscribeFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
