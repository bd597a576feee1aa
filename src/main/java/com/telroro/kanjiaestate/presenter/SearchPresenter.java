/*
 * Backs the search screen: it pages through results for a district and loads the filter
 * conditions, both through a UserModel, and delivers them to an ISearchView. search wraps its
 * request in the loading indicator and sends each result through save before the view sees it.
 * searchEastateCondition runs without a loading state and reports only success.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.SearchRes;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.fragment.view.ISearchView;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ISearchPresenter;

/**
 * 搜索模块
 *
 */
public class SearchPresenter extends BasePresenter<IUserModel, ISearchView> implements ISearchPresenter {

    public SearchPresenter(ISearchView view) {
        super(view);
    }

    @Override
    protected IUserModel createModel() {
        return new UserModel();
    }

    /**
     * search calls this with each successful SearchRes before the view gets it. The body is empty,
     * so results are not kept here.
     */
    @Override
    public void save(SearchRes data) {

    }

    /**
     * Searches by district id and page. save runs first, then the view is told, then loading ends.
     */
    @Override
    public void search(String districtId, int page) {
        mView.showLoading();
        mModel.search(districtId, page, new ICallback<ResponseBean<SearchRes>>() {
            @Override
            public void onCompleted(ResponseBean<SearchRes> response) {
                // response.data is read once, and the same object goes to save and then to the
                // view.
                SearchRes res = response.data;
                save(res);
                mView.searchSuccess(res);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                // The failure path hides loading first and then passes the message on.
                mView.hideLoading();
                mView.searchFail(msg);
            }
        });
    }

    @Override
    public void searchEastateCondition() {
        // The condition lookup takes no arguments and shows no loading indicator.
        mModel.searchEastateCondition(new ICallback<ResponseBean<SerachConditionsRes>>() {
            @Override
            public void onCompleted(ResponseBean<SerachConditionsRes> res) {
                // res.data reaches queryEastateConditionsSuccess unchanged.
                mView.queryEastateConditionsSuccess(res.data);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
