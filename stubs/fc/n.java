// Stands for kotlin.Unit, whose INSTANCE the first commit names a.
package fc;

import kotlin.Unit;

public final class n {
    public static final Unit a = Unit.INSTANCE;
}
