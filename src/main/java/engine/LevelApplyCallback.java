package engine;

import a6.a_2;
import a6.i;

/**
 * Callback that records a pending level on its engine.
 */
public class LevelApplyCallback implements a_2 {

    public final RenderEngine.LevelUpdater holder;

    public LevelApplyCallback(RenderEngine.LevelUpdater holder) {
        this.holder = holder;
    }

    // Stores the requested level when the task succeeded or the update is forced.
    @Override
    public Object b(i task) throws Exception {
        // When the task did not succeed and the update is not forced, the current level stays as
        // it was.
        if (task.n() || holder.forceApply) {
            holder.engine.currentLevel = holder.level;
        }
        // Returns the task unchanged so it can be chained further.
        return task;
    }
}
