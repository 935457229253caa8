/*
 * Default delegate behind SdkCore: initializeSdk builds the host platform and the component once,
 * and every later method reads those two fields, so identity, token, push, locale and custom data
 * calls need initializeSdk first. Pushes are counted per publish id in the platform's data access,
 * and ConversationModel.setViewAttached clears that entry when the conversation is shown. Opening
 * the help center goes through SupportActivity intents carrying the publish or section id as an
 * extra.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.helpshift.support.SupportActivity;
import com.helpshift.util.AppContextHolder;

import app.core.conversation.ConversationPoller;
import app.issue.data.Issue;
import app.issue.store.IdNamePair;
import app.platform.HostPlatform;
import app.platform.Platform;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The built-in delegate of the SDK core: installs the Android platform and the component on it,
 * identifies the user, opens the help center, and handles push tokens and support pushes. A support
 * push carries the conversation's publish id (issue_id), the message (alert) and a title (title).
 */
public class SupportDelegate implements SdkHelper.SdkDelegate {

    /**
     * Both stay null until the first initializeSdk and are never replaced afterwards.
     */
    private Platform platform;
    private Component component;

    Platform getPlatform() {
        return platform;
    }

    Component getComponent() {
        return component;
    }

    /**
     * Builds the platform and component once; a later call only applies the new config. Without a
     * logged-in user, the device is the user.
     */
    @Override
    public synchronized void initializeSdk(Application application, String appId, String apiKey, String domain, Map<String, Object> config) {
        AppContextHolder.set(application);
        // The method is synchronized, so two first calls cannot both see null and build two
        // platforms.
        if (platform == null) {
            platform = new HostPlatform(application, appId, apiKey, appId);
            component = new ComponentImpl(platform);
        }
        // Applied on every call, so a repeated install with new keys or a new domain updates the
        // existing component.
        component.applyConfig(new SdkConfig.Builder(appId, apiKey).setDomain(domain).build());
        // Logs the device id in as the user only when nobody is logged in, so an identity set by
        // setUserIdentity survives a repeated install.
        if (component.getRegistry().getUserSession().getCurrentUser() == null) {
            component.getRegistry().getUserSession().login(platform.getDevice().getDeviceId(), null, null);
        }
    }

    @Override
    public void startSdk(Application application, String appId, String apiKey, String domain, Map<String, Object> config) {
        initializeSdk(application, appId, apiKey, domain, config);
        component.start();
    }

    /**
     * Logs the user in and enables a session cleared before.
     */
    @Override
    public void setUserIdentity(String userIdentity) {
        // Needs the component, so it must come after initializeSdk; the config is enabled again
        // after the login.
        component.getRegistry().getUserSession().login(userIdentity, null, null);
        component.getConfig().setEnabled(true);
    }

    /**
     * Opens the help center on the conversation named by a support notification's intent.
     */
    @Override
    public void handleIntent(Context context, Intent intent) {
        Intent open = new Intent(context, SupportActivity.class);
        open.putExtra(SupportActivity.EXTRA_PUBLISH_ID, intent.getStringExtra(SupportActivity.EXTRA_PUBLISH_ID));
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }

    /**
     * Opens the help center at the section, or at the list of sections for a null section.
     */
    @Override
    public void openSectionFor(Context context, String sectionId) {
        Intent open = new Intent(context, SupportActivity.class);
        open.putExtra(SupportActivity.EXTRA_SECTION_ID, sectionId);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context
        // such as the application.
        if (!(context instanceof android.app.Activity)) {
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(open);
    }

    void registerDeviceToken(String token) {
        component.setToken(token);
    }

    /**
     * Counts the push against its conversation and shows the support notification with the new
     * count.
     */
    void handlePush(Context context, Map<String, String> data) {
        String publishId = data.get("issue_id");
        if (publishId == null) {
            return;
        }
        String title = data.get("title");
        IdNamePair current = platform.getDataAccess().getIssueByPublishId(publishId);
        // No stored entry counts as zero: the first push for a publish id stores 1, and a stored 2
        // becomes 3.
        int count = (current != null ? current.code : 0) + 1;
        // A missing title is stored as an empty string, while the notification below gets the
        // title as received, possibly null.
        platform.getDataAccess().putIssue(publishId, new IdNamePair(count, title != null ? title : ""));
        Issue issue = platform.getLocalStore().findByPublishId(publishId);
        platform.showNotification(issue != null ? issue.localId : null, publishId, count, title, true);
    }

    int getNotificationCount() {
        // Zero before install instead of failing.
        return component == null ? 0 : component.getPendingCount();
    }

    int fetchNotificationCount() {
        if (component == null) {
            return 0;
        }
        // The poll runs before the count is read, so the returned number includes what it fetched.
        new ConversationPoller(platform, component.getRegistry()).pollSafely();
        return component.getPendingCount();
    }

    /**
     * A locale such as "de" or "pt_BR" for the SDK screens and requests; null restores the device's.
     */
    void setLocale(String locale) {
        platform.getDevice().setLocale(locale);
        // The locale is read back from the device after setting it, so the value handed on is the
        // device's Locale object; a null argument hands on null.
        Locale value = locale == null ? null : platform.getDevice().getLocale();
        AppContextHolder.getInstance().getLocaleProvider().setLocale(value);
        com.helpshift.util.AppHelpers.setLocale(value);
    }

    /**
     * Custom data goes with the user's next new conversation, in the custom metadata.
     */
    void setCustomData(Map<String, String> customData) {
        HashMap<String, Serializable> meta = platform.getMessageStore().getMeta();
        if (meta == null) {
            meta = new HashMap<>();
        }
        // Merges into the stored meta, so keys given again replace their old values and other keys
        // stay; a null map makes putAll throw NullPointerException.
        meta.putAll(customData);
        platform.getMessageStore().saveMeta(meta);
    }
}
