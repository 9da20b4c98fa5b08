// com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType: missing type of the bundled wallet push-provisioning
// SDK, written from its callers: the error kinds the app and the SDK code name, each with a short text
// (TPCSDKException passes it on as its message).
package com.galtador.tpcsdk.manager.exception;

/**
 * Each constant pairs an error kind with a fixed text. The names group by prefix into SDK setup,
 * GPAY wallet, HTTP status, server and SPAY wallet errors, so the source of an error can be read
 * from its name alone.
 */
public enum TPCSDKExceptionType {
    /**
     * This is the only kind without the TPC_ prefix.
     */
    INVALID_CALLBACK_LISTENER_LOG("No callback listener was given"),
    TPC_DEVELOPER_ERROR("The SDK is not set up for this call"),
    TPC_INIT_FAILED("The SDK could not be initialised"),
    TPC_INTERNAL_ERROR("Internal error"),
    TPC_INVALID_CARD_SCHEME("The card scheme is not supported"),
    TPC_NETWORK_ERROR("No network connection"),
    TPC_UNSUPPORTED_OPERATION("The operation is not supported"),
    /**
     * The four TPC_GPAY_ kinds cover an internal failure, a missing parameter, no active wallet,
     * and the wallet being unavailable.
     */
    TPC_GPAY_INTERNAL_ERROR("Google Pay internal error"),
    TPC_GPAY_MISSING_PARAM("A Google Pay parameter is missing"),
    TPC_GPAY_NO_ACTIVE_WALLET("There is no active Google Pay wallet"),
    TPC_GPAY_UNAVAILABLE("Google Pay is not available"),
    /**
     * Each TPC_HTTP_ kind names one status in its text, for example BAD_GATEWAY is 502. They are
     * sorted by name, not by status code.
     */
    TPC_HTTP_BAD_GATEWAY("HTTP 502 bad gateway"),
    TPC_HTTP_BAD_METHOD("HTTP 405 method not allowed"),
    TPC_HTTP_BAD_REQUEST("HTTP 400 bad request"),
    TPC_HTTP_CLIENT_TIMEOUT("HTTP 408 request timeout"),
    TPC_HTTP_CONFLICT("HTTP 409 conflict"),
    TPC_HTTP_FORBIDDEN("HTTP 403 forbidden"),
    TPC_HTTP_GONE("HTTP 410 gone"),
    TPC_HTTP_INTERNAL_ERROR("HTTP 500 internal server error"),
    TPC_HTTP_NOT_ACCEPTABLE("HTTP 406 not acceptable"),
    TPC_HTTP_NOT_FOUND("HTTP 404 not found"),
    TPC_HTTP_NOT_IMPLEMENTED("HTTP 501 not implemented"),
    TPC_HTTP_PROXY_AUTH("HTTP 407 proxy authentication required"),
    /**
     * Unlike CLIENT_TIMEOUT (408), this kind has no status number: it describes the server not
     * answering in time.
     */
    TPC_HTTP_TIMEOUT("The server did not answer in time"),
    TPC_HTTP_UNAUTHORIZED("HTTP 401 unauthorized"),
    TPC_HTTP_UNAVAILABLE("HTTP 503 service unavailable"),
    /**
     * The TPC_SERVER_ kinds describe what the server reported or returned, not an HTTP status.
     */
    TPC_SERVER_BAD_PARAM("The server rejected a parameter"),
    TPC_SERVER_CARD_IS_NOT_DIGITIZED("The card is not digitized"),
    TPC_SERVER_INVALID_DATA("The server returned invalid data"),
    TPC_SERVER_INVALID_SERVER_REQUEST("The request could not be built"),
    TPC_SERVER_INVALID_SERVER_RESPONSE("The server response could not be read"),
    TPC_SERVER_MISSING_PARAM("A required parameter is missing"),
    TPC_SERVER_OPERATION_FAIL("The server operation failed"),
    TPC_SERVER_UNEXPECTED_ERROR("Unexpected server error"),
    TPC_SERVER_UNKNOWN_ISSUER("The issuer is unknown"),
    TPC_SERVER_WRONG_AUTHENTICATION("The server authentication failed"),
    /**
     * The TPC_SPAY_ kinds cover the app being missing or outdated, incomplete setup, service id or
     * type, the device, and partner-app checks.
     */
    TPC_SPAY_APP_NEED_TO_UPDATE("The Samsung Pay app needs an update"),
    TPC_SPAY_APP_NOT_FOUND("The Samsung Pay app is not installed"),
    TPC_SPAY_APP_SETUP_NOT_COMPLETED("Samsung Pay setup is not completed"),
    TPC_SPAY_INTERNAL_ERROR("Samsung Pay internal error"),
    TPC_SPAY_INVALID_SERVICE_ID("The Samsung Pay service id is invalid"),
    TPC_SPAY_INVALID_SERVICE_TYPE("The Samsung Pay service type is invalid"),
    TPC_SPAY_NOT_SAMSUNG_DEVICE("This is not a Samsung device"),
    TPC_SPAY_PARTNER_APP_SIGNATURE_MISMATCH("The partner app signature does not match"),
    TPC_SPAY_PARTNER_APP_VERSION_NOT_SUPPORTED("The partner app version is not supported");

    /**
     * Set once per constant when the class loads, and never changed afterwards.
     */
    private final String message;

    TPCSDKExceptionType(String message) {
        this.message = message;
    }

    /**
     * Returns the text from the constant's declaration; for example, TPC_HTTP_NOT_FOUND gives
     * "HTTP 404 not found".
     */
    public String getMessage() {
        return message;
    }
}
