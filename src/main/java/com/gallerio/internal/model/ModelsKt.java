package com.gallerio.internal.model;

public final class ModelsKt {

}
