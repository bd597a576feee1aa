/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent and installs
 * QAListModule, injecting into QAListNewFragment.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.QAListModule;
import com.telroro.kanjiaestate.home.view.fragment.QAListNewFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * @描述 首页问答
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = QAListModule.class)
public interface QAListComponent {
    /**
     * Sets the injected members of the given fragment from this component's bindings.
     */
    void inject(QAListNewFragment fragment);
}
