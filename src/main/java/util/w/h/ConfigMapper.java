/*
 * Missing class of the provisioning SDK (used by TPCManager.getTshProxy and
 * GooglePayProvisioning.activateWallet): maps the configured merchant (issuer) id to the client of the
 * provisioning server, whose base URL is the configured environment followed by that id.
 */
package util.w.h;

import com.galtador.tpcsdk.manager.TPCManager;

import okhttp3.OkHttpClient;

public final class ConfigMapper {
    private ConfigMapper() {
    }

    /**
     * Reads the environment from TPCManager's config on every call, so that config must be set
     * first; the id is appended with no separator, so environment E and id 42 give the base E42,
     * and each call builds a new OkHttpClient.
     */
    public static TpcApiClient mapMerchantId(String merchantId) {
        String environment = TPCManager.getInstance().getConfig().getEnvironment();
        return new TpcApiClient(environment + merchantId, new OkHttpClient());
    }
}
