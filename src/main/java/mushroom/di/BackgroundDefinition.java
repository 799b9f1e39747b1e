/*
 * Supplies the kotlinx.coroutines IO dispatcher, which DataModuleConfig registers under
 * CoroutineDispatcher for RemoteData and LocalData.
 */
package mushroom.di;

import kotlinx.coroutines.Dispatchers;

import q5.e6_2;

/**
 * Single returning the shared dispatcher that the data sources get.
 */
public final class BackgroundDefinition extends rc.h_2 implements qc.p {
  final public static BackgroundDefinition INSTANCE = new BackgroundDefinition();

  public BackgroundDefinition() {
    super(2);
  }

  /**
   * Returns Dispatchers.getIO() whatever the parameters argument holds.
   */
  @Override
  public Object i(Object single, Object it) {
    uf.a_2 scope = (uf.a_2) single;
    rf.a_2 parameters = (rf.a_2) it;
    e6_2.g(scope, "$this$single");
    e6_2.g(parameters, "it");
    return Dispatchers.getIO();
  }
}
