/*
 * Pairs a configuration mode with a free-form string value; both are public and start as null.
 */
package com.tortazo.vpass.service.model;

public class ConfigurationSetting {

    public enum ConfigMode {
        DEBUG_MODE_NONE,
        DEBUG_MODE_MANUAL,
        DEBUG_MODE_PROXY,
        DEBUG_MODE_RELEASE,
    }

    public ConfigurationSetting.ConfigMode mode;
    public String value;

}
