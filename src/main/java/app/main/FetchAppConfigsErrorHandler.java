/*
 * Three-argument handler for errors of the config fetch flow. Its arguments are named as a
 * collector, a throwable and a continuation. invoke and invokeSuspend both end by returning Unit
 * without reading the collector or the throwable, so a failing fetch produces no state change
 * here.
 */
package app.main;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@lc.e_2(c = "renrenor.ui.main.MainViewModel$fetchAppConfigs$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchAppConfigsErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  public FetchAppConfigsErrorHandler(kotlin.coroutines.Continuation<? super FetchAppConfigsErrorHandler> continuation) {
    // The 3 given to the superclass matches the three arguments that invoke accepts.
    super(3, (kotlin.coroutines.Continuation) continuation);
  }

  // Errors of the config flow are ignored
  @Override
  public final Object invoke(Object collector, Object throwable, Object continuation) {
    new FetchAppConfigsErrorHandler((kotlin.coroutines.Continuation) continuation);
    kotlin.Unit unit = fc.n.a;
    gd.h_2.f(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    gd.h_2.f(obj);
    return fc.n.a;
  }
}
