// Stands for org.koin.dsl.ModuleDSLKt: g(createdAtStart, body, mask) = module(createdAtStart, body).
package c0;

public final class b_2 {
    public static qf.a_2 g(boolean createdAtStart, qc.l_2 body, int mask) {
        qf.a_2 module = new qf.a_2(createdAtStart);
        body.invoke(module);
        module.build();
        return module;
    }
}
