/*
 * Ordered render levels; isAtLeast compares the numeric level, so PREVIEW.isAtLeast(BIND) is true.
 */
package engine;

public enum RenderLevel {
    OFF(0),
    ENGINE(1),
    BIND(2),
    PREVIEW(3);

    public int level;

    RenderLevel(int level) {
        this.level = level;
    }

    public boolean isAtLeast(RenderLevel other) {
        return this.level >= other.level;
    }
}
