/*
 * Creates a VideoListViewModel that takes no constructor arguments, so nothing is obtained from
 * the scope; ViewModelModuleConfig registers it under VideoListViewModel with the value 2.
 */
package mushroom.di;

import videolist.VideoListViewModel;

import q5.e6_2;

public final class VideoListViewModelDefinition extends rc.h_2 implements qc.p {
  final public static VideoListViewModelDefinition INSTANCE = new VideoListViewModelDefinition();

  public VideoListViewModelDefinition() {
    super(2);
  }

  @Override
  public Object i(Object viewModel, Object it) {
    uf.a_2 scope = (uf.a_2) viewModel;
    rf.a_2 parameters = (rf.a_2) it;
    e6_2.g(scope, "$this$viewModel");
    e6_2.g(parameters, "it");
    return new VideoListViewModel();
  }
}
