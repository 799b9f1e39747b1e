/*
 * Runs the wrapped action only when the engine's current level, read at run time, is at least the
 * required one; otherwise the run does nothing.
 */
package engine;

public class LevelGatedTask implements Runnable {

    public final RenderEngine engine;
    public final RenderLevel required;
    public final Runnable action;

    public LevelGatedTask(RenderEngine engine, RenderLevel required, Runnable action) {
        this.engine = engine;
        this.required = required;
        this.action = action;
    }

    @Override
    public void run() {
        if (engine.currentLevel.isAtLeast(required)) {
            action.run();
        }
    }
}
