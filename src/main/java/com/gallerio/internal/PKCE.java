package com.gallerio.internal;

import com.gallerio.internal.model.TokenExchangeRequest;

public interface PKCE {
    TokenExchangeRequest tokenRequest(String code);
    String getCodeChallenge();
}
