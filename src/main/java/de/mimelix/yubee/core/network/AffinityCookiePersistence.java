/*
 * Storage contract for a single affinity cookie string, handed to the network interceptors built
 * in this package.
 */
package de.mimelix.yubee.core.network;

public abstract interface AffinityCookiePersistence {
    public void setAffinityCookie(String cookie);

    public String getAffinityCookie();
}
