/*
 * Submits user feedback through a UserModel, held as IUserModel, and reports the outcome to the
 * feedback view. A loading indicator is shown while the request is pending and is cleared
 * whichever way the callback ends.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IIdeaFeedBackView;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IIdeaFeedBackPresenter;

public class IdeaFeedBackPresenter extends BasePresenter<IUserModel,IIdeaFeedBackView> implements IIdeaFeedBackPresenter {
    public IdeaFeedBackPresenter(IIdeaFeedBackView mView) {
        super(mView);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    /**
     * Mobile, content, object id, type and source are forwarded as given and none are
     * checked here, so empty or out-of-range values reach the model unchanged.
     */
    @Override
    public void ideaFeedBack(String mobile, String content, int objId, int type, int source) {
        mView.showLoading();
        mModel.ideaFeedBack(mobile, content, objId, type, source, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> result) {
                // On success the CommonBean payload is passed on first and the indicator is hidden
                // afterwards. On failure the indicator is hidden first and then the message is
                // handed over.
                mView.ideaFeedBackSuccess(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.ideaFeedBackFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
