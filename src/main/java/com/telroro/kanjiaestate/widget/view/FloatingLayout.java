/*
 * Builds a card in code: a white rounded box with a thin grey border holding a title line and a
 * message of at most three lines. setShowInfo fills both texts and stores the house entity and
 * questions, which a click on the card passes to SobotUtils.startSobot.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.zhichi.SobotUtils;

import java.util.ArrayList;

/**
 * 在线客服浮窗：标题和一条消息，点击进入客服会话并带上所选问题
 */
public class FloatingLayout extends LinearLayout {

    private final TextView mTitleView;
    private final TextView mMessageView;
    private GlobalHouseEntity mEntity;
    private ArrayList<ProjectQuestion> mProjectQuestions;

    public FloatingLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFFFFF);
        bg.setCornerRadius(8 * density);
        // The stroke is one dp cast to whole pixels, so density 2.75 gives 2 px.
        bg.setStroke((int) density, 0xFFE5E5E5);
        setBackground(bg);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(0xFF333333);
        mTitleView.setTextSize(15);
        addView(mTitleView);
        mMessageView = new TextView(context);
        mMessageView.setTextColor(0xFF666666);
        mMessageView.setTextSize(13);
        mMessageView.setMaxLines(3);
        addView(mMessageView);
        // The fields are read at click time, so the latest setShowInfo values are used; before any
        // call both are null.
        setOnClickListener(v -> SobotUtils.startSobot(getContext(), mEntity, mProjectQuestions));
    }

    /**
     * @param name    客服名称
     * @param title   标题（如"在线客服"）
     * @param message 消息内容
     */
    public void setShowInfo(String name, String title, String message, GlobalHouseEntity entity,
                            ArrayList<ProjectQuestion> projectQuestions) {
        mEntity = entity;
        mProjectQuestions = projectQuestions;
        // A null or empty name falls back to the title.
        mTitleView.setText(name == null || name.isEmpty() ? title : name);
        mMessageView.setText(message);
    }
}
