/*
 * Base for provisioning, where T is the result type given to provisionCard's listener. Both
 * operations throw a RuntimeException carrying the TPC_UNSUPPORTED_OPERATION message without
 * calling the listener, so an operation does something else only where a subclass overrides it.
 */
package com.galtador.tpcsdk.provisioning;

import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.CardInfo;

public abstract class PushProvisioning<T> {

    public void provisionCard(CardInfo cardInfo, TPCSDKListener<T> listener) {
        throw new RuntimeException(TPCSDKExceptionType.TPC_UNSUPPORTED_OPERATION.getMessage());
    }

    public void digitizeCard(CardInfo cardInfo, TPCSDKListener<CardDigitizationStatus> listener) {
        throw new RuntimeException(TPCSDKExceptionType.TPC_UNSUPPORTED_OPERATION.getMessage());
    }
}
