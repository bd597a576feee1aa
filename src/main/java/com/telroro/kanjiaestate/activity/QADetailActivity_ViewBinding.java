/*
 * Fills QADetailActivity's view fields from its layout and clears them again in unbind. No
 * listeners are attached here, so any click or scroll handling for these views has to be set up by
 * the activity itself. The constructor looks up each id under the source view and casts it to the
 * field's type, throwing IllegalStateException when an id is missing or the type is wrong. Two
 * fields, mBottomStickView and mConsultView, are bound as plain View with no cast. The only state
 * this object keeps is target, and a null target marks the bindings as cleared.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.JLScrollView;
import com.zzhoujay.richtext.view.JLHtmlTextView;

public class QADetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and doubles as the flag that rejects a second unbind.
     */
    private QADetailActivity target;

    @UiThread
    public QADetailActivity_ViewBinding(QADetailActivity target) {
        // Binds against the window's decor view, which covers all the content the activity has
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QADetailActivity_ViewBinding(QADetailActivity target, View source) {
        this.target = target;

        // The description string names the activity field and appears in the exception message if
        // the lookup or cast fails. That message shows which field and which layout id disagree.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back_pic, "field 'mBack'", ImageView.class);
        target.mTitleImage = Utils.findRequiredViewAsType(source, R.id.iv_title_icon, "field 'mTitleImage'", ImageView.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
        target.mShareView = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mShareView'", ImageView.class);
        target.mQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_title, "field 'mQuestionTitle'", TextView.class);
        target.mTagContent = Utils.findRequiredViewAsType(source, R.id.ll_qa_tag, "field 'mTagContent'", LinearLayout.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_user_name, "field 'mUserName'", TextView.class);
        target.mUserTag = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_tab, "field 'mUserTag'", TextView.class);
        target.mPubishTime = Utils.findRequiredViewAsType(source, R.id.tv_time_line, "field 'mPubishTime'", TextView.class);
        target.mConsultAatar = Utils.findRequiredViewAsType(source, R.id.iv_ask_consult_pic, "field 'mConsultAatar'", ImageView.class);
        target.mConsultName = Utils.findRequiredViewAsType(source, R.id.tv_ask_consult_name, "field 'mConsultName'", TextView.class);
        target.mConsultSchool = Utils.findRequiredViewAsType(source, R.id.tv_ask_consult_school, "field 'mConsultSchool'", TextView.class);
        target.mConsultPeople = Utils.findRequiredViewAsType(source, R.id.tv_ask_consult_people, "field 'mConsultPeople'", TextView.class);
        target.mConsultPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_consult_people_num, "field 'mConsultPeopleNum'", TextView.class);
        target.mConsultReviewHouse = Utils.findRequiredViewAsType(source, R.id.tv_ask_consult_review_house, "field 'mConsultReviewHouse'", TextView.class);
        target.mConsultReviewHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_consult_review_house_num, "field 'mConsultReviewHouseNum'", TextView.class);
        // JLHtmlTextView comes from a library package. The layout must hold that class or a
        // subclass at this id, or the cast throws.
        target.mAnswersContent = Utils.findRequiredViewAsType(source, R.id.jl_tv_ask_card_content, "field 'mAnswersContent'", JLHtmlTextView.class);
        target.mAnswerDate = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_date, "field 'mAnswerDate'", TextView.class);
        target.mLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_like_num, "field 'mLikeNum'", TextView.class);
        // This like checkbox and its count are bound separately from the matching views with
        // _bottom ids further down. Each field is filled from its own id.
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.ck_ask_card_like_pic, "field 'mCheckBox'", CheckBox.class);
        target.mFoldContent = Utils.findRequiredViewAsType(source, R.id.ll_ask_card_more_bg, "field 'mFoldContent'", LinearLayout.class);
        target.mArrowPic = Utils.findRequiredViewAsType(source, R.id.iv_ask_arrow_pic, "field 'mArrowPic'", ImageView.class);
        target.mMoreText = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_content_more, "field 'mMoreText'", TextView.class);
        target.mBuildingRV = Utils.findRequiredViewAsType(source, R.id.rv_relate_building, "field 'mBuildingRV'", RecyclerView.class);
        target.mBoutBuilding = Utils.findRequiredViewAsType(source, R.id.tv_about_building, "field 'mBoutBuilding'", TextView.class);
        target.mViewAllQA = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'mViewAllQA'", TextView.class);
        target.mAnswersRV = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'mAnswersRV'", RecyclerView.class);
        target.mToSee = Utils.findRequiredViewAsType(source, R.id.btn_to_see, "field 'mToSee'", Button.class);
        target.mAskQuestionTextView = Utils.findRequiredViewAsType(source, R.id.tv_ask_question, "field 'mAskQuestionTextView'", TextView.class);
        target.mAskCardContent = Utils.findRequiredViewAsType(source, R.id.rl_ask_card_bg, "field 'mAskCardContent'", RelativeLayout.class);
        target.mInterestBuilding = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'mInterestBuilding'", TextView.class);
        target.mCheckboxParent = Utils.findRequiredViewAsType(source, R.id.ll_checkbox_parent, "field 'mCheckboxParent'", LinearLayout.class);
        // JLScrollView is the app's own widget class, so the view at sv_layout must be of that
        // type.
        target.mJLScrollView = Utils.findRequiredViewAsType(source, R.id.sv_layout, "field 'mJLScrollView'", JLScrollView.class);
        target.mTopStickContent = Utils.findRequiredViewAsType(source, R.id.rl_question_stick_content, "field 'mTopStickContent'", RelativeLayout.class);
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_stick_title, "field 'mTopTitle'", TextView.class);
        // No type check is made here, so any View class at ll_bottom_qa is accepted, and the
        // assignment compiles only because the field is held as a plain View.
        target.mBottomStickView = Utils.findRequiredView(source, R.id.ll_bottom_qa, "field 'mBottomStickView'");
        target.mLikeNumBottom = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_like_num_bottom, "field 'mLikeNumBottom'", TextView.class);
        target.mCheckBoxBottom = Utils.findRequiredViewAsType(source, R.id.ck_ask_card_like_pic_bottom, "field 'mCheckBoxBottom'", CheckBox.class);
        target.mMoreBgBottom = Utils.findRequiredViewAsType(source, R.id.ll_ask_card_more_bg_bottom, "field 'mMoreBgBottom'", LinearLayout.class);
        target.mAskArrowBottom = Utils.findRequiredViewAsType(source, R.id.iv_ask_arrow_pic_bottom, "field 'mAskArrowBottom'", ImageView.class);
        target.mAskContentTextBottom = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_content_more_bottom, "field 'mAskContentTextBottom'", TextView.class);
        target.mAvatarPic = Utils.findRequiredViewAsType(source, R.id.iv_avatar_pic_bottom, "field 'mAvatarPic'", ImageView.class);
        target.mAskQuestionBottom = Utils.findRequiredViewAsType(source, R.id.btn_ask_qeustion_bottom, "field 'mAskQuestionBottom'", TextView.class);
        target.mAskQuestionBg = Utils.findRequiredViewAsType(source, R.id.rl_ask_question_bg, "field 'mAskQuestionBg'", RelativeLayout.class);
        target.mStickCheckboxParent = Utils.findRequiredViewAsType(source, R.id.ll_stick_checkbox_parent, "field 'mStickCheckboxParent'", LinearLayout.class);
        // Same untyped lookup for the view at il_head_bg. Any failure above stops the constructor
        // before this line is reached.
        target.mConsultView = Utils.findRequiredView(source, R.id.il_head_bg, "field 'mConsultView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        QADetailActivity target = this.target;
        // Calling unbind twice throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here so the activity stops holding its
        // views. A field added to the constructor needs a matching line here, or it keeps its view
        // after unbind.
        target.mBack = null;
        target.mTitleImage = null;
        target.mTextTitle = null;
        target.mShareView = null;
        target.mQuestionTitle = null;
        target.mTagContent = null;
        target.mUserName = null;
        target.mUserTag = null;
        target.mPubishTime = null;
        target.mConsultAatar = null;
        target.mConsultName = null;
        target.mConsultSchool = null;
        target.mConsultPeople = null;
        target.mConsultPeopleNum = null;
        target.mConsultReviewHouse = null;
        target.mConsultReviewHouseNum = null;
        target.mAnswersContent = null;
        target.mAnswerDate = null;
        target.mLikeNum = null;
        target.mCheckBox = null;
        target.mFoldContent = null;
        target.mArrowPic = null;
        target.mMoreText = null;
        target.mBuildingRV = null;
        target.mBoutBuilding = null;
        target.mViewAllQA = null;
        target.mAnswersRV = null;
        target.mToSee = null;
        target.mAskQuestionTextView = null;
        target.mAskCardContent = null;
        target.mInterestBuilding = null;
        target.mCheckboxParent = null;
        target.mJLScrollView = null;
        target.mTopStickContent = null;
        target.mTopTitle = null;
        target.mBottomStickView = null;
        target.mLikeNumBottom = null;
        target.mCheckBoxBottom = null;
        target.mMoreBgBottom = null;
        target.mAskArrowBottom = null;
        target.mAskContentTextBottom = null;
        target.mAvatarPic = null;
        target.mAskQuestionBottom = null;
        target.mAskQuestionBg = null;
        target.mStickCheckboxParent = null;
        target.mConsultView = null;
    }
}
