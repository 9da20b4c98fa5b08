package util.provisioning;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.android.gms.tasks.Task;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.CardInfo;
import com.galtador.tpcsdk.model.OEMPayType;
import com.galtador.tpcsdk.model.Token;
import com.galtador.tpcsdk.provisioning.CardDigitizationStatus;
import com.galtador.tpcsdk.utils.Utils;

import java.util.Arrays;
import java.util.Iterator;

public class GooglePayManager {
    public static char[] cipherAlphabet;
    public static char cipherKey;
    // Branch counters that drive the guarded control flow below.
    public static int flowStep;
    public static GooglePayManager instance;
    public static String TAG;
    public static int flowKey;
    public CardInfo cardInfo;
    public ProvisioningProxy pendingCallback;
    public Handler handler;
    public TapAndPayClient tapAndPayClient;
    public TPCSDKListener listener;
    public HandlerThread handlerThread;
    public Activity activity;

    static {
        flowKey = 1;
        initCipher();
        TAG = GooglePayManager.class.getName();
        int step = GooglePayManager.flowStep;
        int sum = ((step | 0x58) << 1) - (step ^ 0x58);
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        flowKey = next % 128;
        if ((next % 2 == 0 ? 18 : 32) == 18) {
            throw null;
        }
    }

    public GooglePayManager(Activity activity) {
        this.activity = activity;
    }

    public static GooglePayManager getInstance(Activity activity) {
        int key = GooglePayManager.flowKey;
        int toggled = key & ~0x6f | ~key & 0x6f;
        int carry = -(-((key & 0x6f) << 1));
        int sum = ((toggled | carry) << 1) - (carry ^ toggled);
        flowStep = sum % 128;
        if ((sum % 2 != 0 ? 81 : 98) == 81) {
            throw null;
        }
        if (instance == null) {
            instance = new GooglePayManager(activity);
            int next = GooglePayManager.flowKey + 30 - 1;
            flowStep = next % 128;
            int parity = next % 2;
        }
        instance.activity = activity;
        GooglePayManager manager = instance;
        int next = GooglePayManager.flowKey + 10 - 1;
        flowStep = next % 128;
        int parity = next % 2;
        return manager;
    }

    public static Handler getHandler(GooglePayManager manager) {
        int key = GooglePayManager.flowKey;
        int masked = key & 0x77;
        int sum = masked + (key ^ 0x77 | masked);
        flowStep = sum % 128;
        int branch = sum % 2 != 0 ? 91 : 31;
        Handler handler = manager.handler;
        if (branch != 31) {
            throw null;
        }
        return handler;
    }

