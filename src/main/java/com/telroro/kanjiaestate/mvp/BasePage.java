/*
 * Holds the Context passed in and leaves building the View to getView. onDestroy does nothing
 * unless a subclass overrides it.
 */
package com.telroro.kanjiaestate.mvp;

import android.content.Context;
import android.view.View;

import com.telroro.kanjiaestate.mvp.ibase.IBase;

public abstract class BasePage implements IBase {
    public Context mContext;
    public View mView;

    public BasePage(Context context) {
        mContext = context;
    }

    @Override
    public void onDestroy() {

    }

    public abstract View getView();
}
