/*
 * Creates a HomeViewModel with the AppUseCase obtained from the scope; the parameters argument is
 * not read, and ViewModelModuleConfig registers this definition under HomeViewModel with the value
 * 2.
 */
package mushroom.di;

import renrenor.ui.home.HomeViewModel;

import q5.e6_2;

import usecase.AppUseCase;

public final class HomeViewModelDefinition extends rc.h_2 implements qc.p {
  final public static HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

  public HomeViewModelDefinition() {
    super(2);
  }

  @Override
  public Object i(Object viewModel, Object it) {
    uf.a_2 scope = (uf.a_2) viewModel;
    rf.a_2 parameters = (rf.a_2) it;
    e6_2.g(scope, "$this$viewModel");
    e6_2.g(parameters, "it");
    return new HomeViewModel((AppUseCase) scope.a(rc.u_2.a(AppUseCase.class), null, null));
  }
}
