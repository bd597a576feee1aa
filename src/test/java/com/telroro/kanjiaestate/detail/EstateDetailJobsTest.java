package com.telroro.kanjiaestate.detail;

import static com.telroro.kanjiaestate.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.center.CenterJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The estate detail page and the screens it opens, from the intent the house list builds, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class EstateDetailJobsTest {

    @Before
    public void setUp() {
        CenterJobsTest.logIn();
    }

    /** As HouseListPageAdaper opens it: the project id under "project". */
    private static Activity estate(String projectId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", projectId);
        Activity a = Robolectric.buildActivity(HouseDetailsPageActivity.class, i).setup().visible().get();
        idle(300);
        return a;
    }

    private static boolean shows(Activity a, String text) {
        return idleUntil(() -> visibleText(a.getWindow().getDecorView()).contains(text), 5000);
    }

    @Test
    public void estateOpensFromHouseListAndShowsItsDetail() {
        Activity a = estate("1001");
        boolean ok = shows(a, "阳光花园");
        System.out.println("VISIBLE:\n" + visibleText(a.getWindow().getDecorView()));
        assertTrue(ok);
    }
}
