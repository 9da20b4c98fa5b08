/*
 * Builds and sends HTTP requests over a shared OkHttp client, recovering media types, paths and
 * header names at run time from int arrays (decodeInts) or mixed char strings (mixChars).
 * buildRequest joins the base URL and path and attaches text as the body, while fetchTokens and
 * sendBytes build a path, enqueue the call and hand the reply to a response handler. Most methods
 * rewrite the shared static state or counter from the other, modulo 128.
 */
package util.w.h;

import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.Token;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import util.net.ServerCallback;
import util.net.TokenResponseHandler;
import util.w.e.CharMixer;
import util.w.e.XteaBlock;

public class TpcApiClient
{
    public static int state = 1;
    public static int counter;
    public static char mask;
    public static long seedLong;
    public static int offset;
    public static int[] keyTable;
    static {
        // The key table, mask, seed and offset are set before anything else in the class reads
        // them.
        initTables();

        TAG = TpcApiClient.class.getName();
        // Twice the OR minus the XOR is the sum, so this is state + 0x51: with state 1, counter
        // becomes 82, which is even and does not throw.
        int next = ((state | 0x51) << 1) - (~state & 0x51 | state & ~0x51);
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
    public static final String TAG;

    public OkHttpClient httpClient;
    public String baseUrl;

    public TpcApiClient(String serverUrl, OkHttpClient httpClient)
    {
        this.httpClient = httpClient;
        this.baseUrl = serverUrl;
    }

    /**
     * Builds a string as long as salt. Copies of p's and a's chars are altered (prefix XORed into
     * the first, m added to the third), then each step runs CharMixer.mixStep and combines a salt
     * char with the mixed state, seed, offset and mask. p and a need at least four chars.
     */
    public static String mixChars(String a, int m, String p, char prefix, String salt) {
        char[] saltChars = null;
        if (salt != null) {
            int next = state + 27;
            counter = next % 128;
            saltChars = salt.toCharArray();
        }

        char[] keyChars = null;
        if (p != null) {
            int next = counter + 117;
            state = next % 128;
            keyChars = p.toCharArray();
        }

        char[] tokenChars = null;
        if (a != null) {
            int next = counter + 101;
            state = next % 128;
            if (next % 2 == 0) {
                a.toCharArray();
                throw null;
            }
            tokenChars = a.toCharArray();
        }
        char[] keyCopy = (char[]) keyChars.clone();
        char[] saltCopy = (char[]) tokenChars.clone();
        keyCopy[0] ^= prefix;
        saltCopy[2] = (char) (saltCopy[2] + m);

        char[] safetyChars = new char[saltChars.length];

        // The parity of state + 57 stays fixed for the whole loop, because the loop writes only
        // counter. The odd branch jumps 15 positions and leaves the skipped chars zero.
        int i = 0;
        while (i < saltChars.length) {
            int next = state + 57;
            counter = next % 128;
            if (next % 2 != 0) {
                CharMixer.mixStep(keyCopy, saltCopy, i);
                safetyChars[i] = (char) (((saltChars[i] & keyCopy[i % 2 + 4]) * seedLong ^ offset) % mask);
                i += 15;
                continue;
            }
            CharMixer.mixStep(keyCopy, saltCopy, i);
            safetyChars[i] = (char) (saltChars[i] ^ keyCopy[(i + 3) % 4] ^ seedLong ^ offset ^ mask);
            i++;
        }
        return new String(safetyChars);
    }


    /**
     * Each int pair becomes four 16-bit chars, is decrypted by XteaBlock.crypt and is written at
     * twice the first int's index, so ints 2 and 3 fill chars 4 to 7. The first length chars are
     * kept, and length must not exceed twice the array length.
     */
    public static String decodeInts(int[] encrypted, int length) {
        char[] block;
        char[] decrypted;
        int[] keyCopy;
        int i;
        int next = counter + 39;
        state = next % 128;
        if (next % 2 != 0) {
            block = new char[4];
            decrypted = new char[encrypted.length << 1];
            // It is cloned because crypt reverses the subkeys in place while decrypting.
            keyCopy = keyTable.clone();
            i = 0;
        } else {
            block = new char[3];
            decrypted = new char[encrypted.length << 1];
            keyCopy = keyTable.clone();
            i = 1;
        }
        for (; i < encrypted.length; i += 2) {
            int step = state + 39;
            counter = step % 128;
            block[0] = (char) (encrypted[i] >> 16);
            block[1] = (char) encrypted[i];
            block[2] = (char) (encrypted[i + 1] >> 16);
            block[3] = (char) encrypted[i + 1];

            XteaBlock.crypt(block, keyCopy, false);

            int pos = i << 1;
            decrypted[pos] = block[0];
            decrypted[pos + 1] = block[1];
            decrypted[pos + 2] = block[2];
            decrypted[pos + 3] = block[3];
        }
        return new String(decrypted, 0, length);
    }

    public static void initTables() {
        keyTable = new int[] {};
        mask = '\ucd78';
        seedLong = 0L;
        offset = 0;
    }

    private Request buildRequest(String token, String url)
    {
        String requestUrl = baseUrl + url;
        int notFound = -TextUtils.lastIndexOf("", '0');
        // lastIndexOf gives -1, so notFound is 1 and the length is 1 + 15 = 16.
        String mediaTypeStr = decodeInts(new int[] {}, ((notFound ^ 0xf | notFound & 0xf) << 1) - (notFound & ~0xf | ~notFound & 0xf)).intern();
        MediaType mediaType = MediaType.parse(mediaTypeStr);
        RequestBody requestBody = RequestBody.create(mediaType, token);
        float pointLength = PointF.length(0.0F, 0.0F);
        int lengthSign = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
        int offsetAfter = -TextUtils.getOffsetAfter("", 0);
        int shared = offsetAfter & 0xb75e;
        int distinct = (offsetAfter | 0xb75e) & ~shared;
        int carry = shared << 1;
        int fadeShift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        // The prefix char is offsetAfter + 0xb75e kept to 16 bits, since distinct plus the shifted
        // carry is a sum. The header name's length is fadeShift + 12.
        Request request = new Request.Builder().url(requestUrl).method(mixChars("\0\0\0\0",
                lengthSign,
                "",
                (char) ((distinct & carry) + (distinct | carry)),
                "").intern(), requestBody)
                .addHeader(decodeInts(new int[] {}, (fadeShift ^ 0xc) + ((fadeShift & 0xc) << 1)).intern(), mediaTypeStr).build();
        int current = counter;
        int common = current & 0x31;
        // This reduces to counter + 49.
        int next = ((current ^ 0x31 | common) << 1) - ~-((current | 0x31) & ~common) - 1;
        state = next % 128;
        return request;
    }

    public void fetchTokens(String token, TPCSDKListener<Token[]> responseListener) {
        // The path length is 29 minus the negated not-found index, which gives 28.
        Request request = buildRequest(token, decodeInts(new int[] {}, 29 - ~-(-TextUtils.lastIndexOf("", '0', 0, 0)) - 1).intern());

        TokenResponseHandler responseHandler = new TokenResponseHandler(responseListener);
        // Enqueuing is asynchronous, so the method returns before TokenResponseHandler gets the
        // reply.
        httpClient.newCall(request).enqueue(responseHandler);
        int current = counter;
        int doubled = (current ^ 0x11 | current & 0x11) << 1;
        int negated = -(~current & 0x11 | current & ~0x11);
        // doubled plus negated is counter + 17.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        state = next % 128;
    }

    public void sendBytes(String token, String method, TPCSDKListener<byte[]> responseListener) {
        String prefix = mixChars("\0\0\0\0",
                KeyEvent.getMaxKeyCode() >> 16,
                "",
                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                "").intern();
        int mirror = -AndroidCharacter.getMirror('0');
        int common = mirror & 0x41;
        // The suffix length is mirror + 65. The path is the prefix, the token and the suffix, and
        // method becomes the body.
        Request request = buildRequest(method, prefix + token + decodeInts(new int[] {}, ((mirror ^ 0x41 | common) << 1) - ~-((mirror | 0x41) & ~common) - 1).intern());
        ServerCallback responseHandler = new ServerCallback(responseListener);
        httpClient.newCall(request).enqueue(responseHandler);
        int current = counter;
        // This is counter + 9, and an even result throws after the call is already enqueued.
        int next = (current & 9) + (current | 9);
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
