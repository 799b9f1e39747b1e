/*
 * Creates a SearchListViewModel around the AppUseCase obtained from the scope; the parameters
 * argument is not read. ViewModelModuleConfig registers this definition under SearchListViewModel,
 * fourth in its list, with the value 2.
 */
package mushroom.di;

import q5.e6_2;

import searchlist.SearchListViewModel;

import usecase.AppUseCase;

public final class SearchListViewModelDefinition extends rc.h_2 implements qc.p {
  final public static SearchListViewModelDefinition INSTANCE = new SearchListViewModelDefinition();

  public SearchListViewModelDefinition() {
    super(2);
  }

  @Override
  public Object i(Object viewModel, Object it) {
    uf.a_2 scope = (uf.a_2) viewModel;
    rf.a_2 parameters = (rf.a_2) it;
    e6_2.g(scope, "$this$viewModel");
    e6_2.g(parameters, "it");
    AppUseCase useCase = (AppUseCase) scope.a(rc.u_2.a(AppUseCase.class), null, null);
    return new SearchListViewModel(useCase);
  }
}
