/*
 * Maps an int key to a measured size array. put replaces any earlier size for that key, and get
 * returns null for an absent key.
 */
package unnamed;

import java.util.HashMap;

/**
 * Measured sizes kept by an int key.
 */
public class MeasureCache {
    private final HashMap<Integer, int[]> sizes = new HashMap<Integer, int[]>();

    public boolean contains(int key) {
        return sizes.containsKey(key);
    }

    public int[] get(int key) {
        return sizes.get(key);
    }

    public void put(int key, int[] size) {
        sizes.put(key, size);
    }
}
