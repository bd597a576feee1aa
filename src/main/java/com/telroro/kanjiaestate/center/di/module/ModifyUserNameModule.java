/*
 * Binds the modify-user-name screen's contract for a @FragmentScope component. The view given to
 * the constructor is returned as the contract's View, and the injected ModifyUserNameModel is
 * returned unchanged as its Model.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.ModifyUserNameContract;
import com.telroro.kanjiaestate.center.model.ModifyUserNameModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/** 
 * 修改用户名称
 */


@dagger.Module
public class ModifyUserNameModule {
    private ModifyUserNameContract.View mView;

    public ModifyUserNameModule(ModifyUserNameContract.View view) {
        this.mView = view;
    }

    @Provides
    @FragmentScope
    ModifyUserNameContract.View provideModifyUserNameView() {
        return this.mView;
    }

    @Provides
    @FragmentScope
    ModifyUserNameContract.Model provideModifyUserNameModel(ModifyUserNameModel model) {
        return model;
    }
}
