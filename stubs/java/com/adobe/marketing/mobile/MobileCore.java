// Stand-in for the Adobe mobile SDK (MobileCore): only the configuration update, whose "target.server"
// names the server that the Target stand-in asks (here a base URL, as the stand-in server is plain http).
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public final class MobileCore {
    private static final Map<String, Object> CONFIGURATION = new HashMap<>();

    private MobileCore() {
    }

    public static synchronized void updateConfiguration(Map<String, Object> configMap) {
        if (configMap != null) CONFIGURATION.putAll(configMap);
    }

    static synchronized Object configuration(String key) {
        return CONFIGURATION.get(key);
    }
}
