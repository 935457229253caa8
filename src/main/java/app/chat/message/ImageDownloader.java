/*
 * Downloads the configured fallback and header images and manages the avatar image for chat
 * messages. The fallback and header downloads go through ImageLoader.load and save the local path
 * into ChatConfig, or an empty path on error. Avatar handling reads the locally mapped URI and the
 * platform image cache entry for it. It decides whether to refetch, reuse, or report failure, and
 * then records the avatar path on the message and its download state. Cache entries hold a path, a
 * timestamp and a flag; a failed cached fetch stores the flag as false, so later attempts within
 * the cache duration report failure without refetching.
 */
package app.chat.message;

import app.core.common.StringUtils;
import app.core.base.context.DeviceContext;
import app.core.common.error.ErrorKind;
import app.core.common.data.network.StoredMessage;
import app.core.common.image.EventTracker;
import app.core.common.image.ImageLoader;
import app.core.config.ChatConfig;
import app.platform.Platform;

/**
 * Handles downloading, caching, and invalidation of images referenced by chat
 * messages. This includes logic for fallback image retrieval as well as cache
 * durations.
 */
public class ImageDownloader {

    public static void downloadAgentFallbackImage(Platform platform, DeviceContext ctx) {
        // The agent fallback URL is saved under the key "agentFallbackImageUrl".
        ChatConfig cc = ctx.getChatConfig();
        ImageDownloader.downloadImage(
                platform,
                ctx,
                cc,
                cc.getAgentFallbackImageUrl(),
                "agentFallbackImageUrl");
    }

    private static void downloadImage(final Platform platform,
                                      final DeviceContext ctx,
                                      final ChatConfig cc,
                                      final String imageUrl,
                                      String imageName) {
        ImageLoader.load(platform, ctx, imageUrl, imageName, new ImageLoader.Callback() {

            @Override
            public void onSuccess(String url, String localPath, String localFileUri, String imageKey) {
                // The local path is saved under imageKey; on error the empty string is saved under
                // the same key, which clears any earlier path.
                cc.saveDownloadedPath(localPath, imageKey);
            }

            @Override
            public void onError(String url, int errorCode, String imageKey) {
                cc.saveDownloadedPath("", imageKey);
            }
        });
    }

    public static void downloadAvatarImage(final Platform platform,
                                           final DeviceContext ctx,
                                           final Message2 oldMessage) {
        final MessagePayload payload = oldMessage.payload;
        // An empty local URI skips all caching logic, and the message's own avatar URL is recorded
        // as its path and marked downloaded.
        String localFileUri = ctx.getChatConfig().getLocalPath(payload.avatarUrl);
        if (StringUtils.isNotEmpty(localFileUri)) {
            final StoredMessage cachedImageInfo = getCachedImageInfo(
                    platform, localFileUri);
            // A missing cache entry gives timestamp 0, so the age equals the current time and
            // almost always exceeds the cache duration, which triggers a caching fetch.
            long storedTimestamp = cachedImageInfo != null ?
                    cachedImageInfo.timestamp : 0L;
            boolean downloadEnabled = cachedImageInfo != null
                    && cachedImageInfo.cached;
            // Example: with a cache duration of 3,600,000 ms and an entry stored 600,000 ms ago,
            // the entry is not expired. A cached flag of true then gives a fetch without caching;
            // a false flag gives the FAILED state with no request.
            boolean cachedImageExpired = System.currentTimeMillis() - storedTimestamp
                    > ctx.getChatConfig().getCacheDuration();
            if (cachedImageExpired) {
                fetchImage(platform, ctx, localFileUri, cachedImageInfo, true, oldMessage);
            } else if (downloadEnabled) {
                fetchImage(platform, ctx, localFileUri, cachedImageInfo, false, oldMessage);
            } else {
                oldMessage.setAvatarDownloadState(Message2.AvatarDownloadState.AVATAR_IMAGE_DOWNLOAD_FAILED);
            }
        } else {
            updateAvatarUrl(platform, oldMessage.getAvatarUrl(), oldMessage);
            oldMessage.setAvatarDownloadState(Message2.AvatarDownloadState.AVATAR_IMAGE_DOWNLOADED);
        }
    }

