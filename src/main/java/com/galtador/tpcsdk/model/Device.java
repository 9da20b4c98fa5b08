/*
 * Mutable record of a device's name, OS version and id, set through setters or the public fields.
 * With no getters, readers use the fields directly.
 */
package com.galtador.tpcsdk.model;

public class Device {
    public String deviceName;
    public String osVersion;
    public String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }


}
