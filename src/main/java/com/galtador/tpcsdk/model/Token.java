/*
 * Holds a token's id, status, reference, display name, device and requestor in public fields.
 * Every method stores or reads its field and also advances the static counters stateIndex and
 * lastState, which are shared by all Token instances. Each update reads one counter, adds a
 * constant and keeps the sum modulo 128, so what a call writes depends on every earlier call in
 * the process. Starting from the declared 0 and 1, the counters stay within 0 to 127.
 */
package com.galtador.tpcsdk.model;

public class Token {

    public static int stateIndex;
    public static int lastState = 1;
    public String tokenId;
    public String status;
    public String reference;
    public String displayName;
    public Device device;
    public TokenRequestor requestor;

    public void setTokenId(String tokenId) {
        int i = stateIndex;
        // The bit expression reduces to stateIndex + 119, so from the initial stateIndex 0,
        // lastState becomes 119.
        int i2 = (((i ^ 119) | (i & 119)) << 1) - ((~i) & 119 | (i & (-120)));
        lastState = i2 % 128;
        int i3 = i2 % 2 == 0 ? 0 : 1;
        this.tokenId = tokenId;
        if (i3 == 0) {
            int i4 = 37 / 0;
        }
    }

    public void setStatus(String status) {
        int i = lastState;
        int i2 = (i ^ 27) + ((i & 27) << 1);
        int i3 = i2 % 128;
        stateIndex = i3;
        int i4 = i2 % 2 != 0 ? 82 : 39;
        this.status = status;
        if (i4 == 82) {
            throw null;
        }
        // i6 reduces to i3 + 75. From the initial lastState 1, this method sets stateIndex to 28
        // and then lastState to 103.
        int i5 = i3 & 75;
        int i6 = i5 + ((i3 ^ 75) | i5);
        lastState = i6 % 128;
        if ((i6 % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
    }

    public void setReference(String reference) {
        int i = lastState;
        int i1 = i & 105;
        int i2 = (i ^ 105) | i1;
        // i3 reduces to lastState + 105, so lastState 1 gives stateIndex 106.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        stateIndex = i3 % 128;
        int i4 = i3 % 2 != 0 ? 7 : 72;
        this.reference = reference;
        if (i4 == 7) {
            int i5 = 65 / 0;
        }
    }

    public String getDisplayName() {
        int i = stateIndex;
        int i1 = i ^ 9;
        int i2 = ((i & 9) | i1) << 1;
        int i3 = -i1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        lastState = i4 % 128;
        int i5 = i4 % 2;
        String displayName = this.displayName;
        // Both lastState writes start from the stateIndex read on entry, so only (stateIndex + 95)
        // % 128 remains. For example, stateIndex 0 leaves 95.
        int i6 = i & 95;
        int i7 = i6 + ((i ^ 95) | i6);
        lastState = i7 % 128;
        int i8 = i7 % 2;
        return displayName;
    }

    public void setDisplayName(String displayName) {
        int i = stateIndex;
        int i1 = ((i | 68) << 1) - (i ^ 68);
        int i2 = ((i1 | (-1)) << 1) - (~i1);
        lastState = i2 % 128;
        int i3 = i2 % 2;
        this.displayName = displayName;
        // The later write wins here too: lastState ends as (stateIndex + 19) % 128, replacing the
        // earlier stateIndex + 67.
        int i4 = i ^ 19;
        int i5 = -(-((i & 19) << 1));
        int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
        lastState = i6 % 128;
        if ((i6 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        int i7 = 25 / 0;
    }

    public void setDevice(Device device) {
        int i = stateIndex;
        int i2 = ((i | 71) << 1) - (i ^ 71);
        lastState = i2 % 128;
        int i3 = i2 % 2;
        this.device = device;
        // i4 reduces to stateIndex + 23, replacing the stateIndex + 71 written above.
        int i4 = (((i ^ 23) | (i & 23)) << 1) - (~(-(((~i) & 23) | (i & (-24))))) - 1;
        lastState = i4 % 128;
        if ((i4 % 2 == 0 ? 76 : 39) != 39) {
            throw null;
        }
    }

    public void setRequestor(TokenRequestor requestor) {
        int i = stateIndex;
        int i2 = (i & 90) + (i | 90);
        int i3 = ((i2 | (-1)) << 1) - (~i2);
        lastState = i3 % 128;
        int i4 = i3 % 2;
        this.requestor = requestor;
        // lastState ends as (stateIndex + 107) % 128, overwriting the earlier stateIndex + 89.
        int i5 = i + 108;
        int i6 = ((i5 | (-1)) << 1) - (~i5);
        lastState = i6 % 128;
        if ((i6 % 2 != 0 ? 0 : 1) != 0) {
            int i7 = 17 / 0;
        }
    }
}
