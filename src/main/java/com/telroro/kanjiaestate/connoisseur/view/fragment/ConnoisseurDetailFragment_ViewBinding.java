/*
 * Binds fourteen views in an inflated layout to fields of a ConnoisseurDetailFragment and clears
 * them again on request. The constructor looks up every view by id from the given root and assigns
 * it to the fragment, and unbind later sets the same fourteen fields back to null. The binding
 * keeps the fragment in its one field between those two calls. Unbind works once per binding: a
 * second call throws.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.ObservableScrollView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConnoisseurDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call; null marks the bindings as cleared.
     */
    private ConnoisseurDetailFragment target;

    @UiThread
    public ConnoisseurDetailFragment_ViewBinding(ConnoisseurDetailFragment target, View source) {
        this.target = target;

        // Each lookup uses findRequiredViewAsType, which throws if the id is not in the layout
        // under source or the view is not of the given class. The quoted text names the field in
        // that error message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mContentScrollView = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'mContentScrollView'", ObservableScrollView.class);
        target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mHeaderImage'", ImageView.class);
        target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarImage'", ImageView.class);
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameText'", TextView.class);
        target.mLabelText = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mLabelText'", TextView.class);
        target.mExplorationText = Utils.findRequiredViewAsType(source, R.id.tv_exploration, "field 'mExplorationText'", TextView.class);
        target.mSatisfactionText = Utils.findRequiredViewAsType(source, R.id.tv_satisfaction, "field 'mSatisfactionText'", TextView.class);
        target.mAppointmentText = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'mAppointmentText'", TextView.class);
        target.mNewsText = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'mNewsText'", TextView.class);
        target.mIntroduceText = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mIntroduceText'", TextView.class);
        target.mBargainView = Utils.findRequiredViewAsType(source, R.id.rv_bargain, "field 'mBargainView'", RecyclerView.class);
        target.mOpinionView = Utils.findRequiredViewAsType(source, R.id.rv_opinion, "field 'mOpinionView'", RecyclerView.class);
        target.mConsultingButton = Utils.findRequiredViewAsType(source, R.id.btn_consulting, "field 'mConsultingButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConnoisseurDetailFragment target = this.target;
        // Guards against unbinding twice: the target is only present before the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call hits the guard above.
        this.target = null;

        // Dropping every view reference lets detached views be garbage collected while the
        // fragment object is still alive.
        target.mTitleBar = null;
        target.mContentScrollView = null;
        target.mHeaderImage = null;
        target.mAvatarImage = null;
        target.mNameText = null;
        target.mLabelText = null;
        target.mExplorationText = null;
        target.mSatisfactionText = null;
        target.mAppointmentText = null;
        target.mNewsText = null;
        target.mIntroduceText = null;
        target.mBargainView = null;
        target.mOpinionView = null;
        target.mConsultingButton = null;
    }
}
