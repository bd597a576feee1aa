package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

/** Stand-in for MVPArms 2.x IView: the view side of a presenter. */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(@NonNull String message) {
    }

    default void launchActivity(@NonNull Intent intent) {
    }

    default void killMyself() {
    }
}
