package com.gallerio.internal;

public final class EnvironmentsKt {
    public static final String STAGING_LINK_ENVIRONMENT_SUFFIX = "staging";
}
