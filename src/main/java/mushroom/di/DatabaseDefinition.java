/*
 * Builds the LocalDataBase for LocalData. It takes the Context obtained from the scope, creates a
 * builder for LocalDataBase under the name mushroom.db, sets the builder's j flag, adds a
 * DatabaseMigration and returns the built database.
 */
package mushroom.di;

import android.content.Context;

import migration.DatabaseMigration;

import renrenor.data.database.LocalDataBase;

import q5.e6_2;

public final class DatabaseDefinition extends rc.h_2 implements qc.p {
  final public static DatabaseDefinition INSTANCE = new DatabaseDefinition();

  public DatabaseDefinition() {
    super(2);
  }

  @Override
  public Object i(Object single, Object it) {
    uf.a_2 scope = (uf.a_2) single;
    rf.a_2 parameters = (rf.a_2) it;
    e6_2.g(scope, "$this$single");
    e6_2.g(parameters, "it");
    Context context = d3.b_2.c(scope);
    e6_2.g(context, "context");
    d1.w_2.a_2 databaseBuilder = d1.v_2.a(context, LocalDataBase.class, "mushroom.db");
    databaseBuilder.j = true;
    databaseBuilder.a(new DatabaseMigration());
    return databaseBuilder.b();
  }
}
