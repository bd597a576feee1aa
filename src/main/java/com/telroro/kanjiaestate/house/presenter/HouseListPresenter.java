/*
 * Fetches filter conditions and paged property listings from the model on the IO scheduler,
 * delivers the results on the main thread, and turns each listing page into typed rows for the
 * injected HouseListPageAdaper. getHouseList keeps three pieces of state between calls. mPage is
 * the next page to request, isFirstLoad limits the loading view to the first refresh, and
 * mRootList holds the accumulated rows, which a refresh clears and a load-more appends to. Each
 * request is bound to the view's lifecycle, and a transport error goes through the injected
 * RxErrorHandler before the no-network tips are shown. Header and banner rows are inserted only on
 * a refresh, so a load-more adds only plain, no-result, consultant and guess rows.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 楼盘列表
 */
@FragmentScope
public class HouseListPresenter extends BasePresenter<HouseListContract.Model, HouseListContract.View> {
    /**
     * The injected fields are package-private because HouseListPresenter_MembersInjector assigns
     * them directly, so they must not become private.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    HouseListPageAdaper mHouseListAdapter;
    /**
     * Next page number to send; it starts at 1, each refresh resets it to 1, and a failed
     * load-more steps it back.
     */
    private int mPage = 1;
    /**
     * The first refresh that subscribes clears this flag, so later refreshes show no loading view,
     * though hideLoading still runs after them.
     */
    private boolean isFirstLoad = true;
    /**
     * Every row the adapter shows, kept across pages: a refresh clears it, and each successful
     * page appends to it before the whole list is handed to setNewData.
     */
    private List<HouseListEntity> mRootList = new ArrayList<>();

    @Inject
    public HouseListPresenter(HouseListContract.Model model, HouseListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取筛选条件
     */
    public void getHouseCondition() {
        // The second subscribeOn makes subscription side effects run on the main thread while the
        // request itself runs on the IO scheduler; bindToLifecycle disposes the request when the
        // view's lifecycle ends.
        mModel.getHouseCondition()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseConditonEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<HouseConditonEntity> response) {
                        // Both branches mean the server answered, so the no-network tips are
                        // hidden either way.
                        if (response.isSuccess()) {
                            mRootView.obtainFilterCondition(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                        //隐藏断网显示
                        mRootView.hideNoNetTips();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxErrorHandler reports the error first, then the view switches to its
                        // no-network state.
                        super.onError(e);
                        //显示断网显示
                        mRootView.showNoNetTips();
                    }
                });
    }

