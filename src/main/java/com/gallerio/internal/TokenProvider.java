package com.gallerio.internal;

import com.gallerio.auth.model.OAuthCredential;

public interface TokenProvider {
    boolean hasClientAccessToken();
    OAuthCredential getClientToken();
    void clearTokens();
    void removeGuestToken();
}
