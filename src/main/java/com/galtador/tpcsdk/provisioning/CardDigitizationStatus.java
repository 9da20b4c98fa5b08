/*
 * Result type for digitizeCard's listener: an integer status code plus a message.
 */
package com.galtador.tpcsdk.provisioning;

public interface CardDigitizationStatus {
    int getStatusCode();
    String getStatusMessage();
}
