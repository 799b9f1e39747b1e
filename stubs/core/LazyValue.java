// Stands for kotlin.Lazy under the name the first commit gives it.
package core;

import kotlin.Lazy;

public interface LazyValue<T> extends Lazy<T> {
}
