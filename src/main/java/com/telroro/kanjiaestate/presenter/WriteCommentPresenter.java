/*
 * Submits a written project comment through an EastateModel and reports the outcome to its view.
 * writeComment shows loading, passes its arguments to writeCommnet with an ICallback, and in
 * either branch hides loading before giving the view the ResponseBean data or the failure message.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IWriteCommnetView;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IWriteCommentPresenter;

import java.util.List;

public class WriteCommentPresenter extends BasePresenter<IEastateModel,IWriteCommnetView> implements IWriteCommentPresenter{


    public WriteCommentPresenter(IWriteCommnetView mView) {
        super(mView);
    }

    @Override
    protected IEastateModel createModel() {
        return new EastateModel();
    }

    @Override
    public void writeComment(String projectId, String userStatus, String content, String rate, List<String> images) {
        mView.showLoading();
        // The model takes projectId, userStatus, content, rate, images in the order this method
        // receives them; the user comment presenter's model puts rate and content first, so
        // argument lists cannot be copied between the two unchanged.
        mModel.writeCommnet(projectId, userStatus, content, rate, images,new ICallback<ResponseBean<WriteCommentResponse>>() {
            @Override
            public void onCompleted(ResponseBean<WriteCommentResponse> data) {
                mView.hideLoading();
                mView.writeCommentSuccess(data.data);
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.writeCommentFaile(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base onDestroy; no cleanup of its own.
        super.onDestroy();
    }
}
