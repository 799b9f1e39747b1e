// Stands for org.koin.core.parameter.ParametersHolder, the definition lambdas' second argument.
package rf;

import org.koin.core.parameter.ParametersHolder;

public final class a_2 {
    public final ParametersHolder real;

    public a_2(ParametersHolder real) {
        this.real = real;
    }
}
