package util.provisioning;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.CardInfo;
import com.galtador.tpcsdk.model.OEMPayType;
import com.galtador.tpcsdk.model.Token;
import com.galtador.tpcsdk.provisioning.TSHProxy;
import com.galtador.tpcsdk.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import util.sdk.cipher.PairCipher;
import util.w.h.TpcApiClient;
import util.strings.StringTable;

/**
 * Provisioning proxy. Builds JSON requests from card information and relays
 * them through a {@link TpcApiClient}.
 */
public class ProvisioningProxy implements TSHProxy {

    public static char[] alphabet;
    public static long xorMask;
    public static char mixKey;
    public static String logTag;

    public final TpcApiClient client;

    static {
        initTables();
        logTag = ProvisioningProxy.class.getName();
    }

    public ProvisioningProxy(TpcApiClient client) {
        super();
        this.client = client;
    }

    /**
     * Builds a provisioning request for the requested OEM wallet and passes it to the client.
     *
     * @param payType      the OEM wallet to provision for
     * @param info         card information used when building the request body
     * @param requestorId  first string value put into the request body
     * @param referenceId  second string value put into the request body
     * @param provListener listener receiving the result or an error
     */
    @Override
    public void requestProvisioning(OEMPayType payType, CardInfo info, String requestorId,
                    String referenceId,
                    TPCSDKListener<byte[]> provListener) {
        if (provListener == null) {
            String expected = xorDecode("", 0x7a93 - TextUtils.indexOf("", "")).intern();
            if (!expected.equals(xorDecode("",
                    Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 0x7a93).intern())) {
                StringTable.logInfo(logTag, TPCSDKExceptionType.INVALID_CALLBACK_LISTENER_LOG.getMessage());
            }
            return;
        }
        if (payType == null || TextUtils.isEmpty(payType.getValue())
                || !Utils.isCardInfoComplete(info) || TextUtils.isEmpty(requestorId)
                || TextUtils.isEmpty(referenceId)) {
            provListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM));
            return;
        }

        JSONObject jsonInfo = new JSONObject();
        try {
            jsonInfo.put(decodePairs((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 0x10, "",
                    (byte) (Color.alpha(0) + 0x37)).intern(), info.getPayload());
            jsonInfo.put(xorDecode("", 0x33f1 - (android.os.Process.myPid() >> 22)).intern(), info.getEndpoint());
            jsonInfo.put(xorDecode("", ExpandableListView.getPackedPositionGroup(0L) + 0x43af).intern(), info.getAccountNumber());
            jsonInfo.put(xorDecode("", (android.os.Process.myTid() >> 22) + 0xe663).intern(), requestorId);
            jsonInfo.put(xorDecode("", Color.red(0) + 2267).intern(), referenceId);
            jsonInfo.put(xorDecode("", ExpandableListView.getPackedPositionGroup(0L) + 0x4879).intern(), info.getCardName());

            if (payType == OEMPayType.SAMSUNG_PAY) {
                if ((info.cardId != null) && (!info.cardId.isEmpty())) {
                    jsonInfo.put(xorDecode("", Long.signum(SystemClock.elapsedRealtime()) + 0x32e8).intern(), info.cardId);
                }
            }
        } catch (JSONException e) {
            String expected = xorDecode("", ExpandableListView.getPackedPositionGroup(0L) + 31379).intern();
            if (!expected.equals(xorDecode("", TextUtils.lastIndexOf("", '0', 0) + 0x7a94).intern())) {
                StringTable.logInfo(logTag, e.getMessage());
            }
            provListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_INVALID_SERVER_REQUEST));
        }

        client.sendBytes(payType.getValue(), jsonInfo.toString(), provListener);
    }

    /**
     * Builds a token request and passes it to the client.
     *
     * @param info               card information used when building the request body
     * @param actionedByTsp      boolean value put into the request body
     * @param fetchTokenListener listener receiving the tokens or an error
     */
    @Override
    public void requestTokens(CardInfo info, boolean actionedByTsp,
                    TPCSDKListener<Token[]> fetchTokenListener) {
        String checkValue = xorDecode("", -Color.rgb(0, 0, 0) - 0xff856d).intern();
        if (fetchTokenListener == null) {
            if (!checkValue.equals(checkValue)) {
                StringTable.logInfo(logTag, TPCSDKExceptionType.INVALID_CALLBACK_LISTENER_LOG.getMessage());
            }
            return;
        }
        if ((info == null || TextUtils.isEmpty(info.getEndpoint())
                || TextUtils.isEmpty(info.getPayload()))) {
            fetchTokenListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM));
            return;
        }
        if (!checkValue.equals(checkValue)) {
            StringTable.logDebug(logTag, decodePairs(0x17 - (android.os.Process.myPid() >> 22), "",
                    (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 0x38)).intern());
        }

        JSONObject jsonInfo = new JSONObject();
        try {
            jsonInfo.put(xorDecode("", (ViewConfiguration.getTapTimeout() >> 16) + 0x33f1).intern(), info.getEndpoint());
            jsonInfo.put(decodePairs(ExpandableListView.getPackedPositionChild(0L) + 0x11, "",
                    (byte) (0x36 - android.os.Process.getGidForName(""))).intern(), info.getPayload());
            jsonInfo.put(xorDecode("", 0x41c3 - AndroidCharacter.getMirror('0')).intern(), actionedByTsp);
        } catch (JSONException e) {
            if (!checkValue.equals(checkValue)) {
                StringTable.logInfo(logTag, e.getMessage());
            }
            fetchTokenListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_INVALID_SERVER_REQUEST));
        }

        client.fetchTokens(jsonInfo.toString(), fetchTokenListener);
    }

    public static void initTables() {
        xorMask = -8065960836415552376L;
        alphabet = new char[]{};
        mixKey = '\u0006';
    }

    /**
     * Decodes a string by character pairs using the substitution table {@link #alphabet}.
     */
    public static String decodePairs(int length, String methodStringName, byte methodParamByte) {
        char[] encoded = methodStringName != null ? methodStringName.toCharArray() : null;
        char[] charsArr = alphabet;
        char indexChar = mixKey;
        char[] tmpCharTable = new char[length];
        // An odd trailing character is only shifted back by the byte offset
        if ((length % 2) != 0) {
            length--;
            tmpCharTable[length] = (char) (encoded[length] - methodParamByte);
        }
        if (length > 1) {
            for (int k = 0; k < length; k += 2) {
                char tempCharFirst = encoded[k];
                char tempCharSecond = encoded[k + 1];
                if (tempCharFirst == tempCharSecond) {
                    tmpCharTable[k] = (char) (tempCharFirst - methodParamByte);
                    tmpCharTable[k + 1] = (char) (tempCharSecond - methodParamByte);
                } else {
                    int tempChrOneIdx = PairCipher.rowOf(tempCharFirst, indexChar);
                    int tempChrOneDiv = PairCipher.columnOf(tempCharFirst, indexChar);
                    int tempChrTwoIdx = PairCipher.rowOf(tempCharSecond, indexChar);
                    int tempChrTwoDiv = PairCipher.columnOf(tempCharSecond, indexChar);
                    if (tempChrOneDiv == tempChrTwoDiv) {
                        int shiftedOne = PairCipher.shiftBack(tempChrOneIdx, indexChar);
                        int shiftedTwo = PairCipher.shiftBack(tempChrTwoIdx, indexChar);
                        int tempChrOne = PairCipher.cellIndex(shiftedOne, tempChrOneDiv, indexChar);
                        int tempChrTwo = PairCipher.cellIndex(shiftedTwo, tempChrTwoDiv, indexChar);
                        tmpCharTable[k] = charsArr[tempChrOne];
                        tmpCharTable[k + 1] = charsArr[tempChrTwo];
                    } else if (tempChrOneIdx == tempChrTwoIdx) {
                        int shiftedOne = PairCipher.shiftBack(tempChrOneDiv, indexChar);
                        int shiftedTwo = PairCipher.shiftBack(tempChrTwoDiv, indexChar);
                        int tempChrOne = PairCipher.cellIndex(tempChrOneIdx, shiftedOne, indexChar);
                        int tempChrTwo = PairCipher.cellIndex(tempChrTwoIdx, shiftedTwo, indexChar);
                        tmpCharTable[k] = charsArr[tempChrOne];
                        tmpCharTable[k + 1] = charsArr[tempChrTwo];
                    } else {
                        int tempChrOne = PairCipher.cellIndex(tempChrOneIdx, tempChrTwoDiv, indexChar);
                        int tempChrTwo = PairCipher.cellIndex(tempChrTwoIdx, tempChrOneDiv, indexChar);
                        tmpCharTable[k] = charsArr[tempChrOne];
                        tmpCharTable[k + 1] = charsArr[tempChrTwo];
                    }
                }
            }
        }
        return new String(tmpCharTable);
    }

    /**
     * Decodes a string by XOR with a position-dependent key and {@link #xorMask}.
     */
    public static String xorDecode(String stration, int l) {
        char[] encoded = stration != null ? stration.toCharArray() : null;
        char[] decoded = new char[encoded.length];
        for (int k = 0; k < encoded.length; k++) {
            decoded[k] = (char) (encoded[k] ^ k * l ^ xorMask);
        }
        return new String(decoded);
    }
}