    private static void fetchImage(final Platform platform,
                                   final DeviceContext dc,
                                   final String imageUrl,
                                   final StoredMessage cachedImageInfo,
                                   final boolean shouldCache,
                                   final Message2 message) {
        // The state is set to DOWNLOADING before the asynchronous fetch, and a callback later
        // replaces it with DOWNLOADED or DOWNLOAD_FAILED.
        message.setAvatarDownloadState(Message2.AvatarDownloadState.AVATAR_IMAGE_DOWNLOADING);
        ImageLoader.fetch(
                platform,
                dc,
                shouldCache,
                imageUrl,
                imageUrl,
                cachedImageInfo != null ? cachedImageInfo.imagePath : "",
                new ImageLoader.Callback() {
                    @Override
                    public void onSuccess(String url, String localAvatarPath, String localFileUri, String imageKey) {
                        // Only fetches that started from an expired entry write a new cache entry
                        // and report the avatar path to EventTracker.
                        if (shouldCache) {
                            cacheImage(platform, imageUrl, localFileUri, true);
                            EventTracker.track(message.payload.avatarPath);
                        }
                        updateAvatarUrl(platform, localAvatarPath, message);
                        message.setAvatarDownloadState(Message2.AvatarDownloadState.AVATAR_IMAGE_DOWNLOADED);
                    }

                    @Override
                    public void onError(String url, int errorType, String imageKey) {
                        Message2.AvatarDownloadState downloadState;
                        // A not-modified reply keeps the existing avatar path, and only refreshes
                        // the cache timestamp when shouldCache is true.
                        if (errorType == ErrorKind.FILE_NOT_MODIFIED.intValue()) {
                            if (shouldCache) {
                                refreshCacheTimestamp(platform, url);
                            }
                            downloadState = Message2.AvatarDownloadState.AVATAR_IMAGE_DOWNLOADED;
                        } else {
                            if (shouldCache) {
                                // On an expired fetch, the entry is stored with an empty path and
                                // the flag false. Until it expires again, downloadAvatarImage then
                                // takes the FAILED branch without fetching.
                                cacheImage(platform, url, "", false);
                                EventTracker.track(message.payload.avatarPath);
                            }
                            // Any failure other than not-modified clears the message's avatar path
                            // and persists the message.
                            updateAvatarUrl(platform, "", message);
                            downloadState = Message2.AvatarDownloadState.AVATAR_IMAGE_DOWNLOAD_FAILED;
                        }
                        message.setAvatarDownloadState(downloadState);
                    }
                }
        );
    }

    public static void downloadBotFallbackImage(Platform platform, DeviceContext ctx) {
        ChatConfig cc = ctx.getChatConfig();
        // The bot fallback URL is saved under "botFallbackImageUrl".
        ImageDownloader.downloadImage(
                platform,
                ctx,
                cc,
                cc.getBotFallbackImageUrl(),
                "botFallbackImageUrl");
    }

    public static void downloadHeaderImage(Platform platform, DeviceContext ctx) {
        ChatConfig cc = ctx.getChatConfig();
        // The header fallback URL is saved under "headerImageUrl".
        ImageDownloader.downloadImage(
                platform,
                ctx,
                cc,
                cc.getHeaderFallbackImageUrl(),
                "headerImageUrl");
    }

    private static StoredMessage getCachedImageInfo(Platform platform, String imagePath) {
        return platform.imageCache().get(imagePath);
    }

    private static void cacheImage(Platform platform, String cacheKey, String localFileUri, boolean downloadEnabled) {
        // The current time becomes the entry's timestamp, which restarts the expiry window used in
        // downloadAvatarImage.
        StoredMessage imageCache = new StoredMessage(
                cacheKey, localFileUri, System.currentTimeMillis(), downloadEnabled);
        platform.imageCache().put(cacheKey, imageCache);
    }

    // Download urls from ChatConfig if not already downloaded
    public static void downloadAllImages(Platform platform, DeviceContext ctx) {
        ChatConfig cc = ctx.getChatConfig();
        // Nothing is downloaded when image download is disabled. Otherwise each fallback image is
        // fetched only when its primary URL is empty, so with all three set no request is made.
        if (cc.isImageDownloadEnabled()) {
            if (StringUtils.isEmpty(cc.getAgentImageUrl())) {
                downloadAgentFallbackImage(platform, ctx);
            }
            if (StringUtils.isEmpty(cc.getBotImageUrl())) {
                downloadBotFallbackImage(platform, ctx);
            }
            if (StringUtils.isEmpty(cc.getHeaderImageUrl())) {
                downloadHeaderImage(platform, ctx);
            }
        }
    }

    private static void refreshCacheTimestamp(Platform platform, String imagePath) {
        // Resets the entry's age and sets its flag to true without changing the stored path.
        platform.imageCache().update(imagePath, System.currentTimeMillis(), true);
    }

    private static void updateAvatarUrl(Platform platform, String avatarPath, Message2 message) {
        // The path is assigned, and then the whole message is written back to the local store.
        message.payload.avatarPath = avatarPath;
        platform.getLocalStore().insertMessage(message);
    }

}
