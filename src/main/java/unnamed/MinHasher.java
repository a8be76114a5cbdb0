/*
 * Maps each string of a list to signatureSize bit positions in one PagedBitSet, so lists holding
 * the same strings set the same bits. Two chained hashes of a string's bytes drive a
 * double-hashing sequence. Signature slot i always lands inside its own equal slice of the bit
 * set.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.List;

public class MinHasher {
    private final int signatureSize;
    private final int bandCount;

    public MinHasher(int signatureSize, int bandCount) {
        this.signatureSize = signatureSize;
        this.bandCount = bandCount;
    }

    public PagedBitSet computeBitSet(List<String> hashes) {
        PagedBitSet hashBitSet = new PagedBitSet(signatureSize * bandCount);
        for (String str : hashes) {
            addHashes(ByteBuffer.wrap(str.getBytes()), hashBitSet);
        }
        return hashBitSet;
    }

    private void addHashes(ByteBuffer buffer, PagedBitSet hashBitSet) {
        long[] signature = computeSignature(buffer, hashBitSet.sizeInBits());
        for (long sig : signature) {
            hashBitSet.setBit(sig);
        }
    }

    private long[] computeSignature(ByteBuffer buffer, long bucketCount) {
        long[] signature = new long[signatureSize];
        // Example: signatureSize 4 and bandCount 2 ask for 8 bits. That rounds up to one 64-bit
        // word, so bucketCount is 64, each slice is 16 bits wide and slot i falls in 16i..16i+15.
        long singleBucketSize = bucketCount / signatureSize;
        long d1 = MurmurHash.hash64(buffer, buffer.position(), buffer.remaining(), 0);
        long d2 = MurmurHash.hash64(buffer, buffer.position(), buffer.remaining(), d1);
        for (int i = 0; i < signatureSize; i++) {
            signature[i] = (i * singleBucketSize) + Math.abs((d1 + d2 * i) % singleBucketSize);
        }
        return signature;
    }
}
