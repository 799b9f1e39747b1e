/*
 * A random provider that hands out the calling thread's ThreadLocalRandom.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import checks.Intrinsics;

import platform.AbstractPlatformRandom;

/**
 * [Random] provider version that uses [ThreadLocalRandom].
 */
public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    /**
     * Fetched on each call, not cached, because ThreadLocalRandom.current() returns the generator
     * for whichever thread asks.
     */
    @Override
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
