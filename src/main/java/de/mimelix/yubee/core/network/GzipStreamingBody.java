package de.mimelix.yubee.core.network;

import j.y.d.k_2;

import java.io.IOException;

import l.m_2;
import l.q;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Compresses the wrapped body while it is written; the length is unknown in advance.
 */
public final class GzipStreamingBody
extends RequestBody {
    final RequestBody $body;

    GzipStreamingBody(RequestBody requestBody) {
        this.$body = requestBody;
    }

    @Override
    public long contentLength() {
        // -1 means unknown length, so callers cannot set Content-Length ahead.
        return -1L;
    }

    @Override
    public MediaType contentType() {
        RequestBody requestBody = this.$body;
        if (requestBody == null) {
            k_2.h();
            throw null;
        }
        return requestBody.contentType();
    }

    @Override
    public void writeTo(l.f_2 bufferedSink) throws IOException {
        k_2.c(bufferedSink, "sink");
        // Wraps the sink in a gzip sink buffered for the wrapped body's writes.
        l.f_2 gzipSink = q.a(new m_2(bufferedSink));
        RequestBody requestBody = this.$body;
        if (requestBody != null) {
            requestBody.writeTo(gzipSink);
            // Closing writes the gzip trailer; without it the receiver gets truncated data.
            gzipSink.close();
            return;
        }
        k_2.h();
        throw null;
    }
}
