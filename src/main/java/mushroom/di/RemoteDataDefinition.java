/*
 * Creates RemoteData from the AppApi built by AppApiDefinition and the CoroutineDispatcher from
 * BackgroundDefinition, both obtained from the scope; parameters is not read. AppUseCase takes the
 * result as its first constructor argument.
 */
package mushroom.di;

import renrenor.data.network.AppApi;

import app.data.remote.RemoteData;

import q5.e6_2;

public final class RemoteDataDefinition extends rc.h_2 implements qc.p {
  final public static RemoteDataDefinition INSTANCE = new RemoteDataDefinition();

  public RemoteDataDefinition() {
    super(2);
  }

  @Override
  public Object i(Object single, Object it) {
    uf.a_2 scope = (uf.a_2) single;
    rf.a_2 parameters = (rf.a_2) it;
    e6_2.g(scope, "$this$single");
    e6_2.g(parameters, "it");
    AppApi api = (AppApi) scope.a(rc.u_2.a(AppApi.class), null, null);
    return new RemoteData(api, (kotlinx.coroutines.CoroutineDispatcher) scope.a(rc.u_2.a(kotlinx.coroutines.CoroutineDispatcher.class), null, null));
  }
}
