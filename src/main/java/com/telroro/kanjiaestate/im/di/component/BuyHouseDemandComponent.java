/*
 * Fragment-scoped Dagger component that injects BuyHouseDemandFragment, with app-wide bindings
 * from AppComponent and screen bindings from BuyHouseDemandModule, which has to be supplied
 * because it needs its view.
 */
package com.telroro.kanjiaestate.im.di.component;

import com.telroro.kanjiaestate.im.di.module.BuyHouseDemandModule;
import com.telroro.kanjiaestate.im.view.fragment.BuyHouseDemandFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 描述：购房需求
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = BuyHouseDemandModule.class)
public interface BuyHouseDemandComponent {
    void inject(BuyHouseDemandFragment fragment);
}
