/*
 * Turns the HTTP reply to a token query into an array of Token objects for a listener. OkHttp
 * calls onFailure on transport errors and onResponse otherwise. A failed status goes straight to
 * listener.onError, while a successful body is parsed as JSON, with each array entry built into a
 * Token holding a Device, a TokenRequestor and its push methods. JSON key names and log texts come
 * from two static decoders that read decodeTable, shift and key, which the static initializer sets
 * through initStatics when the class loads.
 */
package util.net;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.Device;
import com.galtador.tpcsdk.model.PushMethods;
import com.galtador.tpcsdk.model.TPCResult;
import com.galtador.tpcsdk.model.Token;
import com.galtador.tpcsdk.model.TokenRequestor;
import com.galtador.tpcsdk.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.internal.cipher.CharGrid;
import util.w.e.CharPermuter;
import util.strings.StringTable;

public class TokenResponseHandler implements Callback {
/**
 * Shared by both decoders and written only by initStatics, so every decode call sees the same
 * table, shift and key.
 */
public static char[] decodeTable;
public static char shift;
public static long key;

public static final String TAG = TokenResponseHandler.class.getSimpleName();
/**
 * Gets exactly one onError or onSuccess per response handled below; being public and non-final, it
 * can be swapped after construction.
 */
public TPCSDKListener<Token[]> listener;

public TokenResponseHandler(TPCSDKListener<Token[]> listener) {
    this.listener = listener;
}

@Override
public void onFailure(Call call, IOException e) {
	// The IOException is wrapped into the SDK's exception type along with a decoded message, so
	// callers see one error type for network and server failures.
	listener.onError(Utils.toSdkException(e, decodeString((byte) 51, 26, "").intern()));
}

@Override
public void onResponse(Call call, Response response) throws IOException {
	// a string always equals itself, so the logging guarded by this check never runs
	String TOKENS = decodeString((byte) 34, 7, "").intern();
	// OkHttp counts only codes 200 to 299 as successful; any other status goes to onError and the
	// body is never parsed.
	if (!response.isSuccessful()) {
		listener.onError(Utils.fromResponse(response, decodeString((byte) 43, 41, "").intern()));
	} else {
		if (!TOKENS.equals(TOKENS)) {
			StringTable.logDebug(TAG, decodeString((byte) 118, 29, "").intern());
		}
		// Stays empty when the body is null, so that case still ends in onSuccess with a
		// zero-length array.
		ArrayList<Token> tokenList = new ArrayList<>();
        if (response.body() != null) {
            try {

                String bodyString = Utils.readBodyString(response);
                JSONObject jsonObject = new JSONObject(bodyString);
                // getJSONArray throws JSONException if the key is missing or not an array, which
                // the catch below reports as an invalid server response.
                JSONArray tokenArray = jsonObject.getJSONArray(decodeString((byte) 12, 9, "").intern());
                for (int i = 0; i < tokenArray.length(); i++) {
                    Token token = new Token();
                    JSONObject jsonToken = tokenArray.getJSONObject(i);
                    // getString makes a field required, so a missing key throws; the optString
                    // calls below return an empty string instead.
                    token.setDisplayName(jsonToken.getString(decodeString((byte) 86, 2, "").intern()));
                    token.setReference(jsonToken.getString(decryptString("", 0).intern()));
                    token.setStatus(jsonToken.optString(decodeString((byte) 46, 6, "").intern()));
                    token.setTokenId(jsonToken.optString(decodeString((byte) 40, 10, "").intern()));
                    Device device = new Device();
                    // Without this key the token still gets a Device, just with no fields set.
                    if (jsonToken.has(decryptString("", 0).intern())) {
                        String deviceString = jsonToken.optString(decryptString("", 0).intern());
                        JSONObject deviceJson = new JSONObject(deviceString);
                        // JSONObject.toString yields at least "{}", so this check passes whenever
                        // parsing succeeded.
                        if (deviceJson.toString().length() > 0) {
                            device.setDeviceId(deviceJson.optString(decodeString((byte) 86, 2, "").intern()));
                            device.setDeviceName(deviceJson.optString(decodeString((byte) 32, 4, "").intern()));
                            device.setOsVersion(deviceJson.optString(decodeString((byte) 70, 4, "").intern()));
                        }
                    }
                    token.setDevice(device);
                    TokenRequestor tokenRequestor = new TokenRequestor();
                    String requestorString = jsonToken.optString(decryptString("", 0).intern());
                    JSONObject requestorJson = new JSONObject(requestorString);
                    if (requestorJson.toString().length() > 0) {
                        // Requestor id and app name are required through getString, while title
                        // and callback URL are optional.
                        tokenRequestor.setRequestorId(requestorJson.getString(decodeString((byte) 86, 2, "").intern()));
                        tokenRequestor.setAppName(requestorJson.getString(decodeString((byte) 32, 4, "").intern()));
                        tokenRequestor.setTitle(requestorJson.optString(decodeString((byte) 88, 7, "").intern()));
                        tokenRequestor.setCallbackUrl(requestorJson.optString(decodeString((byte) 54, 6, "").intern()));
                        JSONArray methodArray = requestorJson.optJSONArray(decryptString("", 0).intern());
                        // Push methods are set only for a non-empty array; otherwise the requestor
                        // keeps its default.
                        if (methodArray != null && methodArray.length() > 0) {
                            List<PushMethods> pushMethods = new ArrayList<>();
                            for (int j = 0; j < methodArray.length(); j++) {
                                JSONObject methodJson = methodArray.getJSONObject(j);
                                PushMethods methods = new PushMethods();
                                methods.setTopic(methodJson.getString(decodeString((byte) 97, 11, "").intern()));
                                methods.setPushToken(methodJson.getString(decryptString("", 0).intern()));
                                pushMethods.add(methods);
                            }
                            // Passing a presized array makes toArray fill it in list order.
                            PushMethods[] methods = new PushMethods[pushMethods.size()];
                            pushMethods.toArray(methods);
                            tokenRequestor.setPushMethods(methods);
                        } else if (!TOKENS.equals(TOKENS)) {
                            StringTable.logDebug(TAG, decryptString("", 0).intern());
                        }
                    }
                    token.setRequestor(tokenRequestor);
                    tokenList.add(token);
                }
            } catch (JSONException e) {
            	if (!TOKENS.equals(TOKENS)) {
                    StringTable.logWarn(TAG, e.getMessage());
                }
                // One bad entry drops every token parsed so far, and the return keeps onSuccess
                // from also firing.
                listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_INVALID_SERVER_RESPONSE));
                return;
            }
            if (tokenList.size() == 0) {
                if (!TOKENS.equals(TOKENS)) {
                    StringTable.logWarn(TAG, decodeString((byte) 115, 57, "").intern());
                }
            }
        }

