/*
 * Runs RandTry.main with System.out captured and checks that the printed numbers, split on
 * whitespace and sorted, are exactly 0 to 19, so each appears once in any order.
 */
package com.vellezo.geometrydash;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import static org.junit.Assert.*;

public class RandTryTest {

    @Test
    public void printsEachOfZeroToNineteenOnce() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            RandTry.main(new String[0]);
        } finally {
            // Restored in finally, so a throw from main does not leave later output captured.
            System.setOut(out);
        }
        int[] values = Arrays.stream(printed.toString().trim().split("\\s+")).mapToInt(Integer::parseInt).sorted().toArray();
        int[] expected = new int[20];
        Arrays.setAll(expected, i -> i);
        assertArrayEquals(expected, values);
    }
}
