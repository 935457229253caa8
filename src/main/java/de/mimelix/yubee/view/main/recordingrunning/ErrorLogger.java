package de.mimelix.yubee.view.main.recordingrunning;

/**
 * Shared handler that logs the full throwable. The type parameter is not used.
 */
final class ErrorLogger<T> implements g.a.e0.f_2<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();


    @Override
    public final void a(Throwable it) {
        n.a.a.c(it);
    }
}
