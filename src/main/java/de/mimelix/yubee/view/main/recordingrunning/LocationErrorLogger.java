package de.mimelix.yubee.view.main.recordingrunning;

/**
 * Logs only the localized message of a location stream error; the stack trace is dropped.
 */
final class LocationErrorLogger<T> implements g.a.e0.f_2<Throwable> {
    public static final LocationErrorLogger INSTANCE = new LocationErrorLogger();


    @Override
    public final void a(Throwable it) {
        n.a.a.b(it.getLocalizedMessage());
    }


}
