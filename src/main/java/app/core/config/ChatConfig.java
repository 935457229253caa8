/*
 * Parses the server's chat config JSON and stores each setting under its own key in the key-value
 * store; the getters read them back with the same defaults. A separate map under
 * downloaded_image_paths holds the local paths of downloaded images. Until update has run, every
 * getter returns its default.
 */
package app.core.config;

import app.platform.KeyValueStore;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Chat settings from the server, kept in the key-value store: screenshot uploads, avatar and
 * header images with their fallbacks, image download and cache time, and the local paths of the
 * images downloaded so far.
 */
public class ChatConfig {

    private final KeyValueStore store;

    public ChatConfig(KeyValueStore store) {
        this.store = store;
    }

    /**
     * Takes the settings from the server's config JSON; unknown keys are ignored.
     */
    public void update(String json) {
        try {
            JSONObject config = new JSONObject(json);
            // A key missing from the JSON is written with its default, so update replaces every
            // stored setting instead of merging.
            store.putBoolean("screenshot_upload_allowed", config.optBoolean("screenshot_upload_allowed", true));
            store.putBoolean("image_download_enabled", config.optBoolean("image_download_enabled", false));
            // The default cache duration of 86400000 ms is one day.
            store.putLong("image_cache_duration", config.optLong("image_cache_duration", 86400000L));
            for (String key : new String[]{"agent_image_url", "bot_image_url", "header_image_url",
                    "agent_fallback_image_url", "bot_fallback_image_url", "header_fallback_image_url"}) {
                // Image URLs default to an empty string, which the getters also return when
                // nothing is stored.
                store.putString(key, config.optString(key, ""));
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, so a malformed config leaves every
            // stored setting untouched.
            throw new IllegalArgumentException("Invalid config", e);
        }
    }

    public boolean isScreenshotUploadAllowed() {
        return store.getBoolean("screenshot_upload_allowed", true);
    }

    public boolean isImageDownloadEnabled() {
        return store.getBoolean("image_download_enabled", false);
    }

    public long getCacheDuration() {
        return store.getLong("image_cache_duration", 86400000L);
    }

    public String getAgentImageUrl() {
        return store.getStringWithDefault("agent_image_url", "");
    }

    public String getBotImageUrl() {
        return store.getStringWithDefault("bot_image_url", "");
    }

    public String getHeaderImageUrl() {
        return store.getStringWithDefault("header_image_url", "");
    }

    public String getAgentFallbackImageUrl() {
        return store.getStringWithDefault("agent_fallback_image_url", "");
    }

    public String getBotFallbackImageUrl() {
        return store.getStringWithDefault("bot_fallback_image_url", "");
    }

    public String getHeaderFallbackImageUrl() {
        return store.getStringWithDefault("header_fallback_image_url", "");
    }

    /**
     * Local path of a downloaded image by its URL or image key; null when not downloaded.
     */
    @SuppressWarnings("unchecked")
    public String getLocalPath(String urlOrKey) {
        Object paths = store.get("downloaded_image_paths");
        // Keys are whatever saveDownloadedPath was given, so a URL finds a path only if it was
        // used as the image key.
        return paths instanceof HashMap ? ((HashMap<String, String>) paths).get(urlOrKey) : null;
    }

    @SuppressWarnings("unchecked")
    public void saveDownloadedPath(String path, String imageKey) {
        // Loads the map, adds the entry and writes the whole map back; a second save for the same
        // key replaces the path.
        Object stored = store.get("downloaded_image_paths");
        HashMap<String, String> paths = stored instanceof HashMap ? (HashMap<String, String>) stored : new HashMap<String, String>();
        paths.put(imageKey, path);
        store.put("downloaded_image_paths", paths);
    }
}
