package de.mimelix.yubee.core.network;

import j.y.d.g_2;
import j.y.d.k_2;

import l.e_2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Gzip-compresses request bodies and sets Content-Encoding accordingly.
 */
public final class GzipRequestInterceptor
implements Interceptor {
    public static final GzipBodyFactory Companion = new GzipBodyFactory(null);
    private final ArrayList<String> endpoints;
    /**
     * Starts true and never changes here, so every request with a body is compressed and the
     * endpoint list is unused.
     */
    private boolean enabled = true;

    public GzipRequestInterceptor() {
        ArrayList<String> arrayList;
        this.endpoints = arrayList = new ArrayList<String>();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        k_2.c(chain, "chain");
        Request request = chain.request();
        boolean compress = true;
        // when not enabled for all requests, only matching endpoints are compressed
        if (!this.enabled) {
            compress = false;
            // Every endpoint is checked; a URL matching any of them is compressed.
            for (String endpoint : this.endpoints) {
                String url = request.j().toString();
                k_2.b(endpoint, "endpoint");
                if (j.d0.f_2.g(url, endpoint, false, 2, null)) {
                    compress = true;
                }
            }
        }
        // Bodyless requests such as GET pass through unchanged.
        if (request.a() != null && compress) {
            Request.Builder builder = request.h();
            builder.d("Content-Encoding", "gzip");
            String method = request.g();
            GzipBodyFactory factory = Companion;
            // The body is compressed through the streaming wrapper and then fully buffered, so a
            // known length replaces the streaming body's -1.
            builder.method(method, GzipBodyFactory.access$gzipBuffered(factory, GzipBodyFactory.access$gzipStreaming(factory, request.a())));
            return chain.proceed(builder.b());
        }
        return chain.proceed(request);
    }

    public static final class GzipBodyFactory {
        private GzipBodyFactory() {
        }

        public GzipBodyFactory(g_2 marker) {
            this();
        }

        /**
         * Rethrows checked exceptions unchecked, so an IOException while buffering propagates out
         * of intercept.
         */
        public static final RequestBody access$gzipBuffered(GzipBodyFactory gzipBodyFactory, RequestBody requestBody) {
            try {
                return gzipBodyFactory.gzipBuffered(requestBody);
            }
            catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static final RequestBody access$gzipStreaming(GzipBodyFactory gzipBodyFactory, RequestBody requestBody) {
            return gzipBodyFactory.gzipStreaming(requestBody);
        }

        /**
         * Serializes the whole compressed body into memory at once.
         */
        private final RequestBody gzipBuffered(RequestBody requestBody) throws IOException {
            e_2 buffer = new e_2();
            requestBody.writeTo(buffer);
            return new GzipBufferedBody(requestBody, buffer);
        }

        private final RequestBody gzipStreaming(RequestBody requestBody) {
            return new GzipStreamingBody(requestBody);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
