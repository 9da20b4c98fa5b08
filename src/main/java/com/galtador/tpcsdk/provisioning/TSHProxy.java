package com.galtador.tpcsdk.provisioning;

/**
 * Declares no methods, so implementing it only tags a type.
 */
public interface TSHProxy {
}
