/*
 * Shared RxJava error consumer that writes each stream failure, stack trace included, to the
 * Timber error log.
 */
package de.mimelix.yubee.view.main.recordingrunning;

final class ErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();


    @Override
    public final void accept(Throwable it) {
        timber.log.Timber.e(it);
    }
}
