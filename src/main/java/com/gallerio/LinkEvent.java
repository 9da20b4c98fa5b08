package com.gallerio;

/**
 * Describes an event in the Moneytree Link flow.
 */
public enum LinkEvent {
    /**
     * The user added an external account using the Moneytree Link UI.
     */
    ExternalOAuthAdded,
    /**
     * The user saw a screen featuring links to Moneytree Link.
     */
    LinkWebSessionStarted,
    /**
     * The user finished viewing a screen featuring links to Moneytree Link.
     */
    LinkWebSessionFinished,
    /**
     * The host app logged out the user.
     */
    LoggedOut,
    /**
     * The user logged out using the "Logout" button in the Moneytree Link UI.
     */
    WebAppLogout,
    /**
     * Signifies that the previous request was cancelled by the user.
     */
    RequestCancelled,
    /**
     * The vault open event
     */
    VaultOpened,
    /**
     * The vault close event
     */
    VaultClosed,
}
