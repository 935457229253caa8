/*
 * Contract for reading and replacing the push token last recorded as sent.
 */
package app.core.push;

/**
 * Keeps the push token last sent to the support server.
 */
public interface PushRegistrar {
    String getRegisteredToken();

    void setRegisteredToken(String token);
}
