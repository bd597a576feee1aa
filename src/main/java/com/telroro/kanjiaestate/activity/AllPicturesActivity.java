/*
 * Shows a vertical list of a property's images. initViews wires the back button and the list, then
 * hands the launching intent's extras to the presenter. setData receives the image list and
 * attaches an adapter, which is also given the intent's "project" string. The presenter is created
 * with this activity as its view.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IAllPicturesView;
import com.telroro.kanjiaestate.adapter.housepic.AllPicturesAdapter;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.AllPicturesPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IAllPicturesPresenter;

import java.util.List;

/**
 * 楼盘全部图片, 点选一张后以结果码300返回相册页
 */
public class AllPicturesActivity extends MvpActivity<IAllPicturesPresenter> implements IAllPicturesView {

    private RecyclerView mRecyclerView;

    @Override
    protected IAllPicturesPresenter createPresenter(IBaseView view) {
        // The view argument is ignored; the activity itself is passed to the presenter as its
        // view.
        return new AllPicturesPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_all_pictures;
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.iv_all_pictures_back).setOnClickListener(v -> finish());
        // Stays null until initViews runs, so setData relies on initViews having been called
        // first.
        mRecyclerView = findViewById(R.id.rv_all_pictures);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Runs last so that mRecyclerView is already assigned and laid out if the image list comes
        // back through setData during this call.
        mPresenter.getIntentData(getIntent().getExtras());
    }

    @Override
    public void setData(List<EastateImageResponse.ListsInfo> data) {
        // Each call builds a new adapter rather than updating the old one. "project" is read from
        // the intent again each time and is null if the launcher did not set it.
        mRecyclerView.setAdapter(new AllPicturesAdapter(this, data, getIntent().getStringExtra("project")));
    }
}
