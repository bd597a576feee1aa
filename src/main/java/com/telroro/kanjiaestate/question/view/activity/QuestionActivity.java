/*
 * Hosts the question screens in a single container layout. When started with the ask-question
 * entrance flag, it builds an AskQuestionFragment from the intent extras and loads it as the root
 * fragment. With any other entrance value, or none, the container stays empty.
 */
package com.telroro.kanjiaestate.question.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.question.view.fragment.AskQuestionFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 问答
 */
public class QuestionActivity extends AppSupportActivity {
    public static final int ENTRANCE_ASK_QUESTION = 1;// 提问
    public static final String BUNDLE_QUESTION_ENTRANCE = "bundle_question_entrance";// 问答入口标识

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout has to contain fl_container, because initData loads the fragment into that
        // id.
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The default 0 differs from ENTRANCE_ASK_QUESTION, so an intent without the extra is
        // treated as "not the ask entrance".
        if (intent == null || intent.getIntExtra(BUNDLE_QUESTION_ENTRANCE, 0) != ENTRANCE_ASK_QUESTION) {
            return;
        }
        // Skips creation when an AskQuestionFragment is already present, so a second one is not
        // loaded on top of it.
        if (findFragment(AskQuestionFragment.class) == null) {
            Bundle bundle = new Bundle();
            // The extras are copied under the same keys. An extra the caller did not set arrives
            // in the fragment as a null string.
            bundle.putString("employeeId", intent.getStringExtra("employeeId"));
            bundle.putString("project", intent.getStringExtra("project"));
            bundle.putString("to_ask_pagename", intent.getStringExtra("to_ask_pagename"));
            bundle.putString("question_id", intent.getStringExtra("question_id"));

            AskQuestionFragment askQuestionFragment = AskQuestionFragment.newInstance();
            askQuestionFragment.setArguments(bundle);
            loadRootFragment(R.id.fl_container, askQuestionFragment);
        }
    }
}
