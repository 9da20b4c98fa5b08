// Stand-in for com.google.android.gms.tapandpay.issuer.TokenStatus (play-services-tapandpay, not served):
// the state of a token in the wallet.
package com.google.android.gms.tapandpay.issuer;

public class TokenStatus {

    private final int tokenState;

    public TokenStatus(int tokenState) {
        this.tokenState = tokenState;
    }

    public int getTokenState() {
        return tokenState;
    }
}
