package com.jess.arms.mvp;

/** Stand-in for MVPArms 2.x IPresenter. */
public interface IPresenter {
    void onStart();

    void onDestroy();
}
