/*
 * ARouter interceptor with priority 1. A route whose extra equals LOGIN_NEEDED continues only when
 * the user is logged in. Otherwise the login page opens and the original navigation is
 * interrupted. Every other route continues.
 */
package com.telroro.kanjiaestate.app.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telroro.kanjiaestate.manager.LoginManager;

/**
 * 拦截需要登录的路由
 * <p>
 */
@Interceptor(priority = 1, name = "登录拦截器")
public class LoginInterceptor implements IInterceptor {
    private Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Plain equality, so an extra combining flags, such as LOGIN_NEEDED | NETWORK_NEEDED = 3,
        // is not treated as needing login.
        if(postcard.getExtra() == RouterTags.LOGIN_NEEDED) {
            if(LoginManager.isLogin()){
                callback.onContinue(postcard);
            }else {
                // Uses the context saved in init to open the login page before the interrupt is
                // reported.
                ARouter.getInstance().build(RouterPath.LOGIN_PAGE).navigation(mContext);
                callback.onInterrupt(new RuntimeException("Login required"));
            }
        }else{
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
