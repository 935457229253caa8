/*
 * Innermost layer. It joins the configured domain and the path, encodes the parameters as a form,
 * and opens one HttpURLConnection per call. A reply of any status comes back as a ServerResponse
 * with its body and ETag header. Only an IOException becomes an ApiException, of kind NETWORK.
 */
package app.core.common.data.network;

import app.core.auth.AuthProvider;
import app.core.common.error.ApiException;
import app.core.common.error.ErrorKind;
import app.platform.Platform;
import app.platform.http.FormData;
import app.platform.http.ServerResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Innermost layer: sends the data to the path under the support domain and returns the reply,
 * whatever its status. POST sends the data form-encoded in the body, GET as the query string.
 */
public class RequestUrl implements Request {

    private final String path;
    private final Platform platform;
    private final String method;

    /**
     * Uses POST as the method.
     */
    public RequestUrl(String path, AuthProvider authProvider, Platform platform) {
        this(path, authProvider, platform, "POST");
    }

    public RequestUrl(String path, AuthProvider authProvider, Platform platform, String method) {
        this.path = path;
        this.platform = platform;
        this.method = method;
    }

    @Override
    public ServerResponse execute(FormData data) {
        String domain = platform.getRequestSettings().getDomain();
        // Drops one trailing slash from the domain, so a domain ending in "/" and a path starting
        // with "/" join with a single slash.
        String url = (domain.endsWith("/") ? domain.substring(0, domain.length() - 1) : domain) + path;
        String form = encode(data.params);
        HttpURLConnection connection = null;
        try {
            boolean get = "GET".equals(method);
            // For GET, the form becomes the query string only when it is non-empty, so no bare "?"
            // is added; other methods keep the plain URL.
            connection = (HttpURLConnection) new URL(get && form.length() > 0 ? url + "?" + form : url).openConnection();
            connection.setRequestMethod(method);
            // Allows 10 s to connect and 15 s for reads; a timeout surfaces as an IOException and
            // is handled below.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            // Only methods other than GET write a body: the form as UTF-8 bytes.
            if (!get) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // For a status of 400 or more the body comes from the error stream, which can be null;
            // read then gives an empty body.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new ServerResponse(status, read(in), connection.getHeaderField("ETag"));
        } catch (IOException e) {
            throw new ApiException(ErrorKind.NETWORK, e);
        } finally {
            // Runs after the body has been read in full, so disconnecting does not cut the reply
            // short.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Joins key=value pairs with "&", passing both sides through platform.encodeUrl. Entries with
     * a null value are skipped, pair order follows the map's iteration order, and an empty map
     * gives an empty string.
     */
    private String encode(Map<String, String> params) {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(platform.encodeUrl(entry.getKey())).append('=').append(platform.encodeUrl(entry.getValue()));
        }
        return form.toString();
    }

    /**
     * Reads the whole stream into memory in 4 KB chunks and decodes it as UTF-8;
     * try-with-resources closes the stream even on failure.
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
