/*
 * Request body that gzips the wrapped body while it is being written, so its compressed length is
 * not known beforehand.
 */
package de.mimelix.yubee.core.network;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GzipStreamingBody
extends RequestBody {
    final RequestBody $body;

    GzipStreamingBody(RequestBody requestBody) {
        this.$body = requestBody;
    }

    @Override
    public long contentLength() {
        // -1 tells OkHttp that the length is unknown.
        return -1L;
    }

    @Override
    public MediaType contentType() {
        RequestBody requestBody = this.$body;
        if (requestBody == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        Intrinsics.checkNotNullParameter(bufferedSink, "sink");
        // GzipSink compresses into the given sink, and the buffered wrapper batches the wrapped
        // body's small writes.
        BufferedSink gzipSink = Okio.buffer(new GzipSink(bufferedSink));
        RequestBody requestBody = this.$body;
        if (requestBody != null) {
            requestBody.writeTo(gzipSink);
            // Closing writes the remaining compressed data and the gzip trailer, and it also
            // closes the sink passed in. Without it the output is incomplete.
            gzipSink.close();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
