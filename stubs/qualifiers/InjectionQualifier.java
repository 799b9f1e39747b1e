// Stands for org.koin.core.qualifier.Qualifier under the name the first commit gives it.
package qualifiers;

import org.koin.core.qualifier.Qualifier;

public interface InjectionQualifier extends Qualifier {
}
