/*
 * Measures elapsed wall-clock milliseconds: start records the time, end computes and stores the
 * difference, and getResult rereads that stored value.
 */
package com.solvavan.crysismod.utilities;

public class Timer {

    long start;
    long result;

    public void start() {
        start = System.currentTimeMillis();
    }

    public long end() {
        result = System.currentTimeMillis() - start;
        return result;
    }

    public long getResult() {
        return result;
    }

}
