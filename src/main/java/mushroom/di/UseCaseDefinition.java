/*
 * Creates the AppUseCase that most view models receive, passing RemoteData first and LocalData
 * second. Both are obtained from the scope and registered in DataModuleConfig, and the parameters
 * argument is not read.
 */
package mushroom.di;

import app.data.local.LocalData;

import app.data.remote.RemoteData;

import q5.e6_2;

import usecase.AppUseCase;

public final class UseCaseDefinition extends rc.h_2 implements qc.p {
  final public static UseCaseDefinition INSTANCE = new UseCaseDefinition();

  public UseCaseDefinition() {
    super(2);
  }

  @Override
  public Object i(Object single, Object it) {
    uf.a_2 scope = (uf.a_2) single;
    rf.a_2 parameters = (rf.a_2) it;
    e6_2.g(scope, "$this$single");
    e6_2.g(parameters, "it");
    RemoteData remoteData = (RemoteData) scope.a(rc.u_2.a(RemoteData.class), null, null);
    return new AppUseCase(remoteData, (LocalData) scope.a(rc.u_2.a(LocalData.class), null, null));
  }
}
