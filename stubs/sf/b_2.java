// Stands for org.koin.core.qualifier.StringQualifier.
package sf;

import org.koin.core.qualifier.Qualifier;

public final class b_2 {
    public final Qualifier real;

    public b_2(Qualifier real) {
        this.real = real;
    }

    public static Qualifier real(b_2 qualifier) {
        return qualifier == null ? null : qualifier.real;
    }
}