		// The array is captured by the anonymous TPCResult, so getData returns the same instance
		// each time.
		Token[] tokens = new Token[tokenList.size()];
		tokenList.toArray(tokens);
		listener.onSuccess(new TPCResult<Token[]>() {
			@Override
			public Token[] getData() {
				return tokens;
			}
		});
	}
}
static {
	// Runs once at class load, before any decoder call from onFailure or onResponse.
	initStatics();
}

// the first four chars of the permuted buffer seed the XOR mask and are dropped
public static String decryptString(String str, int length) {
	// A null input passes null on to CharPermuter.permute.
	char[] chars = str != null ? str.toCharArray() : null;
	char[] decoded = CharPermuter.permute(key, chars, length);
	for (int i = 4; i < decoded.length; i++) {
		// At i = 4 the mask is decoded[0] ^ 0, and at i = 5 it is decoded[1] ^ key; the long
		// product is XORed in and the cast keeps only its low 16 bits.
		decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
	}
	// The output is always four chars shorter than the permuted buffer.
	return new String(decoded, 4, decoded.length - 4);
}

// pairs of distinct chars are looked up in the grid; equal pairs and an odd last char are shifted back
public static String decodeString(byte typeShift, int length, String strT) {
	char[] str = strT != null? strT.toCharArray() : (char[])null;
	char[] table = decodeTable;
	char mShift = shift;
	char[] cipher = new char[length];
	int i;
	// For length 7, cipher[6] = str[6] - typeShift, and the loop then handles the pairs (0,1),
	// (2,3) and (4,5).
	if (!((length % 2 == 0))){
		--length;
		cipher[length] = (char)(str[length] - typeShift);
	}
	if (length > 1){
		// The loop advances by two each turn: once through the i += 1 at its end and once through
		// i++.
		for (i = 0; i < length; i++){
			char p = (char) str[i];
			char n = (char) str[i+1];
			if (p != n) {
				int fP = CharGrid.rowOf(p, mShift);
				int sP = CharGrid.columnOf(p, mShift);
				int fN = CharGrid.rowOf(n, mShift);
				int cN = CharGrid.columnOf(n, mShift);
				// Same column: each char moves to the next row index in that column.
				if (sP == cN) {
					fP = CharGrid.nextIndex(fP, mShift);
					fN = CharGrid.nextIndex(fN, mShift);
					fP = CharGrid.cellIndex(fP, sP, mShift);
					fN = CharGrid.cellIndex(fN, cN, mShift);
					cipher[i] = table[fP];
					cipher[i+1] = table[fN];
				} else if (fP == fN) {
					sP = CharGrid.nextIndex(sP, mShift);
					cN = CharGrid.nextIndex(cN, mShift);
					fP = CharGrid.cellIndex(fP, sP, mShift);
					fN = CharGrid.cellIndex(fN, cN, mShift);
					cipher[i] = table[fP];
					cipher[i+1] = table[fN];
				} else {
					// Different row and column: each char keeps its row and takes the other char's
					// column.
					fP = CharGrid.cellIndex(fP, cN, mShift);
					fN = CharGrid.cellIndex(fN, sP, mShift);
					cipher[i] = table[fP];
					cipher[i+1] = table[fN];
				}
			} else {
				cipher[i] = (char)(p - typeShift);
				cipher[i+1] = (char)(n - typeShift);
			}
			i += 1;
		}
	}
	return new String(cipher);
}

/**
 * Setting all three fields together keeps the decoders consistent; a later call just writes the
 * same values again.
 */
public static void initStatics() {
	decodeTable = new char[]{};
	shift = 7;
	key = 556616354337749292L;

}}
