/*
 * Picks the encoder bitrate from a quality level that rises slowly when frames keep up and falls
 * fast when they lag. configure sets a base rate from the pixel count, and getBitrate turns the
 * level into a rate and stamps when that rate last changed. The two try methods use that stamp to
 * pace their steps, so the stamp moves only when getBitrate is called after a step.
 */
package com.raltetix.vdo;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class BitrateController {
    private static final int MIN_LEVEL = 3;
    private static final int MID_LEVEL = 7;
    private static final int MAX_LEVEL = 10;
    private static final float BITRATE_FACTOR = 0.12f;

    private int baseBitrate = 256 * 1024;
    private int stableWindowMs = 10000;
    private int downgradeDelayMs = 2000;

    private int levelSum = MID_LEVEL;
    private int level = MID_LEVEL;
    private int adjustCount = 0;
    private int tier = MID_LEVEL;
    private int maxTier = 0;
    private long lastChangeMs = 0;
    private int bitrateOffset = 0;
    private long lastBitrate;

    public final void configure(int width, int height) {
        // For 720x1280 this is 720*1280*30*0.12 = 3,317,760, then /10 gives 331,776.
        baseBitrate = (int) (width * height * 30 * BITRATE_FACTOR) / 10;
    }

    public final int getBitrate() {
        // Only levels above MID_LEVEL add to the rate, and the floor below still applies: with
        // base 331,776, levels 7 to 9 give 663,552 and level 10 gives 995,328.
        int result = bitrateOffset + baseBitrate * (level - MID_LEVEL);
        if (result < baseBitrate * 2) {
            result = baseBitrate * 2;
        }
        // Caps the rate at 3,000,000 on device models whose name starts with this prefix.
        if (Build.MODEL.startsWith("SM-N910") && result > 3000000) {
            result = 3000000;
        }
        // The stamp moves only when the rate differs from the previous call, so a level step that
        // stays at the floor does not restart the pacing windows.
        if (lastBitrate != result) {
            lastBitrate = result;
            lastChangeMs = SystemClock.elapsedRealtime();
        }
        return result;
    }

    public final boolean tryIncrease() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastChangeMs > stableWindowMs) {
            if (tier < MAX_LEVEL) {
                tier++;
                if (maxTier < tier) {
                    maxTier = tier;
                }
            }
            int prevLevel = level;
            adjustCount++;
            levelSum += tier;
            // Blends the running average of tiers with the highest tier seen. From the start (sum
            // 7, count 0, tier 7), the first call gives tier 8, sum 15 and level (7+8)/2 = 7, so
            // it returns false. The second gives tier 9, sum 24 and level (8+9)/2 = 8, so it
            // returns true.
            level = (levelSum / (adjustCount + 1) + maxTier) / 2;
            if (tier < level) {
                level = tier;
            }
            if (level != prevLevel) {
                return true;
            }
        }
        return false;
    }

    public final boolean tryDecrease() {
        // Any tier above MIN_LEVEL drops straight to 3 with no delay; below that, the tier steps
        // down by one at most every 2 s and stops at 0.
        if (tier > MIN_LEVEL) {
            tier = MIN_LEVEL;
            level = tier;
            adjustCount++;
            levelSum += tier;
            return true;
        }
        long now = SystemClock.elapsedRealtime();
        if (now - lastChangeMs > downgradeDelayMs && tier > 0) {
            tier--;
            adjustCount++;
            level = tier;
            levelSum += tier;
            return true;
        }
        return false;
    }
}
