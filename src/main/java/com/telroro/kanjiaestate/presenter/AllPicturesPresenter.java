/*
 * Forwards the project picture list from a Bundle to the view. getIntentData reads the serialized
 * EastateImageResponse stored under "eastate_project_pics" and passes its list on.
 */
package com.telroro.kanjiaestate.presenter;

import android.os.Bundle;

import com.telroro.kanjiaestate.activity.view.IAllPicturesView;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.presenter.IPresenter.IAllPicturesPresenter;

import java.util.List;

/**
 * Presenter with no model; it only reads the picture list from the intent extras bundle.
 */
public class AllPicturesPresenter implements IAllPicturesPresenter {

    private IAllPicturesView mView;

    public AllPicturesPresenter(IAllPicturesView view) {
        mView = view;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getIntentData(Bundle bundle) {
        if (bundle != null) {
            EastateImageResponse eastateImageResponse = (EastateImageResponse) bundle.getSerializable("eastate_project_pics");
            if(eastateImageResponse != null){
                List<EastateImageResponse.ListsInfo> picsList = eastateImageResponse.list;
                // The view is called only when the bundle, the response and its list are all
                // present and the list has at least one item. Otherwise the view is left
                // untouched.
                if(picsList != null && picsList.size() >0){
                    mView.setData(picsList);
                }
            }
        }
    }
}
