/*
 * Runnable that defers one call of g on the stored target, with the stored argument, until it is
 * run.
 */
package engine;

import a6.d_2;
import a6.i;

public final class ForwardTask implements Runnable {
    public final d_2 target;
    public final i argument;

    public ForwardTask(d_2 target, i argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        target.g(argument);
    }
}
