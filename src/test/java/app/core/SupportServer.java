package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

import app.core.exception.SdkException;
import supportbackend.SupportBackendServer;

/**
 * Test support: one support server for the run, and the SDK installed against it through the
 * support setting, as the app's start does.
 */
public final class SupportServer {
    private static SupportBackendServer server;

    private SupportServer() {
    }

    public static synchronized SupportBackendServer install() throws IOException, SdkException {
        if (server == null) {
            server = new SupportBackendServer().start();
            System.setProperty(SdkCore.URL_PROPERTY, server.rootUrl());
        }
        SdkCore.install(RuntimeEnvironment.getApplication());
        return server;
    }

    /** An agent answers in the conversation, as from the support console. */
    public static void agentReply(long conversationId, String body) throws IOException {
        agent(conversationId, "messages/", "body=" + URLEncoder.encode(body, "UTF-8"));
    }

    /** An agent asks whether the conversation is resolved. */
    public static void agentRequestsResolution(long conversationId) throws IOException {
        agent(conversationId, "resolution/", "");
    }

    private static void agent(long conversationId, String action, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.rootUrl() + "agent/conversations/" + conversationId + "/" + action).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("platform_id=console&" + form).getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new IOException("agent action refused: " + connection.getResponseCode());
        }
    }
}
