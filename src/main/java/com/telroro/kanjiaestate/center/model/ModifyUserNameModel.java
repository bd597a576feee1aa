/*
 * Backs ModifyUserNameContract.Model without any data calls of its own. It keeps an injected Gson
 * and Application beside the repository manager handed to its base class, and releases both fields
 * when destroyed.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.telroro.kanjiaestate.center.contract.ModifyUserNameContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ModifyUserNameModel extends BaseModel implements ModifyUserNameContract.Model {

    /**
     * Not private, so the injector class in this package can assign it directly after
     * construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyUserNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
