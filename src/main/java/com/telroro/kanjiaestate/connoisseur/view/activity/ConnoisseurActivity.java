/*
 * Hosts one of three connoisseur screens (list, detail or content detail) in a single container,
 * chosen by an int extra on the launching Intent. initView supplies the container layout. initData
 * then calls selectFragment, which reads BUNDLE_CONNOISSEUR_ENTRANCE and loads the matching
 * fragment as root in fl_container, passing on the employee id or content detail id extra where
 * that screen needs one. Callers must put the entrance code, and for detail screens the matching
 * id extra, on the Intent before starting this activity.
 */
package com.telroro.kanjiaestate.connoisseur.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurContentDetailFragment;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurDetailFragment;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurListFragment;
import com.jess.arms.di.component.AppComponent;

public class ConnoisseurActivity extends AppSupportActivity {

    /**
     * Intent extra keys; of these, only the entrance, employee id and content detail id keys are
     * read in this class.
     */
    public static final String BUNDLE_CONNOISSEUR_ENTRANCE = "bundle_connoisseur_entrance";
    public static final String CONNOISSEUR_ORDER_ID = "connoisseur_order_id";
    public static final String CONNOISSEUR_EMPLOYEE_ID = "connoisseur_employee_id";
    public static final String CONNOISSEUR_CONTENT_DETAIL_ID = "connoisseur_content_detail_id";
    public static final String CONNOISSEUR_ORDER_PAY_SUCCESS_TIPS = "connoisseur_order_pay_success_tips";

    /**
     * 顾问列表页入口
     */
    public static final int ENTRANCE_CONNOISSEUR = 1;

    /**
     * 顾问详情页入口
     */
    public static final int ENTRANCE_CONNOISSEUR_DETAIL = 2;

    /**
     * 顾问内容详情页入口
     */
    public static final int ENTRANCE_CONNOISSEUR_CONTENT_DETAIL = 3;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }


    /**
     * Left empty, so this activity requests nothing from the app's Dagger component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        selectFragment();

    }


    private void selectFragment() {

        Intent intent=getIntent();

        // Without the entrance extra nothing is loaded and the container stays empty.
        if(intent!=null && intent.hasExtra(BUNDLE_CONNOISSEUR_ENTRANCE)){

            switch (intent.getIntExtra(BUNDLE_CONNOISSEUR_ENTRANCE,ENTRANCE_CONNOISSEUR)){
                case ENTRANCE_CONNOISSEUR:

                    // The findFragment check stops a second copy of a fragment the framework
                    // already restored, for example after rotation, from being loaded on top.
                    if (findFragment(ConnoisseurListFragment.class) == null){
                        loadRootFragment(R.id.fl_container, ConnoisseurListFragment.newInstance());
                    }
                    break;

                case ENTRANCE_CONNOISSEUR_DETAIL:

                    if (findFragment(ConnoisseurDetailFragment.class) == null){
                        // If CONNOISSEUR_EMPLOYEE_ID is missing, getStringExtra returns null and
                        // that null goes to the fragment.
                        loadRootFragment(R.id.fl_container, ConnoisseurDetailFragment.newInstance(intent.getStringExtra(CONNOISSEUR_EMPLOYEE_ID)));
                    }
                    break;

                case ENTRANCE_CONNOISSEUR_CONTENT_DETAIL:

                    if (findFragment(ConnoisseurContentDetailFragment.class) == null){
                        loadRootFragment(R.id.fl_container, ConnoisseurContentDetailFragment.newInstance(intent.getStringExtra(CONNOISSEUR_CONTENT_DETAIL_ID)));
                    }
                    break;

                // Unknown entrance codes load no fragment.
                default:break;
            }

        }

    }




}
