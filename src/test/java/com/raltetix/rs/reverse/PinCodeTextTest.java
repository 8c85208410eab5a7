package com.raltetix.rs.reverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The connection code keypad: six digits shown as "123 456". */
public class PinCodeTextTest {
    @Test
    public void digitsAreGroupedAndLimitedToSix() {
        PinCodeText pin = new PinCodeText();
        for (int digit : new int[] {1, 2, 3, 4}) {
            pin.appendNum(digit);
        }
        assertEquals("123 4", pin.blockingFirst().toString());

        pin.removeLast();
        assertEquals("123", pin.blockingFirst().toString());

        for (int digit : new int[] {5, 6, 7, 8}) {
            pin.appendNum(digit);
        }
        assertEquals("123 567", pin.blockingFirst().toString());
        assertTrue(pin.isFullCode());
        assertEquals("123567", pin.getCode());

        pin.clear();
        assertTrue(pin.isEmptyCode());
        assertFalse(pin.isFullCode());
    }
}
