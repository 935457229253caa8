package de.mimelix.yubee.core.network;

import j.y.d.k_2;

import java.io.IOException;

import l.e_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request body whose bytes were already compressed into memory, giving an exact Content-Length.
 */
public final class GzipBufferedBody
extends RequestBody {
    final RequestBody $body;
    final e_2 $buffer;

    GzipBufferedBody(RequestBody requestBody, e_2 buffer) {
        this.$body = requestBody;
        this.$buffer = buffer;
    }

    @Override
    public long contentLength() {
        // The buffer's current size is the compressed byte count.
        return this.$buffer.W();
    }

    @Override
    public MediaType contentType() {
        // Keeps the original media type; only the encoding changes.
        return this.$body.contentType();
    }

    @Override
    public void writeTo(l.f_2 bufferedSink) throws IOException {
        k_2.c(bufferedSink, "sink");
        // Snapshot of the buffer, so writing never consumes it and a retry can send it again.
        bufferedSink.w(this.$buffer.X());
    }
}
