/*
 * Admin request for a screenshot. Its availability combines a hidden flag with either a cached
 * config setting or a local enabled flag. Hiding saves the message to the local store, and both
 * setters call notifyChanged.
 */
package app.chat.message;

import app.platform.Platform;

public class ScreenshotMessage extends Message2 {

    public boolean hidden;

    /**
     * Null until isScreenshotAllowed first reads the config; after that the cached value is used,
     * and copies keep it.
     */
    private Boolean enabledCache;
    /**
     * Local toggle, true for new messages; setEnabled does not save it to the store.
     */
    private boolean enabled;

    private ScreenshotMessage(ScreenshotMessage other) {
        super(other);
        this.hidden = other.hidden;
        this.enabled = other.enabled;
        this.enabledCache = other.enabledCache;
    }

    public ScreenshotMessage(String id, String body, String conversationId, long timestamp, MessagePayload payload, boolean hidden) {
        super(body, conversationId, timestamp, payload, true, MessageType.REQUESTED_SCREENSHOT);
        this.messageId = id;
        this.hidden = hidden;
        this.enabled = true;
    }

    @Override
    public ScreenshotMessage copy() {
        return new ScreenshotMessage(this);
    }

    public boolean isScreenshotAllowed() {
        if (enabledCache == null) {
            // Read from config only once per instance, so later config changes are not seen here.
            enabledCache = context.getSdkConfig().isScreenshotUploadAllowed();
        }
        // Hidden takes precedence: a hidden message reports false whatever the config says.
        return !hidden && enabledCache;

    }

    public boolean isScreenshotEnabled() {
        return !hidden && enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChanged();
    }

    public void setHidden(Platform platform, boolean hidden) {
        this.hidden = hidden;
        platform.getLocalStore().insertMessage(this);
        notifyChanged();
    }

    @Override
    public boolean isAdminOnly() {
        return true;
    }

    @Override
    public void mergeFrom(Message2 reply) {
        super.mergeFrom(reply);
        // Only hidden is merged from a reply of this type; enabled and the cache stay local.
        if (reply instanceof  ScreenshotMessage) {
            hidden = ((ScreenshotMessage)reply).hidden;
        }
    }
}
