/*
 * Registers the app's twelve view models. Each definition object is paired with its view model
 * class in an mf.a_2 entry with the value 2, the qualifier tf.a_2.f and the empty list gc.q_2.w.
 * That entry is wrapped in an of.a_2 holder and stored in target under the key o0_2.f derives from
 * the class. Unlike the data and network modules, nothing is appended to target.b here. Seven of
 * the models take the AppUseCase that comes from the data module, which AppModules lists alongside
 * this one; the other five need nothing.
 */
package mushroom.di;

import androidx.lifecycle.o0_2;

import app.main.MainViewModel;

import app.model3d.list.Model3DListViewModel;

import ui.collections.listeners.CollectionDetailsViewModel;

import detectresults.DetectResultsViewModel;

import entry.EntryViewModel;

import renrenor.ui.home.HomeViewModel;

import collections.CollectionsViewModel;

import search.SearchViewModel;

import searchlist.SearchListViewModel;

import videolist.VideoListViewModel;

import watchvideo.WatchVideoViewModel;

import web.WebViewModel;

import q5.e6_2;

public final class ViewModelModuleConfig extends rc.h_2 implements qc.l_2 {
  final public static ViewModelModuleConfig INSTANCE = new ViewModelModuleConfig();

  public ViewModelModuleConfig() {
    super(1);
  }

    @Override
    public Object invoke(Object module) {
      qf.a_2 target = (qf.a_2) module;
      e6_2.g(target, "$this$module");
      // The view model class passed to each bean is what counts as the key.
      EntryViewModelDefinition entryViewModelDefinition = EntryViewModelDefinition.INSTANCE;
      // The same qualifier and empty list are reused for all twelve entries.
      sf.b_2 rootQualifier = tf.a_2.f;
      gc.q_2 emptyList = gc.q_2.w;
      // The value 2 and the of.a_2 holder match the pairing NetworkModuleConfig uses for its
      // definitions whose scope parameter is named factory.
      mf.a_2 entryBean = new mf.a_2<>(rootQualifier, rc.u_2.a(EntryViewModel.class), null, entryViewModelDefinition, 2, emptyList);
      target.a(o0_2.f(entryBean.b, null, rootQualifier), new of.a_2<>(entryBean), false);
      MainViewModelDefinition mainViewModelDefinition = MainViewModelDefinition.INSTANCE;
      mf.a_2 mainBean = new mf.a_2<>(rootQualifier, rc.u_2.a(MainViewModel.class), null, mainViewModelDefinition, 2, emptyList);
      target.a(o0_2.f(mainBean.b, null, rootQualifier), new of.a_2<>(mainBean), false);
      HomeViewModelDefinition homeViewModelDefinition = HomeViewModelDefinition.INSTANCE;
      mf.a_2 homeBean = new mf.a_2<>(rootQualifier, rc.u_2.a(HomeViewModel.class), null, homeViewModelDefinition, 2, emptyList);
      target.a(o0_2.f(homeBean.b, null, rootQualifier), new of.a_2<>(homeBean), false);
      SearchListViewModelDefinition searchListViewModelDefinition = SearchListViewModelDefinition.INSTANCE;
      mf.a_2 searchListBean = new mf.a_2<>(rootQualifier, rc.u_2.a(SearchListViewModel.class), null, searchListViewModelDefinition, 2, emptyList);
      target.a(o0_2.f(searchListBean.b, null, rootQualifier), new of.a_2<>(searchListBean), false);
      // DetectResultsViewModel, WebViewModel, Model3DListViewModel, VideoListViewModel and
      // WatchVideoViewModel take no dependencies. The other seven obtain AppUseCase only when
      // their definition is invoked, not during this registration.
      DetectResultsViewModelDefinition detectResultsViewModelDefinition = DetectResultsViewModelDefinition.INSTANCE;
      mf.a_2 detectResultsBean = new mf.a_2<>(rootQualifier, rc.u_2.a(DetectResultsViewModel.class), null, detectResultsViewModelDefinition, 2, emptyList);
      target.a(o0_2.f(detectResultsBean.b, null, rootQualifier), new of.a_2<>(detectResultsBean), false);
      DetailViewModelDefinition detailViewModelDefinition = DetailViewModelDefinition.INSTANCE;
      // This entry keys CollectionDetailsViewModel, so the definition's class name,
      // DetailViewModelDefinition, does not match the key it serves.
      mf.a_2 detailBean = new mf.a_2<>(rootQualifier, rc.u_2.a(CollectionDetailsViewModel.class), null, detailViewModelDefinition, 2, emptyList);
      target.a(o0_2.f(detailBean.b, null, rootQualifier), new of.a_2<>(detailBean), false);
      WebViewModelDefinition webViewModelDefinition = WebViewModelDefinition.INSTANCE;
      mf.a_2 webBean = new mf.a_2<>(rootQualifier, rc.u_2.a(WebViewModel.class), null, webViewModelDefinition, 2, emptyList);
      target.a(o0_2.f(webBean.b, null, rootQualifier), new of.a_2<>(webBean), false);
      Model3DListViewModelDefinition model3DListViewModelDefinition = Model3DListViewModelDefinition.INSTANCE;
      mf.a_2 model3DListBean = new mf.a_2<>(rootQualifier, rc.u_2.a(Model3DListViewModel.class), null, model3DListViewModelDefinition, 2, emptyList);
      target.a(o0_2.f(model3DListBean.b, null, rootQualifier), new of.a_2<>(model3DListBean), false);
      VideoListViewModelDefinition videoListViewModelDefinition = VideoListViewModelDefinition.INSTANCE;
      mf.a_2 videoListBean = new mf.a_2<>(rootQualifier, rc.u_2.a(VideoListViewModel.class), null, videoListViewModelDefinition, 2, emptyList);
      target.a(o0_2.f(videoListBean.b, null, rootQualifier), new of.a_2<>(videoListBean), false);
      WatchVideoViewModelDefinition watchVideoViewModelDefinition = WatchVideoViewModelDefinition.INSTANCE;
      mf.a_2 watchVideoBean = new mf.a_2<>(rootQualifier, rc.u_2.a(WatchVideoViewModel.class), null, watchVideoViewModelDefinition, 2, emptyList);
      target.a(o0_2.f(watchVideoBean.b, null, rootQualifier), new of.a_2<>(watchVideoBean), false);
      CollectionsViewModelDefinition collectionsViewModelDefinition = CollectionsViewModelDefinition.INSTANCE;
      mf.a_2 collectionsBean = new mf.a_2<>(rootQualifier, rc.u_2.a(CollectionsViewModel.class), null, collectionsViewModelDefinition, 2, emptyList);
      target.a(o0_2.f(collectionsBean.b, null, rootQualifier), new of.a_2<>(collectionsBean), false);
      SearchViewModelDefinition searchViewModelDefinition = SearchViewModelDefinition.INSTANCE;
      mf.a_2 searchBean = new mf.a_2<>(rootQualifier, rc.u_2.a(SearchViewModel.class), null, searchViewModelDefinition, 2, emptyList);
      target.a(o0_2.f(searchBean.b, null, rootQualifier), new of.a_2<>(searchBean), false);
      return fc.n.a;
    }
}
