/*
 * Shows one root fragment in the fl_container slot of activity_container_main, chosen by the
 * integer extra BUNDLE_HOME_ENTRANCE in the launching intent. initData reads that extra, copies
 * the extras the chosen fragment needs from the intent, and loads that fragment. Each branch first
 * asks findFragment whether that fragment class is already present, so a recreated activity whose
 * fragments were restored does not stack a second copy. Without the entrance extra, or with a
 * value outside the five constants, nothing is loaded and the container stays empty.
 */
package com.telroro.kanjiaestate.home.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.home.view.fragment.LocationFragment;
import com.telroro.kanjiaestate.home.view.fragment.LoginFragment;
import com.telroro.kanjiaestate.home.view.fragment.MyEquityFragment;
import com.telroro.kanjiaestate.home.view.fragment.PrivateCarFragment;
import com.telroro.kanjiaestate.home.view.fragment.WebFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 容器Activity
 */
public class HomeActivity extends AppSupportActivity {

    /**登录 */
    public static final int ENTRANCE_LOGIN = 1;
    /**定位 */
    public static final int ENTRANCE_LOCATION = 2;
    /**web */
    public static final int ENTRANCE_WEB = 3;
    /**私车公用 */
    public static final int ENTRANCE_PRIVATE_CAR = 4;
    /**我的权益 */
    public static final int ENTRANCE_EQUITY = 5;
    /**container fragment入口选择*/
    public static final String BUNDLE_HOME_ENTRANCE = "bundle_home_entrance";

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Because hasExtra has already been checked, the ENTRANCE_LOGIN default on the next read
        // applies only when the extra exists but does not hold an int.
        if (intent == null || !intent.hasExtra(BUNDLE_HOME_ENTRANCE)) {
            return;
        }

        int type = intent.getIntExtra(BUNDLE_HOME_ENTRANCE, ENTRANCE_LOGIN);

        switch (type) {
            case ENTRANCE_LOGIN:

                // The four login extras are copied into a fresh Bundle under the same keys. A
                // missing string extra arrives as null, and a missing ops_type arrives as 0.
                if (findFragment(LoginFragment.class) == null) {
                    String loginOrderType = intent.getStringExtra("login_order_type");
                    int bundleOpsType = intent.getIntExtra("ops_type", 0);
                    String bundleProjectId = intent.getStringExtra("project_id");
                    String bundleServerOpType = intent.getStringExtra("server_op_type");
                    Bundle loginBundle = new Bundle();
                    loginBundle.putString("login_order_type", loginOrderType);
                    loginBundle.putInt("ops_type", bundleOpsType);
                    loginBundle.putString("project_id", bundleProjectId);
                    loginBundle.putString("server_op_type", bundleServerOpType);

                    LoginFragment loginFragment = LoginFragment.newInstance();
                    // Arguments are set before the fragment is loaded, so they are present when
                    // the fragment is created.
                    loginFragment.setArguments(loginBundle);
                    loadRootFragment(R.id.fl_container, loginFragment);
                }
                break;
            case ENTRANCE_LOCATION:
                if (findFragment(LocationFragment.class) == null) {
                    // Both flags default to false when the intent does not carry them.
                    boolean isFromIndexOpenFail = intent.getBooleanExtra("intent_key_is_from_location_fail", false);
                    boolean isSkipMainPage = intent.getBooleanExtra("is_skip_main_page", false);
                    LocationFragment locationFragment = LocationFragment.newInstance(isFromIndexOpenFail, isSkipMainPage);
                    loadRootFragment(R.id.fl_container, locationFragment);
                }
                break;
            case ENTRANCE_WEB:
                if (findFragment(WebFragment.class) == null) {
                    // The URL is passed on as it is, so it is null when the intent has no
                    // web_view_url extra.
                    String webUrl = intent.getStringExtra("web_view_url");
                    WebFragment webFragment = WebFragment.newInstance(webUrl);
                    loadRootFragment(R.id.fl_container, webFragment);
                }
                break;
            case ENTRANCE_PRIVATE_CAR:
                if (findFragment(PrivateCarFragment.class) == null) {
                    PrivateCarFragment privateCarFragment = PrivateCarFragment.newInstance();
                    loadRootFragment(R.id.fl_container, privateCarFragment);
                }
                break;
            case ENTRANCE_EQUITY:
                if (findFragment(MyEquityFragment.class) == null) {
                    MyEquityFragment myEquityFragment = MyEquityFragment.newInstance();
                    loadRootFragment(R.id.fl_container, myEquityFragment);
                }
                break;
            // Unknown entrance values load no fragment.
            default:
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain fl_container, because every branch of initData loads
        // into that id.
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
