/*
 * Hosts one of two consultant screens in a single container layout, chosen by an int extra on the
 * launching Intent. initView supplies the layout, and initData reads the extra and loads either
 * the list fragment or the detail fragment as the root of fl_container. The detail fragment gets
 * the employee id and page index copied from the Intent into its arguments. A fragment of the
 * chosen type that is already found is not loaded again.
 */
package com.telroro.kanjiaestate.consultant.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantDetailFragment;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantListFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 咨询师
 */
public class ConsultantActivity extends AppSupportActivity {
    /**
     * Entrance values read from BUNDLE_CONSULTANT_ENTRANCE; any other value falls to the default
     * case and leaves the container empty.
     */
    public static final int ENTRANCE_CONSULTANT_LIST = 1;// 咨询师列表
    public static final int ENTRANCE_CONSULTANT_DETAIL = 2;// 咨询师详情
    public static final String BUNDLE_CONSULTANT_ENTRANCE = "bundle_consultant_entrance";// 咨询师入口标识

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an Intent or without the entrance extra, nothing is loaded and the container
        // stays empty.
        if (intent == null || !intent.hasExtra(BUNDLE_CONSULTANT_ENTRANCE)) {
            return;
        }

        int consultantFlag = intent.getIntExtra(BUNDLE_CONSULTANT_ENTRANCE, ENTRANCE_CONSULTANT_LIST);
        switch (consultantFlag) {
            case ENTRANCE_CONSULTANT_LIST:
                // Loading only when no fragment of this class is found avoids adding a second root
                // fragment when one already exists in the fragment manager, for example after the
                // activity is recreated.
                if (findFragment(ConsultantListFragment.class) == null) {
                    loadRootFragment(R.id.fl_container, ConsultantListFragment.newInstance());
                }
                break;
            case ENTRANCE_CONSULTANT_DETAIL:
                if (findFragment(ConsultantDetailFragment.class) == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("consultant_employee_id",
                            intent.getStringExtra("consultant_employee_id"));
                    // A missing page index reaches the fragment as -1, and a missing employee id
                    // as null.
                    bundle.putInt("consultant_page_index",
                            intent.getIntExtra("consultant_page_index", -1));

                    ConsultantDetailFragment consultantDetailFragment = ConsultantDetailFragment.newInstance();
                    consultantDetailFragment.setArguments(bundle);
                    loadRootFragment(R.id.fl_container, consultantDetailFragment);
                }
                break;
            default:
                break;
        }
    }
}
