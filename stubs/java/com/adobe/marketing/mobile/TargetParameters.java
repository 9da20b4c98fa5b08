// Stand-in for the Adobe mobile SDK (TargetParameters): the mbox parameters of a Target request.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public class TargetParameters {
    private final Map<String, String> parameters;

    private TargetParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    /**
     * Only mbox parameters are kept; the SDK's builder also takes profile parameters, product and
     * order.
     */
    public static class Builder {
        private final Map<String, String> parameters = new HashMap<>();

        public Builder parameters(Map<String, String> parameters) {
            if (parameters != null) this.parameters.putAll(parameters);
            return this;
        }

        public TargetParameters build() {
            return new TargetParameters(new HashMap<>(parameters));
        }
    }
}
