/*
 * Single shared source that records System.nanoTime() once, when the class is initialized.
 */
package timing;

public final class TimeSource {
    public static final TimeSource INSTANCE = new TimeSource();

    public static final long startNanos = System.nanoTime();

    @Override
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }

}
