/*
 * Contract for answering whether a remote-config flag is currently enabled.
 */
package de.mimelix.yubee.frameworks.nottracking.remotecontrol;

public abstract interface RemoteFlagSource {
    public boolean isEnabled(RemoteConfigKey key);
}
