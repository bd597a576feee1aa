/*
 * Short-lived screen that forwards an opened push to its target page. It reads the link that
 * HandleOpenedNotification stored under "scheme_content", deletes it, and hands it to
 * PageSkipUtils. When LoginManager says the link needs a login, the hand-off goes through a login
 * check first. The activity finishes itself at once, whether or not a link was found.
 */
package com.telroro.kanjiaestate.push;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

/**
 *
 * 描述：接受推送Intent 跳转其他页面
 */

public class PushActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String scheme= (String) SPUtils.get("scheme_content", "");
        // An empty value means there is nothing to forward, so the activity just closes.
        if(!TextUtils.isEmpty(scheme)){
            //跳转页面前清空缓存
            SPUtils.remove(this, "scheme_content");
            if(LoginManager.isNeedLogin(scheme)){
                LoginManager.checkLogin(this, 3,String.valueOf(PageSkipUtils.getBaseEvent(scheme).op_type),
                        null, new OnLoginListener() {
                            @Override
                            public void onLoginComplete(int loginCode) {
                                PageSkipUtils.onSkipByProtocol(PushActivity.this,scheme);
                            }
                        });
            }else {
                PageSkipUtils.onSkipByProtocol(this,scheme);
            }
        }
        finish();
    }


}
