/*
 * Binds views under a layout root to fields of a UserInformationFragment and sends clicks on six
 * of them to the fragment's onViewClicked, then undoes this in unbind. The constructor looks up
 * each view by resource id inside source, and Butterknife's Utils throws if a view is absent or of
 * the wrong type. It keeps its own references to the six clickable views so that unbind can remove
 * their listeners. unbind may run only once; a second call throws because target is already
 * cleared.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UserInformationFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already undone.
     */
    private UserInformationFragment target;

    /**
     * These six mirror the clickable fields on target, but unbind nulls target's fields first, so
     * listener removal must go through these copies.
     */
    private View lineUserInformationView;
    private View userNameView;
    private View userSexView;
    private View userPhoneView;
    private View wechatTitleView;
    private View logoutView;

    @UiThread
    public UserInformationFragment_ViewBinding(final UserInformationFragment target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        // The description string only ends up in the exception message when the id is missing from
        // source; this view is kept as a plain View, so no cast is made.
        View view = Utils.findRequiredView(source, R.id.v_line_user_information, "field 'vLineUserInformation' and method 'onViewClicked'");
        target.vLineUserInformation = view;
        lineUserInformationView = view;
        // Butterknife's debouncing listener drops a click that arrives before the previous one has
        // been handled; all six listeners call the same onViewClicked, which must tell them apart
        // by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_user_name, "field 'vUserName' and method 'onViewClicked'");
        target.vUserName = view;
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_user_sex, "field 'vUserSex' and method 'onViewClicked'");
        target.vUserSex = view;
        userSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_user_phone, "field 'vUserPhone' and method 'onViewClicked'");
        target.vUserPhone = view;
        userPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat_title, "field 'tvWechatTitle' and method 'onViewClicked'");
        // The uncast view stays in view for the listener below, while the field gets the cast
        // TextView, which throws if the layout holds another type.
        target.tvWechatTitle = Utils.castView(view, R.id.tv_wechat_title, "field 'tvWechatTitle'", TextView.class);
        wechatTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These six views get no listener, so they are bound by type only and need no copy here
        // for unbind.
        target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
        target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
        target.ivHeadArrow = Utils.findRequiredViewAsType(source, R.id.iv_head_arrow, "field 'ivHeadArrow'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
        target.mBindWechat = Utils.findRequiredViewAsType(source, R.id.tv_user_bind_wechat, "field 'mBindWechat'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInformationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind fails at the guard above instead of
        // nulling things twice.
        this.target = null;

        target.titleBar = null;
        target.vLineUserInformation = null;
        target.vUserName = null;
        target.vUserSex = null;
        target.vUserPhone = null;
        target.tvWechatTitle = null;
        target.btnLogout = null;
        target.ivUserPhoto = null;
        target.tvUserSex = null;
        target.ivHeadArrow = null;
        target.tvUserName = null;
        target.tvCallPhone = null;
        target.mBindWechat = null;

        // The anonymous listeners capture target, so detaching them keeps the views from holding
        // the fragment after unbind.
        lineUserInformationView.setOnClickListener(null);
        lineUserInformationView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        userSexView.setOnClickListener(null);
        userSexView = null;
        userPhoneView.setOnClickListener(null);
        userPhoneView = null;
        wechatTitleView.setOnClickListener(null);
        wechatTitleView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
