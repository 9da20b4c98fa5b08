package com.gallerio.internal;

public enum LinkTokenType {
    Guest,
    Moneytree
}
