/*
 * Extends the SDK's PushProvisioning and fetches a TSH proxy from the TPCManager singleton each
 * time an instance is built. Class loading sets defaultSeed to 57, records the class name and
 * derives checkValue from stateSeed.
 */
package util.provisioning;

import com.galtador.tpcsdk.manager.TPCManager;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.provisioning.PushProvisioning;
import com.galtador.tpcsdk.provisioning.TSHProxy;

/**
 * Push provisioning handler that holds the TSH proxy obtained from the TPCManager.
 */
public class CardPushProvisioner extends PushProvisioning<String> {

    public static int stateSeed = 1;
    public static int defaultSeed;
    public static final String className;
    public static int checkValue;
    public TSHProxy proxy = TPCManager.getInstance().getTshProxy();

    // Static Initializers
    static {
        initDefaults();
        className = CardPushProvisioner.class.getName();
        int seed = stateSeed;
        // mixed is stateSeed + 101, so 1 gives checkValue 102; an odd mixed divides by zero during
        // class initialization.
        int mixed = ((seed | 0x65) << 1) - (seed ^ 0x65);
        checkValue = mixed % 128;
        if ((mixed % 2 != 0 ? 0 : 1) == 0) {
            int trap = 46 / 0;
        }
    }

    public CardPushProvisioner() throws TPCSDKException {
    }

    public static void initDefaults() { defaultSeed = 57; }
}
