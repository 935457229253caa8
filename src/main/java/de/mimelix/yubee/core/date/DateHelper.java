/*
 * All four methods return the same System.currentTimeMillis reading through now(), so overriding
 * now() in a subclass changes every one of them.
 */
package de.mimelix.yubee.core.date;

/**
 * The wall clock in epoch milliseconds; callers ask it under four names.
 */
public class DateHelper {

    public long now() {
        return System.currentTimeMillis();
    }

    public long newTime() {
        return now();
    }

    public long getCurrentTimeMs() {
        return now();
    }

    public long getCurrentTimeMillis() {
        return now();
    }
}
