package com.raltetix.rs.reverse;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The keypad's hidden command: 4 9 Delete Delete OK, as the last keys typed. */
public class HiddenCommandStoreTest {
	private static HiddenCommandStore typed(int... digits) {
		HiddenCommandStore store = new HiddenCommandStore();
		for (int digit : digits) {
			store.append(digit);
		}
		return store;
	}

	@Test
	public void onlyTheWholeCommandEndingInOkOpensTheSettings() {
		HiddenCommandStore store = typed(1, 4, 9);
		store.appendDelete();
		store.appendDelete();
		assertTrue(store.appendOk()); // keys typed before the command don't matter

		store = typed(4, 9);
		store.appendDelete();
		assertFalse(store.appendOk()); // one delete short

		store = typed(4, 9);
		store.appendDelete();
		store.appendDelete();
		store.reset(); // the clear key starts again
		assertFalse(store.appendOk());
	}
}
