/*
 * Computes a 64-bit hash of the first len bytes of an array, using a different mixing path for
 * lengths up to 16, 17 to 32, 33 to 64, and longer. Each path reads bytes as little-endian 64-bit
 * or 32-bit words and folds them into two values that hashLen16 mixes into the result. Inputs over
 * 64 bytes go to hashLong, which walks 64-byte blocks and keeps its running state in two
 * two-element arrays that weakHashLen32WithSeeds overwrites on each call. All arithmetic wraps
 * modulo 2^64.
 */
package com.google.android.m4b.maps.compress;

public class CityHash {
    // Reads always start at index 0 of s; pos is not used.
    public static long hash(byte[] s, int pos, int len) {
        // Rejects a negative len or one past the array end, so every later read below index len is
        // in range; a null array fails here with NullPointerException when s.length is read.
        if (len < 0 || len + 0 > s.length) {
            throw new IndexOutOfBoundsException("Indices out of order");
        }
        if (len <= 32) {
            if (len <= 16) {
                // For 8 to 16 bytes the first and last eight bytes are read as little-endian
                // words, and these reads overlap below 16: for len 10, a covers bytes 0 to 7 and b
                // covers bytes 2 to 9.
                if (len >= 8) {
                    long mul = -7286425919675154353L + len * 2;
                    long a = -7286425919675154353L + ((s[7] & 0xffL) << 56 | (s[6] & 0xffL) << 48
                            | (s[5] & 0xffL) << 40 | (s[4] & 0xffL) << 32 | (s[3] & 0xffL) << 24
                            | (s[2] & 0xffL) << 16 | (s[1] & 0xffL) << 8 | s[0] & 0xffL);
                    int i = 0 + len - 8;
                    long b = (s[i + 7] & 0xffL) << 56 | (s[i + 6] & 0xffL) << 48 | (s[i + 5] & 0xffL) << 40
                            | (s[i + 4] & 0xffL) << 32 | (s[i + 3] & 0xffL) << 24 | (s[i + 2] & 0xffL) << 16
                            | (s[i + 1] & 0xffL) << 8 | s[i] & 0xffL;
                    return hashLen16(Long.rotateRight(b, 37) * mul + a, (Long.rotateRight(a, 25) + b) * mul, mul);
                }
                // For 4 to 7 bytes fetch32 reads the first and last four bytes; masking with
                // 4294967295L drops the int's sign extension, and for len 5 the reads cover bytes
                // 0 to 3 and 1 to 4.
                if (len >= 4) {
                    return hashLen16(((fetch32(s, 0) & 4294967295L) << 3) + len,
                            fetch32(s, 0 + len - 4) & 4294967295L, -7286425919675154353L + len * 2);
                }
                // For 1 to 3 bytes the first, middle and last bytes are used: len 3 takes s[0],
                // s[1] at index len>>1, and s[2], while len 1 takes s[0] for all three.
                if (len > 0) {
                    long b2 = (s[0] & 0xff) + ((s[(len >> 1) + 0] & 0xff) << 8);
                    long a3 = (((s[len - 1 + 0] & 0xff) << 2) + len) * -4348849565147123417L;
                    long y = a3 ^ b2 * -7286425919675154353L;
                    return (y ^ (y >>> 47)) * -7286425919675154353L;
                }
                // An empty input makes no reads and returns the multiplier constant itself.
                return -7286425919675154353L;
            }
            // For 17 to 32 bytes two words come from bytes 0 to 15 and two from the end at len-8
            // and len-16; for len 20 those end words start at 12 and 4, overlapping the front
            // ones.
            long mul = -7286425919675154353L + len * 2;
            long a = -5435081209227447693L * ((s[7] & 0xffL) << 56 | (s[6] & 0xffL) << 48 | (s[5] & 0xffL) << 40
                    | (s[4] & 0xffL) << 32 | (s[3] & 0xffL) << 24 | (s[2] & 0xffL) << 16 | (s[1] & 0xffL) << 8
                    | s[0] & 0xffL);
            long b = (s[15] & 0xffL) << 56 | (s[14] & 0xffL) << 48 | (s[13] & 0xffL) << 40 | (s[12] & 0xffL) << 32
                    | (s[11] & 0xffL) << 24 | (s[10] & 0xffL) << 16 | (s[9] & 0xffL) << 8 | s[8] & 0xffL;
            int i2 = 0 + len - 8;
            long c = ((s[i2 + 7] & 0xffL) << 56 | (s[i2 + 6] & 0xffL) << 48 | (s[i2 + 5] & 0xffL) << 40
                    | (s[i2 + 4] & 0xffL) << 32 | (s[i2 + 3] & 0xffL) << 24 | (s[i2 + 2] & 0xffL) << 16
                    | (s[i2 + 1] & 0xffL) << 8 | s[i2] & 0xffL) * mul;
            int i3 = 0 + len - 16;
            long d = ((s[i3 + 7] & 0xffL) << 56 | (s[i3 + 6] & 0xffL) << 48 | (s[i3 + 5] & 0xffL) << 40
                    | (s[i3 + 4] & 0xffL) << 32 | (s[i3 + 3] & 0xffL) << 24 | (s[i3 + 2] & 0xffL) << 16
                    | (s[i3 + 1] & 0xffL) << 8 | s[i3] & 0xffL) * -7286425919675154353L;
            return hashLen16(d + (Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30)),
                    a + Long.rotateRight(-7286425919675154353L + b, 18) + c, mul);
        }
        // For 33 to 64 bytes four words come from offsets 0, 8, 16, 24 and four from len-8,
        // len-16, len-32, len-24 (32, 24, 8, 16 for len 40); the first group is folded into z by
        // hashLen16, and z joins the second group in the final mix.
        if (len <= 64) {
            long mul2 = -7286425919675154353L + len * 2;
            long a = ((s[7] & 0xffL) << 56 | (s[6] & 0xffL) << 48 | (s[5] & 0xffL) << 40 | (s[4] & 0xffL) << 32
                    | (s[3] & 0xffL) << 24 | (s[2] & 0xffL) << 16 | (s[1] & 0xffL) << 8 | s[0] & 0xffL)
                    * -7286425919675154353L;
            long b = (s[15] & 0xffL) << 56 | (s[14] & 0xffL) << 48 | (s[13] & 0xffL) << 40 | (s[12] & 0xffL) << 32
                    | (s[11] & 0xffL) << 24 | (s[10] & 0xffL) << 16 | (s[9] & 0xffL) << 8 | s[8] & 0xffL;
            int i4 = 0 + len - 8;
            long c = ((s[i4 + 7] & 0xffL) << 56 | (s[i4 + 6] & 0xffL) << 48 | (s[i4 + 5] & 0xffL) << 40
                    | (s[i4 + 4] & 0xffL) << 32 | (s[i4 + 3] & 0xffL) << 24 | (s[i4 + 2] & 0xffL) << 16
                    | (s[i4 + 1] & 0xffL) << 8 | s[i4] & 0xffL) * mul2;
            int i5 = 0 + len - 16;
            long y = ((s[i5 + 7] & 0xffL) << 56 | (s[i5 + 6] & 0xffL) << 48 | (s[i5 + 5] & 0xffL) << 40
                    | (s[i5 + 4] & 0xffL) << 32 | (s[i5 + 3] & 0xffL) << 24 | (s[i5 + 2] & 0xffL) << 16
                    | (s[i5 + 1] & 0xffL) << 8 | s[i5] & 0xffL) * -7286425919675154353L
                    + (Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30));
            long z = hashLen16(y, Long.rotateRight(b + -7286425919675154353L, 18) + a + c, mul2);
            long e = ((s[23] & 0xffL) << 56 | (s[22] & 0xffL) << 48 | (s[21] & 0xffL) << 40 | (s[20] & 0xffL) << 32
                    | (s[19] & 0xffL) << 24 | (s[18] & 0xffL) << 16 | (s[17] & 0xffL) << 8 | s[16] & 0xffL) * mul2;
            long f = (s[31] & 0xffL) << 56 | (s[30] & 0xffL) << 48 | (s[29] & 0xffL) << 40 | (s[28] & 0xffL) << 32
                    | (s[27] & 0xffL) << 24 | (s[26] & 0xffL) << 16 | (s[25] & 0xffL) << 8 | s[24] & 0xffL;
            int i6 = 0 + len - 32;
            long g = (y + ((s[i6 + 7] & 0xffL) << 56 | (s[i6 + 6] & 0xffL) << 48 | (s[i6 + 5] & 0xffL) << 40
                    | (s[i6 + 4] & 0xffL) << 32 | (s[i6 + 3] & 0xffL) << 24 | (s[i6 + 2] & 0xffL) << 16
                    | (s[i6 + 1] & 0xffL) << 8 | s[i6] & 0xffL)) * mul2;
            int i7 = 0 + len - 24;
            long h = (s[i7 + 7] & 0xffL) << 56 | (s[i7 + 6] & 0xffL) << 48 | (s[i7 + 5] & 0xffL) << 40
                    | (s[i7 + 4] & 0xffL) << 32 | (s[i7 + 3] & 0xffL) << 24 | (s[i7 + 2] & 0xffL) << 16
                    | (s[i7 + 1] & 0xffL) << 8 | s[i7] & 0xffL;
            return hashLen16((h + z) * mul2 + (Long.rotateRight(e + f, 43) + Long.rotateRight(g, 30)),
                    Long.rotateRight(f + a, 18) + e + g, mul2);
        }
        // Anything over 64 bytes is hashed block by block in hashLong, which reads at least 64
        // bytes.
        return hashLong(s, 0, len);
    }

    /**
     * Mixes two values under a multiplier: xor and multiply, fold the high bits down with an
     * unsigned shift by 47 while xoring v in again, multiply, then fold and multiply once more.
     */
    private static long hashLen16(long u, long v, long mul) {
        long a = (u ^ v) * mul;
        long b = (a ^ (a >>> 47) ^ v) * mul;
        return (b ^ (b >>> 47)) * mul;
    }

    /**
     * Reads four little-endian words from pos to pos+31, mixes them with seeds a and b, and writes
     * two results into output[0] and output[1], overwriting the caller's array; this is how
     * hashLong replaces its v and w state.
     */
    private static void weakHashLen32WithSeeds(byte[] s, int pos, long a, long b, long[] output) {
        long w = (s[pos + 7] & 0xffL) << 56 | (s[pos + 6] & 0xffL) << 48 | (s[pos + 5] & 0xffL) << 40
                | (s[pos + 4] & 0xffL) << 32 | (s[pos + 3] & 0xffL) << 24 | (s[pos + 2] & 0xffL) << 16
                | (s[pos + 1] & 0xffL) << 8 | s[pos] & 0xffL;
        long x = (s[pos + 15] & 0xffL) << 56 | (s[pos + 14] & 0xffL) << 48 | (s[pos + 13] & 0xffL) << 40
                | (s[pos + 12] & 0xffL) << 32 | (s[pos + 11] & 0xffL) << 24 | (s[pos + 10] & 0xffL) << 16
                | (s[pos + 9] & 0xffL) << 8 | s[pos + 8] & 0xffL;
        long y = (s[pos + 23] & 0xffL) << 56 | (s[pos + 22] & 0xffL) << 48 | (s[pos + 21] & 0xffL) << 40
                | (s[pos + 20] & 0xffL) << 32 | (s[pos + 19] & 0xffL) << 24 | (s[pos + 18] & 0xffL) << 16
                | (s[pos + 17] & 0xffL) << 8 | s[pos + 16] & 0xffL;
        long z = (s[pos + 31] & 0xffL) << 56 | (s[pos + 30] & 0xffL) << 48 | (s[pos + 29] & 0xffL) << 40
                | (s[pos + 28] & 0xffL) << 32 | (s[pos + 27] & 0xffL) << 24 | (s[pos + 26] & 0xffL) << 16
                | (s[pos + 25] & 0xffL) << 8 | s[pos + 24] & 0xffL;
        long a2 = w + a;
        long rotated = Long.rotateRight(b + a2 + z, 21);
        long a3 = x + a2 + y;
        long c = Long.rotateRight(a3, 44) + rotated;
        output[0] = a3 + z;
        output[1] = a2 + c;
    }

    private static long hashLong(byte[] s, int pos, int len) {
        // v and w hold the running state pairs; each weakHashLen32WithSeeds call below replaces
        // one of them in place.
        long[] v = new long[2];
        long[] w = new long[2];
        long x = 95310865018149119L + ((s[pos + 7] & 0xffL) << 56 | (s[pos + 6] & 0xffL) << 48
                | (s[pos + 5] & 0xffL) << 40 | (s[pos + 4] & 0xffL) << 32 | (s[pos + 3] & 0xffL) << 24
                | (s[pos + 2] & 0xffL) << 16 | (s[pos + 1] & 0xffL) << 8 | s[pos] & 0xffL);
        // end is pos plus 64 times the number of whole 64-byte blocks before the last byte: 64 for
        // len 100 or 128, and 128 for len 129.
        int end = (len - 1) / 64 * 64 + pos;
        // This always equals pos+len-64, so the tail pass reads exactly the last 64 bytes,
        // overlapping bytes already mixed when len is not a multiple of 64; len 100 gives 35+64-63
        // = 36, covering bytes 36 to 99.
        int last64Begin = ((len - 1) & 63) + end - 63;
        long y = 2480279821605975764L;
        // Shift binds tighter than xor, so only the second constant is shifted before the xor.
        long z = (0x919387da22096bddL ^ -7956866745689871395L >>> 47) * -7286425919675154353L;
        // Each pass mixes the 64-byte block at pos; the loop leaves only through the return once
        // pos reaches end, so it runs at least once.
        while (true) {
            long x2 = Long.rotateRight(x + y + v[0] + ((s[pos + 15] & 0xffL) << 56 | (s[pos + 14] & 0xffL) << 48
                    | (s[pos + 13] & 0xffL) << 40 | (s[pos + 12] & 0xffL) << 32 | (s[pos + 11] & 0xffL) << 24
                    | (s[pos + 10] & 0xffL) << 16 | (s[pos + 9] & 0xffL) << 8 | s[pos + 8] & 0xffL), 37)
                    * -5435081209227447693L;
            long y2 = Long.rotateRight(y + v[1] + ((s[pos + 55] & 0xffL) << 56 | (s[pos + 54] & 0xffL) << 48
                    | (s[pos + 53] & 0xffL) << 40 | (s[pos + 52] & 0xffL) << 32 | (s[pos + 51] & 0xffL) << 24
                    | (s[pos + 50] & 0xffL) << 16 | (s[pos + 49] & 0xffL) << 8 | s[pos + 48] & 0xffL), 42)
                    * -5435081209227447693L;
            // x3 takes w[1] before the call below replaces w, so it sees the previous block's
            // state.
            long x3 = x2 ^ w[1];
            y = y2 + (v[0] + ((s[pos + 47] & 0xffL) << 56 | (s[pos + 46] & 0xffL) << 48
                    | (s[pos + 45] & 0xffL) << 40 | (s[pos + 44] & 0xffL) << 32 | (s[pos + 43] & 0xffL) << 24
                    | (s[pos + 42] & 0xffL) << 16 | (s[pos + 41] & 0xffL) << 8 | s[pos + 40] & 0xffL));
            x = Long.rotateRight(z + w[0], 33) * -5435081209227447693L;
            // Arguments are evaluated before each call, so both calls are seeded from the previous
            // block's w; w is replaced only by the second call.
            weakHashLen32WithSeeds(s, pos, v[1] * -5435081209227447693L, w[0] + x3, v);
            weakHashLen32WithSeeds(s, pos + 32, x + w[1],
                    y + ((s[pos + 23] & 0xffL) << 56 | (s[pos + 22] & 0xffL) << 48 | (s[pos + 21] & 0xffL) << 40
                    | (s[pos + 20] & 0xffL) << 32 | (s[pos + 19] & 0xffL) << 24 | (s[pos + 18] & 0xffL) << 16
                    | (s[pos + 17] & 0xffL) << 8 | s[pos + 16] & 0xffL), w);
            pos += 64;
            if (pos == end) {
                // mul adds twice the low byte of x3, an even value from 0 to 510, to the base
                // constant.
                long mul = -5435081209227447693L + ((0xffL & x3) << 1);
                // Adds the tail offset (35 for len 100) into w[0], then sums v[0] and w[0] into
                // each other in that order.
                w[0] += (long) ((len - 1) & 63);
                v[0] += w[0];
                w[0] += v[0];
                long x4 = Long.rotateRight(x + y + v[0] + ((s[last64Begin + 15] & 0xffL) << 56
                        | (s[last64Begin + 14] & 0xffL) << 48 | (s[last64Begin + 13] & 0xffL) << 40
                        | (s[last64Begin + 12] & 0xffL) << 32 | (s[last64Begin + 11] & 0xffL) << 24
                        | (s[last64Begin + 10] & 0xffL) << 16 | (s[last64Begin + 9] & 0xffL) << 8
                        | s[last64Begin + 8] & 0xffL), 37) * mul;
                long y3 = Long.rotateRight(v[1] + y + ((s[last64Begin + 55] & 0xffL) << 56
                        | (s[last64Begin + 54] & 0xffL) << 48 | (s[last64Begin + 53] & 0xffL) << 40
                        | (s[last64Begin + 52] & 0xffL) << 32 | (s[last64Begin + 51] & 0xffL) << 24
                        | (s[last64Begin + 50] & 0xffL) << 16 | (s[last64Begin + 49] & 0xffL) << 8
                        | s[last64Begin + 48] & 0xffL), 42) * mul;
                long x5 = x4 ^ (w[1] * 9L);
                long y4 = y3 + (v[0] * 9L + ((s[last64Begin + 47] & 0xffL) << 56
                        | (s[last64Begin + 46] & 0xffL) << 48 | (s[last64Begin + 45] & 0xffL) << 40
                        | (s[last64Begin + 44] & 0xffL) << 32 | (s[last64Begin + 43] & 0xffL) << 24
                        | (s[last64Begin + 42] & 0xffL) << 16 | (s[last64Begin + 41] & 0xffL) << 8
                        | s[last64Begin + 40] & 0xffL));
                long z2 = Long.rotateRight(w[0] + x3, 33) * mul;
                weakHashLen32WithSeeds(s, last64Begin, v[1] * mul, x5 + w[0], v);
                weakHashLen32WithSeeds(s, last64Begin + 32, z2 + w[1],
                        y4 + ((s[last64Begin + 23] & 0xffL) << 56 | (s[last64Begin + 22] & 0xffL) << 48
                        | (s[last64Begin + 21] & 0xffL) << 40 | (s[last64Begin + 20] & 0xffL) << 32
                        | (s[last64Begin + 19] & 0xffL) << 24 | (s[last64Begin + 18] & 0xffL) << 16
                        | (s[last64Begin + 17] & 0xffL) << 8 | s[last64Begin + 16] & 0xffL), w);
                return hashLen16(hashLen16(v[0], w[0], mul) + ((y4 >>> 47) ^ y4) * -4348849565147123417L + x5,
                        hashLen16(v[1], w[1], mul) + z2, mul);
            }
            // z carries this block's x3 into the next pass.
            z = x3;
        }
    }

    /**
     * Assembles four bytes from pos as a little-endian int, which is negative when the byte at
     * pos+3 is 0x80 or above.
     */
    private static int fetch32(byte[] p, int pos) {
        return (p[pos] & 255) | ((p[pos + 1] & 255) << 8) | ((p[pos + 2] & 255) << 16) | ((p[pos + 3] & 255) << 24);
    }
}
