/*
 * Collects the view model, data and network modules into one list, in that order.
 */
package mushroom.di;

import java.util.List;

public final class AppModules {
  final public static List<qf.a_2> modules = a0.a_2.m(new qf.a_2[]{ViewModelModule.viewModelModule, DataModule.dataModule, NetworkModule.networkModule});
}
