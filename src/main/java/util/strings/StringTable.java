/*
 * Builds two string arrays when the class loads, twelve month names and six level labels, by
 * calling decode and xorString, and offers logDebug, logInfo, logWarn and logError helpers on top
 * of them. Each helper picks a level and calls log, which puts together one line from
 * formatTimestamp, the current thread name, labels[level] and the message, then passes it with the
 * tag to dispatch. The decode method reads lengths and character steps from the tables and numbers
 * set by initTables, while xorString XORs characters with an index-scaled key and the table key.
 * Two public static ints, cursor and phase, are shared by most methods and rewritten on almost
 * every call as running counters reduced modulo 128.
 */
package util.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Calendar;

/**
 * Obfuscated string table, decoded once at class load, and the log helpers that use it.
 */
public final class StringTable {

    /**
     * Running counter paired with phase: most methods read one, add a fixed step and store the
     * result modulo 128 in the other. Java's % keeps the sign of the dividend, so the value stays
     * in 0..127 only while it is non-negative.
     */
    public static int cursor;
    /**
     * Starts at 1; the end of the static block derives the first value of cursor from it.
     */
    public static int phase = 1;

    /**
     * XORed into every character that xorString produces; after the cast to char only its low 16
     * bits reach the result.
     */
    public static long key;
    /**
     * Preferred source of lengths and character steps in decode; whenever it is null, decode reads
     * shortTable instead.
     */
    public static byte[] byteTable;
    /**
     * Fallback table for decode, read only when byteTable is null; initTables does not assign it.
     */
    public static short[] shortTable;
    /**
     * Added to the base argument of decode to form the first character of every decoded string.
     */
    public static int charBase;
    /**
     * Added to the offset argument of decode to turn it into an index into byteTable or
     * shortTable.
     */
    public static int decodeOffset;
    /**
     * Added to keyShift to get a string length, and also added to any length read from a table.
     */
    public static int shift;

    /**
     * Six level names, indexed by the level that log receives.
     */
    public static String[] labels;
    /**
     * Twelve names in Calendar.MONTH order, assigned once after the static block has filled every
     * slot.
     */
    public static final String[] months;

