/*
 * Adds headers to each outgoing call through an OkHttp interceptor, recovering header names and
 * values with decodeString. Each request gets a fresh random hex transaction id, a fixed value and
 * a configuration value. When two decoded strings differ, an error carrying the id is logged
 * first. nextIndex and offset are rewritten from each other as calls proceed.
 */
package util.w.h;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.galtador.tpcsdk.manager.TPCManager;
import com.galtador.tpcsdk.utils.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import util.strings.StringTable;
import util.w.e.CharPermuter;

public final class AuthInterceptor implements Interceptor {
  public static int nextIndex = 1;
  public static long seedLong = 7209513041927366620L;
  public static int offset;

  /**
   * The seed-driven permutation puts four parity-selected key chars first. Each later char is
   * XORed with key char pos % 4 and (pos - 4) times the seed's low 32 bits. The key chars are then
   * dropped, so the result is four chars shorter than the non-null input.
   */
  public static String decodeString(String encoded, int parity) {
    char[] chars = null;
    if (encoded != null) {
      int next = offset + 3;
      nextIndex = next % 128;
      if (next % 2 == 0) {
        encoded.toCharArray();
        throw null;
      }
      chars = encoded.toCharArray();
    }
    chars = CharPermuter.permute(seedLong, chars, parity);

    int pos = 4;
    while (pos < chars.length) {
      int next = offset + 39;
      nextIndex = next % 128;
      if (next % 2 == 0) {
        chars[pos] = (char) ((chars[pos] ^ chars[pos - 5]) - (pos / 5 ^ (int) seedLong));
        pos += 108;
        continue;
      }
      chars[pos] = (char) (chars[pos] ^ (chars[pos % 4] ^ (pos - 4) * (int) seedLong));
      pos++;
    }

    return new String(chars, 4, chars.length - 4);
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    int current = offset;
    // This sums to offset + 37.
    int next = (current & ~0x25 | ~current & 0x25) + ((current & 0x25) << 1);
    nextIndex = next % 128;
    Request.Builder builder = chain.request().newBuilder();
    final String transactionId = Utils.generateRandomHex();

    int base = -TextUtils.lastIndexOf("", '0', 0);
    int negated = -(~base & ~0 | base & 0);
    int sum = (negated & ~0) + (negated | 0xffffffff);
    // base is 1, negated 2 and sum 1, so this parity is sum - 1 = 0.
    String expected = decodeString("", ((sum | 0xffffffff) << 1) - ~sum).intern();
    float scrollFriction = ViewConfiguration.getScrollFriction();
    if (!expected.equals(decodeString("",
        1 - ~-(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1).intern())) {
      String tag = decodeString("", ViewConfiguration.getMaximumFlingVelocity() >> 16).intern();
      long threadTime = SystemClock.currentThreadTimeMillis();
      int sign = -(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
      int low = sign & 1;
      int high = sign ^ 1 | low;
      // The parity is sign + 1, which is 0 for any thread time of zero or more.
      StringTable.logError(tag, decodeString("", ((low | high) << 1) - (high ^ low)).intern() + transactionId);
      int counter = nextIndex;
      int merged = counter | 0x47;
      int updated = (merged << 1) - (~(counter & 0x47) & merged);
      offset = updated % 128;
    }

    int index = -TextUtils.indexOf("", '0');
    int masked = index & ~0;
    // index is 1, so this parity reduces to index - 1 = 0.
    builder.addHeader(decodeString("", masked - ~(~index | masked) - 1).intern(), transactionId);
    String headerName = decodeString("", Color.alpha(0)).intern();
    int start = -~-(-TextUtils.indexOf("", '0', 0, 0));
    int shifted = ((start | 1) << 1) - (start ^ 1);
    // start is 0 and shifted is 1, so the value's parity is shifted - 1 = 0.
    builder.addHeader(headerName, decodeString("", ~shifted + ((shifted & ~0) << 1)).intern());
    int child = -(-ExpandableListView.getPackedPositionChild(0L));
    int doubled = (child ^ 1 | child & 1) << 1;
    int flipped = -(child & ~1 | ~child & 1);
    // The parity is the packed child position plus 1.
    builder.addHeader(decodeString("", ((doubled | flipped) << 1) - (flipped ^ doubled)).intern(),
        TPCManager.getInstance().getConfig().getHeaderValue());
    Response response = chain.proceed(builder.build());
    int last = offset;
    int common = last & 0x61;
    int diff = (last | 0x61) & ~common;
    int carry = -(-(common << 1));
    // This sets nextIndex to offset + 97 modulo 128.
    int total = (diff ^ carry) + ((diff & carry) << 1);
    nextIndex = total % 128;
    return response;
  }
}
