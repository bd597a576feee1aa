/*
 * Gives dialogs a title-less window whose content is the view returned by the subclass's bindView,
 * with an optional standard dialog animation.
 */
package com.telroro.kanjiaestate.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

/**
 * 弹窗基类: the content view comes from bindView, called in onCreate (after the subclass
 * constructor has set its fields).
 */
public abstract class BaseDialog extends Dialog {
    private boolean animationEnable;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, which is why this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // bindView runs inside onCreate, so each creation of the dialog gets the view it returns.
        setContentView(bindView());
        if (animationEnable && getWindow() != null) {
            getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
        }
    }

    /** 显示时是否带动画，需在show之前设置 */
    public void setAnimationEnable(boolean animationEnable) {
        this.animationEnable = animationEnable;
    }

    public abstract View bindView();
}