    public static void handleHardwareIdResult(TPCSDKListener listener, Task task) {
        int key = GooglePayManager.flowKey;
        int sum = (key & 0x3d) + (key | 0x3d);
        GooglePayManager.flowStep = sum % 128;
        if ((sum % 2 != 0 ? 64 : 69) != 69) {
            task.isSuccessful();
            throw null;
        }
        int tail;
        if ((task.isSuccessful() ? 94 : 87) != 94) {
            ApiException exception = (ApiException) task.getException();
            int statusCode;
            if ((exception != null ? 96 : 38) != 38) {
                int next = GooglePayManager.flowKey + 31 - 1;
                int adjusted = ~next + ((next & ~0) << 1);
                GooglePayManager.flowStep = adjusted % 128;
                if ((adjusted % 2 != 0 ? 1 : 0) == 1) {
                    exception.getStatusCode();
                    throw null;
                }
                statusCode = exception.getStatusCode();
            } else {
                int step = GooglePayManager.flowStep;
                int next = (step & 0x29) + (step | 0x29);
                GooglePayManager.flowKey = next % 128;
                int parity = next % 2;
                statusCode = 0;
            }
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int sign = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int lengthBase = -((sign | 0xffffffff) & ~(sign & ~0));
            int keyCodeShift = -(KeyEvent.getMaxKeyCode() >> 16);
            int keyBase = -(~keyCodeShift & ~0 | keyCodeShift & 0);
            int keySum = (keyBase & 0x34) + (keyBase | 0x34);
            String decoded = decodeString(((lengthBase | 6) << 1) - (lengthBase ^ 6) - 1, "",
                    (byte) (~keySum + ((keySum & ~0) << 1))).intern();
            int scrollShift = -(ViewConfiguration.getScrollBarSize() >> 8);
            int lengthAnd = scrollShift & 7;
            int lengthOr = scrollShift | 7;
            int slopBase = -~(ViewConfiguration.getWindowTouchSlop() >> 8);
            if (!decoded.equals(decodeString(((lengthAnd | lengthOr) << 1) - (lengthOr ^ lengthAnd), "",
                    (byte) (((slopBase | 0x34) << 1) - (slopBase ^ 0x34) - 0 - 1)).intern())) {
                String tag = TAG;
                int blue = Color.blue(0);
                int negatedBlue = -(~blue & ~0 | blue & 0);
                int lengthSum = (negatedBlue & 0x2e) + (negatedBlue | 0x2e);
                int flingShift = -(-(ViewConfiguration.getMaximumFlingVelocity() >> 16));
                int keyValue = 84 - ~-(~flingShift & ~0 | flingShift & 0) - 1;
                util.strings.StringTable.logError(tag,
                        decodeString((lengthSum & ~0) + (lengthSum | 0xffffffff),
                        "",
                        (byte) (~keyValue + ((keyValue & ~0) << 1))).intern() + statusCode);
                int step = GooglePayManager.flowStep;
                int masked = step & 0x1b;
                int next = masked + (step ^ 0x1b | masked);
                GooglePayManager.flowKey = next % 128;
                int parity = next % 2;
            }
            listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_INTERNAL_ERROR));
            int current = GooglePayManager.flowKey;
            int masked = current & 0x55;
            int carry = -(-(current ^ 0x55 | masked));
            tail = ((masked | carry) << 1) - (carry ^ masked);
            GooglePayManager.flowStep = tail % 128;
        } else {
            String hardwareId = (String) task.getResult();
            listener.onSuccess(() -> identity(hardwareId));
            int step = GooglePayManager.flowStep;
            int shifted = (step | 0x1d) << 1;
            int negated = -(step ^ 0x1d);
            tail = (shifted & negated) + (negated | shifted);
            GooglePayManager.flowKey = tail % 128;
        }
        int parity = tail % 2;
        int next = GooglePayManager.flowStep + 36 - 1;
        GooglePayManager.flowKey = next % 128;
        int nextParity = next % 2;
    }

    public static void handleActiveWalletIdResult(TPCSDKListener listener, Task task) {
        int next = GooglePayManager.flowStep + 64 - 1;
        GooglePayManager.flowKey = next % 128;
        int parity = next % 2;
        if ((task.isSuccessful() ? 82 : 75) != 75) {
            int shifted = GooglePayManager.flowKey + 14;
            int adjusted = (shifted & ~0) + (shifted | 0xffffffff);
            GooglePayManager.flowStep = adjusted % 128;
            if ((adjusted % 2 != 0 ? 0 : 1) == 0) {
                listener.onSuccess(() -> task.getResult());
                throw null;
            }
            listener.onSuccess(() -> task.getResult());
        } else {
            ApiException exception = (ApiException) task.getException();
            int statusCode;
            if ((exception != null ? 1 : 0) != 1) {
                int step = GooglePayManager.flowStep;
                int sum = ((step ^ 1 | step & 1) << 1) - (~step & 1 | step & ~1);
                GooglePayManager.flowKey = sum % 128;
                int sumParity = sum % 2;
                statusCode = 0;
            } else {
                int sum = GooglePayManager.flowKey + 69;
                GooglePayManager.flowStep = sum % 128;
                if ((sum % 2 != 0 ? 52 : 12) != 12) {
                    exception.getStatusCode();
                    throw null;
                }
                statusCode = exception.getStatusCode();
                int key = GooglePayManager.flowKey;
                int masked = key & 9;
                int total = ((key ^ 9 | masked) << 1) - ~-((key | 9) & ~masked) - 1;
                GooglePayManager.flowStep = total % 128;
                int totalParity = total % 2;
            }
            if (statusCode == 15002) {
                listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_NO_ACTIVE_WALLET));
                int key = GooglePayManager.flowKey;
                int masked = key & 0x1d;
                int total = masked - ~(key ^ 0x1d | masked) - 1;
                GooglePayManager.flowStep = total % 128;
                int totalParity = total % 2;
            } else if (statusCode == 15009) {
                listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_UNAVAILABLE));
                int key = GooglePayManager.flowKey;
                int toggled = key & ~0x63 | ~key & 0x63;
                int carry = (key & 0x63) << 1;
                int total = (toggled & carry) + (carry | toggled);
                GooglePayManager.flowStep = total % 128;
                int totalParity = total % 2;
            } else {
                int indexBase = -TextUtils.lastIndexOf("", '0', 0, 0);
                int lengthBase = -((indexBase | 0xffffffff) & ~(indexBase & ~0));
                String decoded = decodeString((lengthBase & 6) + (lengthBase | 6) - 1, "",
                        (byte) (52 - ~-(-(ViewConfiguration.getScrollBarSize() >> 8)) - 1)).intern();
                int green = -(-Color.green(0));
                int toggled = ~green & 7 | green & ~7;
                int carry = (green & 7) << 1;
                int alpha = -Color.alpha(0);
                int keyBase = -((alpha | 0xffffffff) & ~(alpha & ~0));
                if (!decoded.equals(decodeString(((toggled | carry) << 1) - (carry ^ toggled), "",
                        (byte) ((keyBase ^ 0x34) + ((0x34 & keyBase) << 1) - 0 - 1)).intern())) {
                    String tag = TAG;
                    int size = View.MeasureSpec.getSize(0);
                    int sizeMasked = size & 0x31;
                    int indexValue = -TextUtils.indexOf("", '0');
                    int indexMasked = indexValue & 0x73;
                    util.strings.StringTable.logError(tag,
                            decodeString(sizeMasked - ~(size ^ 0x31 | sizeMasked) - 1,
                            "",
                            (byte) (indexMasked - ~-(-(indexValue ^ 0x73 | indexMasked)) - 1)).intern() + statusCode);
                    int step = GooglePayManager.flowStep;
                    int stepToggled = step & ~0x6b | ~step & 0x6b;
                    int stepCarry = (step & 0x6b) << 1;
                    int total = ((stepToggled | stepCarry) << 1) - (stepCarry ^ stepToggled);
                    GooglePayManager.flowKey = total % 128;
                    int totalParity = total % 2;
                }
                listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_INIT_FAILED));
                int step = GooglePayManager.flowStep;
                int sum = (step & 0x4e) + (step | 0x4e);
                int total = (sum & ~0) + (sum | 0xffffffff);
                GooglePayManager.flowKey = total % 128;
                int totalParity = total % 2;
            }
        }
        int key = GooglePayManager.flowKey;
        int combined = key | 0x2d;
        int total = (combined << 1) - ~-(~(key & 0x2d) & combined) - 1;
        GooglePayManager.flowStep = total % 128;
        if ((total % 2 != 0 ? 68 : 66) != 68) {
            return;
        }
        int crash = 95 / 0;
    }

    private void quitHandlerThread() {
        int next = flowStep + 23 - 1;
        int adjusted = ((next | 0xffffffff) << 1) - ~next;
        int key = adjusted % 128;
        GooglePayManager.flowKey = key;
        int parity = adjusted % 2;
        HandlerThread thread = handlerThread;
        int zero = 0;
        if ((thread != null ? 11 : 65) == 11) {
            int combined = key | 7;
            int sum = (combined << 1) - (~(key & 7) & combined);
            flowStep = sum % 128;
            int branch = sum % 2 != 0 ? 53 : 68;
            thread.quit();
            if (branch != 68) {
                int crash = 95 / 0;
            }
            int current = GooglePayManager.flowKey;
            int masked = current & 0xf;
            int total = masked + (current ^ 0xf | masked);
            flowStep = total % 128;
            int totalParity = total % 2;
        }
        int last = flowStep + 63 - 1 - 1;
        GooglePayManager.flowKey = last % 128;
        if ((last % 2 != 0 ? 1 : zero) != 1) {
            throw null;
        }
    }

    public static void initCipher() {
        cipherAlphabet = new char[]{};
        cipherKey = '\u0006';
    }

    public static void stopHandlerThread(GooglePayManager manager) {
        int key = GooglePayManager.flowKey;
        int sum = (key & 0x11) + (key | 0x11);
        GooglePayManager.flowStep = sum % 128;
        int branch = sum % 2 == 0 ? 0 : 1;
        manager.quitHandlerThread();
        if (branch != 0) {
            throw null;
        }
        int step = GooglePayManager.flowStep;
        int total = ((step | 0x15) << 1) - (step ^ 0x15);
        GooglePayManager.flowKey = total % 128;
        int parity = total % 2;
    }

    public static String identity(String s) {
        int step = GooglePayManager.flowStep;
        int combined = step | 0x69;
        int shifted = combined << 1;
        int negated = -(~(step & 0x69) & combined);
        int total = (shifted & negated) + (negated | shifted);
        flowKey = total % 128;
        if ((total % 2 == 0 ? 40 : 65) != 65) {
            int crash = 41 / 0;
        }
        return s;
    }

    public static TapAndPayClient getTapAndPayClient(GooglePayManager manager) {
        int key = GooglePayManager.flowKey;
        int masked = key & 9;
        int toggled = (key | 9) & ~masked;
        int carry = masked << 1;
        int sum = ((toggled | carry) << 1) - (toggled ^ carry);
        int step = sum % 128;
        flowStep = step;
        int parity = sum % 2;
        TapAndPayClient client = manager.tapAndPayClient;
        int total = ((step ^ 1 | step & 1) << 1) - (~step & 1 | step & ~1);
        GooglePayManager.flowKey = total % 128;
        if ((total % 2 == 0 ? 86 : 23) != 86) {
            return client;
        }
        int crash = 18 / 0;
        return client;
    }

    private void fetchCardStatus(String tokenId, int state, TPCSDKListener<CardDigitizationStatus> listener) {
        int step = GooglePayManager.flowStep;
        int masked = step & 0x2f;
        int carry = -(-(step ^ 0x2f | masked));
        int total = (masked ^ carry) + ((carry & masked) << 1);
        flowKey = total % 128;
        if ((total % 2 == 0 ? 77 : 8) != 8) {
            quitHandlerThread();
            listener.onSuccess(() -> buildDigitizationStatus(state, tokenId));
            int crash = 44 / 0;
        } else {
            quitHandlerThread();
            listener.onSuccess(() -> buildDigitizationStatus(state, tokenId));
        }
    }

    public static CardDigitizationStatus buildDigitizationStatus(int state, String tokenId) {
        CardDigitizationStatusImpl status = new CardDigitizationStatusImpl();
        status.setPayType(OEMPayType.GOOGLE_PAY);
        status.setStatusCode(state);
        status.setCardToken(tokenId);
        boolean enabled;
        decide: {
            if ((state != 6 ? 0 : 1) != 1) {
                int step = GooglePayManager.flowStep;
                int sum = step + 81;
                flowKey = sum % 128;
                int parity = sum % 2;
                if ((state != 3 ? 40 : 15) != 15) {
                    int masked = step & 3;
                    int carry = -(-(step ^ 3 | masked));
                    int total = ((masked | carry) << 1) - (masked ^ carry);
                    flowKey = total % 128;
                    int totalParity = total % 2;
                    int next = step + 42 - 1;
                    flowKey = next % 128;
                    int nextParity = next % 2;
                    enabled = true;
                    break decide;
                }
            }
            int step = GooglePayManager.flowStep;
            int sum = (step ^ 0x12) + ((step & 0x12) << 1);
            int total = ((sum | 0xffffffff) << 1) - ~sum;
            flowKey = total % 128;
            int totalParity = total % 2;
            enabled = false;
        }
        status.setEnabled(enabled);
        int next = GooglePayManager.flowStep + 24 - 1;
        flowKey = next % 128;
        if ((next % 2 == 0 ? 93 : 99) != 99) {
            int crash = 56 / 0;
        }
        return status;
    }

    public static void notifyTokenState(GooglePayManager manager, String tokenId, int state, TPCSDKListener listener) {
        int step = GooglePayManager.flowStep;
        int masked = step & 0x25;
        int total = ((step ^ 0x25 | masked) << 1) - ~-((step | 0x25) & ~masked) - 1;
        flowKey = total % 128;
        int parity = total % 2;
        manager.fetchCardStatus(tokenId, state, listener);
        int current = GooglePayManager.flowStep;
        int currentMasked = current & 0x29;
        int shifted = (current ^ 0x29 | currentMasked) << 1;
        int negated = -((current | 0x29) & ~currentMasked);
        int result = ((shifted | negated) << 1) - (negated ^ shifted);
        flowKey = result % 128;
        if ((result % 2 == 0 ? 59 : 95) != 95) {
            throw null;
        }
    }

    // Decodes character pairs by row/column substitution over the cipher alphabet.
    public static String decodeString(int length, String source, byte key) {
        int next = flowKey + 113;
        flowStep = next % 128;
        int parity = next % 2;
        char[] chars = source != null ? source.toCharArray() : null;
        char[] alphabet = cipherAlphabet;
        char keyChar = GooglePayManager.cipherKey;
        char[] output = new char[length];
        if ((length % 2 != 0 ? 1 : 0) == 1) {
            int branch = flowKey + 91;
            flowStep = branch % 128;
            if (branch % 2 != 0) {
                length += 13;
                output[length] = (char) (chars[length] + key);
            } else {
                length--;
                output[length] = (char) (chars[length] - key);
            }
        }
        if (length > 1) {
            int index = 0;
            while (index < length) {
                int loopStep = flowKey + 117;
                flowStep = loopStep % 128;
                int loopParity = loopStep % 2;
                char first = chars[index];
                int pair = index + 1;
                char second = chars[pair];
                if (first == second) {
                    output[index] = (char) (first - key);
                    output[pair] = (char) (second - key);
                } else {
                    int firstRow = util.wallet.crypto.CharMath.div(first, keyChar);
                    int firstCol = util.wallet.crypto.CharMath.mod(first, keyChar);
                    int secondRow = util.wallet.crypto.CharMath.div(second, keyChar);
                    int secondCol = util.wallet.crypto.CharMath.mod(second, keyChar);
                    if ((firstCol == secondCol ? 7 : 51) != 51) {
                        int branch = flowKey + 27;
                        flowStep = branch % 128;
                        int branchParity = branch % 2;
                        int firstShifted = util.wallet.crypto.CharMath.prevIndex(firstRow, keyChar);
                        int secondShifted = util.wallet.crypto.CharMath.prevIndex(secondRow, keyChar);
                        int firstIndex = util.wallet.crypto.CharMath.mulAdd(firstShifted, firstCol, keyChar);
                        int secondIndex = util.wallet.crypto.CharMath.mulAdd(secondShifted, secondCol, keyChar);
                        output[index] = alphabet[firstIndex];
                        output[pair] = alphabet[secondIndex];
                    } else if ((firstRow == secondRow ? 1 : 0) != 1) {
                        int firstIndex = util.wallet.crypto.CharMath.mulAdd(firstRow, secondCol, keyChar);
                        int secondIndex = util.wallet.crypto.CharMath.mulAdd(secondRow, firstCol, keyChar);
                        output[index] = alphabet[firstIndex];
                        output[pair] = alphabet[secondIndex];
                    } else {
                        int firstShifted = util.wallet.crypto.CharMath.prevIndex(firstCol, keyChar);
                        int secondShifted = util.wallet.crypto.CharMath.prevIndex(secondCol, keyChar);
                        int firstIndex = util.wallet.crypto.CharMath.mulAdd(firstRow, firstShifted, keyChar);
                        int secondIndex = util.wallet.crypto.CharMath.mulAdd(secondRow, secondShifted, keyChar);
                        output[index] = alphabet[firstIndex];
                        output[pair] = alphabet[secondIndex];
                    }
                }
                index += 2;
                int tail = flowKey + 63;
                flowStep = tail % 128;
                int tailParity = tail % 2;
            }
        }
        return new String(output);
    }

    public void createWallet(TPCSDKListener<Boolean> listener) {
        int key = GooglePayManager.flowKey;
        int masked = key & 0x3f;
        int combined = -(-(key | 0x3f));
        int total = (masked & combined) + (combined | masked);
        flowStep = total % 128;
        int parity = total % 2;
        this.listener = listener;
        tapAndPayClient.createWallet(activity, 1);
        int current = GooglePayManager.flowKey;
        int sum = (current & 0x62) + (current | 0x62);
        int next = ~sum + ((sum & ~0) << 1);
        flowStep = next % 128;
        if ((next % 2 != 0 ? 13 : 59) != 59) {
            int crash = 33 / 0;
        }
    }

    public void getStableHardwareId(TPCSDKListener<String> listener) {
        int key = GooglePayManager.flowKey;
        int sum = (key & 0x22) + (key | 0x22);
        int adjusted = (sum & ~0) + (sum | 0xffffffff);
        flowStep = adjusted % 128;
        int parity = adjusted % 2;
        tapAndPayClient.getStableHardwareId().addOnCompleteListener(task -> handleHardwareIdResult(listener, task));
        int current = GooglePayManager.flowKey;
        int total = (current ^ 0x43) - ~((current & 0x43) << 1) - 1;
        flowStep = total % 128;
        if ((total % 2 != 0 ? 87 : 30) != 30) {
            throw null;
        }
    }

    public void setCallback(ProvisioningProxy callback) {
        int step = GooglePayManager.flowStep;
        int one = 1;
        int sum = ((step | 0x39) << 1) - (step ^ 0x39);
        int key = sum % 128;
        flowKey = key;
        int branch = sum % 2 == 0 ? 1 : 0;
        pendingCallback = callback;
        if (branch != 0) {
            int crash = 66 / 0;
        }
        int toggled = key & ~0x1b | ~key & 0x1b;
        int carry = -(-((key & 0x1b) << 1));
        int total = ((toggled | carry) << 1) - (toggled ^ carry);
        GooglePayManager.flowStep = total % 128;
        if ((total % 2 == 0 ? 0 : one) != 0) {
            throw null;
        }
    }

    public void setTapAndPayClient(TapAndPayClient client) {
        int key = GooglePayManager.flowKey;
        int masked = key & 0x61;
        int combined = key ^ 0x61 | masked;
        int total = ((masked | combined) << 1) - (masked ^ combined);
        flowStep = total % 128;
        int parity = total % 2;
        tapAndPayClient = client;
        int secondMasked = key & 0x67;
        int secondCombined = -(-(key ^ 0x67 | secondMasked));
        int secondTotal = ((secondMasked | secondCombined) << 1) - (secondMasked ^ secondCombined);
        flowStep = secondTotal % 128;
        int secondParity = secondTotal % 2;
    }

    public void getActiveWalletId(TPCSDKListener<String> listener) {
        int key = GooglePayManager.flowKey;
        int shifted = (key ^ 0x61 | key & 0x61) << 1;
        int negated = -(~key & 0x61 | key & ~0x61);
        int total = ((shifted | negated) << 1) - (negated ^ shifted);
        GooglePayManager.flowStep = total % 128;
        int parity = total % 2;
        tapAndPayClient.getActiveWalletId().addOnCompleteListener(task -> handleActiveWalletIdResult(listener, task));
        int step = GooglePayManager.flowStep;
        int next = (step ^ 0x56) + ((step & 0x56) << 1) - 1;
        GooglePayManager.flowKey = next % 128;
        int nextParity = next % 2;
    }

    public void pushTokenize(CardInfo cardInfo, byte[] bytes, TPCSDKListener<String> listener) {
        this.cardInfo = cardInfo;
        this.listener = listener;
        PushTokenizeRequest.Builder builder = new PushTokenizeRequest.Builder().setOpaquePaymentCard(bytes)
                .setNetwork(Utils.schemeCode(cardInfo.getEndpoint())).setTokenServiceProvider(Utils.schemeIndex(cardInfo.getEndpoint()))
                .setDisplayName(cardInfo.getUserDetails() != null ? cardInfo.getUserDetails().getName() : null).setLastDigits(cardInfo.getCardToken());
        if ((cardInfo.getUserDetails() != null ? 0 : 1) == 0) {
            int step = GooglePayManager.flowStep;
            int sum = (step ^ 0x5d) + ((step & 0x5d) << 1);
            GooglePayManager.flowKey = sum % 128;
            int sumParity = sum % 2;
            builder.setUserAddress(UserAddress.newBuilder().setAddress1(cardInfo.getUserDetails().getAddress())
                    .setAddress2(cardInfo.getUserDetails().getAddress2()).setCountryCode(cardInfo.getUserDetails().getCountry())
                    .setLocality(cardInfo.getUserDetails().getCity()).setAdministrativeArea(cardInfo.getUserDetails().getAdministrativeArea())
                    .setName(cardInfo.getUserDetails().getName()).setPhoneNumber(cardInfo.getUserDetails().getPhone())
                    .setPostalCode(cardInfo.getUserDetails().getPostalCode()).build());
            int key = GooglePayManager.flowKey;
            int total = ((key ^ 0x63 | key & 0x63) << 1) - ~-(~key & 0x63 | key & ~0x63) - 1;
            GooglePayManager.flowStep = total % 128;
            int totalParity = total % 2;
        }
        tapAndPayClient.pushTokenize(activity, builder.build(), 2);
        int next = GooglePayManager.flowKey + 85;
        GooglePayManager.flowStep = next % 128;
        int parity = next % 2;
    }

    public void provisionTokens(CardInfo cardInfo, Token[] tokens, TPCSDKListener<CardDigitizationStatus> listener) {
        int key = GooglePayManager.flowKey;
        int total = (key & ~0x13 | ~key & 0x13) - ~-(-((key & 0x13) << 1)) - 1;
        GooglePayManager.flowStep = total % 128;
        int branch = total % 2 != 0 ? 30 : 70;
        int zero = 0;
        schemeCheck: {
            if (branch != 70) {
                int provider = Utils.schemeIndex(cardInfo.getEndpoint());
                int crash = 66 / 0;
                if (provider != -1) {
                    break schemeCheck;
                }
            } else if (Utils.schemeIndex(cardInfo.getEndpoint()) != -1) {
                break schemeCheck;
            }
            listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_INVALID_CARD_SCHEME));
            int current = GooglePayManager.flowKey;
            int masked = current & 0x1b;
            int sum = ((current | 0x1b) & ~masked) + (masked << 1);
            GooglePayManager.flowStep = sum % 128;
            if ((sum % 2 == 0 ? 1 : zero) != 1) {
                throw null;
            }
            return;
        }
        if ((tokens != null ? 1 : zero) != 0) {
            int current = GooglePayManager.flowKey;
            int sum = (current & 0x54) + (current | 0x54) - 1;
            GooglePayManager.flowStep = sum % 128;
            int sumParity = sum % 2;
            if ((tokens.length <= 0 ? 15 : 93) != 15) {
                Iterator tokenIterator = Arrays.asList(tokens).iterator();
                (this.handlerThread = new HandlerThread(GooglePayManager.class.getName())).start();
                Looper looper = this.handlerThread.getLooper();
                // Message 5 advances to the next token, message 6 queries the status of one token.
                (handler = new Handler(looper) {
                    public static int handlerStep;
                    public static int handlerKey = 1;

                    private void onTokenStatus(Token token, TPCSDKListener tokenListener, Task task) {
                        int key = handlerKey;
                        int masked = key & 0x73;
                        int combined = -(-(key ^ 0x73 | masked));
                        int total = (masked ^ combined) + ((combined & masked) << 1);
                        handlerStep = total % 128;
                        int parity = total % 2;
                        report: {
                            int tail;
                            if ((task.isSuccessful() ? 98 : 29) == 29) {
                                ApiException exception = (ApiException) task.getException();
                                int zero = 0;
                                int settled;
                                if ((exception != null ? 12 : 7) == 12) {
                                    int step = handlerStep;
                                    int sum = (step & 0x22) + (step | 0x22);
                                    int next = ~sum + ((sum & ~0) << 1);
                                    handlerKey = next % 128;
                                    if ((next % 2 == 0 ? 0 : 1) != 1 ? exception.getStatusCode() == 11858
                                            : exception.getStatusCode() == 15002) {
                                        GooglePayManager.stopHandlerThread(GooglePayManager.this);
                                        tokenListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_NO_ACTIVE_WALLET));
                                        int current = handlerStep;
                                        settled = (current ^ 9) - ~-(-((current & 9) << 1)) - 1;
                                        handlerKey = settled % 128;
                                        int settledParity = settled % 2;
                                        break report;
                                    }
                                }
                                if ((exception != null ? 21 : 84) != 84) {
                                    int current = handlerKey;
                                    int sum = ((current | 0x65) << 1) - (current ^ 0x65);
                                    handlerStep = sum % 128;
                                    if ((sum % 2 == 0 ? 1 : zero) != 0 ? exception.getStatusCode() == 15009
                                            : exception.getStatusCode() == 31332) {
                                        GooglePayManager.stopHandlerThread(GooglePayManager.this);
                                        tokenListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_UNAVAILABLE));
                                        int step = handlerStep;
                                        int stepMasked = step & 0x29;
                                        int toggled = (step | 0x29) & ~stepMasked;
                                        int carry = stepMasked << 1;
                                        tail = (toggled ^ carry) + ((toggled & carry) << 1);
                                        handlerKey = tail % 128;
                                        int tailParity = tail % 2;
                                        break report;
                                    }
                                }
                                GooglePayManager.getHandler(GooglePayManager.this).sendEmptyMessage(5);
                                int step = handlerStep;
                                settled = (step & 0x39) + (step | 0x39);
                                handlerKey = settled % 128;
                                int settledParity = settled % 2;
                            } else {
                                int step = handlerStep;
                                int stepMasked = step & 0x11;
                                int sum = stepMasked - ~-(-(step ^ 0x11 | stepMasked)) - 1;
                                handlerKey = sum % 128;
                                int sumParity = sum % 2;
                                int tokenState = ((TokenStatus) task.getResult()).getTokenState();
                                GooglePayManager.notifyTokenState(GooglePayManager.this, token.reference, tokenState, tokenListener);
                                int current = handlerKey;
                                int currentMasked = current & 0x51;
                                int combinedKey = -(-(current | 0x51));
                                tail = (currentMasked ^ combinedKey) + ((combinedKey & currentMasked) << 1);
                                handlerStep = tail % 128;
                                int tailParity = tail % 2;
                            }
                        }
                        int last = handlerKey;
                        int lastTotal = ((last | 0x11) << 1) - (~last & 0x11 | last & ~0x11);
                        handlerStep = lastTotal % 128;
                        int lastParity = lastTotal % 2;
                    }

                    @Override
                    public void handleMessage(Message message) {
                        int step = handlerStep;
                        int masked = step & 0x33;
                        int toggled = (step | 0x33) & ~masked;
                        int one = 1;
                        int carry = -(-(masked << 1));
                        int total = (toggled & carry) + (toggled | carry);
                        handlerKey = total % 128;
                        dispatch: {
                            advance: {
                                if ((total % 2 == 0 ? 0 : 1) != 1) {
                                    int what = message.what;
                                    int crash = 20 / 0;
                                    if (what == 5) {
                                        break advance;
                                    }
                                    if (what != 6) {
                                        break dispatch;
                                    }
                                } else {
                                    int what = message.what;
                                    if (what == 5) {
                                        break advance;
                                    }
                                    if (what != 6) {
                                        break dispatch;
                                    }
                                }
                                Token token = (Token) message.obj;
                                GooglePayManager.getTapAndPayClient(GooglePayManager.this).getTokenStatus(Utils.schemeIndex(cardInfo.getEndpoint()), token.reference)
                                        .addOnCompleteListener(task -> onTokenStatus(token, listener, task));
                                int current = handlerKey;
                                int currentMasked = current & 0x43;
                                int combined = -(-(current ^ 0x43 | currentMasked));
                                int sum = ((currentMasked | combined) << 1) - (combined ^ currentMasked);
                                handlerStep = sum % 128;
                                int sumParity = sum % 2;
                                break dispatch;
                            }
                            if ((!tokenIterator.hasNext() ? 63 : 77) != 77) {
                                int next = handlerStep + 59;
                                handlerKey = next % 128;
                                if ((next % 2 == 0 ? 26 : 22) != 22) {
                                    GooglePayManager.notifyTokenState(GooglePayManager.this, "", 76, listener);
                                } else {
                                    GooglePayManager.notifyTokenState(GooglePayManager.this, "", 6, listener);
                                }
                                int current = handlerStep;
                                int currentMasked = current & 7;
                                int combined = -(-(current ^ 7 | currentMasked));
                                int sum = (currentMasked & combined) + (combined | currentMasked);
                                handlerKey = sum % 128;
                                if ((sum % 2 == 0 ? 62 : 76) != 76) {
                                    int crash = 73 / 0;
                                }
                                return;
                            }
                            Message nextMessage = new Message();
                            nextMessage.what = 6;
                            nextMessage.obj = tokenIterator.next();
                            GooglePayManager.getHandler(GooglePayManager.this).sendMessage(nextMessage);
                            int current = handlerKey;
                            int sum = (current ^ 0x6d) + ((current & 0x6d) << 1);
                            handlerStep = sum % 128;
                            int sumParity = sum % 2;
                        }
                        int last = handlerKey;
                        int lastTotal = (last & ~0x79 | ~last & 0x79) - ~-(-((last & 0x79) << 1)) - 1;
                        handlerStep = lastTotal % 128;
                        if ((lastTotal % 2 == 0 ? 0 : one) != 0) {
                            throw null;
                        }
                    }
                }).sendEmptyMessage(5);
                int step = GooglePayManager.flowStep;
                int next = (step & ~0xf | ~step & 0xf) - ~((step & 0xf) << 1) - 1;
                GooglePayManager.flowKey = next % 128;
                int nextParity = next % 2;
                return;
            }
        }
        fetchCardStatus("", 6, listener);
        int current = GooglePayManager.flowKey;
        int masked = current & 0x6b;
        int combined = -(-(current ^ 0x6b | masked));
        int sum = ((masked | combined) << 1) - (combined ^ masked);
        GooglePayManager.flowStep = sum % 128;
        int sumParity = sum % 2;
    }
}
