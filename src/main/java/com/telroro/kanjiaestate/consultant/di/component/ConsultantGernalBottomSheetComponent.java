/*
 * Dagger component that injects ConsultantGernalBottomSheetFragment using
 * ConsultantGernalBottomSheetModule and the bindings AppComponent exposes; each FragmentScope
 * binding is created once per component instance and then reused.
 */
package com.telroro.kanjiaestate.consultant.di.component;

import com.telroro.kanjiaestate.consultant.di.module.ConsultantGernalBottomSheetModule;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantGernalBottomSheetFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ConsultantGernalBottomSheetModule.class, dependencies = AppComponent.class)
public interface ConsultantGernalBottomSheetComponent {

    void inject(ConsultantGernalBottomSheetFragment fragment);

}
