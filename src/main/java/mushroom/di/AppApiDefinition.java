package mushroom.di;

import a9.b0_2;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import renrenor.data.network.AppApi;

import ne.z_2;

import q5.e6_2;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit API with a Gson converter assembled from the injected builder.
 */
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
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.service.example/").client(client);
    Objects.requireNonNull(gsonBuilder);
    // Capacity is both factory lists plus 3 slots for the date adapters below, e.g. 2 + 1 + 3 = 6.
    int factoryCount = gsonBuilder.e.size();
    int size = gsonBuilder.f.size() + factoryCount + 3;
    ArrayList arrayList = new ArrayList<>(size);
    arrayList.addAll(gsonBuilder.e);
    // Reversing puts later-registered factories first, so they win over earlier ones.
    Collections.reverse(arrayList);
    List hierarchyFactories = gsonBuilder.f;
    ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchy);
    arrayList.addAll(reversedHierarchy);
    int dateStyle = gsonBuilder.g;
    int timeStyle = gsonBuilder.h;
    // Style value 2 skips the date adapters; both styles must be set for them to be added.
    if (dateStyle != 2 && timeStyle != 2) {
      a9.a_2 dateAdapter = new a9.a_2(Date.class, dateStyle, timeStyle);
      a9.a_2 timestampAdapter = new a9.a_2(Timestamp.class, dateStyle, timeStyle);
      a9.a_2 sqlDateAdapter = new a9.a_2(java.sql.Date.class, dateStyle, timeStyle);
      b0_2 factoryField = d9.o_2.a;
      arrayList.add(new d9.p(Date.class, dateAdapter));
      arrayList.add(new d9.p(Timestamp.class, timestampAdapter));
      arrayList.add(new d9.p(java.sql.Date.class, sqlDateAdapter));
    }
    // The original builder lists are passed alongside the merged list built above.
    a9.j_2 gson = new a9.j_2(gsonBuilder.a, gsonBuilder.c, gsonBuilder.d, false, false, false, gsonBuilder.i, false, false, false, gsonBuilder.b, null, gsonBuilder.g, gsonBuilder.h, gsonBuilder.e, gsonBuilder.f, arrayList);
    return (AppApi) builder.addConverterFactory(new wf.a_2(gson)).build().create(AppApi.class);
  }
}
