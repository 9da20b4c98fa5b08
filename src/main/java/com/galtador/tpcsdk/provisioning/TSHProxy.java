package com.galtador.tpcsdk.provisioning;

import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.CardInfo;
import com.galtador.tpcsdk.model.OEMPayType;
import com.galtador.tpcsdk.model.Token;

/**
 * Server side of provisioning: fetches the opaque payment card for a wallet and the tokens of a card.
 */
public interface TSHProxy {
    void requestProvisioning(OEMPayType payType, CardInfo info, String requestorId, String referenceId,
                             TPCSDKListener<byte[]> listener);

    void requestTokens(CardInfo info, boolean actionedByTsp, TPCSDKListener<Token[]> listener);
}
