/*
 * Holds one domain string for the requests of this process, read and set from any thread.
 */
package app.platform;

import app.core.common.request.RequestSettings;

/**
 * The support server root of this process.
 */
class RequestSettingsImpl implements RequestSettings {

    /**
     * Volatile, so a domain set on one thread is seen by the others; it is null until set.
     */
    private volatile String domain;

    @Override
    public String getDomain() {
        return domain;
    }

    @Override
    public void setDomain(String domain) {
        this.domain = domain;
    }
}
