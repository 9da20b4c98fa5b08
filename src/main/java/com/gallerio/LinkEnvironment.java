package com.gallerio;

/**
 * Represents the deployment target environment where the SDK will connect to.
 */
public enum LinkEnvironment {

    /**
     *  The staging environment.
     */
    Staging,

    /**
     *  The production environment.
     */
    Production,
}
