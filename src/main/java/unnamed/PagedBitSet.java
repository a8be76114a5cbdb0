/*
 * Bit set stored as pages of at most 4096 longs, each long holding 64 bits, so large sizes avoid
 * one huge array. Storage is allocated only in the constructor.
 */
package unnamed;

import java.io.Serializable;

public class PagedBitSet implements Serializable {

    /**
     * Count of 64-bit words, not bits.
     */
    private int size;
    private final int pageCount;

    private final long[][] pages;

    public PagedBitSet(long sizeInBits) {
        size = pageIndexFor(sizeInBits);
        int remainder = size % 4096;
        int d = size / 4096;
        // Example: 300000 bits need 4688 words, so one full page plus a last page of 592 words;
        // sizeInBits then reports 300032.
        pageCount = d + (remainder == 0 ? 0 : 1);
        pages = new long[pageCount][];
        for (int i = 0; i < d; i++) {
            pages[i] = new long[4096];
        }
        if (remainder != 0){
            pages[pages.length - 1] = new long[remainder];
        }
    }

    long sizeInBits() {
        return (long) size << 6;
    }

    void setBit(long bitIndex) {
        int arrayIndex = ensureCapacity(bitIndex);
        long[] page = pages[arrayIndex / 4096];
        int internalIndex = arrayIndex % 4096;
        // The word index picks the page and the slot within it; the low six bits of bitIndex
        // choose the bit within that word.
        page[internalIndex] |= 1L << (((int) bitIndex) & 0x3f);
    }

    private int ensureCapacity(long bitIndex) {
        int result = (int) (bitIndex >> 6);
        if (result >= size) {
            grow(bitIndex + 1);
            size = result + 1;
        }
        return result;
    }

    private void grow(long bitSize) {
        int newBitSize = pageIndexFor(bitSize);
        checkGrowth(newBitSize);
    }

    private int pageIndexFor(long bitSize) {
        return (int) (((bitSize - 1) >>> 6) + 1);
    }

    private void checkGrowth(int newBitSize) {
        assert newBitSize <= size : "Growing of paged bitset is not supported";
    }

    public int getSize() {
        return size;
    }

    public int getPageCount() {
        return pageCount;
    }

    public long[] getPage(int pageIndex) {
        return pages[pageIndex];
    }
}
