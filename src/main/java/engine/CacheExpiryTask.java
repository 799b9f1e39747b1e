/*
 * Looks for a cache entry whose expiry time has passed and posts it to the root host's executor as
 * an ExpiryCallback. The owner's lock guards both the scan and the scheduled flag. While that flag
 * stays set, later runs post nothing.
 */
package engine;

import core.EngineHost;

import taskrunner.TaskExecutor;

public class CacheExpiryTask implements Runnable {

    public final CacheManager owner;

    @Override
    public void run() {
        CacheManager.CacheEntry expired = null;

        // Claims the first due entry, unless one is already being handled.
        synchronized (owner.lock) {
            if (!owner.scheduled) {
                long now = System.currentTimeMillis();
                for (CacheManager.CacheEntry e : owner.entries) {
                    // An entry that expires at exactly the current millisecond counts as due.
                    if (e.expiresAt <= now) {
                        expired = e;
                        break;
                    }
                }
                if (expired != null) owner.scheduled = true;
            }
        }

        if (expired != null) {
            TaskExecutor executor = ((EngineHost.Callback) owner.host).getRootHost().executor;
            executor.post(new ExpiryCallback(owner, expired, executor));
        }
    }

    public CacheExpiryTask(CacheManager owner) {
        this.owner = owner;
    }
}
