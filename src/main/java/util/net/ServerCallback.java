/*
 * Handles the completion of an OkHttp call and turns it into a TPCSDKListener outcome. Transport
 * failures and responses outside the 2xx range go to onError. A successful response has its JSON
 * body parsed, and one string field, converted to bytes, is passed to onSuccess. The error
 * messages and the JSON key are built at run time by decode from a rotation count, a per-character
 * offset and a length, each computed from platform query results and constants. The static counter
 * and index are shared by all instances and are rewritten by both callbacks and by passThrough,
 * and every new value is reduced modulo 128.
 */
package util.net;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.utils.Utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import util.strings.StringTable;

public class ServerCallback implements Callback {
    /**
     * Receives the call's outcome: onError for transport failures, unparseable bodies and
     * unsuccessful statuses, and onSuccess otherwise.
     */
    public TPCSDKListener<byte[]> listener;

    public ServerCallback(final TPCSDKListener<byte[]> listener) {
        this.listener = listener;
    }

    /**
     * Static and unsynchronized, so every instance and thread reads and writes the same value.
     */
    public static int counter;
    public static int index = 1;

    /**
     * Subtracted from every character in decode; it must be set before any decode call, which the
     * static initializer below ensures.
     */
    public static int charShift;

    public static void initCharShift() {
        charShift = 150;
    }

    static {
        // Static initializers run in textual order, so charShift is 150 before tag and index are
        // initialized.
        initCharShift();
    }

    public static final String tag = ServerCallback.class.getSimpleName();

    static {
        // At this point counter still holds its default of 0, so index becomes 113 and replaces
        // its initial value of 1.
        int current = counter;
        // Because 2*(a|b) - (a^b) equals a + b, step works out to current + 0x71.
        int step = ((current | 0x71) << 1) - ~-(~current & 0x71 | current & ~0x71) - 1;
        index = step % 128;
    }

    public static byte[] passThrough(byte[] bytes) {
        int current = index;
        // Equals current + 11, so counter becomes (index + 11) % 128.
        int step = ((current | 0xb) << 1) - (current ^ 0xb);
        counter = step % 128;
        // An odd step fails with an ArithmeticException
        if (step % 2 != 0) {
            int unused = 89 / 0;
        }
        // The array is returned unchanged, not copied.
        return bytes;
    }

