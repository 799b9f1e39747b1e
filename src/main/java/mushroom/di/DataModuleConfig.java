/*
 * Registers five data-layer objects: the coroutine dispatcher, LocalDataBase, RemoteData,
 * LocalData and AppUseCase. Each definition is wrapped in an mf.a_2 entry with the value 1 and an
 * of.c_2 holder, then stored in target under a key that o0_2.f makes from the class. Dependencies
 * are not wired here: each definition fetches what it needs from the scope inside its own i call.
 * AppUseCase needs RemoteData and LocalData, and those need the dispatcher, the database, and the
 * AppApi from the network module.
 */
package mushroom.di;

import androidx.lifecycle.o0_2;

import app.data.local.LocalData;

import app.data.remote.RemoteData;

import renrenor.data.database.LocalDataBase;

import q5.e6_2;

import usecase.AppUseCase;

public final class DataModuleConfig extends rc.h_2 implements qc.l_2 {
  final public static DataModuleConfig INSTANCE = new DataModuleConfig();

  public DataModuleConfig() {
    super(1);
  }

    @Override
    public Object invoke(Object module) {
      qf.a_2 target = (qf.a_2) module;
      e6_2.g(target, "$this$module");
      BackgroundDefinition backgroundDefinition = BackgroundDefinition.INSTANCE;
      sf.b_2 rootQualifier = tf.a_2.f;
      gc.q_2 emptyList = gc.q_2.w;
      // The value 1 with an of.c_2 holder is used for every entry in this module; the same pairing
      // appears only for definitions whose scope parameter is named single.
      mf.a_2 dispatcherBean = new mf.a_2<>(rootQualifier, rc.u_2.a(kotlinx.coroutines.CoroutineDispatcher.class), null, backgroundDefinition, 1, emptyList);
      String dispatcherKey = o0_2.f(dispatcherBean.b, null, rootQualifier);
      of.c_2 dispatcherFactory = new of.c_2<>(dispatcherBean);
      target.a(dispatcherKey, dispatcherFactory, false);
      // For the dispatcher and the database, the append to target.b happens only when target.a is
      // true, while RemoteData, LocalData and AppUseCase below are appended unconditionally.
      if (target.a) {
        target.b.add(dispatcherFactory);
      }
      DatabaseDefinition databaseDefinition = DatabaseDefinition.INSTANCE;
      mf.a_2 databaseBean = new mf.a_2<>(rootQualifier, rc.u_2.a(LocalDataBase.class), null, databaseDefinition, 1, emptyList);
      String databaseKey = o0_2.f(databaseBean.b, null, rootQualifier);
      of.c_2 databaseFactory = new of.c_2<>(databaseBean);
      target.a(databaseKey, databaseFactory, false);
      if (target.a) {
        target.b.add(databaseFactory);
      }
      RemoteDataDefinition remoteDataDefinition = RemoteDataDefinition.INSTANCE;
      mf.a_2 remoteDataBean = new mf.a_2<>(rootQualifier, rc.u_2.a(RemoteData.class), null, remoteDataDefinition, 1, emptyList);
      String remoteDataKey = o0_2.f(remoteDataBean.b, null, rootQualifier);
      of.c_2 remoteDataFactory = new of.c_2<>(remoteDataBean);
      target.a(remoteDataKey, remoteDataFactory, false);
      // RemoteData's definition needs AppApi, which NetworkModuleConfig registers rather than this
      // module.
      target.b.add(remoteDataFactory);
      LocalSourceDefinition localSourceDefinition = LocalSourceDefinition.INSTANCE;
      mf.a_2 localDataBean = new mf.a_2<>(rootQualifier, rc.u_2.a(LocalData.class), null, localSourceDefinition, 1, emptyList);
      String localDataKey = o0_2.f(localDataBean.b, null, rootQualifier);
      of.c_2 localDataFactory = new of.c_2<>(localDataBean);
      target.a(localDataKey, localDataFactory, false);
      target.b.add(localDataFactory);
      UseCaseDefinition useCaseDefinition = UseCaseDefinition.INSTANCE;
      mf.a_2 useCaseBean = new mf.a_2<>(rootQualifier, rc.u_2.a(AppUseCase.class), null, useCaseDefinition, 1, emptyList);
      String useCaseKey = o0_2.f(useCaseBean.b, null, rootQualifier);
      of.c_2 useCaseFactory = new of.c_2<>(useCaseBean);
      target.a(useCaseKey, useCaseFactory, false);
      target.b.add(useCaseFactory);
      return fc.n.a;
    }
}
