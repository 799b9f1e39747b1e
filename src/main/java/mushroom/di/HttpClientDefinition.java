/*
 * Builds the z_2 that AppApiDefinition hands to Retrofit. It takes the Context and the
 * AppInterceptor from the scope and attaches a Cache in the app's cache directory. It adds a
 * logging interceptor to builder list c and the AppInterceptor to list d, then sets three builder
 * fields to 30 seconds and builds the result.
 */
package mushroom.di;

import android.content.Context;

import interceptor.AppInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ne.z_2;
import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;

import q5.e6_2;

public final class HttpClientDefinition extends rc.h_2 implements qc.p {
  final public static HttpClientDefinition INSTANCE = new HttpClientDefinition();

  public HttpClientDefinition() {
    super(2);
  }

  @Override
  public Object i(Object single, Object it) {
    uf.a_2 scope = (uf.a_2) single;
    rf.a_2 parameters = (rf.a_2) it;
    e6_2.g(scope, "$this$single");
    e6_2.g(parameters, "it");
    Context context = d3.b_2.c(scope);
    AppInterceptor interceptor = (AppInterceptor) scope.a(rc.u_2.a(AppInterceptor.class), null, null);
    File cacheDir = context.getCacheDir();
    e6_2.f(cacheDir, "context.cacheDir");
    // 5 * 1024 * 1024L is 5,242,880 bytes; the L suffix makes the product a long.
    Cache cache = new Cache(cacheDir, 5 * 1024 * 1024L);
    z_2.a_2 newBuilder = new z_2.a_2();
    newBuilder.k = cache;
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    // Level NONE makes the logging interceptor write nothing.
    logging.setLevel(HttpLoggingInterceptor.Level.NONE);
    newBuilder.c.add(logging);
    e6_2.g(interceptor, "interceptor");
    newBuilder.d.add(interceptor);
    TimeUnit unit = TimeUnit.MILLISECONDS;
    e6_2.g(unit, "unit");
    newBuilder.s = oe.c_2.b("timeout", 30000L, unit);
    newBuilder.u = oe.c_2.b("timeout", 30000L, unit);
    newBuilder.t = oe.c_2.b("timeout", 30000L, unit);
    return new z_2(newBuilder);
  }
}
