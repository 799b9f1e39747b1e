/*
 * Holds the view model module, built from ViewModelModuleConfig by c0.b_2.g.
 */
package mushroom.di;

public final class ViewModelModule {
  final public static qf.a_2 viewModelModule = c0.b_2.g(false, ViewModelModuleConfig.INSTANCE, 1);
}
