/*
 * getRandom reads the object held in this instance's own RandomStorage, passes it through
 * checks.Intrinsics and casts it to Random.
 */
package app.rng;

import java.util.Random;

import checks.Intrinsics;

/**
 * Supplies the Random kept in its storage.
 */
public final class DefaultRandomSource extends RandomSourceBase {

    public final RandomStorage storage = new RandomStorage();

    @Override
    public Random getRandom() {
        Object random = storage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return (Random) random;
    }
}
