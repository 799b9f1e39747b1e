package zenvador;

import random.ThreadLocalRandomProvider;
import compat.SuppressionCompat;
import randomcore.FallbackRandomProvider;
import randomcore.RandomProvider;

public class SdkAwareFactory extends SuppressionCompat {
    @Override
    public RandomProvider createDelegate() {
        return shouldUseThreadLocalRandom() ? new ThreadLocalRandomProvider() : new FallbackRandomProvider();
    }

    private boolean shouldUseThreadLocalRandom() {
        // Null means the level could not be read or was not positive.
        final Integer sdkInt = SdkVersion.sdkInt;
        // An unknown SDK level or API 34 and above uses the thread-local provider; older Android uses the fallback.
        return sdkInt == null || sdkInt >= 34;
    }

    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer version = null;
            try {
                // Read by reflection so this class also loads off Android, where the Build class
                // does not exist.
                final Class<?> versionClass = Class.forName("android.os.Build$VERSION");
                version = (Integer) versionClass
                        .getField("SDK_INT")
                        .get(/* static */ null);
            } catch (Throwable ignored) {
                // Not running on Android, or SDK_INT could not be read.
            }
            // A missing or non-positive value is stored as null, which the factory treats like a
            // new platform.
            sdkInt = version != null && version > 0 ? version : null;
        }
    }
}
