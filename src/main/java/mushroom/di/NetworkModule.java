/*
 * Holds the network module, built from NetworkModuleConfig by c0.b_2.g.
 */
package mushroom.di;

public final class NetworkModule {
  final public static qf.a_2 networkModule = c0.b_2.g(false, NetworkModuleConfig.INSTANCE, 1);
}
