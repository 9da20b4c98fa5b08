package com.gallerio.internal;

public enum LinkSaga {
    Vault,
    AuthCode,
    AuthMagicLink,
    AuthPkce,
    OpenExternal,
    MyAccount,
    Logout
}