    static {
        // Must run first: every decode call below reads shift, charBase, decodeOffset and the
        // tables. Left at their defaults, the lengths and characters would come out different, and
        // with both tables null a table lookup would throw NullPointerException.
        initTables();

        // Each slot gets its own set of derived arguments and comes from either decode or
        // xorString.
        String[] monthTable = new String[12];
        // Arguments are built from platform calls, many given fixed inputs such as empty strings
        // or zero, joined by bit identities: (a ^ b) + ((a & b) << 1), (a & b) + (a | b) and ((a |
        // b) << 1) - (a ^ b) all equal a + b, and ~a + (a << 1) equals a - 1. Each chain therefore
        // reduces to its seed plus or minus a fixed number.
        int lenSeed0 = -(-Drawable.resolveOpacity(0, 0));
        int lenXor0 = ~lenSeed0 & ~0x28 | lenSeed0 & 0x28;
        int lenCarry0 = -(-((lenSeed0 & ~0x28) << 1));
        int baseSeed0 = -TextUtils.getTrimmedLength("");
        int baseAnd0 = 0xbf50b2fd & baseSeed0;
        int baseOr0 = baseSeed0 ^ 0xbf50b2fd | baseAnd0;
        short delta0 = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        byte mask0 = (byte) (-90 - ~-TextUtils.lastIndexOf("", '0') - 1);
        long cpuTime0 = android.os.Process.getElapsedCpuTime();
        int offsetSeed0 = -(-(cpuTime0 < 0L ? -1 : cpuTime0 == 0L ? 0 : 1));
        int offsetAnd0 = 0x35a18595 & offsetSeed0;
        int offsetOr0 = -(-(offsetSeed0 ^ 0x35a18595 | offsetAnd0));
        // intern() makes equal decoded strings share one pooled instance; the same call follows
        // every decode and xorString result in this class.
        monthTable[0] = decode(((lenXor0 | lenCarry0) << 1) - (lenCarry0 ^ lenXor0), (baseAnd0 ^ baseOr0) + ((baseOr0 & baseAnd0) << 1),
                delta0, mask0, ((offsetAnd0 | offsetOr0) << 1) - (offsetOr0 ^ offsetAnd0))
                .intern();

        int lenSeed1 = TextUtils.lastIndexOf("", '0', 0, 0);
        int lenXor1 = lenSeed1 ^ 0xffffffd8;
        int lenCarry1 = (lenSeed1 & ~0x27 | lenXor1) << 1;
        int lenNeg1 = -lenXor1;
        int baseSeed1 = -(-(ViewConfiguration.getFadingEdgeLength() >> 16));
        int base1 = -1085230343 - ~-((baseSeed1 | 0xffffffff) & ~(baseSeed1 & ~0)) - 1;
        short delta1 = (short) TextUtils.getCapsMode("", 0, 0);
        int maskSeed1 = -~Color.alpha(0);
        int maskSum1 = (maskSeed1 & 0x2c) + (maskSeed1 | 0x2c);
        int offsetSeed1 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        int offsetAnd1 = 0x35a18599 & offsetSeed1;
        monthTable[1] = decode((lenCarry1 ^ lenNeg1) + ((lenCarry1 & lenNeg1) << 1), (base1 & ~0) + (base1 | 0xffffffff), delta1,
                (byte) ((maskSum1 & ~0) + (maskSum1 | 0xffffffff)),
                ((offsetSeed1 | 0x35a18599) & ~offsetAnd1) - ~-(-(offsetAnd1 << 1)) - 1).intern();

        int keySeed2 = -(-(ViewConfiguration.getTouchSlop() >> 8));
        monthTable[2] = xorString("", (0xffef ^ keySeed2) + ((keySeed2 & 0xffef) << 1)).intern();

        float complex3 = TypedValue.complexToFloat(0);
        int lenSeed3 = -(complex3 > 0.0F ? 1 : complex3 == 0.0F ? 0 : -1);
        int lenLow3 = lenSeed3 & ~0x28;
        int baseSeed3 = Color.green(0);
        int baseXor3 = 0xbf50b2f4 ^ baseSeed3;
        int baseCarry3 = (baseSeed3 & 0xbf50b2f4 | baseXor3) << 1;
        int baseNeg3 = -baseXor3;
        short delta3 = (short) (KeyEvent.getMaxKeyCode() >> 16);
        float minVolume3 = AudioTrack.getMinVolume();
        int maskSeed3 = -(minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1);
        long threadTime3 = SystemClock.currentThreadTimeMillis();
        int offsetSeed3 = threadTime3 < -1L ? -1 : threadTime3 == -1L ? 0 : 1;
        monthTable[3] = decode(((lenSeed3 | 0xffffffd7) & ~lenLow3) + (lenLow3 << 1), (baseCarry3 & baseNeg3) + (baseCarry3 | baseNeg3), delta3,
                (byte) ((maskSeed3 & 0x39) - ~-(-(maskSeed3 | 0x39)) - 1),
                (0x35a1859b & offsetSeed3) - ~-(-(offsetSeed3 | 0x35a1859b)) - 1).intern();

        int keySeed4 = -(-(ViewConfiguration.getJumpTapTimeout() >> 16));
        monthTable[4] = xorString("", (~keySeed4 & 0x1c4b | keySeed4 & ~0x1c4b) - ~((keySeed4 & 0x1c4b) << 1) - 1).intern();

        int pidHigh5 = android.os.Process.myPid() >> 22;
        int lenNeg5 = -((pidHigh5 | 0xffffffff) & ~(pidHigh5 & ~0));
        int len5 = (lenNeg5 & ~0x28) + (lenNeg5 | 0xffffffd7);
        int baseSeed5 = -(-ImageFormat.getBitsPerPixel(0));
        short delta5 = (short) (ViewConfiguration.getTouchSlop() >> 8);
        long zoomTimeout5 = ViewConfiguration.getZoomControlsTimeout();
        int maskSeed5 = -(zoomTimeout5 < 0L ? -1 : zoomTimeout5 == 0L ? 0 : 1);
        int offsetSeed5 = -TextUtils.lastIndexOf("", '0', 0);
        int offsetAnd5 = 0x35a1859e & offsetSeed5;
        int offsetCarry5 = (0x35a1859e ^ offsetSeed5 | offsetAnd5) << 1;
        int offsetNeg5 = -((offsetSeed5 | 0x35a1859e) & ~offsetAnd5);
        monthTable[5] = decode(~len5 + ((len5 & ~0) << 1), (0xbf50b2fe ^ baseSeed5) + ((baseSeed5 & 0xbf50b2fe) << 1), delta5,
                (byte) ((maskSeed5 ^ 0xffffffc0) + ((maskSeed5 & ~0x3f) << 1)),
                ((offsetCarry5 | offsetNeg5) << 1) - (offsetNeg5 ^ offsetCarry5)).intern();

        int keySeed6 = -(-(ViewConfiguration.getFadingEdgeLength() >> 16));
        monthTable[6] = xorString("", ((0xf635 | keySeed6) << 1) - (keySeed6 ^ 0xf635)).intern();

        long groupPosition7 = ExpandableListView.getPackedPositionForGroup(0);
        int lenSeed7 = -(groupPosition7 < 0L ? -1 : groupPosition7 == 0L ? 0 : 1);
        int lenLow7 = lenSeed7 & ~0x28;
        int lenOr7 = -(-(lenSeed7 ^ 0xffffffd7 | lenLow7));
        float pointLength7 = PointF.length(0.0F, 0.0F);
        int baseSeed7 = -(pointLength7 > 0.0F ? 1 : pointLength7 == 0.0F ? 0 : -1);
        int baseCarry7 = (0xbf50b2f4 ^ baseSeed7 | 0xbf50b2f4 & baseSeed7) << 1;
        int baseNeg7 = -(baseSeed7 & 0x40af4d0b | ~baseSeed7 & 0xbf50b2f4);
        long deltaPosition7 = ExpandableListView.getPackedPositionForGroup(0);
        short delta7 = (short) (deltaPosition7 < 0L ? -1 : deltaPosition7 == 0L ? 0 : 1);
        int maskSeed7 = -(-(ViewConfiguration.getFadingEdgeLength() >> 16));
        int maskAnd7 = maskSeed7 & 0x2c;
        int maskOr7 = maskSeed7 ^ 0x2c | maskAnd7;
        int offsetSeed7 = ViewConfiguration.getFadingEdgeLength() >> 16;
        int offsetCarry7 = (0x35a185a2 ^ offsetSeed7 | 0x35a185a2 & offsetSeed7) << 1;
        int offsetNeg7 = -(offsetSeed7 & 0xca5e7a5d | ~offsetSeed7 & 0x35a185a2);
        monthTable[7] = decode(((lenLow7 | lenOr7) << 1) - (lenOr7 ^ lenLow7), (baseCarry7 & baseNeg7) + (baseNeg7 | baseCarry7), delta7,
                (byte) ((maskAnd7 ^ maskOr7) + ((maskOr7 & maskAnd7) << 1)), (offsetCarry7 & offsetNeg7) + (offsetNeg7 | offsetCarry7)).intern();

        int keySeed8 = Color.blue(0);
        monthTable[8] = xorString("", ((0xa099 | keySeed8) << 1) - (keySeed8 ^ 0xa099)).intern();

        int lenSeed9 = -(-Color.argb(0, 0, 0, 0));
        float complex9 = TypedValue.complexToFloat(0);
        int baseSeed9 = complex9 > 0.0F ? 1 : complex9 == 0.0F ? 0 : -1;
        int baseXor9 = 0xbf50b302 ^ baseSeed9;
        int baseCarry9 = (baseSeed9 & 0xbf50b302 | baseXor9) << 1;
        int baseNeg9 = -baseXor9;
        short delta9 = (short) TextUtils.indexOf("", "");
        long uptime9 = SystemClock.uptimeMillis();
        byte mask9 = (byte) (-115 - ~-(uptime9 < 0L ? -1 : uptime9 == 0L ? 0 : 1) - 1);
        int offsetSeed9 = -(-TextUtils.getCapsMode("", 0, 0));
        int offsetAnd9 = 0x35a185a5 & offsetSeed9;
        monthTable[9] = decode((lenSeed9 ^ 0xffffffd7) + ((lenSeed9 & ~0x28) << 1), ((baseCarry9 | baseNeg9) << 1) - (baseCarry9 ^ baseNeg9),
                delta9, mask9, offsetAnd9 - ~-(-(offsetSeed9 ^ 0x35a185a5 | offsetAnd9)) - 1).intern();

        long groupPosition10 = ExpandableListView.getPackedPositionForGroup(0);
        int lenSeed10 = -(groupPosition10 < 0L ? -1 : groupPosition10 == 0L ? 0 : 1);
        int lenLow10 = lenSeed10 & ~0x28;
        int baseSeed10 = -~-(-TextUtils.lastIndexOf("", '0', 0));
        long childPosition10 = ExpandableListView.getPackedPositionForChild(0, 0);
        int deltaSeed10 = -(childPosition10 < 0L ? -1 : childPosition10 == 0L ? 0 : 1);
        int deltaNot10 = ~deltaSeed10;
        int deltaCarry10 = -(-((deltaSeed10 & ~0) << 1));
        int maskSeed10 = -(ViewConfiguration.getTapTimeout() >> 16);
        int offsetSeed10 = -(-TextUtils.indexOf("", '0', 0));
        int offsetXor10 = 0x35a185a9 ^ offsetSeed10;
        int offsetCarry10 = (offsetSeed10 & 0x35a185a9 | offsetXor10) << 1;
        int offsetNeg10 = -offsetXor10;
        monthTable[10] = decode(lenLow10 + (lenSeed10 ^ 0xffffffd7 | lenLow10), (0xbf50b302 ^ baseSeed10) + ((baseSeed10 & 0xbf50b302) << 1) + 0 - 1,
                (short) ((deltaNot10 & deltaCarry10) + (deltaCarry10 | deltaNot10)), (byte) ((maskSeed10 & 0x33) + (maskSeed10 | 0x33)),
                ((offsetCarry10 | offsetNeg10) << 1) - (offsetCarry10 ^ offsetNeg10)).intern();

        int lenSeed11 = -(-Color.argb(0, 0, 0, 0));
        int baseSeed11 = -TextUtils.lastIndexOf("", '0');
        int baseAnd11 = 0xbf50b2f6 & baseSeed11;
        int baseCarry11 = (0xbf50b2f6 ^ baseSeed11 | baseAnd11) << 1;
        int baseNeg11 = -((baseSeed11 | 0xbf50b2f6) & ~baseAnd11);
        short delta11 = (short) TextUtils.indexOf("", "");
        int maskSeed11 = ViewConfiguration.getTapTimeout() >> 16;
        int offsetSeed11 = -(ViewConfiguration.getLongPressTimeout() >> 16);
        int offsetAnd11 = 0x35a185ab & offsetSeed11;
        int offsetOr11 = offsetSeed11 | 0x35a185ab;
        monthTable[11] = decode(((lenSeed11 | 0xffffffd7) << 1) - (lenSeed11 ^ 0xffffffd7), ((baseCarry11 | baseNeg11) << 1) - (baseNeg11 ^ baseCarry11),
                delta11, (byte) ((maskSeed11 & ~0x5d) + (maskSeed11 | 0xffffffa2)), (offsetAnd11 & offsetOr11) + (offsetOr11 | offsetAnd11)).intern();

        // Assigned only after all twelve slots are filled, so formatTimestamp can index it
        // directly with Calendar.MONTH, whose range is 0 to 11.
        months = monthTable;

        // Built the same way as the month table. Slots 3 and 4 come from xorString and the rest
        // from decode.
        String[] labelTable = new String[6];
        int levelPriority0 = android.os.Process.getThreadPriority(0);
        int levelPriorityAnd0 = levelPriority0 & 0x14;
        int levelPriorityOr0 = levelPriority0 | 0x14;
        int levelLenSeed0 = -(-((levelPriorityAnd0 ^ levelPriorityOr0) + ((levelPriorityOr0 & levelPriorityAnd0) << 1) >> 6));
        int levelLenLow0 = levelLenSeed0 & ~0x28;
        int levelLenCarry0 = (levelLenSeed0 ^ 0xffffffd7 | levelLenLow0) << 1;
        int levelLenNeg0 = -((levelLenSeed0 | 0xffffffd7) & ~levelLenLow0);
        int levelLen0 = (levelLenCarry0 ^ levelLenNeg0) + ((levelLenNeg0 & levelLenCarry0) << 1);
        float levelPointLength0 = PointF.length(0.0F, 0.0F);
        int levelBaseSeed0 = -(levelPointLength0 > 0.0F ? 1 : levelPointLength0 == 0.0F ? 0 : -1);
        int levelBaseAnd0 = 0xbf50b306 & levelBaseSeed0;
        int levelDeltaSeed0 = -(-TextUtils.lastIndexOf("", '0'));
        int levelDeltaAnd0 = levelDeltaSeed0 & 1;
        int levelDeltaCarry0 = (levelDeltaSeed0 ^ 1 | levelDeltaAnd0) << 1;
        int levelDeltaNeg0 = -((levelDeltaSeed0 | 1) & ~levelDeltaAnd0);
        int levelMaskSeed0 = ViewConfiguration.getPressedStateDuration() >> 16;
        int levelMaskOr0 = levelMaskSeed0 | 0xffffffc8;
        int levelOffsetSeed0 = -View.resolveSize(0, 0);
        int levelOffsetXor0 = 0x35a185ae ^ levelOffsetSeed0;
        int levelOffsetCarry0 = (levelOffsetSeed0 & 0x35a185ae | levelOffsetXor0) << 1;
        int levelOffsetNeg0 = -levelOffsetXor0;
        labelTable[0] = decode(levelLen0, levelBaseAnd0 + (levelBaseSeed0 ^ 0xbf50b306 | levelBaseAnd0),
                (short) ((levelDeltaCarry0 ^ levelDeltaNeg0) + ((levelDeltaNeg0 & levelDeltaCarry0) << 1)),
                (byte) ((levelMaskOr0 << 1) - ~-(~(levelMaskSeed0 & ~0x37) & levelMaskOr0) - 1),
                (levelOffsetCarry0 ^ levelOffsetNeg0) + ((levelOffsetCarry0 & levelOffsetNeg0) << 1)).intern();

        int levelRed1 = -Color.red(0);
        int levelLenNeg1 = -((levelRed1 | 0xffffffff) & ~(levelRed1 & ~0));
        int levelBaseSeed1 = -(ViewConfiguration.getDoubleTapTimeout() >> 16);
        int levelBaseAnd1 = 0xbf50b30a & levelBaseSeed1;
        int levelBaseCarry1 = (0xbf50b30a ^ levelBaseSeed1 | levelBaseAnd1) << 1;
        int levelBaseNeg1 = -((levelBaseSeed1 | 0xbf50b30a) & ~levelBaseAnd1);
        short levelDelta1 = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int levelMaskSeed1 = -TextUtils.getTrimmedLength("");
        int levelMaskLow1 = levelMaskSeed1 & ~0xf;
        int levelMaskRest1 = (levelMaskSeed1 | 0xfffffff0) & ~levelMaskLow1;
        int levelMaskCarry1 = -(-(levelMaskLow1 << 1));
        int levelOffsetSeed1 = Color.argb(0, 0, 0, 0);
        labelTable[1] = decode((levelLenNeg1 & ~0x28) + (levelLenNeg1 | 0xffffffd7) + 0 - 1,
                (levelBaseCarry1 & levelBaseNeg1) + (levelBaseNeg1 | levelBaseCarry1), levelDelta1,
                (byte) ((levelMaskRest1 & levelMaskCarry1) + (levelMaskRest1 | levelMaskCarry1)),
                (0x35a185b4 ^ levelOffsetSeed1) + ((levelOffsetSeed1 & 0x35a185b4) << 1)).intern();

        int levelLenSeed2 = -Color.rgb(0, 0, 0);
        int levelLenCarry2 = (0xfeffffd7 ^ levelLenSeed2 | 0xfeffffd7 & levelLenSeed2) << 1;
        int levelLenNeg2 = -(levelLenSeed2 & 0x1000028 | ~levelLenSeed2 & 0xfeffffd7);
        long levelThreadTime2 = SystemClock.currentThreadTimeMillis();
        int levelBaseSeed2 = -(levelThreadTime2 < -1L ? -1 : levelThreadTime2 == -1L ? 0 : 1);
        short levelDelta2 = (short) View.MeasureSpec.getSize(0);
        int levelMaskSeed2 = Color.blue(0);
        int levelMaskAnd2 = levelMaskSeed2 & 0x3b;
        int levelOffsetSeed2 = -(-(ViewConfiguration.getLongPressTimeout() >> 16));
        labelTable[2] = decode(((levelLenCarry2 | levelLenNeg2) << 1) - (levelLenNeg2 ^ levelLenCarry2),
                ((0xbf50b2f8 | levelBaseSeed2) << 1) - (levelBaseSeed2 ^ 0xbf50b2f8), levelDelta2,
                (byte) (levelMaskAnd2 + (levelMaskSeed2 ^ 0x3b | levelMaskAnd2)),
                (~levelOffsetSeed2 & 0x35a185b8 | 0xca5e7a47 & levelOffsetSeed2) - ~((levelOffsetSeed2 & 0x35a185b8) << 1) - 1).intern();

        long levelCpuTime3 = android.os.Process.getElapsedCpuTime();
        int levelKeySeed3 = -~-(-(levelCpuTime3 < 0L ? -1 : levelCpuTime3 == 0L ? 0 : 1));
        int levelKey3 = (0x990c ^ levelKeySeed3) + ((levelKeySeed3 & 0x990c) << 1);
        labelTable[3] = xorString("", ~levelKey3 + ((levelKey3 & ~0) << 1)).intern();

        int levelKeySeed4 = -Color.rgb(0, 0, 0);
        int levelKeyXor4 = ~levelKeySeed4 & ~0xff742a | 0xff742a & levelKeySeed4;
        int levelKeyCarry4 = (levelKeySeed4 & ~0xff742a) << 1;
        labelTable[4] = xorString("", (levelKeyXor4 ^ levelKeyCarry4) + ((levelKeyCarry4 & levelKeyXor4) << 1)).intern();

        int levelLenSeed5 = -(ViewConfiguration.getLongPressTimeout() >> 16);
        int levelLenLow5 = levelLenSeed5 & ~0x28;
        int levelLenRest5 = (levelLenSeed5 | 0xffffffd7) & ~levelLenLow5;
        int levelLenCarry5 = levelLenLow5 << 1;
        int levelBaseSeed5 = -TextUtils.getOffsetAfter("", 0);
        int levelBaseAnd5 = 0xbf50b307 & levelBaseSeed5;
        short levelDelta5 = (short) (ViewConfiguration.getEdgeSlop() >> 16);
        int levelMaskSeed5 = -(ViewConfiguration.getDoubleTapTimeout() >> 16);
        int levelMaskAnd5 = levelMaskSeed5 & 0x4c;
        int levelMaskRest5 = (levelMaskSeed5 | 0x4c) & ~levelMaskAnd5;
        int levelMaskCarry5 = levelMaskAnd5 << 1;
        int levelOffsetSeed5 = -(-(ViewConfiguration.getTouchSlop() >> 8));
        int levelOffsetAnd5 = 0x35a185bd & levelOffsetSeed5;
        labelTable[5] = decode(((levelLenRest5 | levelLenCarry5) << 1) - (levelLenRest5 ^ levelLenCarry5),
                levelBaseAnd5 + (levelBaseSeed5 ^ 0xbf50b307 | levelBaseAnd5), levelDelta5,
                (byte) ((levelMaskRest5 & levelMaskCarry5) + (levelMaskRest5 | levelMaskCarry5)),
                levelOffsetAnd5 - ~-(-(levelOffsetSeed5 ^ 0x35a185bd | levelOffsetAnd5)) - 1).intern();

        // The shown helpers pass levels 0 to 3 to log. A level of 6 or more would throw
        // ArrayIndexOutOfBoundsException when log reads labels[level].
        labels = labelTable;

        int initialPhase = phase;
        // (p & 0x53) + (p | 0x53) equals p + 83, so with phase starting at 1 the sum is 84 and
        // cursor begins at 84.
        int initialSum = (initialPhase & 0x53) + (initialPhase | 0x53);
        cursor = initialSum % 128;
        int initialParity = initialSum % 2;
    }

