/*
 * Value pair of OS version and device model, both fixed at construction and read directly through
 * the public final fields.
 */
package app.core.runtime;

/**
 * The runtime the SDK runs in: OS version and device model, sent with requests that describe the
 * device.
 */
public class RuntimeInfo {
    public final String osVersion;
    public final String deviceModel;

    public RuntimeInfo(String osVersion, String deviceModel) {
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
    }
}
