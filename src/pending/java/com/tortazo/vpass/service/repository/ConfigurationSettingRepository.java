/*
 * Converts between the ConfigMode enum and the integer index kept in VpassPreference, and builds a
 * ConfigurationSetting from the stored index and address. toModeIndex and fromModeIndex are
 * inverses for the four listed modes, so a mode saved as its index reads back unchanged.
 */
package com.tortazo.vpass.service.repository;

import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.model.ConfigurationSetting;

public class ConfigurationSettingRepository {

    private static ConfigurationSettingRepository instance;

    private ConfigurationSettingRepository() {
    }

    /**
     * Because default shares the DEBUG_MODE_NONE branch, any enum constant not listed also maps to
     * 0; a null mode throws NullPointerException.
     */
    public static int toModeIndex(ConfigurationSetting.ConfigMode mode) {
        switch (mode) {
            default:
            case DEBUG_MODE_NONE:
                return 0;
            case DEBUG_MODE_MANUAL:
                return 1;
            case DEBUG_MODE_PROXY:
                return 2;
            case DEBUG_MODE_RELEASE:
                return 3;
        }
    }

    /**
     * Out-of-range indexes fall back to DEBUG_MODE_NONE: both 7 and -1 return it, while 2 returns
     * DEBUG_MODE_PROXY.
     */
    public static ConfigurationSetting.ConfigMode fromModeIndex(int index) {
        switch (index) {
            default:
            case 0:
                return ConfigurationSetting.ConfigMode.DEBUG_MODE_NONE;
            case 1:
                return ConfigurationSetting.ConfigMode.DEBUG_MODE_MANUAL;
            case 2:
                return ConfigurationSetting.ConfigMode.DEBUG_MODE_PROXY;
            case 3:
                return ConfigurationSetting.ConfigMode.DEBUG_MODE_RELEASE;
        }
    }

    public static ConfigurationSettingRepository getInstance() {
        if (instance == null) {
            instance = new ConfigurationSettingRepository();
        }
        return instance;
    }

    public ConfigurationSetting getConfigurationSetting() {
        ConfigurationSetting configurationSetting = new ConfigurationSetting();
        configurationSetting.mode = fromModeIndex(VpassPreference.getInstance().getConfigurationDomainSetting());
        configurationSetting.value = VpassPreference.getInstance().getConfigurationDomainIpAddressSetting();
        return configurationSetting;
    }

}