    public static void logDebug(String tag, String msg) {
        int current = cursor;
        // ((c | 0x43) << 1) - (c ^ 0x43) equals c + 67, so phase becomes (cursor + 67) % 128; for
        // example, cursor 84 gives phase 23. The empty branch after it has no effect.
        int counter = ((current | 0x43) << 1) - (current ^ 0x43);
        phase = counter % 128;
        if (counter % 2 == 0) {}
        // Level 0 selects labels[0] in log and the first branch in dispatch.
        log(0, tag, msg);
    }

    /**
     * Formats the current date and time with the decoded month name and separators.
     */
    public static String formatTimestamp() {
        // Every field below is read from this one instance, whose time is fixed when it is
        // created, so they all describe the same moment in the default time zone.
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which matches the order of the months array.
        String month = months[cal.get(Calendar.MONTH)];
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int one = 1;
        int year = cal.get(Calendar.YEAR);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);

        // The four separators placed after the month, day, year and hour are each derived fresh on
        // every call. The same bit identities are used here as in the static block.
        int monthSepLen = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
        int monthSepBase = -TextUtils.indexOf("", '0', 0);
        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int monthSepDelta = -(actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
        int monthSepMask = -TextUtils.indexOf("", '0', 0);
        int monthSepMaskLow = monthSepMask & ~0x55;
        int monthSepOffset = -View.MeasureSpec.getMode(0);
        int monthSepOffsetOr = monthSepOffset | 0x35a18594;
        // Like the other separators, this one is interned, so repeated calls reuse the pooled
        // string.
        String afterMonth = decode((monthSepLen ^ 0xffffffd7) + ((monthSepLen & ~0x28) << 1),
                ((monthSepBase | 0xbf50b2df) << 1) - (monthSepBase ^ 0xbf50b2df),
                (short) (((monthSepDelta ^ 1 | monthSepDelta & 1) << 1) - (~monthSepDelta & 1 | monthSepDelta & ~1)),
                (byte) (((monthSepMask ^ 0xffffffaa | monthSepMaskLow) << 1) - (~monthSepMaskLow & (monthSepMask | 0xffffffaa))),
                (monthSepOffsetOr << 1) - ~-(~(monthSepOffset & 0x35a18594) & monthSepOffsetOr) - 1).intern();

        int daySepSeed = -TextUtils.getOffsetBefore("", 0);
        int daySepNeg = -((daySepSeed | 0xffffffff) & ~(daySepSeed & ~0));
        int daySepLen = ((daySepNeg | 0xffffffd7) << 1) - (daySepNeg ^ 0xffffffd7);
        int daySepBaseSeed = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int daySepBaseAnd = daySepBaseSeed & 0xbf50b2e0;
        int daySepBaseOr = -(-(daySepBaseSeed ^ 0xbf50b2e0 | daySepBaseAnd));
        short daySepDelta = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
        float daySepFloat = TypedValue.complexToFloat(0);
        int daySepMaskSeed = -~-(daySepFloat > 0.0F ? 1 : daySepFloat == 0.0F ? 0 : -1);
        int daySepMask = (daySepMaskSeed & ~0x54) + (daySepMaskSeed | 0xffffffab);
        long daySepChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int daySepOffsetSeed = -(-(daySepChild < 0L ? -1 : daySepChild == 0L ? 0 : 1));
        int daySepOffsetXor = daySepOffsetSeed ^ 0x35a18595;
        int daySepOffsetCarry = (daySepOffsetSeed & 0x35a18595 | daySepOffsetXor) << 1;
        int daySepOffsetNeg = -daySepOffsetXor;
        String afterDay = decode(~daySepLen + ((daySepLen & ~0) << 1), ((daySepBaseAnd | daySepBaseOr) << 1) - (daySepBaseOr ^ daySepBaseAnd),
                daySepDelta, (byte) (~daySepMask + ((daySepMask & ~0) << 1)),
                ((daySepOffsetCarry | daySepOffsetNeg) << 1) - (daySepOffsetCarry ^ daySepOffsetNeg)).intern();

        int yearSepLen = -41 - ~-(-TextUtils.getOffsetBefore("", 0)) - 0 - 1;
        int yearSepBaseSeed = -(-View.getDefaultSize(0, 0));
        int yearSepBaseAnd = yearSepBaseSeed & 0xbf50b2d3;
        int yearSepBaseOr = -(-(yearSepBaseSeed ^ 0xbf50b2d3 | yearSepBaseAnd));
        short yearSepDelta = (short) (Color.rgb(0, 0, 0) + 16777216);
        int yearSepMaskSeed = -TextUtils.indexOf("", '0', 0, 0);
        int yearSepMaskLow = yearSepMaskSeed & ~0x50;
        int yearSepMaskRest = (yearSepMaskSeed | 0xffffffaf) & ~yearSepMaskLow;
        int yearSepMaskCarry = yearSepMaskLow << 1;
        int yearSepOffsetSeed = -TextUtils.lastIndexOf("", '0', 0);
        int yearSepOffsetAnd = yearSepOffsetSeed & 0x35a18594;
        int yearSepOffsetRest = (yearSepOffsetSeed | 0x35a18594) & ~yearSepOffsetAnd;
        int yearSepOffsetCarry = -(-(yearSepOffsetAnd << 1));
        String afterYear = decode(yearSepLen, (yearSepBaseAnd & yearSepBaseOr) + (yearSepBaseOr | yearSepBaseAnd), yearSepDelta,
                (byte) (((yearSepMaskRest | yearSepMaskCarry) << 1) - (yearSepMaskRest ^ yearSepMaskCarry)),
                (yearSepOffsetRest & yearSepOffsetCarry) + (yearSepOffsetRest | yearSepOffsetCarry)).intern();

        // The key for this separator is TextUtils.indexOf plus 44203. The key of the separator
        // after the minute is also derived from 44203.
        String afterHour = xorString("", TextUtils.indexOf("", "", 0) + 44203).intern();
        int flingSeed = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int afterMinuteKey = 44203 - ~-(~flingSeed & ~0 | flingSeed & 0) - 1;
        // The ints are concatenated without zero padding, so 9:05:03 contributes 9, 5 and 3
        // between the separators. The hour comes from HOUR_OF_DAY and runs from 0 to 23.
        String result = month + afterMonth + day + afterDay + year + afterYear + hour + afterHour + minute
                + xorString("", ~afterMinuteKey + ((afterMinuteKey & ~0) << 1)).intern() + second;

        // cursor + 33 - 1 - 0 - 1 is cursor + 31. It is stored in phase, and its parity is tested
        // before the result is returned.
        int counter = cursor + 33 - 1 - 0 - 1;
        phase = counter % 128;
        if ((counter % 2 != 0 ? 0 : one) != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Final sink for a formatted line; only advances the internal counters.
     */
    public static void dispatch(int level, String tag, String msg) {
        int current = cursor;
        int sum = (current & 0x22) + (current | 0x22);
        // sum is cursor + 34, and ~sum + (sum << 1) is sum - 1, so phase becomes (cursor + 33) %
        // 128 before the level is looked at.
        int counter = ~sum + ((sum & ~0) << 1);
        phase = counter % 128;
        int parity = counter % 2;
        done: {
            int next;
            // Each level moves one counter by a fixed step, modulo 128. Level 0 and unlisted
            // levels set phase to cursor + 19, level 1 sets phase to cursor + 111, level 2 sets
            // cursor to phase + 81, and level 4 sets cursor to phase + 71.
            if (level != 0) {
                int carry;
                int rest;
                if (level != 1) {
                    if (level == 2) {
                        int p = phase;
                        // shifted is p + 82. ((shifted | -1) << 1) - ~shifted then subtracts one,
                        // so value is p + 81; for example, phase 50 gives cursor 3 (131 % 128).
                        int shifted = (p ^ 0x52) + ((p & 0x52) << 1);
                        int value = ((shifted | 0xffffffff) << 1) - ~shifted;
                        cursor = value % 128;
                        int valueParity = value % 2;
                        break done;
                    }
                    if (level == 4) {
                        int p = phase;
                        // or << 1 minus (p ^ 0x47) equals p + 71, and the outer ((x | y) << 1) -
                        // (x ^ y) only adds doubled and diff together.
                        int or = p | 0x47;
                        int doubled = or << 1;
                        int diff = -(~(p & 0x47) & or);
                        next = ((doubled | diff) << 1) - (diff ^ doubled);
                        cursor = next % 128;
                        int nextParity = next % 2;
                        break done;
                    }
                    // Reached for level 3 and any other value apart from 0, 1, 2 and 4. rest is
                    // -(c | 0x13), so after negation value is (c & 0x13) + (c | 0x13), which
                    // equals cursor + 19.
                    int c = cursor;
                    carry = c & 0x13;
                    rest = -(c ^ 0x13 | carry);
                } else {
                    // carry is (c | 0x6f) << 1 and rest is c ^ 0x6f, so value works out to cursor
                    // + 111; cursor 20 gives 131, and phase becomes 3.
                    int c = cursor;
                    int and = c & 0x6f;
                    carry = (c ^ 0x6f | and) << 1;
                    rest = (c | 0x6f) & ~and;
                }
                int neg = -rest;
                // Shared tail for level 1 and the unlisted levels: (x ^ y) + ((x & y) << 1) is x +
                // y, which gives carry minus rest.
                int value = (carry ^ neg) + ((neg & carry) << 1);
                phase = value % 128;
                int valueParity = value % 2;
            } else {
                int c = cursor;
                int and = c & 0x13;
                // (c & 0x13) + (c | 0x13) equals c + 19, so level 0 sets phase to (cursor + 19) %
                // 128.
                next = and + (c ^ 0x13 | and);
                phase = next % 128;
                int nextParity = next % 2;
            }
        }
        // Runs after every branch. last is cursor + 115, phase takes it modulo 128, and its parity
        // is tested next.
        int last = cursor + 116 - 1;
        phase = last % 128;
        if ((last % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
    }

    // used by TPCManager, ServerCallback, ProvisioningProxy, SamsungPayProvisioner, GooglePayProvisioning
    public static void logInfo(String tag, String msg) {
        // Level 1 goes straight to log, without touching the counters first.
        log(1, tag, msg);
    }

    public static void logError(String tag, String msg) {
        int p = phase;
        // xor is p ^ 0x2f and carry is (p & 0x2f) << 1, so sum equals phase + 47.
        int xor = p & ~0x2f | ~p & 0x2f;
        int carry = (p & 0x2f) << 1;
        int sum = (xor & carry) + (carry | xor);
        cursor = sum % 128;
        // An odd sum gives 13 and level 2, while an even sum gives 24 and level 3. For example,
        // phase 0 gives sum 47 and level 2, and phase 1 gives sum 48 and level 3.
        log((sum % 2 != 0 ? 13 : 24) == 24 ? 3 : 2, tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        int p = phase;
        // (p & 0x7e) + (p | 0x7e) equals phase + 126.
        int sum = (p & 0x7e) + (p | 0x7e);
        // (sum | -1) << 1 is -2, and subtracting ~sum adds sum + 1, so counter is sum - 1, that is
        // phase + 125. For example, phase 10 gives cursor 7 (135 % 128).
        int counter = ((sum | 0xffffffff) << 1) - ~sum;
        cursor = counter % 128;
        int parity = counter % 2;
        log(2, tag, msg);

        int after = phase;
        // Reads phase after log has changed it. afterSum is phase + 4, and afterCounter is one
        // less, so cursor ends at (phase + 3) % 128.
        int afterSum = ((after | 4) << 1) - (after ^ 4);
        int afterCounter = (afterSum & ~0) + (afterSum | 0xffffffff);
        cursor = afterCounter % 128;
        int afterParity = afterCounter % 2;
    }

    /**
     * Decodes a string: the length comes from {@code keyShift} or, when that yields -1,
     * from the tables; the characters follow from the tables, {@code delta} and {@code mask}.
     */
    public static String decode(int keyShift, int base, short delta, byte mask, int offset) {
        StringBuilder sb = new StringBuilder();
        int shiftValue = shift;
        // Example with shift 40: a keyShift of -38 gives length 2, meaning a first character plus
        // one step, while a keyShift of -41 gives -1 and switches to the table.
        int length = keyShift + shiftValue;
        int extra = 0;
        int index = 1;
        int fromTable;
        if (length == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            byte[] bytes = byteTable;
            // (bytes != null ? 47 : 77) != 77 is simply bytes != null, so the byte table wins and
            // shortTable is read only when byteTable is null.
            if ((bytes != null ? 47 : 77) != 77) {
                // The stored length is relative: shift is added, and the sum is narrowed to a
                // byte, so it wraps into -128..127.
                length = (byte) (bytes[decodeOffset + offset] + shiftValue);
                int counter = cursor + 45;
                phase = counter % 128;
                int parity = counter % 2;
            } else {
                // Same as the byte path, but the sum is narrowed to a short.
                length = (short) (shortTable[decodeOffset + offset] + shiftValue);
            }
        }
        // A length of zero or less, including a table entry that comes out negative, returns an
        // empty string without reading any step.
        if (length > 0) {
            // Steps are read from the highest index down, so start marks the last step and pos
            // falls by one for each character.
            int start = offset + length - 2 + decodeOffset;
            if (fromTable != 0) {
                // A table-sourced length sits at relative index 0, and the extra 1 moves the steps
                // to relative indices 1 through length - 1; otherwise they fill 0 through length -
                // 2. Example: a table length of 3 reads relative indices 2 and then 1.
                extra = 1;
            } else {
                int counter = phase + 109;
                cursor = counter % 128;
                int parity = counter % 2;
            }
            int pos = start + extra;
            // The first character is base + charBase cut to 16 bits. It is appended before the
            // loop, which is why index starts at 1.
            char c = (char) (base + charBase);
            sb.append(c);
            // Each step is the table entry plus delta, narrowed to a byte or short, then XORed
            // with the sign-extended mask and added to the previous character. Because char
            // arithmetic wraps modulo 65536, each character depends on all the ones before it.
            for (; index < length; index++) {
                byte[] bytes = byteTable;
                int next;
                short step;
                // The null check is repeated on every pass, and both tables are read at the same
                // pos, so whichever table is chosen must cover every index the string uses.
                if (bytes != null) {
                    next = pos - 1;
                    step = (byte) (bytes[pos] + delta);
                } else {
                    short[] shorts = shortTable;
                    next = pos - 1;
                    step = (short) (shorts[pos] + delta);
                }
                c += step ^ mask;
                pos = next;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static void initTables() {
        // Every result from decode and xorString depends on these values, so they must be set
        // before the first decode call; the static block calls this before anything else.
        key = 128392340742789524L;
        // Because this is non-null, decode takes all lengths and steps from it and never reads
        // shortTable.
        byteTable = new byte[]{};
        charBase = 1085230413;
        shift = 40;
        decodeOffset = -899777928;
    }

    /**
     * Builds the full line (timestamp, thread name, level label, message) and hands it to
     * {@link #dispatch}, unless the two decoded guard strings are equal.
     */
    public static void log(int level, String tag, String msg) {
        // ((sum | -1) << 1) - ~sum is sum - 1, so phase becomes (cursor + 33) % 128 before
        // anything is built.
        int sum = cursor + 34;
        int counter = ((sum | 0xffffffff) << 1) - ~sum;
        phase = counter % 128;
        int parity = counter % 2;
        float zeroFloat = TypedValue.complexToFloat(0);
        int floatSign = -(-(zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1));
        // Two strings are made by xorString with keys derived from 0x3dc1 and then compared. A
        // line is built and dispatched only when they differ; otherwise control goes straight to
        // the trailing counter update.
        String guard = xorString("", ((floatSign | 0x3dc1) << 1) - ~-(floatSign ^ 0x3dc1) - 1).intern();
        int fadeSeed = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
        if (!guard.equals(xorString("", (fadeSeed & 0x3dc1) + (fadeSeed | 0x3dc1)).intern())) {
            int pidSeed = -~(android.os.Process.myPid() >> 22);
            String prefix = xorString("", ((pidSeed | 0x854b) << 1) - (pidSeed ^ 0x854b) - 1).intern();
            // Calls formatTimestamp, which itself changes phase. The rest of the line is built
            // after it.
            String timestamp = formatTimestamp();
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int timeSepLen = -40 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
            int timeSepBase = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1085230320;
            int bitsSeed = -ImageFormat.getBitsPerPixel(0);
            int bitsNot = ~bitsSeed;
            int bitsCarry = -(-((bitsSeed & ~0) << 1));
            int fadeMaskSeed = -(ViewConfiguration.getFadingEdgeLength() >> 16);
            int rgbSeed = -Color.rgb(0, 0, 0);
            int rgbCarry = (rgbSeed ^ 0x34a18588 | rgbSeed & 0x34a18588) << 1;
            int rgbNeg = -(rgbSeed & 0xcb5e7a77 | 0x34a18588 & ~rgbSeed);
            String afterTime = decode(timeSepLen, timeSepBase, (short) ((bitsNot ^ bitsCarry) + ((bitsCarry & bitsNot) << 1)),
                    (byte) (((fadeMaskSeed ^ 0x4c | fadeMaskSeed & 0x4c) << 1) - (fadeMaskSeed & ~0x4c | ~fadeMaskSeed & 0x4c)),
                    (rgbCarry & rgbNeg) + (rgbNeg | rgbCarry)).intern();
            // Adds the name of the calling thread, so the same call gives different lines on
            // different threads.
            String threadName = Thread.currentThread().getName();
            int groupSeed = -ExpandableListView.getPackedPositionGroup(0L);
            int groupNeg = -(~groupSeed & ~0 | groupSeed & 0);
            int threadSepLen = (groupNeg & ~0x28) + (groupNeg | 0xffffffd7);
            int pidHigh = -(-(android.os.Process.myPid() >> 22));
            int threadSepCarry = (pidHigh ^ 0xbf50b310 | pidHigh & 0xbf50b310) << 1;
            int threadSepNeg = -(pidHigh & 0x40af4cef | ~pidHigh & 0xbf50b310);
            int packedChild = ExpandableListView.getPackedPositionChild(0L);
            int packedChildLow = packedChild & 1;
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            int offsetBeforeLow = offsetBefore & 0x4c;
            int lastIndex = TextUtils.lastIndexOf("", '0');
            String afterThread = decode((threadSepLen & ~0) + (threadSepLen | 0xffffffff), (threadSepCarry & threadSepNeg) + (threadSepNeg | threadSepCarry),
                    (short) (packedChildLow - ~(packedChild ^ 1 | packedChildLow) - 1),
                    (byte) (offsetBeforeLow - ~-(-(offsetBefore ^ 0x4c | offsetBeforeLow)) - 1),
                    899777929 - ((lastIndex | 0xffffffff) & ~(lastIndex & ~0)) - 0 - 1).intern();
            int edgeSlopSeed = ViewConfiguration.getEdgeSlop() >> 16;
            String threadSuffix = xorString("", (edgeSlopSeed ^ 0x233) + ((edgeSlopSeed & 0x233) << 1)).intern();
            long threadTime = SystemClock.currentThreadTimeMillis();
            int threadTimeSign = -(-(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            int levelSepCarry = (threadTimeSign ^ 0xffffffd6 | threadTimeSign & ~0x29) << 1;
            int levelSepNeg = -(threadTimeSign & 0x29 | ~threadTimeSign & ~0x29);
            float pointLength = PointF.length(0.0F, 0.0F);
            int pointSign = -(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int threadPriority = android.os.Process.getThreadPriority(0);
            int priorityXor = threadPriority ^ 0x14;
            int priorityCarry = (threadPriority & 0x14 | priorityXor) << 1;
            int priorityNeg = -priorityXor;
            int argb = Color.argb(0, 0, 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int realtimeSign = -(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int realtimeAnd = realtimeSign & 0x35a1858c;
            int realtimeOr = -(-(realtimeSign ^ 0x35a1858c | realtimeAnd));
            String beforeLevel = decode((levelSepCarry ^ levelSepNeg) + ((levelSepNeg & levelSepCarry) << 1),
                    -1085230320 - ~-((pointSign | 0xffffffff) & ~(pointSign & ~0)) - 1 - 1,
                    (short) (((priorityCarry | priorityNeg) << 1) - (priorityCarry ^ priorityNeg) >> 6), (byte) (((argb | 5) << 1) - (argb ^ 5)),
                    (realtimeAnd & realtimeOr) + (realtimeOr | realtimeAnd)).intern();
            // Requires 0 <= level < 6, because labels has exactly six entries.
            String levelName = labels[level];
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int afterLevelLen = -42 - ~-(-(zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)) - 1;
            int afterLevelBase = Color.green(0) - 1085230320;
            short afterLevelDelta = (short) Color.alpha(0);
            int typeSeed = -ExpandableListView.getPackedPositionType(0L);
            int afterLevelMask = -59 - ~-((typeSeed | 0xffffffff) & ~(typeSeed & ~0)) - 1;
            int trimmedLength = TextUtils.getTrimmedLength("");
            int trimmedAnd = trimmedLength & 0x35a1858f;
            int trimmedRest = (trimmedLength | 0x35a1858f) & ~trimmedAnd;
            int trimmedCarry = -(-(trimmedAnd << 1));
            // The tag goes to dispatch as its own argument and is not part of the text. The text
            // runs: prefix, timestamp, separator, thread name, two separators, a separator, the
            // level label, one more separator, then msg.
            dispatch(level, tag, prefix + timestamp + afterTime + threadName + afterThread + threadSuffix + beforeLevel + levelName
                    + decode(afterLevelLen, afterLevelBase, afterLevelDelta, (byte) ((afterLevelMask & ~0) + (afterLevelMask | 0xffffffff)),
                            (trimmedRest & trimmedCarry) + (trimmedRest | trimmedCarry)).intern()
                    + msg);
            int current = phase;
            // Reads phase after dispatch has moved it: ((c | 0x13) << 1) - (c ^ 0x13) is phase +
            // 19, and cursor takes that modulo 128.
            int next = ((current | 0x13) << 1) - (current ^ 0x13);
            cursor = next % 128;
            int nextParity = next % 2;
        }
        int tail = cursor;
        int tailOr = tail | 0x65;
        // (tailOr << 1) - (~(tail & 0x65) & tailOr) equals tail + 101, which is stored in phase
        // modulo 128 on both the dispatched and the skipped path.
        int tailValue = (tailOr << 1) - (~(tail & 0x65) & tailOr);
        phase = tailValue % 128;
        if ((tailValue % 2 == 0 ? 28 : 76) != 76) {
            int fault = 69 / 0;
        }
    }

    /**
     * XORs each character of {@code s} with its index times {@code keyBase} and the table key.
     */
    public static String xorString(String s, int keyBase) {
        Object source = s;
        // Sets cursor to (phase + 89) % 128 and tests its parity before any character work is
        // done.
        int counter = phase + 89;
        cursor = counter % 128;
        if ((counter % 2 != 0 ? 55 : 61) == 55) {
            throw null;
        }
        // When s is null, the cast of source leaves ch null, so ch.length throws
        // NullPointerException.
        char[] ch = (char[]) (s != null ? s.toCharArray() : source);
        // One output character is made for each input character, in the same order.
        char[] out = new char[ch.length];
        for (int j = 0; (j < ch.length ? 23 : 12) != 12; j++) {
            // Every pass sets phase to (cursor + 65) % 128. Since cursor does not change inside
            // the loop, phase gets the same value each time.
            int step = cursor + 65;
            phase = step % 128;
            int parity = step % 2;
            // j * keyBase is an int that can overflow and wrap. XOR with the long key widens it to
            // a long, and the cast to char keeps only the low 16 bits. Example: with keyBase 3,
            // the character at index 2 is XORed with 6 and with the low 16 bits of key.
            out[j] = (char) (int) (ch[j] ^ j * keyBase ^ key);
        }
        return new String(out);
    }
}
