/*
 * OkHttp interceptor that gzip-compresses request bodies and adds a Content-Encoding: gzip header.
 * While enabled is true, every request that has a body is compressed. When it is false, only
 * requests whose URL ends with an entry in endpoints are compressed. The body is first wrapped in
 * a streaming gzip body, and that output is then written once into a buffer, so the body actually
 * sent has a known length.
 */
package de.mimelix.yubee.core.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import okio.Buffer;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;

public final class GzipRequestInterceptor
implements Interceptor {
    public static final GzipBodyFactory Companion = new GzipBodyFactory(null);
    private final ArrayList<String> endpoints;
    /**
     * Starts as true, and while it is true the endpoint loop below is not reached.
     */
    private boolean enabled = true;

    public GzipRequestInterceptor() {
        ArrayList<String> arrayList;
        this.endpoints = arrayList = new ArrayList<String>();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        boolean compress = true;
        // when not enabled for all requests, only matching endpoints are compressed
        if (!this.enabled) {
            compress = false;
            for (String endpoint : this.endpoints) {
                String url = request.url().toString();
                Intrinsics.checkNotNullExpressionValue(endpoint, "endpoint");
                if (StringsKt.endsWith(url, endpoint, false)) {
                    compress = true;
                }
            }
        }
        // Requests without a body, such as GET, pass through unchanged.
        if (request.body() != null && compress) {
            Request.Builder builder = request.newBuilder();
            builder.header("Content-Encoding", "gzip");
            String method = request.method();
            GzipBodyFactory factory = Companion;
            // The order matters. gzipStreaming compresses on write, and gzipBuffered immediately
            // writes that compressed output into a Buffer, so compression happens here, before
            // proceed.
            builder.method(method, factory.gzipBuffered(factory.gzipStreaming(request.body())));
            return chain.proceed(builder.build());
        }
        return chain.proceed(request);
    }

    public static final class GzipBodyFactory {
        private GzipBodyFactory() {
        }

        public GzipBodyFactory(DefaultConstructorMarker marker) {
            this();
        }

        private final RequestBody gzipBuffered(RequestBody requestBody) throws IOException {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            // The original body is kept only for its media type, while the length comes from the
            // compressed buffer.
            return new GzipBufferedBody(requestBody, buffer);
        }

        private final RequestBody gzipStreaming(RequestBody requestBody) {
            return new GzipStreamingBody(requestBody);
        }
    }
}
