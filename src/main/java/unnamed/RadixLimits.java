/*
 * Fills tables indexed by radix 2 to 36, with slots 0 and 1 left unused. They hold the quotient
 * and remainder of the largest unsigned 64-bit value divided by each radix, and one less than the
 * digit count of 2^64 in that radix.
 */
package unnamed;

import com.google.common.primitives.UnsignedLongs;

import java.math.BigInteger;

public final class RadixLimits {
    public static final int[] maxDigits;
    public static final long[] maxQuotients;
    public static final int[] maxRemainders;

    static {
        maxQuotients = new long[37];
        maxRemainders = new int[37];
        maxDigits = new int[37];
        BigInteger base10 = new BigInteger("10000000000000000", 16);
        for (int radix = 2; radix <= 36; radix++) {
            // Read as unsigned, -1L is 2^64-1. For radix 10 this gives quotient
            // 1844674407370955161 and remainder 5, and since 2^64 has 20 decimal digits,
            // maxDigits[10] is 19.
            maxQuotients[radix] = UnsignedLongs.divide(-1L, radix);
            maxRemainders[radix] = (int)UnsignedLongs.remainder(-1L, radix);
            maxDigits[radix] = base10.toString(radix).length() - 1;
        }
    }
}
