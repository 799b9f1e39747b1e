/*
 * Adds a suppressed exception to another, choosing between Throwable.addSuppressed and the
 * superclass's a by the Android SDK level, which SdkVersion reads once by reflection into sdkInt.
 */
package compat;

public class SuppressionCompat extends mc.a_2 {

    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer num;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    num = null;
                }
            } catch (Throwable e) {
                num = null;
            }
            // Non-positive values also become null; for example 18 stays 18 and routes a to super,
            // while a null value, such as when the class is absent, routes it to addSuppressed.
            sdkInt = Boolean.valueOf(num != null && num.intValue() > 0).booleanValue() ? num : null;
        }
    }

    @Override // mc.a_2
    public void a(Throwable exception, Throwable suppressed) {
        Integer num = SdkVersion.sdkInt;
        // Use the platform method unless the SDK version is known to be below 19
        if (!(num == null || num.intValue() >= 19)) {
            super.a(exception, suppressed);
        } else {
            exception.addSuppressed(suppressed);
        }
    }
}
