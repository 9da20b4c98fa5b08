package com.gallerio.internal;

public final class SagaKt {
    public static final String KEY_CODE = "code";
}
