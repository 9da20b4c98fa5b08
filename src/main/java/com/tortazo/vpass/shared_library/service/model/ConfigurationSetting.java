/*
 * Holds one debug or release configuration: the mode, two URLs and the server group that requests
 * are pinned to, with ReleaseCookieType turning stored cookie text back into a constant.
 */
package com.tortazo.vpass.shared_library.service.model;

public class ConfigurationSetting {

    /**
     * Selects how the app is configured for debugging or release; the codes 0-6 that
     * ConfigurationSettingRepository stores follow this order.
     */
    public enum ConfigMode {
        /**
         * New constants belong at the end: moving one would change which mode an already stored
         * code reads as.
         */
        DEBUG_MODE_NONE,
        DEBUG_MODE_MANUAL,
        DEBUG_MODE_PROXY,
        DEBUG_MODE_RELEASE,
        NEW_VPASS_BFF_ENV_LT,
        NEW_VPASS_BFF_ENV_ST,
        NEW_VPASS_BFF_ENV_STG,
    }

    /**
     * Which release server group the requests are pinned to, kept as the stored cookie value.
     * CLUSTER (no pinning) is the value of an empty or unknown setting.
     */
    public enum ReleaseCookieType {
        CLUSTER(""),
        BLUE("blue"),
        GREEN("green");

        public final String cookieValue;

        ReleaseCookieType(String cookieValue) {
            this.cookieValue = cookieValue;
        }

        public String getCookieValue() {
            return cookieValue;
        }

        public String cookieType() {
            return cookieValue;
        }

        /**
         * The match is String.equals on cookieValue, so it is case-sensitive and a null value
         * matches nothing: "Blue" and null both give CLUSTER.
         */
        public static ReleaseCookieType fromCookieValue(String value) {
            for (ReleaseCookieType type : values()) {
                if (type.cookieValue.equals(value)) {
                    return type;
                }
            }
            return CLUSTER;
        }
    }

    /**
     * configMode stays null until set, whereas releaseCookieType starts at CLUSTER; the two URLs
     * have no setters and are written through the public fields.
     */
    public ConfigMode configMode;
    public String manualUrl;
    public String debugUrl;
    public ReleaseCookieType releaseCookieType = ReleaseCookieType.CLUSTER;

    public ConfigMode getConfigMode() {
        return configMode;
    }

    public void setConfigMode(ConfigMode configMode) {
        this.configMode = configMode;
    }

    public String getManualUrl() {
        return manualUrl;
    }

    public String getDebugUrl() {
        return debugUrl;
    }

    public ReleaseCookieType getReleaseCookieType() {
        return releaseCookieType;
    }

    public void setReleaseCookieType(ReleaseCookieType releaseCookieType) {
        this.releaseCookieType = releaseCookieType;
    }
}
