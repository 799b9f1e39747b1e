/*
 * Handles each AppConfig emitted while the main view model fetches app configs. A suspended config
 * is posted to appSuspendState. Otherwise the remote version is compared numerically with 5.0 and,
 * when higher, requireUpdate is posted to newVersionState. create and i build a fresh instance
 * holding the incoming value, and i runs invokeSuspend straight away.
 */
package app.main;

import appmodel.AppConfig;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@lc.e_2(c = "renrenor.ui.main.MainViewModel$fetchAppConfigs$2", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchAppConfigsCollector extends SuspendLambda implements qc.p<Object, Object, Object> {
  public final MainViewModel viewModel;
  public Object value;

  public FetchAppConfigsCollector(MainViewModel mainViewModel, kotlin.coroutines.Continuation<? super FetchAppConfigsCollector> continuation) {
    super(2, (kotlin.coroutines.Continuation) continuation);
    viewModel = mainViewModel;
  }

  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
    FetchAppConfigsCollector collector = new FetchAppConfigsCollector(viewModel, (kotlin.coroutines.Continuation) continuation);
    collector.value = obj;
    return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) collector;
  }

  @Override
  public Object i(Object obj, Object obj2) {
    FetchAppConfigsCollector collector = new FetchAppConfigsCollector(viewModel, (kotlin.coroutines.Continuation) obj2);
    collector.value = obj;
    kotlin.Unit unit = fc.n.a;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    gd.h_2.f(obj);
    AppConfig appConfig = (AppConfig)value;
    // Suspension wins: when isSuspend is true the version is never parsed. Otherwise version goes
    // through parseDouble, so "5.1" posts requireUpdate while "5.0" or "4.9" post nothing, and
    // text that is not a plain number, such as "5.0.1", makes parseDouble throw
    // NumberFormatException.
    if(appConfig.isSuspend) {
      viewModel.appSuspendState.setValue(appConfig);
    } else if(Double.parseDouble(appConfig.version) > Double.parseDouble("5.0")) {
      // Remote version is newer than "5.0"
      viewModel.newVersionState.setValue(appConfig.requireUpdate);
    }
    return fc.n.a;
  }
}
