/*
 * Declares a fragment-scoped Dagger component drawing on AppComponent and MyEquityModule; calling
 * inject sets the injected members of the MyEquityFragment passed in.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.MyEquityModule;
import com.telroro.kanjiaestate.home.view.fragment.MyEquityFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyEquityModule.class)
public interface MyEquityComponent {
    void inject(MyEquityFragment fragment);
}
