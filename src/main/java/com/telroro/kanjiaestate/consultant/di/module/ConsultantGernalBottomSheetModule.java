/*
 * Dagger module for the consultant bottom sheet: it keeps the View given to its constructor and
 * hands it out, and binds the Model interface to ConsultantGernalBottomSheetModel.
 */
package com.telroro.kanjiaestate.consultant.di.module;

import com.telroro.kanjiaestate.consultant.contract.ConsultantGernalBottomSheetContract;
import com.telroro.kanjiaestate.consultant.model.ConsultantGernalBottomSheetModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ConsultantGernalBottomSheetModule {

    private ConsultantGernalBottomSheetContract.View mView;

    public ConsultantGernalBottomSheetModule(ConsultantGernalBottomSheetContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ConsultantGernalBottomSheetContract.View provideConsultantGernalBottomSheetView() {

        return mView;
    }

    @FragmentScope
    @Provides
    ConsultantGernalBottomSheetContract.Model provideConsultantGernalBottomSheetModel(ConsultantGernalBottomSheetModel model) {

        return model;
    }
}
