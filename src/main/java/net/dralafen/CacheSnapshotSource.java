/*
 * Wraps a delegate source for a cache entry. On the first close, it updates the entry's shared
 * state under the lock of entry.this$0.
 */
package net.dralafen;

import bf.b0_2;
import bf.l_2;

import java.io.IOException;

import net.dralafen.e_2;

public final class CacheSnapshotSource extends l_2 {
    public final e_2.b_2 entry;
    public final b0_2 snapshotSource;
    public boolean closed;

    public CacheSnapshotSource(e_2.b_2 entry, b0_2 snapshotSource, b0_2 delegate) {
        super(delegate);
        this.entry = entry;
        this.snapshotSource = snapshotSource;
    }

    @Override
    public void close() throws IOException {
        super.close();
        // The closed flag stops repeat closes from decrementing g again. L is called only when g
        // reaches zero while e is set.
        if (!closed) {
            closed = true;
            var entry = this.entry;
            synchronized (entry.this$0) {
                if (--entry.g == 0 && entry.e) {
                    entry.this$0.L(entry);
                }
            }
        }
    }
}
