/*
 * Dagger module for the consultant detail screen: it keeps the View passed to its constructor and
 * hands it out, and binds the Model interface to ConsultantDetailModel.
 */
package com.telroro.kanjiaestate.consultant.di.module;

import com.telroro.kanjiaestate.consultant.contract.ConsultantDetailContract;
import com.telroro.kanjiaestate.consultant.model.ConsultantDetailModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ConsultantDetailModule {

    private ConsultantDetailContract.View mView;

    public ConsultantDetailModule(ConsultantDetailContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ConsultantDetailContract.View provideConsultantDetailView() {

        return mView;
    }

    @FragmentScope
    @Provides
    ConsultantDetailContract.Model provideConsultantDetailModel(ConsultantDetailModel model) {

        return model;
    }
}
