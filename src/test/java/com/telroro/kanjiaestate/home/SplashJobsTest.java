package com.telroro.kanjiaestate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telroro.kanjiaestate.AppDriver;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.home.view.fragment.ADFragment;
import com.telroro.kanjiaestate.home.view.fragment.GuideFragment;
import com.telroro.kanjiaestate.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The start: splash, device registration, location, guide, main page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SplashJobsTest {

    @Before
    public void setUp() {
        AppDriver.startBackend();
    }

    @Test
    public void cleanInstallRegistersLocatesAndShowsGuideThenMain() {
        Activity splash = AppDriver.launch();
        assertTrue("guide after registration and location",
                AppDriver.idleUntil(() -> AppDriver.topFragment(splash) instanceof GuideFragment, 20000));
        // After registration, both the access token and the install id are stored as non-empty
        // strings, and the located city's id is stored as "2".
        assertFalse(((String) SPUtils.get(SPUtils.ACCESS_TOKEN, "")).isEmpty());
        assertFalse(((String) SPUtils.get(SPUtils.INSTALL_ID, "")).isEmpty());
        assertEquals("2", SPUtils.get(SPUtils.CITY_ID, ""));

        ViewPager pages = AppDriver.topFragment(splash).getView().findViewById(R.id.viewpager);
        // Jumps to the guide's last page, because the enter button is looked up there.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        // The short idle lets the pager lay out the new page so that its button can be found.
        AppDriver.idle(200);
        View enter = pages.findViewById(R.id.btn_enter);
        assertNotNull(enter);
        enter.performClick();
        Activity main = AppDriver.next(5000);
        assertTrue(main instanceof MainActivity);
    }

    @Test
    public void deniedLocationOpensCityList() {
        AppDriver.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        // Only the phone-state permission is granted, so the location permission stays denied.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        org.robolectric.Robolectric.buildActivity(com.telroro.kanjiaestate.home.view.activity.SplashActivity.class, intent)
                .setup().visible();
        Intent started = null;
        long end = System.currentTimeMillis() + 20000;
        // Polls every 50 ms for up to 20 s. Each call to getNextStartedActivity consumes one
        // started intent, so the first non-null result is the city-list launch.
        while (started == null && System.currentTimeMillis() < end) {
            AppDriver.idle(50);
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // Entrance value 2 is the one HomeActivity receives on this denied-location path.
        assertEquals(2, started.getIntExtra("bundle_home_entrance", 0));
    }

    /** The first start stores the server's splash ad; the second start shows it, and a finger's tap on it opens its link (an estate). */
    @Test
    public void secondStartShowsTheAd() throws Exception {
        MainTabsJobsTest.startMain();
        // Waits until the first start has stored the server's splash ad, which the second launch
        // reads.
        assertTrue(AppDriver.idleUntil(() -> !"".equals(SPUtils.get(SPUtils.SPLASH_BEAN, "")), 10000));
        // Clears the event bus and detaches the first main screen, so the second launch's screens
        // are not answered by the first ones.
        MainTabsJobsTest.reset();
        Activity again = AppDriver.launch();
        assertTrue(AppDriver.idleUntil(() -> ((android.support.v4.app.FragmentActivity) again).getSupportFragmentManager().getFragments()
                .stream().anyMatch(f -> f instanceof ADFragment && f.isVisible()), 10000));
        AppDriver.touch(again.findViewById(R.id.iv_ad), 0.5f);
        // Tapping the ad opens the main screen first and then the estate page for project "1002".
        assertTrue(AppDriver.next(3000) instanceof MainActivity);
        Activity estate = AppDriver.next(5000);
        assertTrue(estate instanceof HouseDetailsPageActivity);
        assertEquals("1002", estate.getIntent().getStringExtra("project"));
    }

    @Test
    public void registeredDeviceGoesStraightToMain() {
        // A token stored before launch marks the device as already registered, so the guide is not
        // expected.
        SPUtils.put(RuntimeEnvironment.getApplication(), SPUtils.ACCESS_TOKEN, "t");
        AppDriver.launch();
        Activity main = AppDriver.next(10000);
        assertTrue(main instanceof MainActivity);
    }
}
