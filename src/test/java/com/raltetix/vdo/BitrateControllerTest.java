package com.raltetix.vdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The screen video's bitrate: sized from the screen, stepped down on overruns, never below its floor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BitrateControllerTest {
    @Test
    public void bitrateFollowsTheScreenAndStepsDownOnOverruns() {
        BitrateController controller = new BitrateController();
        controller.configure(720, 1280);
        // floor: 2 x (720 * 1280 * 30 * 0.12 / 10)
        assertEquals(663552, controller.getBitrate());

        assertTrue(controller.tryDecrease());
        assertFalse(controller.tryDecrease());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        assertTrue(controller.tryDecrease());
        assertEquals(663552, controller.getBitrate());
    }
}
