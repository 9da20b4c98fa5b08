package com.gallerio;

public enum LinkError {
    /**
     * There was an attempt have the SDK perform some action before the Moneytree Link SDK has been
     * initialized.
     */
    CLIENT_NOT_INITIALIZED("The Moneytree LINK SDK has not been initialized yet."),

    /**
     * The function is not available to configurations authenticating via Code Grant without PKCE.
     */
    FUNCTION_IS_NOT_AVAILABLE("This functionality is not available to configurations" +
        " authenticating via Code Grant without PKCE."),

    /**
     * The user has not yet logged into Moneytree.
     */
    UNAUTHORIZED("The user has not yet authorized your app to access Moneytree Link on their behalf."),

    /**
     * The user logged into Moneytree but did not grant the access requested by the app.
     */
    CLIENT_SCOPES_DENIED("The user did not grant your app the requested `MoneytreeLinkScope`s."),

    /**
     * The SDK was unable to make sense of the server's response.
     */
    FAILED_TO_GET_VALID_RESPONSE("The SDK was unable to process the response from Moneytree Link."),

    /**
     * No web browser with Custom Tabs was available.
     */
    BROWSER_NOT_SUPPORTED("No browsers supporting the Custom Tabs feature were found."),

    /**
     * The deep link URL was not the correct format.
     */
    INVALID_DEEP_LINK_URL("The deep link URL is invalid."),

    /**
     * Server was unable to handle the request.
     */
    SERVER_ERROR("Moneytree Link returned an unexpected error response."),

    /**
     * The SDK was unable to process the response had an unknown error.
     */
    UNKNOWN_ERROR("Moneytree Link returned an unexpected response."),

    /**
     * LINK Kit is enabled but device doesn't have TWA enabled browser which is required.
     */
    LINK_KIT_NOT_SUPPORTED("LINK Kit requires a TWA enabled browser to function.");

    public final String message;

    LinkError(String message) {
        this.message = message;
    }

    /**
     * Get error message
     * @return Error message
     */
    public String getMessage() {
        return message;
    }
}
