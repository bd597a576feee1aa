/*
 * Dagger factory for ConsultantGernalBottomSheetContract.View: get returns the View stored in
 * ConsultantGernalBottomSheetModule, going through static methods that component code can also
 * call without holding a factory. The factory adds nothing to the View beyond a null check.
 */
package com.telroro.kanjiaestate.consultant.di.module;

import com.telroro.kanjiaestate.consultant.contract.ConsultantGernalBottomSheetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultantGernalBottomSheetModule_ProvideConsultantGernalBottomSheetViewFactory implements Factory<ConsultantGernalBottomSheetContract.View> {
  private final ConsultantGernalBottomSheetModule module;

  public ConsultantGernalBottomSheetModule_ProvideConsultantGernalBottomSheetViewFactory(ConsultantGernalBottomSheetModule module) {
    this.module = module;
  }

  @Override
  public ConsultantGernalBottomSheetContract.View get() {
    return provideInstance(module);
  }

  public static ConsultantGernalBottomSheetContract.View provideInstance(ConsultantGernalBottomSheetModule module) {
    return proxyProvideConsultantGernalBottomSheetView(module);
  }

  public static ConsultantGernalBottomSheetModule_ProvideConsultantGernalBottomSheetViewFactory create(
      ConsultantGernalBottomSheetModule module) {
    return new ConsultantGernalBottomSheetModule_ProvideConsultantGernalBottomSheetViewFactory(module);
  }

  public static ConsultantGernalBottomSheetContract.View proxyProvideConsultantGernalBottomSheetView(
      ConsultantGernalBottomSheetModule instance) {
    // The module's View is checked only when it is requested, so a module constructed with null
    // fails at injection time with NullPointerException and this message, not when the module is
    // created.
    return Preconditions.checkNotNull(instance.provideConsultantGernalBottomSheetView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
