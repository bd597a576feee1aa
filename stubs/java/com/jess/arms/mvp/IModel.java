package com.jess.arms.mvp;

/** Stand-in for MVPArms 2.x IModel. */
public interface IModel {
    void onDestroy();
}
