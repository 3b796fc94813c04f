/*
 * Checks that BitMatrix stores only a value's low eight bits and prints each row as flags.
 */
package app.matrix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitMatrixTest {

    @Test
    public void setKeepsTheLowEightBitsAndToStringPrintsRowsOfFlags() {
        BitMatrix matrix = new BitMatrix(3, 2);
        // 257 is 0x101, and keeping the low eight bits leaves 1. The expected string shows the
        // cell holding 7 printed as blanks.
        matrix.set(2, 0, 257);
        matrix.setFlag(0, 1, true);
        matrix.set(1, 1, 7);
        assertEquals(1, matrix.get(2, 0));
        assertEquals(7, matrix.get(1, 1));
        assertEquals(" 0 0 1\n 1   0\n", matrix.toString());
        matrix.setFlag(2, 0, false);
        assertEquals(0, matrix.get(2, 0));
    }
}
