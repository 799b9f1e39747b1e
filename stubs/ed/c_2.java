// Stands for kotlinx.coroutines.flow.Flow.
package ed;

public interface c_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