    /**
     * The string is built in three stages: a per-character offset, then an optional left rotation,
     * then an optional reversal. For example, with number equal to charShift, "abc" stays "abc",
     * code 1 rotates it to "bca", and flag then reverses it to "acb". strlen must not exceed the
     * length of encoded, and code must not exceed strlen.
     */
    public static String decode(int code, int number, String encoded, boolean flag, int strlen) {
        String output = null;
        char[] result = new char[strlen];
        char[] data = encoded != null ? encoded.toCharArray() : null;
        for (int i = 0; i < strlen; i++) {
            // Char arithmetic wraps modulo 65536, so adding number and subtracting charShift never
            // overflows into an exception.
            char signedChar = (char) (data[i] + number);
            result[i] = (char) (signedChar - charShift);
        }
        if (code > 0) {
            // Rotate left by code positions
            char[] tmp = new char[strlen];
            System.arraycopy(result, 0, tmp, 0, strlen);
            System.arraycopy(tmp, 0, result, strlen - code, code);
            System.arraycopy(tmp, code, result, 0, strlen - code);
        }
        if (flag) {
            // When flag is set, index becomes (counter + 31) % 128 and counter becomes (index +
            // 39) % 128; the assignment to counter at the step below is replaced by the later one.
            int step = counter + 31;
            int next = index = step % 128;
            // The output is reversed
            char[] tmp = new char[strlen];
            int after = next + 63;
            counter = after % 128;
            for (int i = 0; i < strlen; i++) {
                tmp[i] = result[strlen - i - 1];
            }
            int last = index + 39;
            counter = last % 128;
            result = tmp;
        }
        output = new String(result);
        return output;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        int current = index;
        // diff is current ^ 0x19 and carry is twice current & 0x19, so step equals current + 0x19.
        int diff = current & ~0x19 | ~current & 0x19;
        int carry = (current & 0x19) << 1;
        int step = ((diff | carry) << 1) - (carry ^ diff);
        counter = step % 128;

        // The decode arguments below rely on the identities (a^b) + ((a&b)<<1) = a + b and (a&b) +
        // (a|b) = a + b. The rotation is offset + 4, the per-character offset is Color.alpha(0) +
        // 0xf5, and the length is priority + 0x1e.
        int offset = -TextUtils.getOffsetBefore("", 0);
        int shiftDiff = ~offset & 4 | offset & ~4;
        int shiftCarry = (offset & 4) << 1;
        int alpha = -(-Color.alpha(0));
        int alphaLow = alpha & 0xf5;
        int alphaHigh = alpha ^ 0xf5 | alphaLow;
        int priority = -(android.os.Process.getThreadPriority(0) + 21 - 1 >> 6);
        int lengthDiff = ~priority & 0x1e | priority & ~0x1e;
        int lengthCarry = -(-((priority & 0x1e) << 1));

        // The IOException and the decoded message are combined by Utils.toSdkException, and the
        // result is reported once through onError.
        listener.onError(Utils.toSdkException(
                e,
                decode((shiftDiff ^ shiftCarry) + ((shiftCarry & shiftDiff) << 1),
                        (alphaLow ^ alphaHigh) + ((alphaHigh & alphaLow) << 1),
                        "",
                        false,
                        (lengthDiff & lengthCarry) + (lengthCarry | lengthDiff))
                        .intern()));

        int after = index;
        int afterLow = after & 0x25;
        // afterLow - ~-(-x) - 1 reduces to afterLow + x, so counter becomes (index & 0x25) +
        // (index | 0x25), which is index + 0x25, reduced modulo 128.
        int afterStep = afterLow - ~-(-(after ^ 0x25 | afterLow)) - 1;
        counter = afterStep % 128;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        int start = counter + 24;
        // Since start | -1 is -1, startStep is start - 1, and index becomes (counter + 23) % 128.
        int startStep = (start & ~0) + (start | 0xffffffff);
        index = startStep % 128;

        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int packedSign = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int packedNext = -(~packedSign & ~0 | packedSign & 0);
        int shiftBase = (packedNext ^ 5) + ((packedNext & 5) << 1);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int zoomSign = zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1;
        int zoomNext = -(~zoomSign & ~0 | zoomSign & 0);
        int numberBase = (zoomNext ^ 0xfe) + ((zoomNext & 0xfe) << 1);
        float friction = ViewConfiguration.getScrollFriction();
        int frictionSign = -(friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
        int frictionLow = frictionSign & 8;
        int frictionDiff = (frictionSign | 8) & ~frictionLow;
        int frictionCarry = frictionLow << 1;
        // The rotation reduces to 2*shiftBase - 2 - ~shiftBase, which is shiftBase - 1. The offset
        // is ~numberBase + 2*numberBase, which is numberBase - 1.
        String check = decode(((shiftBase | 0xffffffff) << 1) - ~shiftBase,
                ~numberBase + ((numberBase & ~0) << 1),
                "",
                false,
                (frictionDiff & frictionCarry) + (frictionDiff | frictionCarry)).intern();

        // OkHttp reports success for status codes 200 through 299. Any other status takes the else
        // branch.
        if (response.isSuccessful()) {
            int entry = counter;
            int entryDiff = entry & ~0x2b | ~entry & 0x2b;
            int entryCarry = (entry & 0x2b) << 1;
            // entryStep equals counter + 0x2b.
            int entryStep = (entryDiff ^ entryCarry) + ((entryCarry & entryDiff) << 1);
            index = entryStep % 128;

            // Never true: the check string always equals itself
            if (!check.equals(check)) {
                int next = index;
                int logStep = ((next | 0xb) << 1) - (next ^ 0xb);
                counter = logStep % 128;
                String logTag;
                String message;
                if (logStep % 2 != 0) {
                    logTag = tag;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int shift = 125 >>> (cpuTime < 1L ? -1 : cpuTime == 1L ? 0 : 1);
                    int opacity = -(-Drawable.resolveOpacity(1, 0));
                    int opacityLow = opacity & 0x609d;
                    int opacityHigh = opacity ^ 0x609d | opacityLow;
                    float friction1 = ViewConfiguration.getScrollFriction();
                    message = decode(shift, ((opacityLow | opacityHigh) << 1) - (opacityHigh ^ opacityLow),
                            "",
                            false, (friction1 > 2.0F ? 1 : friction1 == 2.0F ? 0 : -1) * 52);
                } else {
                    logTag = tag;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int shift = 15 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    int opacity = -(-Drawable.resolveOpacity(0, 0));
                    int opacityLow = opacity & 0xf4;
                    float friction1 = ViewConfiguration.getScrollFriction();
                    int frictionNeg = -(friction1 > 0.0F ? 1 : friction1 == 0.0F ? 0 : -1);
                    int frictionMask = frictionNeg & 0x1f;
                    message = decode(shift, ((opacity | 0xf4) & ~opacityLow) - ~-(-(opacityLow << 1)) - 1,
                            "",
                            true, frictionMask - ~-(-(frictionNeg ^ 0x1f | frictionMask)) - 1);
                }
                StringTable.logError(logTag, message.intern());
            }

            // Starts as an empty array, so a response with no body still reaches onSuccess with
            // zero bytes.
            byte[] bytes = new byte[0];
            if (response.body() != null) {
                try {
                    // Utils.readBodyString supplies the body text. Malformed JSON, or a missing
                    // key at the next step, throws JSONException.
                    JSONObject object = new JSONObject(Utils.readBodyString(response));
                    int delay = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int delayDiff = ~delay & 0xe | delay & ~0xe;
                    int delayCarry = -(-((delay & 0xe) << 1));
                    int barSize = ViewConfiguration.getScrollBarSize() >> 8;
                    int barLow = barSize & 0xfd;
                    // The decoded key selects a string field, and String.getBytes() encodes it
                    // with the platform default charset.
                    bytes = object.getString(decode((delayDiff & delayCarry) + (delayCarry | delayDiff),
                            barLow + (barSize ^ 0xfd | barLow),
                            "",
                            false, Color.green(0) + 17).intern()).getBytes();
                    int next = index;
                    int nextLow = next & 0x25;
                    int nextHigh = -(-(next ^ 0x25 | nextLow));
                    int nextStep = (nextLow & nextHigh) + (nextHigh | nextLow);
                    counter = nextStep % 128;
                } catch (JSONException e) {
                    if (!check.equals(check)) {
                        StringTable.logInfo(tag, e.getMessage());
                        int value = counter;
                        int valueLow = value & 0x1f;
                        int valueStep = ((value | 0x1f) & ~valueLow) - ~(valueLow << 1) - 1;
                        index = valueStep % 128;
                    }

                    // The listener gets a fixed invalid-request error, and the early return means
                    // onSuccess is not called for this response.
                    this.listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_INVALID_SERVER_REQUEST));
                    int next = counter;
                    // Reduces to (counter + 0x52) % 128, since 2*(a|b) - (a^b) equals a + b.
                    int nextStep = ((next | 0x52) << 1) - (next ^ 0x52) - 0 - 1;
                    index = nextStep % 128;
                    return;
                }

                // Check if the stored bytes are not null and contain values
                boolean empty = true;
                if (bytes != null) {
                    int next = index;
                    // nextStep is index + 0x37.
                    int nextStep = (next & 0x37) + (next | 0x37);
                    counter = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        empty = bytes.length == 0;
                    } else {
                        int length = bytes.length;
                        int unused = 22 / 0;
                        empty = length == 0;
                    }
                }

                if (empty && !check.equals(check)) {
                    int value = counter;
                    int valueDiff = value & ~0x13 | ~value & 0x13;
                    int valueCarry = (value & 0x13) << 1;
                    int valueStep = (valueDiff ^ valueCarry) + ((valueCarry & valueDiff) << 1);
                    index = valueStep % 128;
                    int gid = -android.os.Process.getGidForName("");
                    int position = -TextUtils.indexOf("", "");
                    int positionLow = position & 0xec;
                    int positionHigh = -(-(position ^ 0xec | positionLow));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    StringTable.logInfo(
                            tag,
                            decode((gid & 0x2a) + (gid | 0x2a),
                                    (positionLow ^ positionHigh) + ((positionHigh & positionLow) << 1),
                                    "",
                                    true,
                                    53 - ~-(-(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)) - 1).intern());
                    float complex = TypedValue.complexToFloat(0);
                    int complexSign = -(complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
                    int complexNext = -(~complexSign & ~0 | complexSign & 0);
                    int charIndex = TextUtils.indexOf("", '0', 0, 0);
                    int charHigh = (charIndex ^ 0xf8 | charIndex & 0xf8) << 1;
                    int charDiff = -(charIndex & ~0xf8 | ~charIndex & 0xf8);
                    int mode = -View.MeasureSpec.getMode(0);
                    this.listener.onError(Utils.fromResponse(
                            response,
                            decode((complexNext ^ 0x22) + ((complexNext & 0x22) << 1) - 1,
                                    (charHigh ^ charDiff) + ((charDiff & charHigh) << 1),
                                    "",
                                    false,
                                    (mode & 0x2d) + (mode | 0x2d)).intern()));
                    int done = counter;
                    int doneDiff = done & ~0x33 | ~done & 0x33;
                    int doneCarry = (done & 0x33) << 1;
                    int doneStep = (doneDiff ^ doneCarry) + ((doneCarry & doneDiff) << 1);
                    index = doneStep % 128;
                }
            }

            // bytes is reassigned above, so it is not effectively final. A lambda can capture only
            // this final copy.
            final byte[] result = bytes;

            // The listener receives a supplier-style lambda. Each time it is invoked, it returns
            // the parsed bytes through passThrough, which also updates counter.
            listener.onSuccess(() -> passThrough(result));

            int exit = index;
            // exitStep is index + 0x7d.
            int exitStep = (exit & 0x7d) + (exit | 0x7d);
            counter = exitStep % 128;
        } else {
            // The message's rotation is spec + 0x22. Its per-character offset is delay + 0xf7, and
            // its length is keyNext + 0x2c - 1. Each comes from the sum identities used throughout
            // this class.
            int spec = -View.MeasureSpec.makeMeasureSpec(0, 0);
            int specLow = spec & 0x22;
            int specHigh = spec ^ 0x22 | specLow;
            int delay = -(-(ViewConfiguration.getScrollDefaultDelay() >> 16));
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int keySign = -(-(keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
            int keyNext = -(~keySign & ~0 | keySign & 0);

            // Utils.fromResponse combines the failed response with the decoded message for the
            // listener.
            this.listener.onError(Utils.fromResponse(
                    response,
                    decode(
                            (specLow ^ specHigh) + ((specHigh & specLow) << 1),
                            (~delay & 0xf7 | delay & ~0xf7) + ((delay & 0xf7) << 1),
                            "",
                            false,
                            ((keyNext | 0x2c) << 1) - (keyNext ^ 0x2c) - 1)
                            .intern()
            ));
            int exit = counter;
            // The subtraction of ~x - 1 adds x, so exitStep is counter + 0x73.
            int exitStep = (exit & ~0x73 | ~exit & 0x73) - ~((exit & 0x73) << 1) - 1;
            index = exitStep % 128;
        }

        // Because (x & ~0) + (x | -1) equals x - 1, lastStep is counter + 65, and index becomes
        // its value modulo 128.
        int last = counter + 67 - 1;
        int lastStep = (last & ~0) + (last | 0xffffffff);
        index = lastStep % 128;
        if (lastStep % 2 == 0) {
            throw null;
        }
    }

}
