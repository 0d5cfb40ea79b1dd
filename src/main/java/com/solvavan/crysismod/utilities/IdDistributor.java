/*
 * Hands out increasing long ids, starting at zero or at startFrom, with each generate call
 * returning the current value before advancing it.
 */
package com.solvavan.crysismod.utilities;

public class IdDistributor {
    private long id;

    public IdDistributor() {

    }
    public IdDistributor(long startFrom) {
        this.id = startFrom;
    }
    public long generate() {
        // Post-increment returns the old value, so the first call yields startFrom; past
        // Long.MAX_VALUE the count wraps to negative.
        return id++;
    }
}
