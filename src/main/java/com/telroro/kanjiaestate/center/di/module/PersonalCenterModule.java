/*
 * Binds the personal center screen's contract for a @FragmentScope component. Its provide methods
 * hand back the view passed to the constructor and the injected PersonalCenterModel, both
 * unchanged, as the contract's View and Model.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.PersonalCenterContract;
import com.telroro.kanjiaestate.center.model.PersonalCenterModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/** 
 * 个人中心
 */


@dagger.Module
public class PersonalCenterModule {
    private PersonalCenterContract.View mView;

    public PersonalCenterModule(PersonalCenterContract.View view) {
        this.mView = view;
    }

    @Provides
    @FragmentScope
    PersonalCenterContract.View providePersonalCenterView() {
        return this.mView;
    }

    @Provides
    @FragmentScope
    PersonalCenterContract.Model providePersonalCenterModel(PersonalCenterModel model) {
        return model;
    }
}
