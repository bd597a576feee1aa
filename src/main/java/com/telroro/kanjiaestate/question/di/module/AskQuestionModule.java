/*
 * Binds the ask-question contract for Dagger: the view given to the constructor is handed out
 * unchanged, and the Model interface is met by the injectable AskQuestionModel.
 */
package com.telroro.kanjiaestate.question.di.module;

import com.telroro.kanjiaestate.question.contract.AskQuestionContract;
import com.telroro.kanjiaestate.question.model.AskQuestionModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AskQuestionModule {
    /**
     * Must be set before the component is built, since the view provider returns it unchanged.
     */
    private AskQuestionContract.View view;
    public AskQuestionModule(AskQuestionContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    AskQuestionContract.View provideAskQuestionView() {
        return view;
    }

    @FragmentScope
    @Provides
    AskQuestionContract.Model provideAskQuestionModel(AskQuestionModel model) {
        return model;
    }
}
