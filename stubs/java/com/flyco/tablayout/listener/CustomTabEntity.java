package com.flyco.tablayout.listener;

/** Stand-in for FlycoTabLayout CustomTabEntity: a tab's title and icons (0 for none). */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
