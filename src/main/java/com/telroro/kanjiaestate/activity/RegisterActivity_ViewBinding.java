/*
 * Binds RegisterActivity's annotated fields to views under a root view and routes clicks on the
 * get-code text, register button and back image to its onClick. The constructor fills the target's
 * fields and sets the listeners. unbind clears both and may run only once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * The three clickable views are kept here so unbind can detach their listeners after the
     * target's fields are nulled.
     */
    private View view2131364407;
    private View view2131361940;
    private View view2131362527;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // The window's decor view is the root, so views anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with an exception if the id is missing from the layout or the
        // view has another type.
        target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_register_get_code, "field 'tvRegisterGetCode' and method 'onClick'");
        target.tvRegisterGetCode = Utils.castView(view, R.id.tv_register_get_code, "field 'tvRegisterGetCode'", TextView.class);
        view2131364407 = view;
        // Debouncing listener: after one click is handled, further clicks are ignored until a
        // posted task re-enables it, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etRegisterSmsCode = Utils.findRequiredViewAsType(source, R.id.et_register_sms_code, "field 'etRegisterSmsCode'", EditText.class);
        target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_now_register, "field 'btNowRegister' and method 'onClick'");
        target.btNowRegister = Utils.castView(view, R.id.bt_now_register, "field 'btNowRegister'", Button.class);
        view2131361940 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_regist, "field 'ivBackRegist' and method 'onClick'");
        target.ivBackRegist = Utils.castView(view, R.id.iv_back_regist, "field 'ivBackRegist'", ImageView.class);
        view2131362527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // target is nulled first, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRegisterPhone = null;
        target.tvRegisterGetCode = null;
        target.etRegisterSmsCode = null;
        target.etRegisterPassword = null;
        target.btNowRegister = null;
        target.ivBackRegist = null;

        // Listeners are removed through the stored views, since the target's fields are already
        // null.
        view2131364407.setOnClickListener(null);
        view2131364407 = null;
        view2131361940.setOnClickListener(null);
        view2131361940 = null;
        view2131362527.setOnClickListener(null);
        view2131362527 = null;
    }
}
