/*
 * Holds a user's account, contact, address and card details as public strings. The getters for
 * card number, optional value, second address line, administrative area and postal code, and
 * setCountry, only read or write their field. Every other accessor also advances the static
 * counters lastState and stateIndex, shared by all instances and declared 0 and 1, by adding a
 * constant and keeping the result modulo 128. Because getters change these counters too, even
 * reads affect what later calls compute.
 */
package com.galtador.tpcsdk.model;

public class UserDetails {
    public static int lastState = 0;
    public static int stateIndex = 1;
    public String accountId;
    public String email;
    public String phone;
    public String country;
    public String address;
    public String city;
    public String name;
    public String nickname;
    // used by Utils.hasValidCardNumber and GooglePayManager.pushTokenize; set through the fields
    public String cardNumber;
    public String optionalValue;
    public String address2;
    public String administrativeArea;
    public String postalCode;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getOptionalValue() {
        return optionalValue;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAdministrativeArea() {
        return administrativeArea;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getAccountId() {
        int i = lastState;
        // i1 reduces to lastState + 79 and i4 to stateIndex + 93. From lastState 0 this gives
        // stateIndex 79, then lastState 172 % 128 = 44.
        int i1 = ((i ^ 80) + ((i & 80) << 1)) + 0 - 1;
        int i2 = i1 % 128;
        stateIndex = i2;
        int i3 = i1 % 2;
        String accountId = this.accountId;
        int i4 = (i2 ^ 93) - (~(-(-((i2 & 93) << 1)))) - 1;
        lastState = i4 % 128;
        int i5 = i4 % 2;
        return accountId;
    }

    public String getEmail() {
        // From stateIndex 1, i is 54, so lastState becomes 54 and stateIndex then (54 + 97) % 128
        // = 23.
        int i = stateIndex + 54 - 1;
        int i1 = i % 128;
        lastState = i1;
        String email;
        if ((i % 2 != 0 ? 73 : 81) != 73) {
            email = this.email;
        } else {
            email = this.email;
            int i2 = 56 / 0;
        }
        int i3 = (i1 + 98) - 1;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return email;
    }

    public String getPhone() {
        int i = lastState;
        // i1 reduces to lastState + 125 and i3 to stateIndex + 95. From lastState 0 this gives
        // stateIndex 125, then lastState 220 % 128 = 92.
        int i1 = ((i | 125) << 1) - (i ^ 125);
        int i2 = i1 % 128;
        stateIndex = i2;
        if ((i1 % 2 == 0 ? 89 : 94) != 94) {
            throw null;
        }
        String phone = this.phone;
        int i3 = (i2 & 95) + (i2 | 95);
        lastState = i3 % 128;
        if ((i3 % 2 != 0 ? 93 : 37) == 93) {
            throw null;
        }
        return phone;
    }

    public String getCountry() {
        int i = stateIndex;
        // i2 reduces to stateIndex + 25. This getter writes only lastState.
        int i1 = (i ^ 26) + ((i & 26) << 1);
        int i2 = ((i1 | (-1)) << 1) - (~i1);
        lastState = i2 % 128;
        if ((i2 % 2 != 0 ? 33 : 67) != 67) {
            throw null;
        }
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAddress() {
        int i = lastState;
        // This getter reads lastState but writes only stateIndex, twice. The second value,
        // lastState + 25, is what remains, for example 25 from lastState 0.
        int i1 = i + 109;
        stateIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 19 : 77) == 19) {
            throw null;
        }
        String address = this.address;
        i += 26;
        int i2 = i - 1;
        stateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            throw null;
        }
        return address;
    }

    public void setAddress(String address) {
        int i = lastState;
        // stateIndex is set to lastState + 37, then replaced by lastState + 75, both modulo 128.
        int i1 = ((i | 37) << 1) - (i ^ 37);
        stateIndex = i1 % 128;
        int i2 = i1 % 2 == 0 ? 0 : 1;
        this.address = address;
        if (i2 != 1) {
            throw null;
        }
        int i3 = i + 75;
        stateIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 62 : 84) != 84) {
            throw null;
        }
    }

    public String getCity() {
        int i = stateIndex;
        // i2 reduces to stateIndex + 55 and i5 to lastState + 107. From stateIndex 1, lastState
        // becomes 56, then stateIndex 163 % 128 = 35.
        int i1 = (i & 56) + (i | 56);
        int i2 = (~i1) + ((i1 & (-1)) << 1);
        int i3 = i2 % 128;
        lastState = i3;
        if ((i2 % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        String city = this.city;
        int i4 = i3 & 107;
        int i5 = i4 - (~((i3 ^ 107) | i4)) - 1;
        stateIndex = i5 % 128;
        if ((i5 % 2 != 0 ? 0 : 1) != 0) {
            int i6 = 47 / 0;
        }
        return city;
    }

    public String getName() {
        int i = stateIndex;
        // i3 reduces to stateIndex + 77, for example 78 from stateIndex 1.
        int i2 = i & 77;
        int i3 = i2 + ((i ^ 77) | i2);
        lastState = i3 % 128;
        if ((i3 % 2 != 0 ? 94 : 74) == 94) {
            throw null;
        }
        return this.name;
    }

    public void setName(String name) {
        int i = lastState;
        // i4 reduces to lastState + 3, but stateIndex is then overwritten with (lastState + 71) %
        // 128.
        int i1 = i ^ 3;
        int i2 = ((i & 3) | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        this.name = name;
        int i6 = (i ^ 71) + ((i & 71) << 1);
        stateIndex = i6 % 128;
        int i7 = i6 % 2;
    }

    public String getNickname() {
        int i = lastState;
        // i2 reduces to lastState + 45 and i5 to lastState + 63. The second write to stateIndex
        // wins.
        int i1 = i + 46;
        int i2 = (i1 & (-1)) + (i1 | (-1));
        stateIndex = i2 % 128;
        String nickname;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            nickname = this.nickname;
            int i3 = 56 / 0;
        } else {
            nickname = this.nickname;
        }
        int i4 = i & 63;
        int i5 = ((i | 63) & (~i4)) + (i4 << 1);
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
        return nickname;
    }
}
