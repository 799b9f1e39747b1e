// Stands for kotlinx.coroutines.Dispatchers: b = IO.
package bd;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class l0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
