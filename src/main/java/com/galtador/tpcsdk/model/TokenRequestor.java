/*
 * Holds a requestor's app name, id, push methods, callback URL and title in public fields. Each
 * setter stores its value and advances the static counters lastState and stateIndex. These are
 * declared 0 and 1 and are shared by all instances of this class, apart from Token's counters.
 * Each update adds a constant to one counter and reduces the sum modulo 128 into the other.
 */
package com.galtador.tpcsdk.model;

public class TokenRequestor {
    public static int lastState = 0;
    public static int stateIndex = 1;
    public String appName;
    public String requestorId;
    public PushMethods[] pushMethods;
    public String callbackUrl;
    public String title;

    public void setAppName(String appName) {
        int i = lastState;
        // i1 reduces to lastState + 47 and i4 to stateIndex + 75. From lastState 0 this leaves
        // stateIndex 47, then lastState 122.
        int i1 = ((i ^ 48) + ((i & 48) << 1)) - 1;
        int i2 = i1 % 128;
        stateIndex = i2;
        int i3 = i1 % 2;
        this.appName = appName;
        int i4 = (i2 & 75) + (i2 | 75);
        lastState = i4 % 128;
        if ((i4 % 2 != 0 ? 34 : 95) == 34) {
            throw null;
        }
    }

    public void setRequestorId(String requestorId) {
        int i = stateIndex;
        int i1 = ((i ^ 98) + ((i & 98) << 1)) + 0 - 1;
        int i2 = i1 % 128;
        lastState = i2;
        int i3 = i1 % 2;
        this.requestorId = requestorId;
        // After lastState is set to stateIndex + 97, i5 reduces to lastState + 51. From stateIndex
        // 1 that gives 98, then 149 % 128 = 21.
        int i4 = (i2 + 53) - 1;
        int i5 = (~i4) + ((i4 & (-1)) << 1);
        stateIndex = i5 % 128;
        if ((i5 % 2 == 0 ? 25 : 1) != 1) {
            throw null;
        }
    }

    public void setCallbackUrl(String callbackUrl) {
        int i = lastState + 121 - 1 - 1;
        int i1 = i % 128;
        stateIndex = i1;
        int i2 = i % 2;
        this.callbackUrl = callbackUrl;
        // stateIndex becomes lastState + 119 and lastState then stateIndex + 25. From lastState 0
        // these are 119, then 144 % 128 = 16.
        int i3 = (i1 ^ 25) + ((i1 & 25) << 1);
        lastState = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        int i4 = 3 / 0;
    }

    public void setTitle(String title) {
        int i = stateIndex;
        int i1 = i & 125;
        int i2 = -(-((i ^ 125) | i1));
        // i3 reduces to stateIndex + 125 and i8 below to stateIndex + 29. From stateIndex 1,
        // lastState becomes 126, then 30.
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        lastState = i3 % 128;
        int i4 = i3 % 2 != 0 ? 0 : 1;
        this.title = title;
        if (i4 == 0) {
            throw null;
        }
        int i5 = i & 29;
        int i6 = ((i ^ 29) | i5) << 1;
        int i7 = -((i | 29) & (~i5));
        int i8 = (i6 & i7) + (i6 | i7);
        lastState = i8 % 128;
        int i9 = i8 % 2;
    }

    public void setPushMethods(PushMethods[] pushMethods) {
        int i = stateIndex + 85 - 1;
        int i2 = (~i) + ((i & (-1)) << 1);
        int i3 = i2 % 128;
        lastState = i3;
        int i4 = i2 % 2;
        // The field keeps the caller's array itself, so later changes to its elements show through
        // it.
        this.pushMethods = pushMethods;
        // i5 is i3 ^ 87 and i6 is twice i3 & 87, so i7 is i3 + 87. From stateIndex 1, lastState
        // becomes 84 and stateIndex 171 % 128 = 43.
        int i5 = (i3 & (-88)) | ((~i3) & 87);
        int i6 = (i3 & 87) << 1;
        int i7 = (i5 & i6) + (i5 | i6);
        stateIndex = i7 % 128;
        int i8 = i7 % 2;
    }
}
