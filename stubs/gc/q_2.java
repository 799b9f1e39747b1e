// Stands for kotlin.collections.EmptyList (internal to the stdlib), whose INSTANCE the first commit names w.
package gc;

import java.util.AbstractList;

public final class q_2<T> extends AbstractList<T> {
    public static final q_2 w = new q_2<>();

    @Override
    public T get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
