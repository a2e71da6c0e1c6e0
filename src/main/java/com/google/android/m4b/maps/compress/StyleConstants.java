/*
 * Holds a set of integers 0 to 31 as one int bit mask, built with of, subtracted with difference
 * and tested with contains; equality, hashing and ordering all use the mask alone.
 */
package com.google.android.m4b.maps.compress;

public final class StyleConstants implements Comparable {
    /**
     * A mask of -1 sets all 32 bits, so ALL contains every value from 0 to 31.
     */
    public static final StyleConstants ALL = new StyleConstants(-1);
    private static StyleConstants EMPTY = of();
    private final int bits;

    public static StyleConstants of(int... values) {
        return new StyleConstants(toBits(values));
    }

    private static int toBits(int... values) {
        int res = 0;
        for (int v : values) {
            // Java uses only the low five bits of a shift count, so 32 sets bit 0; duplicates
            // leave the mask unchanged, and of(1, 3) gives 10.
            res |= 1 << v;
        }
        return res;
    }

    private StyleConstants(int bits) {
        this.bits = bits;
    }

    public static StyleConstants difference(StyleConstants a, StyleConstants b) {
        return new StyleConstants(a.bits & (~b.bits));
    }

    public final boolean contains(int value) {
        return (this.bits & (1 << value)) != 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean first = true;
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        for (int i = 0; i <= 31; i++) {
            if (contains(i)) {
                if (first) {
                    first = false;
                } else {
                    sb.append(", ");
                }
                sb.append(i);
            }
        }
        sb.append("}");
        return sb.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        return (o instanceof StyleConstants) && ((StyleConstants) o).bits == this.bits;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.bits;
    }

    public final int compareBits(StyleConstants that) {
        // Orders by the signed difference of the masks: comparing of(0) with of(1) gives 1 - 2 =
        // -1.
        return this.bits - that.bits;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object that) {
        return compareBits((StyleConstants) that);
    }
}
