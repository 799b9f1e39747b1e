/*
 * Wraps a sink so that write, flush and close never throw IOException to the caller. The first
 * failure sets hasErrors and is passed to onException. Every later call then skips the delegate,
 * so the callback fires at most once.
 */
package net.dralafen;

import bf.f_2;
import bf.k_2;
import bf.z_2;

import fc.n;

import java.io.EOFException;
import java.io.IOException;

import q5.e6_2;

import qc.l_2;

public class FaultHidingSink extends k_2 {
    public final l_2<IOException, n> onException;
    public boolean hasErrors;

    public FaultHidingSink(z_2 delegate, l_2<? super IOException, n> onException) {
        super(delegate);
        e6_2.g(delegate, "delegate");
        this.onException = (l_2<IOException, n>) onException;
    }

    @Override
    public void m0(f_2 source, long byteCount) throws EOFException {
        e6_2.g(source, "source");
        // After a failure, source.a(byteCount) is called instead of writing to the delegate.
        if (hasErrors) {
            source.a(byteCount);
            return;
        }
        try {
            super.m0(source, byteCount);
        } catch (IOException e) {
            hasErrors = true;
            onException.invoke(e);
        }
    }

    @Override
    public void flush() {
        if (hasErrors) return;
        try {
            // Flushes the delegate w directly rather than through super.
            w.flush();
        } catch (IOException e) {
            hasErrors = true;
            onException.invoke(e);
        }
    }

    @Override
    public void close() {
        if (hasErrors) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            hasErrors = true;
            onException.invoke(e);
        }
    }
}
