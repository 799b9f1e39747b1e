/*
 * Holds the data module, built from DataModuleConfig by c0.b_2.g.
 */
package mushroom.di;

public final class DataModule {
  final public static qf.a_2 dataModule = c0.b_2.g(false, DataModuleConfig.INSTANCE, 1);
}
