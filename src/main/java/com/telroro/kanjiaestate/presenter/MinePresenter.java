/*
 * Backs the user's own account screen. It syncs the current user's info, fetches share content and
 * the collection list, updates profile fields and records browsed houses, each through a UserModel
 * held as IUserModel. Synced user data is both shown and saved through LoginManager. Profile
 * changes are written to shared preferences with the calling activity as context. Only shareFriend
 * shows the loading indicator, and addBrowse and the profile update give the view no feedback on
 * either outcome.
 */
package com.telroro.kanjiaestate.presenter;

import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.bean.response.AddBrowseRes;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.ShareFriendResponse;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.fragment.view.IMineView;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IMinePresenter;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.List;

public class MinePresenter extends BasePresenter<IUserModel,IMineView> implements IMinePresenter {

    public MinePresenter(IMineView mView) {
        super(mView);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    /**
     * Syncs the user info without calling showLoading, yet both outcomes call hideLoading. On
     * failure the view receives no error message.
     */
    @Override
    public void userInfo() {
        mModel.syncUserInfo(new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> result) {
                // The view's handler runs before LoginManager.saveUser receives the same data.
                mView.userInfoSuccess(result.data);
                LoginManager.saveUser(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void shareFriend() {
        // The indicator is shown before the request and hidden on both paths: after the payload on
        // success, before the message on failure.
        mView.showLoading();
        mModel.shareFriend(new ICallback<ResponseBean<ShareFriendResponse>>() {
            @Override
            public void onCompleted(ResponseBean<ShareFriendResponse> result) {
                mView.shareFriendSuccess(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.shareFriendFail(msg);
            }
        });
    }

    /**
     * No loading indicator here; the result or the message goes straight to the view.
     */
    @Override
    public void myCollection() {
        mModel.myCollection(new ICallback<ResponseBean<CollectionRes>>() {
            @Override
            public void onCompleted(ResponseBean<CollectionRes> result) {
                mView.myCollectionSuccess(result.data);
            }

            @Override
            public void onFailed(String msg) {
                mView.myCollectionFail(msg);

            }
        });
    }

    /**
     * Only nickname, gender and avatarUrl are sent to the model. The avatar is written locally on
     * success and is never sent.
     */
    @Override
    public void updateInformation(String nickname, String gender, String avatarUrl, String avatar, FragmentActivity activity) {
        mModel.updateInformation(nickname,gender,avatarUrl, new ICallback<ResponseBean<UpdateInformationBean>>() {
            @Override
            public void onCompleted(ResponseBean<UpdateInformationBean> result) {
                // All three stored values come from the arguments captured when the method was
                // called, not from the response.
                SPUtils.put(activity,SPUtils.USER_AVATAR,avatar);
                SPUtils.put(activity,SPUtils.USER_NICK_NAME,nickname);
                // gender must be an integer string, since Integer.valueOf throws
                // NumberFormatException otherwise. For example, "1" stores 1 under USER_SEX.
                SPUtils.put(activity,SPUtils.USER_SEX,Integer.valueOf(gender));
            }

            @Override
            public void onFailed(String msg) {

            }
        });

    }

    @Override
    public void addBrowse(List<String> houseIds) {
        // The list of house ids is forwarded as given, and the outcome is ignored by both
        // callbacks.
        mModel.addBrowse(houseIds, new ICallback<ResponseBean<AddBrowseRes>>() {
            @Override
            public void onCompleted(ResponseBean<AddBrowseRes> result) {}
            @Override
            public void onFailed(String msg) {}
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
