/*
 * Shows a city picker and stores the user's choice. After injection, initData reads the two launch
 * flags from the arguments, fills the current-city label and title bar, and sets up the list.
 * locationSuccess, the contract callback, loads the city list into the adapter. Tapping a city
 * saves its name and id to preferences, clears the cache, posts a change event only when the id
 * really changed, records an analytics event, may open the main activity, and then finishes the
 * host activity. After a failed location the back button is hidden and back presses are consumed,
 * so the user has to pick a city to leave.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.contract.LocationContract;
import com.telroro.kanjiaestate.home.di.component.DaggerLocationComponent;
import com.telroro.kanjiaestate.home.di.module.LocationModule;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.telroro.kanjiaestate.home.presenter.LocationPresenter;
import com.telroro.kanjiaestate.home.view.adapter.LocationAdapter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CacheUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@EPageView(pageName = "p_select_city")
@SensorsDataFragmentTitle(title = "选择城市")
public class LocationFragment extends AppSupportFragment<LocationPresenter>
		implements LocationContract.View {
	/**
	 * Argument key shared with callers. The location-failure flag instead uses a literal key that
	 * appears in both newInstance and initGetConstData, so those two strings must stay identical.
	 */
	public static final String BUNDLE_IS_SKIP_MAIN_PAGE = "is_skip_main_page";
	@Inject
	RecyclerView.LayoutManager mLayoutManager;
	@Inject
	LocationAdapter mLocationAdapter;
	@BindView(R.id.title_bar)
	CommonTitleBar titleBar;
	@BindView(R.id.tv_current_location)
	TextView tvCurrentLocation;
	@BindView(R.id.rv_location)
	RecyclerView rvLocation;
	private boolean mIsLocationFail = false;  //是否是定位失败进入的定位页面.
	private boolean mIsSkipMainPage = false;  //选择城市, 点击选择城市后是否需要跳转主页

	/**
	 * Puts both flags into the arguments bundle so they survive fragment re-creation;
	 * initGetConstData reads them back.
	 */
	public static LocationFragment newInstance(boolean isLocationFail, boolean isSkipMainPage) {
		LocationFragment fragment = new LocationFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("intent_key_is_from_location_fail", isLocationFail);
		bundle.putBoolean(BUNDLE_IS_SKIP_MAIN_PAGE, isSkipMainPage);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerLocationComponent
				.builder()
				.appComponent(appComponent)
				.locationModule(new LocationModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_location, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// The flags must be read first, because initTitleBarView decides the back button's
		// visibility from mIsLocationFail.
		initGetConstData();
		initTitleBarView();
		initRecyclcerView();
		initListener();
	}

	private void initGetConstData() {
		Bundle bundle = getArguments();
		// Without arguments both flags stay false, so the page acts as an ordinary picker with a
		// back button and no jump to the main page.
		if (bundle != null) {
			mIsLocationFail = bundle.getBoolean("intent_key_is_from_location_fail", false);
			mIsSkipMainPage = bundle.getBoolean(BUNDLE_IS_SKIP_MAIN_PAGE, false);
		}
	}

	private void initListener() {
		titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
			@Override
			public void onClicked(View v, int action, String extra) {
				if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
					onBackPressedSupport();
				}
			}
		});

		// isFastClick filters repeated taps, and a filtered tap does nothing. An accepted tap
		// always finishes the activity, even when the item at that position is null.
		mLocationAdapter.setOnItemClickListener((adapter, view, position) -> {
			if (!CommonUtils.isFastClick()) {
				LocationEntity.CityListInfo item = (LocationEntity.CityListInfo)adapter.getItem(position);
				if (null != item) {
					final String cityId = item.getCityId();
					String cityName = item.getCityName();
					// The old id is read before the new one is written so the comparison below can
					// detect a real change. Re-picking the same city still rewrites preferences
					// and clears the cache, but posts no city_changed event.
					String oldCityId = (String) SPUtils.get(mContext, SPUtils.CITY_ID, "");
					SPUtils.put(mContext, SPUtils.CITY_NAME, cityName);
					SPUtils.put(mContext, SPUtils.CITY_ID, cityId);
					CacheUtils.getInstance().clear();
					if (!oldCityId.equals(SPUtils.get(mContext, SPUtils.CITY_ID, "")))
						EventBus.getDefault().post(new EventBusBean("city_changed"));
					buryPointSelectCity(position, cityId);
					skipMainPage();
				}
				killMyself();
			}
		});
	}

	private void buryPointSelectCity(int pos, String cityId) {
		Map<String, Object> maps = new HashMap<>();
		maps.put("fromPage", "p_select_city");
		maps.put("fromItem", "i_select_city");
		// The adapter position is sent as a string, for example position 3 becomes "3".
		maps.put("fromItemIndex", String.valueOf(pos));
		maps.put("city_id", cityId);
		maps.put("toPage", "p_home");
		Statistics.onEvent("e_click_select_city", maps);
	}

	private void skipMainPage() {
		// Avoids starting an activity from a detached or finishing host.
		if (_mActivity == null || _mActivity.isFinishing()) {
			return;
		}
		if (mIsSkipMainPage) {
			Intent intent = new Intent(mContext, MainActivity.class);
			startActivity(intent);
		}
	}

	private void initTitleBarView() {
		// Falls back to 北京 when no city name has been saved yet.
		tvCurrentLocation.setText((String) SPUtils.get(mContext, SPUtils.CITY_NAME, "北京"));
		ImageButton leftButton = titleBar.getLeftImageButton();
		// The hidden back button works together with onBackPressedSupport returning true: after a
		// location failure, picking a city is the only way off this page.
		if (mIsLocationFail) {
			leftButton.setVisibility(View.GONE);
		} else {
			leftButton.setVisibility(View.VISIBLE);
		}
	}

	private void initRecyclcerView() {
		ArmsUtils.configRecyclerView(rvLocation, mLayoutManager);

		// The footer is inflated against rvLocation with attachToRoot false, so it gets the list's
		// layout params without being attached twice.
		View footer = LayoutInflater.from(mContext)
				.inflate(R.layout.layout_location_footer, rvLocation, false);
		mLocationAdapter.addFooterView(footer);
		rvLocation.setAdapter(mLocationAdapter);
	}

	@Override
	public void showMessage(@NonNull String message) {
		// A null message fails here rather than reaching the toast.
		Preconditions.checkNotNull(message);
		ToastUtils.showShort(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void showLoading() {}

	@Override
	public void hideLoading() {}

	@Override
	public void killMyself() {
		// Finishes the whole host activity, not just this fragment, so _mActivity must be non-null
		// when this runs.
		_mActivity.finish();
	}

	@Override
	public boolean onBackPressedSupport() {
		// Returning true consumes the back press, so nothing happens.
		if (mIsLocationFail) {
			return true;
		}
		return super.onBackPressedSupport();
	}

	@Override
	public Context getContextInstance() {
		return mContext;
	}

	@Override
	public void setData(@Nullable Object data) {}

	@Override
	public void locationSuccess(LocationEntity entity) {
		// A null entity, or a null or empty list, leaves the adapter's current data in place
		// rather than clearing it.
		if (entity == null) return;
		List<LocationEntity.CityListInfo> cityList = entity.getList();
		if (cityList != null && cityList.size() > 0) {
			mLocationAdapter.setNewData(cityList);
		}
	}
}