    /**
     * 楼盘列表数据
     */
    public void getHouseList(boolean pullToRefresh, HouseListRequest.Filter filter, String keyword) {
        // A refresh restarts from page 1, while a load-more continues from wherever the last call
        // left mPage.
        if (pullToRefresh) {
            mPage = 1;
        }

        // The page number advances when the request is built and steps back if a load-more fails.
        // For example, the first call sends 1 and leaves mPage at 2.
        mModel.getHouseList(mPage++, filter, keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn that follows it in the
                    // chain.
                    if (pullToRefresh && isFirstLoad) {
                        mRootView.showLoading();
                        isFirstLoad = false;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after completion, error or disposal, so every refresh ends with
                    // hideLoading whether or not a loading view was shown.
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseListEntity> response) {
                        if (response.isSuccess()) {
                            HouseListEntity houseListEntity = response.getData();
                            // Defaults passed to obtainHouseListSuccess when the response body
                            // carries no data.
                            int total = 0;
                            String count = "";
                            String total_image = "";
                            if (houseListEntity != null) {
                                // The load-more state is settled from hasMore before any rows are
                                // built.
                                mRootView.finishLoadMore(houseListEntity.hasMore());
                                total_image = houseListEntity.getLook_house();
                                count = houseListEntity.getCount();
                                total = houseListEntity.getTotal();
                                List<GlobalHouseEntity> houseList = houseListEntity.getHouses();
                                List<GlobalHouseEntity> guesslike = houseListEntity.getGuesslike();
                                List<HouseListEntity.BrandDeveloperList> brandDeveloperlist = houseListEntity.getBrandDeveloperlist();
                                HouseListEntity.OrderemployeeInfo orderEmployeeInfo = houseListEntity.getOrderEmployee();
                                if (mRootList != null) {
                                    //下拉刷新清除所有数据
                                    if (pullToRefresh) {
                                        mRootList.clear();
                                    }
                                    // An empty page adds a no-result row, followed by a consultant
                                    // row with a not-found tip when orderEmployee is present; on a
                                    // load-more these rows land after the rows already shown.
                                    if (houseList == null || houseList.size() == 0) {
                                        mRootList.add(new HouseListEntity(HouseListEntity.ITEM_TYPE_NO_RESULT_TYPE, "ITEM_TYPE_NO_RESULT_TYPE"));
                                        if (orderEmployeeInfo != null) {
                                            orderEmployeeInfo.setTips("抱歉，暂未找到相关楼盘，问问咨询师吧~");
                                            mRootList.add(new HouseListEntity(HouseListEntity.ITEM_TYPE_RECOMMEND_TYPE, orderEmployeeInfo));
                                        }
                                    }
                                    if (houseList != null && houseList.size() > 0) {
                                        // Decided from the server's total and sold-out counts, not
                                        // from the size of this page's list.
                                        boolean showSellOut = showSellOutData(houseListEntity);
                                        //增值品牌商第一条数据
                                        if (pullToRefresh)
                                            if (brandDeveloperlist != null && brandDeveloperlist.size() > 0 && mRootList.size() == 0) {
                                                // After the clear above, mRootList is empty on a
                                                // refresh, so the first brand developer becomes row
                                                // 0.
                                                mRootList.add(new HouseListEntity(HouseListEntity.ITEM_TYPE_HEADER_TYPE, brandDeveloperlist.get(0)));
                                            }
                                        int soldOutNumber = 0;
                                        for (int i = 0; i < houseList.size(); i++) {
                                            //下拉刷新时列表满10条后插入资讯和广告位
                                            if (pullToRefresh && mRootList.size() == 10) {
                                                List<Object> infolist = new ArrayList<>();
                                                HouseListEntity.EmployeeInfo employeeInfo = houseListEntity.getEmployee();
                                                if (employeeInfo != null && employeeInfo.getList() != null && employeeInfo.getList().size() > 0) {
                                                    infolist.add(employeeInfo);
                                                }
                                                HouseListEntity.ProjectSloganInfo projectSloganInfo = houseListEntity.getProjectlistSloganInfo();
                                                if (projectSloganInfo != null && !TextUtils.isEmpty(projectSloganInfo.getImg())) {
                                                    infolist.add(projectSloganInfo);
                                                }
                                                if (infolist.size() > 0) {
                                                    mRootList.add(new HouseListEntity(HouseListEntity.ITEM_TYPE_BANNER_TYPE, infolist));
                                                }
                                            }
                                            // soldOutNumber is the running count of houses so far
                                            // on this page whose status value is "3".
                                            if (houseList.get(i).getStatus() != null && "3".equals(houseList.get(i).getStatus().getValue())) {
                                                soldOutNumber++;
                                            }
                                            // When showSellOut holds, a house is flagged while the
                                            // running count is exactly 3. With fewer than 3 houses
                                            // the count cannot reach 3, so the last house is
                                            // flagged and house i is left as it was; otherwise
                                            // house i is cleared. Example: a two-house page flags
                                            // house 1.
                                            if (showSellOut) {
                                                if (soldOutNumber == 3) {
                                                    houseList.get(i).setShowIndex(true);
                                                } else {
                                                    if (showSellOut && houseList.size() < 3) {
                                                        houseList.get(houseList.size() - 1).setShowIndex(true);
                                                    } else {
                                                        houseList.get(i).setShowIndex(false);
                                                    }
                                                }
                                            } else {
                                                houseList.get(i).setShowIndex(false);
                                            }
                                            mRootList.add(new HouseListEntity(HouseListEntity.ITEM_TYPE_NORMAL_TYPE, houseList.get(i)));
                                        }
                                        //楼盘较少时底部展示咨询师
                                        if (houseList.size() <= 5) {
                                            if (orderEmployeeInfo != null) {
                                                orderEmployeeInfo.setTips("更多楼盘正在努力开发中，详情问问咨询师吧~");
                                                mRootList.add(new HouseListEntity(HouseListEntity.ITEM_TYPE_RECOMMEND_TYPE, orderEmployeeInfo));
                                            }
                                        }
                                    }
                                    //猜你喜欢数据
                                    if (houseList == null || houseList.size() <= 9) {
                                        if (guesslike != null && guesslike.size() > 0) {
                                            mRootList.add(new HouseListEntity(HouseListEntity.ITEM_TYPE_GUESS_Text_TYPE, "ITEM_TYPE_GUESS_Text_TYPE"));
                                            for (int i = 0; i < guesslike.size(); i++) {
                                                mRootList.add(new HouseListEntity(HouseListEntity.ITEM_TYPE_GUESS_TYPE, guesslike.get(i)));
                                            }
                                        }
                                    }

                                    // The whole accumulated list is handed over on every page, so
                                    // the adapter always receives the old rows together with the
                                    // new ones.
                                    mHouseListAdapter.setNewData(mRootList);
                                }
                            }
                            // Reached on every success, even when the data is null, in which case
                            // the defaults above are passed.
                            mRootView.obtainHouseListSuccess(total_image, count, total);
                        } else {
                            // Undoes the mPage++ of a failed load-more so that the same page is
                            // asked for next time; a failed refresh leaves mPage at 2.
                            if (!pullToRefresh) {
                                mPage--;
                            }
                            mRootView.showMessage(response.getMsg());
                        }
                        //隐藏断网显示
                        mRootView.hideNoNetTips();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Applies the same page rollback as a non-success response, after
                        // RxErrorHandler has seen the error.
                        if (!pullToRefresh) {
                            mPage--;
                        }
                        //显示断网显示
                        mRootView.showNoNetTips();
                    }
                });
    }

    /**
     * 是否展示售罄标记
     */
    private boolean showSellOutData(HouseListEntity houseListEntity) {
        // For a total of up to 5, a fully sold-out total also counts. Total 2 with 2 sold out
        // gives true, total 4 with 2 sold out gives false, and total 0 with 0 sold out gives true.
        // Above 5 only the threshold of 3 applies.
        int total = houseListEntity.getTotal();
        int selloutnum = houseListEntity.getSelloutnum();
        if (total <= 5) {
            return total == selloutnum || selloutnum >= 3;
        }
        return selloutnum >= 3;
    }

    /**
     * Returns the page the next getHouseList call will send, not the last page that was loaded.
     */
    public int getPage() {
        return mPage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected collaborators after the base cleanup; mHouseListAdapter and mRootList
        // are kept.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onLoad() {

    }
}
