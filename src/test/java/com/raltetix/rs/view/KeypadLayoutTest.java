package com.raltetix.rs.view;

import static org.junit.Assert.assertEquals;

import com.raltetix.rs.activity.raltetix.cn.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeypadLayoutTest {
	// The code entry gets the digit of each key, not the key's view id; delete and OK have their own listeners.
	@Test
	public void keysHandOnTheirDigits() {
		KeypadLayout keypad = new KeypadLayout(RuntimeEnvironment.getApplication());
		List<Object> typed = new ArrayList<>();
		keypad.setOnNumKeyClickListener(digit -> { typed.add(digit); return Unit.INSTANCE; });
		keypad.setOnDeleteKeyClickListener(() -> { typed.add("del"); return Unit.INSTANCE; });
		keypad.setOnOkKeyClickListener(() -> { typed.add("ok"); return Unit.INSTANCE; });
		int[] keys = {R.id.keypadNum1, R.id.keypadNum0, R.id.keypadNum9, R.id.keypadNum8, R.id.keypadDelete, R.id.keypadOk};
		for (int id : keys) {
			keypad.findViewById(id).performClick();
		}
		assertEquals(List.of(1, 0, 9, 8, "del", "ok"), typed);
	}
}
