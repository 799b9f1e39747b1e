package timing;

public final class ThreadLocalSlots {
    public static final int DEFAULT_INDEX = 0;

    static {
        // the slots are created here but not kept anywhere
        ThreadLocal[] values = new ThreadLocal[4];

        // Four slots are made and then dropped when this block ends.
        for (int i = 0; i < 4; i++) {
            values[i] = new ThreadLocal();
        }

    }
}
