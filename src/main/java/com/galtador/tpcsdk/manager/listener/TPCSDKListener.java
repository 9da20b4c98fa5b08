/*
 * Callback pair through which an SDK call reports either a TPCResult of T or a TPCSDKException.
 */
package com.galtador.tpcsdk.manager.listener;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.model.TPCResult;

public interface TPCSDKListener<T> {
    void onSuccess(TPCResult<T> response);
    void onError(TPCSDKException e);
}
