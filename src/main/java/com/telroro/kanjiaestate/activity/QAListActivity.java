/*
 * Hosts a single QAListNewFragment in the fl_qa container and reports screen properties to the
 * Sensors Analytics SDK. Intent extras read in handleIntent are copied into the fragment's
 * argument Bundle in initVariables. initViews then places that fragment into the container, so the
 * three steps depend on running in that order.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.view.fragment.QAListNewFragment;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.json.JSONException;
import org.json.JSONObject;

public class QAListActivity extends BaseActivity implements ScreenAutoTracker {

    @BindView(R.id.fl_qa)
    FrameLayout flQa;

    private FragmentTransaction mFT;
    private QAListNewFragment mQaListFragment;

    private String mProjectId;
    private String mProjectName;
    private String mToPageName;
    private String mAnswerId;

    @Override
    protected void handleIntent(Intent intent) {
        // A null intent leaves all four fields null, and the fragment then receives them as null
        // arguments.
        if (intent != null) {
            mProjectId = intent.getStringExtra("project");
            mProjectName = intent.getStringExtra("eastate_project_name");
            mToPageName = intent.getStringExtra("to_question_pagename");
            mAnswerId = intent.getStringExtra("answer_id");
        }
    }

    @Override
    public void initVariables() {
        // The fragment is created at most once per activity instance. A later call keeps the first
        // arguments even if the fields have changed since.
        if (mQaListFragment == null) {
            mQaListFragment = new QAListNewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("project", mProjectId);
            bundle.putString("eastate_project_name", mProjectName);
            bundle.putString("to_question_pagename", mToPageName);
            bundle.putString("answer_id", mAnswerId);
            // A constant marker passed along with the extras. Its key and its value are the same
            // string.
            bundle.putString("judge_qa_page", "judge_qa_page");
            mQaListFragment.setArguments(bundle);
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null or empty project id selects "all" and the first title, and any other id selects
        // "group" and the project title.
        jsonObject.put("page_type", TextUtils.isEmpty(mProjectId) ? "all" : "group");
        jsonObject.put("$title", TextUtils.isEmpty(mProjectId) ? "问答聚合页" : "楼盘问答聚合页");
        return jsonObject;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        mFT = fragmentManager.beginTransaction();
        // Needs mQaListFragment from initVariables. replace removes any fragment already placed in
        // fl_qa before adding this one.
        mFT.replace(R.id.fl_qa, mQaListFragment);
        // Commits even after the activity state has been saved, so no exception is thrown, but the
        // change can be lost when the state is restored.
        mFT.commitAllowingStateLoss();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_qalist;
    }

    @Override
    public String getScreenUrl() {
        // Returns null, so no screen URL is supplied to the tracker for this page.
        return null;
    }
}
