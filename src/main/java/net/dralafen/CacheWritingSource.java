/*
 * Passes bytes from an upstream source to the caller while copying each chunk into a cache sink.
 * The closed flag lets exactly one of two endings run: closing cacheSink when input ends, or
 * calling cacheRequest.a() on a read error or an early close.
 */
package net.dralafen;

import bf.b0_2;
import bf.c0_2;
import bf.f_2;
import bf.h_2;
import bf.i;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.dralafen.c_2;

import q5.e6_2;

public final class CacheWritingSource implements b0_2 {
    public final i source;
    public final c_2 cacheRequest;
    public final h_2 cacheSink;
    public boolean closed;

    public CacheWritingSource(i source, c_2 cacheRequest, h_2 cacheSink) {
        this.source = source;
        this.cacheRequest = cacheRequest;
        this.cacheSink = cacheSink;
    }

    @Override
    public long read(f_2 sink, long byteCount) throws IOException {
        e6_2.g(sink, "sink");
        long bytesRead;
        try {
            bytesRead = source.read(sink, byteCount);
        } catch (IOException e) {
            if (!closed) {
                closed = true;
                cacheRequest.a();
            }
            throw e;
        }
        if (bytesRead == -1L) {
            if (!closed) {
                closed = true;
                cacheSink.close();
            }
            return -1L;
        }
        // The copy starts bytesRead before sink.x. With sink.x at 100 after a 30-byte read, it
        // covers offsets 70 to 99.
        var offset = sink.x - bytesRead;
        sink.f(cacheSink.b(), offset, bytesRead);
        cacheSink.V();
        return bytesRead;
    }

    @Override
    public c0_2 timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        // cacheRequest.a() runs only when the copy is still open and oe.c_2.h returns false within
        // 100 ms. source is closed in every case.
        if (!closed && !oe.c_2.h(this, 100, TimeUnit.MILLISECONDS)) {
            closed = true;
            cacheRequest.a();
        }
        source.close();
    }
}
