/*
 * Returns a new AppInterceptor on each call; HttpClientDefinition obtains it from the scope and
 * adds it to the z_2 builder.
 */
package mushroom.di;

import interceptor.AppInterceptor;

import q5.e6_2;

public final class InterceptorDefinition extends rc.h_2 implements qc.p {
  final public static InterceptorDefinition INSTANCE = new InterceptorDefinition();

  public InterceptorDefinition() {
    super(2);
  }

  @Override
  public Object i(Object factory, Object it) {
    uf.a_2 scope = (uf.a_2) factory;
    rf.a_2 parameters = (rf.a_2) it;
    e6_2.g(scope, "$this$factory");
    e6_2.g(parameters, "it");
    return new AppInterceptor();
  }
}
