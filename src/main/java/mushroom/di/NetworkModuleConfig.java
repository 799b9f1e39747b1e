/*
 * Registers the networking objects that AppApi depends on. The z_2 entry uses the value 1 with an
 * of.c_2 holder that is also appended to target.b. The a9.k_2, AppInterceptor and AppApi entries
 * use the value 2 with an of.a_2 holder and are not appended. AppApiDefinition draws on z_2 and
 * a9.k_2, and HttpClientDefinition draws on AppInterceptor, each looked up from the scope when its
 * i runs.
 */
package mushroom.di;

import androidx.lifecycle.o0_2;

import renrenor.data.network.AppApi;

import ne.z_2;

import q5.e6_2;

public final class NetworkModuleConfig extends rc.h_2 implements qc.l_2 {
  final public static NetworkModuleConfig INSTANCE = new NetworkModuleConfig();

  public NetworkModuleConfig() {
    super(1);
  }

    @Override
    public Object invoke(Object module) {
      qf.a_2 target = (qf.a_2) module;
      e6_2.g(target, "$this$module");
      HttpClientDefinition httpClientDefinition = HttpClientDefinition.INSTANCE;
      sf.b_2 rootQualifier = tf.a_2.f;
      gc.q_2 emptyList = gc.q_2.w;
      mf.a_2 httpClientBean = new mf.a_2<>(rootQualifier, rc.u_2.a(z_2.class), null, httpClientDefinition, 1, emptyList);
      String httpClientKey = o0_2.f(httpClientBean.b, null, rootQualifier);
      of.c_2 httpClientFactory = new of.c_2<>(httpClientBean);
      target.a(httpClientKey, httpClientFactory, false);
      target.b.add(httpClientFactory);
      GsonBuilderDefinition gsonBuilderDefinition = GsonBuilderDefinition.INSTANCE;
      mf.a_2 gsonBuilderBean = new mf.a_2<>(rootQualifier, rc.u_2.a(a9.k_2.class), null, gsonBuilderDefinition, 2, emptyList);
      target.a(o0_2.f(gsonBuilderBean.b, null, rootQualifier), new of.a_2<>(gsonBuilderBean), false);
      InterceptorDefinition interceptorDefinition = InterceptorDefinition.INSTANCE;
      mf.a_2 interceptorBean = new mf.a_2<>(rootQualifier, rc.u_2.a(interceptor.AppInterceptor.class), null, interceptorDefinition, 2, emptyList);
      target.a(o0_2.f(interceptorBean.b, null, rootQualifier), new of.a_2<>(interceptorBean), false);
      // RemoteDataDefinition in the data module asks the scope for AppApi, so this entry is what
      // links the two modules.
      AppApiDefinition appApiDefinition = AppApiDefinition.INSTANCE;
      mf.a_2 appApiBean = new mf.a_2<>(rootQualifier, rc.u_2.a(AppApi.class), null, appApiDefinition, 2, emptyList);
      target.a(o0_2.f(appApiBean.b, null, rootQualifier), new of.a_2<>(appApiBean), false);
      return fc.n.a;
    }
}
