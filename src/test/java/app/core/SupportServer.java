/*
 * Gives each test the SDK running against one local support backend, and lets a test act as a
 * support agent on that backend. install starts the backend once, points the SDK's URL property at
 * it, clears the SDK's cached platform and component by reflection, then installs the SDK on the
 * current Robolectric Application. The agent helpers post form data over plain HTTP to the same
 * server and parse its JSON answer. They read the shared server field, so install must run before
 * any of them.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import app.core.exception.SdkException;
import supportbackend.SupportBackendServer;

/**
 * Test support: one support server for the run, and the SDK installed against it through the
 * support setting, as the app's start does.
 */
public final class SupportServer {
    /**
     * Shared by the whole run: null until the first install, then reused, so every test talks to
     * the same backend and sees the conversations stored by earlier tests.
     */
    private static SupportBackendServer server;

    private SupportServer() {
    }

    /**
     * Synchronized so that two concurrent callers cannot both see a null server and start two
     * backends.
     */
    public static synchronized SupportBackendServer install() throws IOException, SdkException {
        if (server == null) {
            server = new SupportBackendServer().start();
            // Set only once, before the first SdkCore.install below, so that install can read the
            // local server's root URL through the support setting.
            System.setProperty(SdkCore.URL_PROPERTY, server.rootUrl());
        }
        // The reset must come before install, or install would keep the platform built on an
        // earlier test's Application.
        forgetInstall();
        SdkCore.install(RuntimeEnvironment.getApplication());
        return server;
    }

    /**
     * The SDK keeps its platform, built on the first Application, for the class loader's life; each
     * test's Application starts it afresh, as a new process would.
     */
    private static void forgetInstall() {
        try {
            // support is a static field, hence get(null) below. Its platform and component fields
            // are set to null so that the next install builds them again.
            Field support = SdkCore.class.getDeclaredField("support");
            support.setAccessible(true);
            for (String name : new String[]{"platform", "component"}) {
                Field field = SupportDelegate.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(support.get(null), null);
            }
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the calling test at once, rather than leaving a
            // stale install in place.
            throw new IllegalStateException(e);
        }
    }

    /** An agent answers in the conversation, as from the support console; returns the message. */
    public static JsonObject agentReply(long conversationId, String body) throws IOException {
        // Type txt is a plain text message, so it needs no extra fields.
        return agentMessage(conversationId, "txt", body, null);
    }

    /** An agent's message of a kind, with the fields of that kind (JSON, or null). */
    public static JsonObject agentMessage(long conversationId, String type, String body, String fields) throws IOException {
        // body and fields are URL-encoded so that spaces, ampersands and JSON braces survive the
        // form. fields is left out entirely when it is null.
        return agent("agent/conversations/" + conversationId + "/messages/", "type=" + type + "&body=" + URLEncoder.encode(body, "UTF-8")
                + (fields == null ? "" : "&fields=" + URLEncoder.encode(fields, "UTF-8")));
    }

    /** An agent asks whether the conversation is resolved. */
    public static void agentRequestsResolution(long conversationId) throws IOException {
        agent("agent/conversations/" + conversationId + "/resolution/", "");
    }

    /** An agent uploads a file; returns the fields of a message that carries it. */
    public static JsonObject agentUpload(String fileName, String mimeType, byte[] content) throws IOException {
        // The bytes travel Base64-encoded and are then URL-encoded, because Base64 output can hold
        // '+', '/' and '='.
        return agent("agent/files/", "file_name=" + URLEncoder.encode(fileName, "UTF-8") + "&mime_type=" + URLEncoder.encode(mimeType, "UTF-8")
                + "&content=" + URLEncoder.encode(Base64.getEncoder().encodeToString(content), "UTF-8"));
    }

    /** An agent removes a message's content. */
    public static void agentRedacts(long conversationId, String messageId) throws IOException {
        agent("agent/conversations/" + conversationId + "/messages/" + messageId + "/redact/", "");
    }

    private static JsonObject agent(String path, String form) throws IOException {
        // Every action goes to the shared server. If install has not run, server is null here.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.rootUrl() + path).openConnection();
        // Writing to the output stream turns the request into a POST that carries the form as its
        // body.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // Every request is marked as coming from the console platform. With an empty form, the
            // body ends in a trailing '&'.
            out.write(("platform_id=console&" + form).getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 becomes an IOException, which fails the calling test.
        if (connection.getResponseCode() != 200) {
            throw new IOException("agent action refused: " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            // The whole response is read as UTF-8 and must be a JSON object. Callers that return
            // void simply drop it.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
