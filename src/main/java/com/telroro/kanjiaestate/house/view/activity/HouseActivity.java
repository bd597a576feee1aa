/*
 * Hosts one of several house screens in a single container and picks which one from an integer
 * extra in the starting intent. initView supplies the layout holding fl_container, and initData
 * copies the extras each screen needs into its arguments before loading that fragment as the root
 * of the container. Every branch first asks findFragment whether an instance of that fragment
 * class is already present, so an existing screen is not loaded a second time. If the entrance
 * extra is absent, a find_house_content extra opens the house list instead. With neither extra,
 * nothing is loaded. setupActivityComponent is empty, so nothing is injected into this activity.
 */
package com.telroro.kanjiaestate.house.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.house.view.fragment.AreaDataFragment;
import com.telroro.kanjiaestate.house.view.fragment.CityDataFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseMeasureFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseTypeDetailFragment;
import com.telroro.kanjiaestate.house.view.fragment.IntelligenceListFragment;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseFragment;
import com.jess.arms.di.component.AppComponent;

public class HouseActivity extends AppSupportActivity {
    /**
     * 【Intent参数】
     */
    // 请求标识
    public static final String BUNDLE_HOUSE_ENTRANCE = "bundle_house_entrance";
    /**
     * Values 1 to 7 are the entrance codes initData handles; any other value reaches the default
     * branch and loads no fragment.
     */
    public static final int ENTRANCE_SEEK_HOUSE = 1;
    public static final int ENTRANCE_HOUSE_TYPE_DETAIL = 2;
    public static final int ENTRANCE_INTELLIGENCE_LIST = 3;
    public static final int ENTRANCE_AREA_DATA = 4;
    public static final int ENTRANCE_CITY_DATA = 5;
    public static final int ENTRANCE_HOUSE_MEASURE = 6; // 量房
    public static final int ENTRANCE_HOUSE_LIST = 7; // 房产列表

    /**
     * The returned layout must contain fl_container, because every loadRootFragment call in
     * initData targets that id.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    /**
     * Left empty, so no dependencies are injected into this activity.
     */
    @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The fallback ENTRANCE_SEEK_HOUSE in getIntExtra only applies when the extra is present
        // but not stored as an int, because a missing extra never enters this branch.
        if (intent != null && intent.hasExtra(BUNDLE_HOUSE_ENTRANCE)) {
            switch (intent.getIntExtra(BUNDLE_HOUSE_ENTRANCE, ENTRANCE_SEEK_HOUSE)) {
                case ENTRANCE_HOUSE_TYPE_DETAIL:
                    if(findFragment(HouseTypeDetailFragment.class) == null) {
                        Bundle bundle = new Bundle();
                        // getStringExtra yields null for a missing extra and the null is stored as
                        // is, so the fragment must cope with a null houseId, roomType or project.
                        bundle.putString("houseId", intent.getStringExtra("houseId"));
                        bundle.putString("roomType", intent.getStringExtra("roomType"));
                        bundle.putString("project", intent.getStringExtra("project"));
                        HouseTypeDetailFragment fragment = HouseTypeDetailFragment.newInstance();
                        fragment.setArguments(bundle);
                        loadRootFragment(R.id.fl_container, fragment);
                    }
                    break;
                case ENTRANCE_SEEK_HOUSE: // 找房
                    if(findFragment(SeekHouseFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, SeekHouseFragment.newInstance());
                    }
                    break;
                case ENTRANCE_INTELLIGENCE_LIST: // 地产资讯
                    if(findFragment(IntelligenceListFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, IntelligenceListFragment.newInstance());
                    }
                    break;
                case ENTRANCE_AREA_DATA: // 区域
                    if(findFragment(AreaDataFragment.class) == null) {
                        // Unlike the other branches, the district id goes through newInstance
                        // rather than a Bundle set here; it is null when the extra is missing.
                        loadRootFragment(R.id.fl_container, AreaDataFragment.newInstance(intent.getStringExtra("district_id")));
                    }
                    break;
                case ENTRANCE_CITY_DATA:
                    if(findFragment(CityDataFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, CityDataFragment.newInstance());
                    }
                    break;
                case ENTRANCE_HOUSE_MEASURE: // 量房-选房
                    if(findFragment(HouseMeasureFragment.class) == null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("project_id", intent.getStringExtra("project_id"));
                        bundle.putString("district_id", intent.getStringExtra("district_id"));
                        bundle.putString("from_adviser_comment_id", intent.getStringExtra("from_adviser_comment_id"));
                        // A missing hide_filter_pop extra is passed on as false.
                        bundle.putBoolean("hide_filter_pop", intent.getBooleanExtra("hide_filter_pop", false));
                        HouseMeasureFragment fragment = HouseMeasureFragment.newInstance();
                        fragment.setArguments(bundle);
                        loadRootFragment(R.id.fl_container, fragment);
                    }
                    break;
                case ENTRANCE_HOUSE_LIST:
                    if (findFragment(HouseListFragment.class) == null) {
                        String houseListFilter = intent.getStringExtra("skip_house_list_filter");
                        // When these extras are missing, the protocol skip defaults to false and
                        // the change-city button defaults to shown.
                        boolean skipHouseListProtocol = intent.getBooleanExtra("is_skip_house_list_protocol", false);
                        boolean showChangeCityButton = intent.getBooleanExtra("is_show_change_city_button", true);

                        HouseListFragment fragment = HouseListFragment.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_skip_house_list_protocol", skipHouseListProtocol);
                        bundle.putBoolean("is_show_change_city_button", showChangeCityButton);
                        // The filter is added only when it is non-empty, so for the fragment an
                        // empty string and a missing extra both mean the key is absent.
                        if (!TextUtils.isEmpty(houseListFilter))
                            bundle.putString("skip_house_list_filter", houseListFilter);

                        fragment.setArguments(bundle);
                        loadRootFragment(R.id.fl_container, fragment);
                    }
                    break;
                default:
                    break;
            }
        } else if (intent != null && intent.hasExtra("find_house_content")
                && findFragment(HouseListFragment.class) == null) {
            String findHomeContent = intent.getStringExtra("find_house_content");
            // As in the entrance branch, the change-city button defaults to shown when the extra
            // is absent.
            boolean showChangeCityButton = intent.getBooleanExtra("is_show_change_city_button", true);
            HouseListFragment fragment = HouseListFragment.newInstance();
            Bundle bundle = new Bundle();
            // Stored without any emptiness check, unlike the filter in the entrance branch, so a
            // null or empty search text is passed through.
            bundle.putString("find_house_content", findHomeContent);
            // On this path the protocol skip is always true, whatever the intent carries, and the
            // load is skipped when a HouseListFragment is already present.
            bundle.putBoolean("is_skip_house_list_protocol", true);
            bundle.putBoolean("is_show_change_city_button", showChangeCityButton);
            fragment.setArguments(bundle);
            loadRootFragment(R.id.fl_container, fragment);
        }
    }
}
