/*
 * Checked exception that carries a TPCSDKExceptionType and uses that type's message as its own; a
 * null type fails on construction.
 */
package com.galtador.tpcsdk.manager.exception;

public class TPCSDKException extends Exception {
    /**
     * Public and not final, so it can be reassigned after construction.
     */
    public TPCSDKExceptionType errorType;

    public TPCSDKException(TPCSDKExceptionType exceptionType){
        super(exceptionType.getMessage());
        this.errorType = exceptionType;
    }

    public TPCSDKExceptionType getErrorType() {
        return this.errorType;
    }
}
