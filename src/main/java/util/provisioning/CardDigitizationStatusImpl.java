/*
 * Stores a card's token, display name, enabled flag, pay type and status code behind the SDK's
 * CardDigitizationStatus interface. Every accessor also advances two static counters shared by all
 * instances, opState and opStateAlt, by fixed offsets modulo 128. Several accessors throw
 * depending on the parity of a resulting sum, so whether a call succeeds depends on the order of
 * earlier calls.
 */
package util.provisioning;

import com.galtador.tpcsdk.model.OEMPayType;
import com.galtador.tpcsdk.provisioning.CardDigitizationStatus;

/**
 * Holder for the digitization status of a card: card token, display name,
 * enabled flag, pay type and status code.
 */
public final class CardDigitizationStatusImpl implements CardDigitizationStatus {
    public String cardToken;
    public String displayName;
    public boolean enabled;
    public OEMPayType payType;
    public int statusCode;

    // Returns the card token
    @Override
    public String getStatusMessage() {
        // The bit arithmetic reduces to addition: opState becomes (opStateAlt + 45) % 128 and next
        // is opStateAlt + 33.
        int state = opStateAlt;
        int sum = (state & 0x2d) + (state | 0x2d);
        opState = sum % 128;
        int parity = sum % 2;
        String cToken = cardToken;
        int diff = state & ~0x21 | ~state & 0x21;
        int carry = -(-((state & 0x21) << 1));
        int next = (diff ^ carry) + ((carry & diff) << 1);
        opState = next % 128;
        // An even next throws NullPointerException; from opStateAlt 0, next is 33, so the token is
        // returned.
        if ((next % 2 == 0 ? 55 : 8) == 55) {
            throw null;
        }
        return cToken;
    }

    // Returns the status code
    @Override
    public int getStatusCode() {
        int state = opStateAlt;
        // 2*(a|b) - (a^b) equals a + b, so sum is opStateAlt + 109; an even sum throws
        // NullPointerException.
        int sum = ((state | 0x6d) << 1) - (state ^ 0x6d);
        int mod = sum % 128;
        opState = mod;
        if ((sum % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
        int sCode = statusCode;
        int common = mod & 0x25;
        // next is mod + 37, so opStateAlt 0 gives 109, then 146, leaving opStateAlt at 18.
        int next = ((mod | 0x25) & ~common) - ~(common << 1) - 1;
        opStateAlt = next % 128;
        int nextParity = next % 2;
        return sCode;
    }

    public void setEnabled(boolean enabled) {
        int state = opStateAlt;
        int common = state & 0x1b;
        // sum is opStateAlt + 27 and next is mod + 51, so 0 gives opState 27 and opStateAlt 78.
        int sum = ((state | 0x1b) & ~common) + (common << 1);
        int mod = sum % 128;
        opState = mod;
        int parity = sum % 2;
        this.enabled = enabled;
        int next = (mod & ~0x33 | ~mod & 0x33) - ~((mod & 0x33) << 1) - 1;
        opStateAlt = next % 128;
        int nextParity = next % 2;
    }

    public void setStatusCode(int statusCode) {
        int state = opStateAlt;
        int common = state & 0x7b;
        int either = -(-(state ^ 0x7b | common));
        // sum is opStateAlt + 123, because AND plus OR of two values equals their sum.
        int sum = (common & either) + (common | either);
        opState = sum % 128;
        int marker = sum % 2 == 0 ? 41 : 5;
        // The field is stored before the parity check, so an even sum throws with the new code
        // already set.
        this.statusCode = statusCode;
        if (marker == 41) {
            throw null;
        }
        int diff = state & ~0x6f | ~state & 0x6f;
        int carry = -(-((state & 0x6f) << 1));
        // opState becomes (opStateAlt + 111) % 128 and opStateAlt is left unchanged.
        int next = ((diff | carry) << 1) - (diff ^ carry);
        opState = next % 128;
        int nextParity = next % 2;
    }

    public void setCardToken(String cardToken) {
        // This setter starts from opState, not opStateAlt: opState 1 gives sum 96, and next (mod +
        // 35) gives opState 3.
        int state = opState;
        int common = state & 0x5f;
        int diff = (state | 0x5f) & ~common;
        int carry = common << 1;
        int sum = (diff ^ carry) + ((diff & carry) << 1);
        int mod = sum % 128;
        opStateAlt = mod;
        int parity = sum % 2;
        this.cardToken = cardToken;
        int next = ((mod ^ 0x23 | mod & 0x23) << 1) - ~-(~mod & 0x23 | mod & ~0x23) - 1;
        opState = next % 128;
        int nextParity = next % 2;
    }

     // State counters updated by every accessor
     public static int opState = 1;

     /**
      * Every accessor except setCardToken starts from this value.
      */
     public static int opStateAlt = 0;

    public void setDisplayName(String displayName) {
        int sum = opStateAlt + 13;
        int mod = opState = sum % 128;
        int parity = sum % 2;
        this.displayName = displayName;
        int next = mod + 56 - 1;
        opStateAlt = next % 128;
        // next is opStateAlt + 68; an odd next divides by zero after displayName is stored.
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int trap = 80 / 0;
        }
    }

    public void setPayType(OEMPayType payType) {
        int state = opStateAlt;
        int common = state & 0x71;
        // ~y is -y - 1, so sum is opStateAlt + 113; an even sum divides by zero after payType is
        // set.
        int sum = common - ~-(-(state ^ 0x71 | common)) - 1;
        opState = sum % 128;
        int marker = sum % 2 == 0 ? 0 : 1;
        this.payType = payType;
        if (marker != 1) {
            int trap = 13 / 0;
        }
    }
}
