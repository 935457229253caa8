/*
 * Holds the server domain that RequestUrl puts in front of each request path.
 */
package app.core.common.request;

/**
 * Where requests go: the support server root (the domain of the SDK config).
 */
public interface RequestSettings {
    String getDomain();

    void setDomain(String domain);
}
