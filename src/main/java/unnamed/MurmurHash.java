/*
 * Computes a 64-bit Murmur-style hash of a byte range, reading it with absolute gets so the
 * buffer's position is left untouched. Full 8-byte blocks are mixed into h first, then the 0 to 7
 * tail bytes, then a final shift-and-multiply avalanche.
 */
package unnamed;

import java.nio.ByteBuffer;

public class MurmurHash {
    public static long hash64(ByteBuffer key, int offset, int length, long seed) {
        final long m = 0xc6a4a7935bd1e995L;
        final int r = 47;

        // Only the low 32 bits of the seed are used, so seeds that differ only above bit 31 give
        // the same hash.
        long h = (seed & 0xffffffffl) ^ (m * length);

        int remainingBytesCount = length >> 3;  // equal to length / 8
        int remainder = length & 7; // equal to length % 8

        for (int i = 0; i < remainingBytesCount; i++) {
            // Each 8-byte block is read little-endian, with byte 0 as the lowest, before being
            // mixed into h.
            long k = (key.get(offset + (i << 3) + 0) & 0xFF) + ((key.get(offset + (i << 3) + 1) & 0xFFL) << 8) +
                    ((key.get(offset + (i << 3) + 2) & 0xFFL) << 16) + ((key.get(offset + (i << 3) + 3) & 0xFFL) << 24) +
                    ((key.get(offset + (i << 3) + 4) & 0xFFL) << 32) + ((key.get(offset + (i << 3) + 5) & 0xFFL) << 40) +
                    ((key.get(offset + (i << 3) + 6) & 0xFFL) << 48) + ((key.get((i << 3) + offset + 7) & 0xFFL) << 56);

            k *= m;
            k ^= k >>> r;
            k *= m;

            h ^= k;
            h *= m;
        }

        // tail bytes are sign-extended
        switch (remainder) {
            // Cases fall through. For length 13 there is one block and remainder 5, so bytes
            // offset+12 down to offset+8 are each XORed in and h is multiplied once. Remainder 0
            // skips the tail.
            case 7:
                h ^= (long) key.get(offset + length - remainder + 6) << 48;
            case 6:
                h ^= (long) key.get(offset + length - remainder + 5) << 40;
            case 5:
                h ^= (long) key.get(offset + length - remainder + 4) << 32;
            case 4:
                h ^= (long) key.get(offset + length - remainder + 3) << 24;
            case 3:
                h ^= (long) key.get(offset + length - remainder + 2) << 16;
            case 2:
                h ^= (long) key.get(offset + length - remainder + 1) << 8;
            case 1:
                h ^= key.get(offset + length - remainder);
                h *= m;
        }

        h ^= h >>> r;
        h *= m;
        h ^= h >>> r;

        return h;
    }
}
