/*
 * Accepts one log line at a time.
 */
package app.core.content;

/**
 * Keeps SDK log lines.
 */
public interface Logger {
    void log(String line);
}
