/*
 * Marks an Activity or Fragment class with the page name to report. Runtime retention lets that
 * name be read by reflection while the app runs.
 */
package com.telroro.kanjiaestate.app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面浏览埋点: 标注在 Activity / Fragment 上, pageName 为上报的页面名
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EPageView {
    String pageName();
}
