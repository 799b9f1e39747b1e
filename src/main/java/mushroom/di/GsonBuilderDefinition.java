/*
 * Returns a new a9.k_2 on every call; AppApiDefinition obtains it from the scope and calls
 * create() on it to make the Gson converter.
 */
package mushroom.di;

import q5.e6_2;

public final class GsonBuilderDefinition extends rc.h_2 implements qc.p {
  final public static GsonBuilderDefinition INSTANCE = new GsonBuilderDefinition();

  public GsonBuilderDefinition() {
    super(2);
  }

  @Override
  public Object i(Object factory, Object it) {
    uf.a_2 scope = (uf.a_2) factory;
    rf.a_2 parameters = (rf.a_2) it;
    e6_2.g(scope, "$this$factory");
    e6_2.g(parameters, "it");
    return new a9.k_2();
  }
}
