/*
 * Shared RxJava error consumer that logs just the failure's localized message through Timber,
 * without the throwable or its stack trace.
 */
package de.mimelix.yubee.view.main.recordingrunning;

final class LocationErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final LocationErrorLogger INSTANCE = new LocationErrorLogger();


    @Override
    public final void accept(Throwable it) {
        timber.log.Timber.e(it.getLocalizedMessage());
    }


}
