/*
 * Holds a platform RandomProvider made by RandomFactory in INSTANCE, plus DEFAULT, whose nextInt
 * forwards each call to INSTANCE.
 */
package app.rng;

import java.io.Serializable;

import platform.RandomFactory;
import util.ConstructorMarker;

public abstract class RandomProvider {

    public static final DefaultRandomProvider DEFAULT = new DefaultRandomProvider(null);

    public static final RandomProvider INSTANCE = RandomFactory.Companion.create();

    public abstract int nextInt();

    /**
     * Delegates to the platform instance.
     */
    public static final class DefaultRandomProvider extends RandomProvider implements Serializable {
        public DefaultRandomProvider(ConstructorMarker marker) {}

        @Override
        public int nextInt() {
            // INSTANCE is read at call time, so DEFAULT works even though it is created before
            // INSTANCE during class initialization.
            return INSTANCE.nextInt();
        }

    }
}
