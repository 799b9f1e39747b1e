/*
 * Creates LocalData from two objects obtained from the scope: the LocalDataBase built by
 * DatabaseDefinition and the CoroutineDispatcher from BackgroundDefinition, both registered in
 * DataModuleConfig. The parameters argument is not read.
 */
package mushroom.di;

import renrenor.data.database.LocalDataBase;

import app.data.local.LocalData;

import q5.e6_2;

public final class LocalSourceDefinition extends rc.h_2 implements qc.p {
  final public static LocalSourceDefinition INSTANCE = new LocalSourceDefinition();

  public LocalSourceDefinition() {
    super(2);
  }

  @Override
  public Object i(Object single, Object it) {
    uf.a_2 scope = (uf.a_2) single;
    rf.a_2 parameters = (rf.a_2) it;
    e6_2.g(scope, "$this$single");
    e6_2.g(parameters, "it");
    return new LocalData((LocalDataBase) scope.a(rc.u_2.a(LocalDataBase.class), null, null), (kotlinx.coroutines.CoroutineDispatcher) scope.a(rc.u_2.a(kotlinx.coroutines.CoroutineDispatcher.class), null, null));
  }
}
