/*
 * Static helpers for an SDK client that turn network failures and error responses into
 * TPCSDKException values, check CardInfo fields, map card scheme names and Samsung Pay brands to
 * SDK values, and build random hex strings. fromResponse reads an errorCode from a JSON error
 * body, or falls back to the HTTP status, and passes that number to toExceptionForCode.
 * generateRandomHex feeds SecureRandom bytes to toHexString. Every method reads and rewrites two
 * shared static ints, stateCounter and stateFlag, and several branches test their parity, so the
 * path a call takes depends on the calls made before it. The static initializer must run first
 * because it sets xorKey, hexDigits and TAG.
 */
package com.galtador.tpcsdk.utils;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.model.CardInfo;
import com.galtador.tpcsdk.model.CardScheme;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.regex.Pattern;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import util.text.StringDecoder;

public class Utils {
    /**
     * Sets the key that decodeString mixes into every character; the static initializer calls this
     * before any other member is used.
     */
    public static void initXorKey(){
        xorKey = 4488495536360488786L;
    }

    // Decodes an encoded string using the given key and xorKey.
    public static String decodeString(String str, int intValue) {
        // A null str leaves charArray null, so reading its length below throws
        // NullPointerException.
        char[] charArray = null;
        if (str != null) {
            charArray = ((String) str).toCharArray();
        }
        char[] dst = new char[charArray.length];
        int entry = stateCounter + 71;
        stateFlag = entry % 128;
        int start = 0;
        // stateFlag is not changed inside this loop, so step keeps the same parity on every pass
        // and the whole string takes one branch: with stateFlag 0, step is 39 (odd), so each
        // position i becomes char[i] ^ (i * intValue) ^ xorKey, keeping only the low 16 bits via
        // the char cast; with stateFlag 1, step is 40 (even), so only indexes 0, 28, 56 and so on
        // are written and the rest stay '\0'.
        while (start < charArray.length) {
            int step = stateFlag + 39;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                dst[start] = (char) (int) (charArray[start] ^ start * intValue ^ xorKey);
                start++;
                continue;
            }
            dst[start] = (char) (int) ((charArray[start] | start - intValue) + xorKey);
            start += 28;
        }
        String val = new String(dst);
        int tail = stateFlag + 13;
        stateCounter = tail % 128;
        return val;
    }

    public static ArrayList<String> buildConfigList() {
        ArrayList<String> arr = new ArrayList<>();
        // getScrollBarFadeDuration returns milliseconds, so any value below 65536 shifts to 0 and
        // the first key is exactly 0xe8f.
        int fadeOffset = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
        arr.add(decodeString("", fadeOffset + 0xe8f).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // frictionSign is the negated sign of the friction, so a positive friction gives -1 and
        // the second key becomes 0x9b35.
        int frictionSign = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        arr.add(decodeString("", frictionSign + 0x9b36).intern());
        int step = stateCounter + 7;
        stateFlag = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return arr;
    }

    public static String toHexString(byte[] bytes) {
        char[] hexChars;
        int i;
        int entry = stateFlag + 15;
        stateCounter = entry % 128;
        // An odd entry picks the usual layout: two output characters per byte, starting at byte 0.
        if (entry % 2 != 0) {
            hexChars = new char[bytes.length * 2];
            i = 0;
        } else {
            hexChars = new char[bytes.length - 3];
            i = 1;
        }

        while (i < bytes.length) {
            // Each pass sets stateFlag to stateFlag + 39 + 85 modulo 128; 124 is even and 128 is
            // even, so the parity of step never changes within one call and every byte takes the
            // same branch.
            int step = stateFlag + 0x27;
            int counter = step % 128;
            stateCounter = counter;

            if (step % 2 != 0) {
                // Masking with 0xFF turns a negative byte into 0..255. For example, 0xAF gives v =
                // 175: 175 >>> 4 = 10 selects 'A' and 175 & 0xF = 15 selects 'F', written at
                // indexes 2i and 2i+1.
                int v = bytes[i] & 0xFF;
                hexChars[i * 2] = hexDigits[(v >>> 4)];
                hexChars[i * 2 + 1] = hexDigits[(v & 0xF)];
                i++;
            } else {
                int v = bytes[i] | 0x12f7;
                hexChars[i % 2] = hexDigits[(v >>> 2)];
                hexChars[((i - 2) >> 1)] = hexDigits[(v ^ 0xc)];
                i += 77;
            }
            stateFlag = (counter + 0x55) % 128;
        }
        String result = new String(hexChars);
        stateFlag = (stateCounter + 61) % 128;
        return result;
    }

    public static String readBodyString(Response response) throws IOException {
        stateCounter = (stateFlag + 53) % 128;
        // OkHttp's ResponseBody.string() reads the whole body and closes it, so the body can't be
        // read again afterwards; a response with no body throws NullPointerException here.
        String body = response.body().string();
        stateCounter = (stateFlag + 0x65) % 128;
        return body;

    }

    /**
     * Returns true only when the account number, payload, card name and endpoint are all
     * non-empty; TextUtils.isEmpty treats both null and "" as empty.
     */
    public static boolean isCardInfoComplete(CardInfo info) {
        boolean complete = true;
        int entry = stateFlag + 3;
        int counter = entry % 128;
        stateCounter = counter;
        if (entry % 2 == 0) {
            throw null;
        }

        if (info == null) {
            int next = counter + 0x77;
            stateFlag = next % 128;
            if (next % 2 == 0) {
                return false;
            }
            int trap = 46 / 0;
            return false;
        }

        // Reaching break check skips the assignment of false, so complete stays true; a failure of
        // any one of the four checks falls through and sets false.
        check: {
            if (!TextUtils.isEmpty(info.getAccountNumber())) {
                int next = stateFlag + 0x71;
                stateCounter = next % 128;
                if (next % 2 == 0) {
                    TextUtils.isEmpty(info.getPayload());
                    throw null;
                }
                if (!TextUtils.isEmpty(info.getPayload()) && !TextUtils.isEmpty(info.getCardName())) {
                    int inner = stateCounter + 0x43;
                    stateFlag = inner % 128;
                    if (inner % 2 != 0) {
                        TextUtils.isEmpty(info.getEndpoint());
                        throw null;
                    }
                    if (!TextUtils.isEmpty(info.getEndpoint())) {
                        stateFlag = (stateCounter + 0x47) % 128;
                        break check;
                    }
                }
            }
            stateCounter = (stateFlag + 0x31) % 128;
            complete = false;
        }
        stateCounter = (stateFlag + 0x77) % 128;
        return complete;

    }

    /**
     * Returns false when info, its user details or the card number is missing, or when the card
     * number is empty. Otherwise the result depends on the optional value.
     */
    public static boolean hasValidCardNumber(CardInfo info) {
        int entry = stateFlag + 0x55;
        int counter = entry % 128;
        stateCounter = counter;

        if (info != null) {
            int next = counter + 0x49;
            stateFlag = next % 128;
            if (next % 2 != 0) {
                info.getUserDetails();
                throw null;
            }

            if (info.getUserDetails() != null) {
                if (info.getUserDetails().getCardNumber() != null) {
                    stateCounter = (stateFlag + 0x25) % 128;

                    if (info.getUserDetails().getCardNumber().length() != 0) {
                        // An absent or empty optional value counts as valid; otherwise it must match the pattern.
                        check: {
                            if (info.getUserDetails().getOptionalValue() != null) {
                                int step = stateCounter + 0x13;
                                stateFlag = step % 128;
                                if (step % 2 == 0) {
                                    if (info.getUserDetails().getOptionalValue().length() <= 0) {
                                        break check;
                                    }
                                } else {
                                    int length = info.getUserDetails().getOptionalValue().length();
                                    int trap = 25 / 0;
                                    if (length <= 0) {
                                        break check;
                                    }
                                }
                                // A non-empty optional value decides the result on its own: the
                                // method returns whether the whole value matches the compiled
                                // pattern.
                                boolean matches = Pattern.compile("").matcher(info.getUserDetails().getOptionalValue())
                                        .matches();
                                int tail = stateFlag + 29;
                                stateCounter = tail % 128;
                                if (tail % 2 == 0) {
                                    throw null;
                                }
                                return matches;
                            }
                        }

                        // Reached when the optional value is null or has length zero; in that case
                        // a non-empty card number is enough to return true.
                        stateFlag = (stateCounter + 0x45) % 128;
                        return true;
                    }
                }

                stateCounter = (stateFlag + 0x29) % 128;
                return false;
            }
        }

        stateCounter = (stateFlag + 0x29) % 128;
        return false;

    }

    /**
     * SocketTimeoutException is tested before IOException because it is a subclass of IOException;
     * the opposite order would report timeouts as network errors. Any other Throwable keeps the
     * internal-error type created first. For example, a ConnectException becomes
     * TPC_NETWORK_ERROR.
     */
    public static TPCSDKException toSdkException(@NonNull Throwable error, String message) {
        stateCounter = (stateFlag + 39) % 128;
        TPCSDKException tpcsdkException = new TPCSDKException(
                TPCSDKExceptionType.TPC_INTERNAL_ERROR);

        if ((error instanceof SocketTimeoutException)) {
            tpcsdkException = new TPCSDKException(
                    TPCSDKExceptionType.TPC_HTTP_TIMEOUT);
            stateFlag = (stateCounter + 0x79) % 128;
        } else if ((error instanceof IOException)) {
            tpcsdkException = new TPCSDKException(
                    TPCSDKExceptionType.TPC_NETWORK_ERROR);
            stateCounter = (stateFlag + 117) % 128;
        }

        stateFlag = (stateCounter + 0x59) % 128;

        return tpcsdkException;

    }

    /**
     * The numeric code stored in error decides the result. It comes from the body's errorCode when
     * a body is present, otherwise from the HTTP status, and is -1 when response is null.
     */
    public static TPCSDKException fromResponse(Response response, String message) throws IOException {
        StringDecoder error = new StringDecoder();
        parse: {
            if (response != null) {
                int step = stateCounter + 0x51;
                stateFlag = step % 128;
                if (step % 2 != 0) {
                    response.body();
                    throw null;
                }

                if (response.body() != null) {
                    try {
                        // This reads and closes the body, so callers can't read it again. A body
                        // that is not JSON, or that lacks errorCode or errorMessage, throws
                        // JSONException and yields TPC_SERVER_INVALID_SERVER_RESPONSE instead of a
                        // mapped code.
                        JSONObject jObjError = new JSONObject(response.body().string());
                        // A code from the JSON body takes the place of the HTTP status: for
                        // example, a 400 response whose body has errorCode 113 maps to
                        // TPC_SERVER_UNKNOWN_ISSUER, not TPC_HTTP_BAD_REQUEST.
                        error.setCode(jObjError.getInt("errorCode"));
                        error.setValue(jObjError.getString("errorMessage"));
                    } catch (JSONException err) {
                        TPCSDKException invalidResponse = new TPCSDKException(
                                TPCSDKExceptionType.TPC_SERVER_INVALID_SERVER_RESPONSE);
                        int next = stateFlag + 0x5f;
                        stateCounter = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        return invalidResponse;
                    }
                    stateFlag = (stateCounter + 0xb) % 128;
                    break parse;
                }
            }

            if (response != null) {
                stateCounter = (stateFlag + 0x75) % 128;
                error.setCode(response.code());
                stateCounter = (stateFlag + 0x75) % 128;
            } else {
                // -1 matches no case in toExceptionForCode, so a null response ends as
                // TPC_HTTP_INTERNAL_ERROR.
                error.setCode(-1);
                stateFlag = (stateCounter + 0x61) % 128;
            }
        }
        TPCSDKException sdkException = toExceptionForCode(error.getCode());
        stateFlag = (stateCounter + 93) % 128;
        return sdkException;

    }

    /**
     * Maps both HTTP statuses (400 to 410, 431, 501 to 503) and server error numbers (111, 112,
     * 113, 116, 161, 911, 921) onto exception types. For example, 404 gives TPC_HTTP_NOT_FOUND and
     * 112 gives TPC_SERVER_BAD_PARAM.
     */
    public static TPCSDKException toExceptionForCode(int code) {
        TPCSDKException sdkException;
        TPCSDKExceptionType type;

        stateCounter = (stateFlag + 19) % 128;

        switch (code) {
            case 400:
                type = TPCSDKExceptionType.TPC_HTTP_BAD_REQUEST;
                break;
            case 401:
                type = TPCSDKExceptionType.TPC_HTTP_UNAUTHORIZED;
                stateCounter = (stateFlag + 0x25) % 128;
                break;
            case 403:
                type = TPCSDKExceptionType.TPC_HTTP_FORBIDDEN;
                stateFlag = (stateCounter + 0xf) % 128;
                break;
            case 404:
                type = TPCSDKExceptionType.TPC_HTTP_NOT_FOUND;
                stateCounter = (stateFlag + 59) % 128;
                break;
            case 405:
                type = TPCSDKExceptionType.TPC_HTTP_BAD_METHOD;
                stateFlag = (stateCounter + 0x79) % 128;
                break;
            case 406:
                type = TPCSDKExceptionType.TPC_HTTP_NOT_ACCEPTABLE;
                stateFlag = (stateCounter + 5) % 128;
                break;
            case 407:
                type = TPCSDKExceptionType.TPC_HTTP_PROXY_AUTH;
                stateCounter = (stateFlag + 0x11) % 128;
                break;
            case 408:
                type = TPCSDKExceptionType.TPC_HTTP_CLIENT_TIMEOUT;
                stateFlag = (stateCounter + 0x6d) % 128;
                break;
            case 409:
                type = TPCSDKExceptionType.TPC_HTTP_CONFLICT;
                stateCounter = (stateFlag + 0x61) % 128;
                break;
            case 410:
                type = TPCSDKExceptionType.TPC_HTTP_GONE;
                stateCounter = (stateFlag + 51) % 128;
                break;
            case 431:
                type = TPCSDKExceptionType.TPC_SERVER_INVALID_DATA;
                stateFlag = (stateCounter + 0x65) % 128;
                break;
            case 111:
                type = TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM;
                stateFlag = (stateCounter + 89) % 128;
                break;
            case 112:
                type = TPCSDKExceptionType.TPC_SERVER_BAD_PARAM;
                stateFlag = (stateCounter + 0x31) % 128;
                break;
            case 113:
                type = TPCSDKExceptionType.TPC_SERVER_UNKNOWN_ISSUER;
                break;
            case 116:
                type = TPCSDKExceptionType.TPC_SERVER_CARD_IS_NOT_DIGITIZED;
                stateFlag = (stateCounter + 45) % 128;
                break;
            case 161:
                type = TPCSDKExceptionType.TPC_SERVER_WRONG_AUTHENTICATION;
                stateCounter = (stateFlag + 0x4b) % 128;
                break;
            case 911:
                type = TPCSDKExceptionType.TPC_SERVER_OPERATION_FAIL;
                break;
            case 501:
                type = TPCSDKExceptionType.TPC_HTTP_NOT_IMPLEMENTED;
                stateFlag = (stateCounter + 0x6d) % 128;
                break;
            case 502:
                type = TPCSDKExceptionType.TPC_HTTP_BAD_GATEWAY;
                break;
            case 503:
                type = TPCSDKExceptionType.TPC_HTTP_UNAVAILABLE;
                stateFlag = (stateCounter + 0x11) % 128;
                break;
            case 921:
                type = TPCSDKExceptionType.TPC_SERVER_UNEXPECTED_ERROR;
                stateCounter = (stateFlag + 53) % 128;
                break;
            default:
                // Any code not listed above, including 500 and -1, falls here.
                type = TPCSDKExceptionType.TPC_HTTP_INTERNAL_ERROR;
                stateCounter = (stateFlag + 0x43) % 128;
                break;
        }

        sdkException = new TPCSDKException(type);
        int tail = stateCounter + 0xb;
        stateFlag = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return sdkException;

    }

    public static String generateRandomHex() {
        // A new SecureRandom is created on every call; the 32 bytes fill the whole array before
        // encoding.
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        // Through the two-characters-per-byte path of toHexString, the 32 bytes become 64
        // uppercase hex characters.
        String hex = toHexString(bytes);
        stateCounter = (stateFlag + 3) % 128;

        return hex;

    }

    /**
     * Returns null for a null name and for any CardScheme constant without its own case.
     * CardScheme.valueOf needs the exact constant name and throws IllegalArgumentException for any
     * other string.
     */
    public static String schemePrefix(String cardScheme) {
        int schemeInt = (stateCounter + 0x51) % 128;
        stateFlag = schemeInt;

        if (cardScheme == null) {
            stateCounter = (schemeInt + 0x39) % 128;
            int next = schemeInt + 0xf;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return null;
        }

        switch (CardScheme.valueOf(cardScheme)) {
            case VISA: {
                int step = stateCounter + 23;
                stateFlag = step % 128;
                if (step % 2 != 0) {
                    int trap = 84 / 0;
                }
                return "";
            }
            case MASTERCARD: {
                int step = stateCounter + 0x51;
                stateFlag = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return "";
            }
            case PAGOBANCOMAT: {
                int step = stateCounter + 0x15;
                stateFlag = step % 128;
                return "";
            }
            case AMEX: {
                int step = stateFlag + 0x21;
                stateCounter = step % 128;
                if (step % 2 != 0) {
                    return "";
                }
                int trap = 74 / 0;
                return "";
            }
            default: {
                int step = stateCounter + 0x4b;
                stateFlag = step % 128;
                return null;
            }
        }

    }

    /**
     * Uppercase lookup table indexed by a 4-bit value 0..15, so toHexString emits characters such
     * as 'A' to 'F', never 'a' to 'f'.
     */
    public static final char[] hexDigits;
    // Flow-state counters updated on every call.
    public static int stateCounter;
    /**
     * Both counters start non-negative and are only ever set to a sum of non-negative values
     * modulo 128, so they always stay within 0..127; many branches depend only on whether a sum is
     * odd or even.
     */
    public static int stateFlag;

    /**
     * Set only by initXorKey; decodeString mixes it into each decoded character.
     */
    public static long xorKey;

    /**
     * Holds the fully qualified class name, assigned in the static initializer.
     */
    public static String TAG;

    static {
        // The order matters: xorKey and hexDigits must be set here before decodeString or
        // toHexString can run. stateFlag is still 0 at this point, so the last line sets
        // stateCounter to 3.
        stateCounter = 1;
        initXorKey();
        hexDigits = "0123456789ABCDEF".toCharArray();
        TAG = Utils.class.getName();
        stateCounter = (stateFlag + 3) % 128;
    }

    /**
     * Every member is static, and the constructor throws so no instance can be created.
     */
    public Utils() {
        throw new IllegalStateException("Utils class");
    }

    /**
     * Maps a scheme name to a number: VISA is 3, MASTERCARD is 4, PAGOBANCOMAT is 1, and any other
     * constant such as AMEX gives -1, as does a null name. Unlike schemeIndex, PAGOBANCOMAT gives
     * 1 here, not 2. An unknown name throws IllegalArgumentException from valueOf.
     */
    public static int schemeCode(String cardScheme) {
        int entry = stateCounter + 0x7b;
        int flag = entry % 128;
        stateFlag = flag;

        if (cardScheme != null) {
            switch (CardScheme.valueOf(cardScheme)) {
                case VISA: {
                    int step = stateCounter + 0x2b;
                    stateFlag = step % 128;
                    return 3;
                }
                case MASTERCARD: {
                    int step = stateCounter + 0x33;
                    stateFlag = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return 4;
                }
                case PAGOBANCOMAT: {
                    int step = stateCounter + 0x49;
                    stateFlag = step % 128;
                    return 1;
                }
                default: {
                    int step = stateCounter + 0x37;
                    stateFlag = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return -1;
                }
            }
        }

        int next = flag + 0x41;
        int counter = next % 128;
        stateCounter = counter;
        if (next % 2 == 0) {
            throw null;
        }
        int tail = counter + 117;
        stateFlag = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return -1;
    }

    /**
     * Converts a Samsung Pay brand into the SDK's CardScheme, renaming AMERICANEXPRESS to AMEX.
     * Any other brand, or a null brand, gives null.
     */
    public static CardScheme toCardScheme(SpaySdk.Brand brand) {
        int entry = stateFlag + 0x65;
        int counter = entry % 128;
        stateCounter = counter;

        // Switching on a null enum throws NullPointerException, so the null brand is handled below
        // instead of entering the switch.
        if (brand != null) {
            switch (brand) {
                case VISA: {
                    CardScheme scheme = CardScheme.VISA;
                    int step = stateCounter + 0x51;
                    stateFlag = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return scheme;
                }
                case MASTERCARD: {
                    CardScheme scheme = CardScheme.MASTERCARD;
                    int step = stateFlag + 0x69;
                    stateCounter = step % 128;
                    if (step % 2 == 0) {
                        int trap = 23 / 0;
                    }
                    return scheme;
                }
                case PAGOBANCOMAT: {
                    CardScheme scheme = CardScheme.PAGOBANCOMAT;
                    int step = stateCounter + 0x55;
                    stateFlag = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return scheme;
                }
                case AMERICANEXPRESS: {
                    CardScheme scheme = CardScheme.AMEX;
                    int step = stateFlag + 0x55;
                    stateCounter = step % 128;
                    if (step % 2 != 0) {
                        return scheme;
                    }
                    int trap = 87 / 0;
                    return scheme;
                }
                default: {
                    int step = stateCounter + 27;
                    stateFlag = step % 128;
                    if (step % 2 != 0) {
                        int trap = 23 / 0;
                    }
                    return null;
                }
            }
        }
        stateFlag = (counter + 0x39) % 128;
        int tail = counter + 0x21;
        stateFlag = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }

        return null;

    }

    /**
     * Same mapping as schemeCode except that PAGOBANCOMAT gives 2: VISA is 3, MASTERCARD is 4, and
     * other constants or a null name give -1. A string that names no CardScheme constant throws
     * IllegalArgumentException from valueOf.
     */
    public static int schemeIndex(String cardScheme) {
        int entry = stateFlag;
        stateCounter = (entry + 0x35) % 128;

        if (cardScheme != null) {
            switch (CardScheme.valueOf(cardScheme)) {
                case VISA:
                    stateFlag = (stateCounter + 0x79) % 128;
                    return 3;
                case MASTERCARD:
                    stateCounter = (stateFlag + 0x51) % 128;
                    return 4;
                case PAGOBANCOMAT:
                    stateFlag = (stateCounter + 0x45) % 128;
                    return 2;
                default:
                    stateCounter = (stateFlag + 0xd) % 128;
                    return -1;
            }
        }

        // entry holds stateFlag as it was on entry, so this null path ignores the stateCounter
        // value written at the top of the method.
        int step = entry + 0x6b;
        int counter = step % 128;
        stateCounter = counter;
        if (step % 2 == 0) {
            int trap = 88 / 0;
        }
        stateFlag = (counter + 0x77) % 128;
        return -1;
    }
}
