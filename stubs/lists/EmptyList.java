// Stands for kotlin.collections.EmptyList (internal to the stdlib); INSTANCE is the stdlib's empty list.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
