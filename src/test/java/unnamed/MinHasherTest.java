/*
 * Checks MinHasher's bit layout in a PagedBitSet, how PagedBitSet splits its longs into pages, and
 * that MurmurHash.hash64 depends only on the bytes inside its range.
 */
package unnamed;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;

public class MinHasherTest {

    @Test
    public void eachSignatureSlotSetsOneBitInItsOwnBucket() {
        // Four 16-bit slots fill exactly one long, so the whole signature lands in word 0 of a
        // single page.
        PagedBitSet bits = new MinHasher(4, 16).computeBitSet(Arrays.asList("killer attitude"));
        assertEquals(1, bits.getPageCount());
        long word = bits.getPage(0)[0];
        for (int slot = 0; slot < 4; slot++) {
            assertEquals("slot " + slot, 1, Long.bitCount((word >>> (16 * slot)) & 0xFFFF));
        }
    }

    @Test
    public void pagesHold4096LongsWithAShorterLastPage() {
        PagedBitSet bits = new PagedBitSet(300000);
        // 300000 bits need ceil(300000 / 64) = 4688 longs: 4096 on page 0 and 592 on page 1.
        assertEquals(4688, bits.getSize());
        assertEquals(2, bits.getPageCount());
        assertEquals(4096, bits.getPage(0).length);
        assertEquals(592, bits.getPage(1).length);
        bits.setBit(4096L * 64 + 3);
        // Bit 262147 is bit 3 of the first word on page 1, so that word reads 2^3 = 8.
        assertEquals(8L, bits.getPage(1)[0]);
    }

    @Test
    public void everyTailByteCountsAndThePositionStays() {
        byte[] data = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
        ByteBuffer buffer = ByteBuffer.wrap(data);
        long whole = MurmurHash.hash64(buffer, 0, 15, 7);
        // With 15 bytes, indices 8 to 14 are the tail left after one full 8-byte block.
        for (int i = 8; i < 15; i++) {
            byte[] changed = data.clone();
            changed[i] = (byte) 0x80;
            assertNotEquals("tail byte " + i, whole, MurmurHash.hash64(ByteBuffer.wrap(changed), 0, 15, 7));
        }
        // The same 15 bytes placed at offset 2 must give the same hash, and hashing must leave the
        // original buffer's position at 0.
        byte[] shifted = new byte[17];
        System.arraycopy(data, 0, shifted, 2, 15);
        assertEquals(whole, MurmurHash.hash64(ByteBuffer.wrap(shifted), 2, 15, 7));
        assertEquals(0, buffer.position());
    }
}
