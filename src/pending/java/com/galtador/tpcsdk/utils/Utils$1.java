/*
 * Fills three lookup tables, one each for SpaySdk.Brand, TokenState and CardScheme, indexed by a
 * constant's ordinal and holding that constant's case number counting from 1; constants not listed
 * stay 0. Each assignment sits in its own labeled block, so a constant missing at runtime skips
 * only its own entry. After each successful assignment the block advances one of two shared int
 * counters, which never feed the tables.
 */
package com.galtador.tpcsdk.utils;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.galtador.tpcsdk.enums.TokenState;
import com.galtador.tpcsdk.model.CardScheme;

public class Utils$1 {
    /**
     * Maps VISA to 1, MASTERCARD to 2, PAGOBANCOMAT to 3 and AMERICANEXPRESS to 4; any other
     * brand's slot holds 0.
     */
    public static final int[] $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand;
    // Filler counters updated while the lookup tables are filled.
    public static int opaqueCounter;
    /**
     * Starts at the int default of 0, while opaqueCounter is set to 1 before any block runs.
     */
    public static int opaqueSeed;
    /**
     * Maps ACTIVE to 1, PENDING_IDV to 2 and SUSPENDED to 3.
     */
    public static final int[] $SwitchMap$com$galtador$tpcsdk$enums$TokenState;
    /**
     * Maps MASTERCARD to 1, VISA to 2, AMEX to 3 and PAGOBANCOMAT to 4.
     */
    public static final int[] $SwitchMap$com$galtador$tpcsdk$model$CardScheme;

    static {
        opaqueCounter = 1;
        // Sized from values().length, so every ordinal is in range and unassigned slots stay 0.
        $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand = new int[SpaySdk.Brand.values().length];
        l1: {
            // If the constant no longer exists at runtime, NoSuchFieldError leaves the slot at 0
            // and the break skips this block's counter step.
            try {
                $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand[SpaySdk.Brand.VISA.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break l1;
            }
            int seed = opaqueSeed;
            // Works out to seed + 25, so with opaqueSeed at 0 this stores 25.
            int mixed = ((seed | 0x19) << 1) - (seed ^ 0x19);
            opaqueCounter = mixed % 128;
            int parity = mixed % 2;
        }
        l2: {
            try {
                $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand[SpaySdk.Brand.MASTERCARD.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break l2;
            }
            int seed = opaqueCounter;
            int sum = (seed & 0x2c) + (seed | 0x2c);
            // Adds up to seed + 43 in total, so 25 becomes 68.
            int mixed = ~sum + ((sum & ~0) << 1);
            opaqueSeed = mixed % 128;
            int parity = mixed % 2;
        }
        l3: {
            try {
                $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand[SpaySdk.Brand.PAGOBANCOMAT.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break l3;
            }
            int seed = opaqueSeed;
            // Equals seed + 77; from 68 this gives 145, and 145 % 128 stores 17.
            int sum = (seed & 0x4d) + (seed | 0x4d);
            opaqueCounter = sum % 128;
            int parity = sum % 2;
        }
        l4: {
            try {
                $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand[SpaySdk.Brand.AMERICANEXPRESS.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
                break l4;
            }
            int seed = opaqueCounter;
            int common = seed & 0x33;
            // Reduces to seed + 51, so 17 becomes 68.
            int mixed = common - ~(seed ^ 0x33 | common) - 1;
            opaqueSeed = mixed % 128;
            int parity = mixed % 2;
        }
        $SwitchMap$com$galtador$tpcsdk$enums$TokenState = new int[TokenState.values().length];
        l5: {
            try {
                $SwitchMap$com$galtador$tpcsdk$enums$TokenState[TokenState.ACTIVE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break l5;
            }
            int seed = opaqueSeed;
            int common = seed & 0x67;
            int merged = seed ^ 0x67 | common;
            // Since common is a subset of merged this equals seed + 103; from 68 it gives 171,
            // stored as 43.
            int mixed = (common & merged) + (merged | common);
            opaqueCounter = mixed % 128;
            int parity = mixed % 2;
        }
        l6: {
            try {
                $SwitchMap$com$galtador$tpcsdk$enums$TokenState[TokenState.PENDING_IDV.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break l6;
            }
            int seed = opaqueSeed;
            int sum = (seed & 0x6c) + (seed | 0x6c);
            // The OR with all ones gives -1, so this is seed + 107; from opaqueSeed 68 it gives
            // 175, stored as 47.
            int mixed = (sum & ~0) + (sum | 0xffffffff);
            opaqueCounter = mixed % 128;
            int parity = mixed % 2;
        }
        l7: {
            try {
                $SwitchMap$com$galtador$tpcsdk$enums$TokenState[TokenState.SUSPENDED.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break l7;
            }
            int seed = opaqueCounter;
            int common = seed & 0x4d;
            int merged = -(-(seed | 0x4d));
            // Reduces to seed + 77, so opaqueCounter 47 becomes 124.
            int mixed = ((common | merged) << 1) - (merged ^ common);
            opaqueSeed = mixed % 128;
            int parity = mixed % 2;
        }
        $SwitchMap$com$galtador$tpcsdk$model$CardScheme = new int[CardScheme.values().length];
        l8: {
            try {
                $SwitchMap$com$galtador$tpcsdk$model$CardScheme[CardScheme.MASTERCARD.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break l8;
            }
            // From 124 this gives 129, stored as 1.
            int sum = opaqueSeed + 5;
            opaqueCounter = sum % 128;
            int parity = sum % 2;
        }
        l9: {
            try {
                $SwitchMap$com$galtador$tpcsdk$model$CardScheme[CardScheme.VISA.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break l9;
            }
            int seed = opaqueCounter;
            int xor = seed & ~0x15 | ~seed & 0x15;
            int carry = (seed & 0x15) << 1;
            // Reduces to seed + 21, the sum of the XOR and the shifted carry, so 1 becomes 22.
            int mixed = ((xor | carry) << 1) - (carry ^ xor);
            opaqueSeed = mixed % 128;
            int parity = mixed % 2;
        }
        l10: {
            try {
                $SwitchMap$com$galtador$tpcsdk$model$CardScheme[CardScheme.AMEX.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break l10;
            }
            int seed = opaqueSeed;
            int xor = seed & ~0x1f | ~seed & 0x1f;
            int carry = (seed & 0x1f) << 1;
            // Reduces to seed + 31, so 22 becomes 53.
            int mixed = ((xor | carry) << 1) - (carry ^ xor);
            opaqueCounter = mixed % 128;
            int parity = mixed % 2;
        }
        l11: {
            try {
                $SwitchMap$com$galtador$tpcsdk$model$CardScheme[CardScheme.PAGOBANCOMAT.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
                break l11;
            }
            int seed = opaqueCounter;
            int common = seed & 0x5b;
            // Reduces to seed + 91; from 53 it gives 144, stored as 16.
            int mixed = common - ~(seed ^ 0x5b | common) - 1;
            opaqueSeed = mixed % 128;
            int parity = mixed % 2;
        }
        // When every entry was assigned, opaqueSeed is 16 here, so sum is 61 and opaqueCounter
        // ends at 61.
        int sum = opaqueSeed + 45;
        opaqueCounter = sum % 128;
        if ((sum % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
    }
}
