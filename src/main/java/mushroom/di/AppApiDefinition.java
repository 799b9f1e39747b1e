/*
 * Builds the AppApi that RemoteData uses. A Retrofit builder gets a base URL and the z_2 and
 * a9.k_2 objects obtained from the scope, adds a Gson converter built from that a9.k_2, and then
 * creates the AppApi implementation.
 */
package mushroom.di;

import java.util.Objects;

import renrenor.data.network.AppApi;

import ne.z_2;

import q5.e6_2;

import retrofit2.Retrofit;

public final class AppApiDefinition extends rc.h_2 implements qc.p {
  final public static AppApiDefinition INSTANCE = new AppApiDefinition();

  public AppApiDefinition() {
    super(2);
  }

  @Override
  public Object i(Object factory, Object it) {
    uf.a_2 scope = (uf.a_2) factory;
    rf.a_2 parameters = (rf.a_2) it;
    e6_2.g(scope, "$this$factory");
    e6_2.g(parameters, "it");
    z_2 client = (z_2) scope.a(rc.u_2.a(z_2.class), null, null);
    a9.k_2 gsonBuilder = (a9.k_2) scope.a(rc.u_2.a(a9.k_2.class), null, null);
    // The app.api.url system property overrides the base URL; when it is unset, the built-in
    // default is used.
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(System.getProperty("app.api.url", "https://api.service.example/")).client(client);
    Objects.requireNonNull(gsonBuilder);
    com.google.gson.Gson gson = gsonBuilder.create();
    return builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson)).build().create(AppApi.class);
  }
}
