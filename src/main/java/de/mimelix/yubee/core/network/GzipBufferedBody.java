/*
 * Request body that replays bytes already written into an in-memory buffer. It reports the buffer
 * size as the content length and the wrapped body's media type as its own.
 */
package de.mimelix.yubee.core.network;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GzipBufferedBody
extends RequestBody {
    final RequestBody $body;
    final Buffer $buffer;

    GzipBufferedBody(RequestBody requestBody, Buffer buffer) {
        this.$body = requestBody;
        this.$buffer = buffer;
    }

    @Override
    public long contentLength() {
        return this.$buffer.size();
    }

    @Override
    public MediaType contentType() {
        return this.$body.contentType();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        Intrinsics.checkNotNullParameter(bufferedSink, "sink");
        // snapshot copies the buffer's bytes without consuming them, so this body can be written
        // more than once.
        bufferedSink.write(this.$buffer.snapshot());
    }
}
