/*
 * Creates a Model3DListViewModel with no constructor arguments, so nothing is obtained from the
 * scope; ViewModelModuleConfig registers it under Model3DListViewModel with the value 2.
 */
package mushroom.di;

import app.model3d.list.Model3DListViewModel;

import q5.e6_2;

public final class Model3DListViewModelDefinition extends rc.h_2 implements qc.p {
  final public static Model3DListViewModelDefinition INSTANCE = new Model3DListViewModelDefinition();

  public Model3DListViewModelDefinition() {
    super(2);
  }

  @Override
  public Object i(Object viewModel, Object it) {
    uf.a_2 scope = (uf.a_2) viewModel;
    rf.a_2 parameters = (rf.a_2) it;
    e6_2.g(scope, "$this$viewModel");
    e6_2.g(parameters, "it");
    return new Model3DListViewModel();
  }
}
