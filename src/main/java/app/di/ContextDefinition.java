/*
 * Supplies a fixed Context: its two-argument method i ignores both arguments and returns the
 * context passed to the constructor.
 */
package app.di;

import android.content.Context;

public final class ContextDefinition extends rc.h_2 implements qc.p {
  public final Context context;

  public ContextDefinition(Context context) {
    super(2);
    this.context = context;
  }

  @Override
  public final Object i(Object obj, Object obj2) {
    return context;
  }
}
