/*
 * Holds one shared manager that keeps the caller's Config and builds a single provisioner chosen
 * by the config's pay type. init stores the config, checks it with canInitialize, then creates the
 * GOOGLE_PAY, SAMSUNG_PAY or card push provisioner and reports the outcome through the listener.
 * getPushProvisioning later returns whichever provisioner matches the stored pay type, so init
 * must run first. getTshProxy rechecks the config and wraps the mapped merchant id in a
 * ProvisioningProxy.
 */
package com.galtador.tpcsdk.manager;

import android.text.TextUtils;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.Config;
import com.galtador.tpcsdk.model.OEMPayType;
import com.galtador.tpcsdk.provisioning.PushProvisioning;
import com.galtador.tpcsdk.provisioning.TSHProxy;

import util.strings.StringTable;
import util.provisioning.CardPushProvisioner;
import util.provisioning.ProvisioningProxy;
import util.provisioning.SamsungPayProvisioner;
import util.w.h.ConfigMapper;
import util.wallet.provisioning.GooglePayProvisioning;

/**
 * TPC SDK manager
 *
 */

public class TPCManager {
    /**
     * Log tag used when the card push provisioner fails to construct in init.
     */
    public static String TAG = "com.galtador.tpcsdk.manager.TPCManager";
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    public static TPCManager instance = null;
    /**
     * Replaced by every init call, even one that then fails validation, and read by all the checks
     * below.
     */
    public Config config;
    /**
     * Of the three provisioners, init creates only the one matching the pay type; the others keep
     * whatever value they already had.
     */
    public CardPushProvisioner cardPushProvisioner;
    public GooglePayProvisioning googlePayProvisioning;
    public SamsungPayProvisioner samsungPayProvisioner;

    public static TPCManager getInstance() {
        if (instance == null) {
            instance = new TPCManager();
        }
        return instance;
    }

    /**
     * Passed as a method reference to onSuccess on init's card path, so the reported value is
     * always true.
     */
    public static Boolean alwaysTrue() {
        return true;
    }

    private boolean isConfigValid() {
        return true
                && config != null
                && config.getActivity() != null
                && TextUtils.isEmpty(config.getEnvironment()) != true
                && TextUtils.isEmpty(config.getMerchantId()) != true
                && config.getMerchantId().startsWith("http://") != true;
    }

    // Samsung Pay additionally requires a base URL
    private boolean canInitialize() {
        return true
                && (config == null || config.getActivity() == null
                || TextUtils.isEmpty(config.getEnvironment()) || config.getPayType() == null
                || (TextUtils.isEmpty(config.getMerchantId())
                || config.getMerchantId().startsWith("http://") == true))
                != true
                && (config == null
                || (config.getPayType() == OEMPayType.SAMSUNG_PAY && (TextUtils.isEmpty(config.getBaseUrl()) || false)) != true)
                && true;
    }

    public void init(Config config, TPCSDKListener<Boolean> listener) {
        // Assigned before the check because canInitialize reads the field, not the parameter.
        this.config = config;
        if (!canInitialize()) {
            listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_INIT_FAILED));
        } else {
            if (config.getPayType() == OEMPayType.GOOGLE_PAY) {
                googlePayProvisioning = new GooglePayProvisioning(config.getActivity());
                // The wallet activation reports success or error through the same listener.
                googlePayProvisioning.activateWallet(listener);
            } else if (config.getPayType() == OEMPayType.SAMSUNG_PAY) {
                samsungPayProvisioner = new SamsungPayProvisioner();
                samsungPayProvisioner.checkSamsungPayAvailable(config.getActivity(), listener);
            } else {
                // The constructor can throw TPCSDKException; it is logged, forwarded, and the
                // early return keeps onSuccess from also firing.
                try {
                    cardPushProvisioner = new CardPushProvisioner();
                } catch (TPCSDKException e) {
                    StringTable.logInfo(TAG, e.getMessage());
                    listener.onError(e);
                    return;
                }
                listener.onSuccess(TPCManager::alwaysTrue);
            }
        }
    }

    public TSHProxy getTshProxy() throws TPCSDKException {
        if (canInitialize()) {
            // Uses the same rules as init, so a config that init rejected also makes this throw
            // TPC_DEVELOPER_ERROR.
            return new ProvisioningProxy(ConfigMapper.mapMerchantId(TPCManager.getInstance().getConfig().getMerchantId()));
        } else {
            throw new TPCSDKException(TPCSDKExceptionType.TPC_DEVELOPER_ERROR);
        }
    }

    public PushProvisioning getPushProvisioning() throws TPCSDKException {
        if (config == null) throw new TPCSDKException(TPCSDKExceptionType.TPC_DEVELOPER_ERROR);
        if (config.getPayType() == OEMPayType.GOOGLE_PAY) {
            return googlePayProvisioning;
        } else if (config.getPayType() == OEMPayType.SAMSUNG_PAY) {
            return samsungPayProvisioner;
        } else {
            // The card path is returned only if isConfigValid holds; otherwise control falls
            // through to the developer-error throw.
            if (isConfigValid()) {
                return cardPushProvisioner;
            }
        }

        throw new TPCSDKException(TPCSDKExceptionType.TPC_DEVELOPER_ERROR);
    }

    public Config getConfig() {
        return config;
    }

}
