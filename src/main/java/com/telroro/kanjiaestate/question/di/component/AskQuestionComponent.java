/*
 * Fragment-scoped Dagger component that joins AskQuestionModule with the bindings of AppComponent
 * and fills the @Inject fields of an AskQuestionFragment.
 */
package com.telroro.kanjiaestate.question.di.component;

import com.telroro.kanjiaestate.question.di.module.AskQuestionModule;
import com.telroro.kanjiaestate.question.view.fragment.AskQuestionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AskQuestionModule.class)
public interface AskQuestionComponent {

    //初始化
    void inject(AskQuestionFragment askQuestionFragment);

}
