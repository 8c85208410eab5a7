/*
 * Finds a device H.264 encoder whose capabilities include a requested color format. It lists every
 * encoder that supports video/avc, first scans them for names matching each vendor rule that
 * applies to the running SDK level, and then scans all of them. The first encoder found is
 * returned with its name and the matched format, or null if none matches.
 */
package com.raltetix.video;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class AvcEncoderSelector {

    public static final String MIME_AVC = "video/avc";

    // Encoder name prefixes that are tried first while the SDK level is below the given one.
    private static final VendorRule[] VENDOR_RULES = {
            new VendorRule("OMX.qcom.", Build.VERSION_CODES.KITKAT),
            new VendorRule("OMX.Exynos.", Build.VERSION_CODES.LOLLIPOP),
            new VendorRule("OMX.Nvidia.", Build.VERSION_CODES.KITKAT),
            new VendorRule("OMX.SEC.", Build.VERSION_CODES.KITKAT)
    };

    /**
     * codecName is what AvcEncoder.createCodec passes to MediaCodec.createByCodecName.
     */
    public final String codecName;
    public final int colorFormat;

    private AvcEncoderSelector(String codecName, int colorFormat) {
        this.codecName = codecName;
        this.colorFormat = colorFormat;
    }

    /**
     * Candidates come from a HashMap key set, so when several encoders pass the same rule, or the
     * fallback scan, which one wins is not fixed.
     */
    public static AvcEncoderSelector select(int[] possibleColorFormats) {
        final Map<String, MediaCodecInfo> encoders = listAvcEncoders();
        final Set<String> candidates = encoders.keySet();

        for (final VendorRule vendorRule : VENDOR_RULES) {
            for (final String candidate : candidates) {
                if (!candidate.startsWith(vendorRule.namePrefix)) {
                    continue;
                }
                if (Build.VERSION.SDK_INT >= vendorRule.minSdk) {
                    continue;
                }
                final int[] colorFormats = getColorFormats(encoders.get(candidate));
                if (colorFormats == null) {
                    continue;
                }
                final int colorFormat = findColorFormat(possibleColorFormats, colorFormats);
                if (colorFormat >= 0) {
                    return new AvcEncoderSelector(candidate, colorFormat);
                }
            }
        }
        // Fallback scan ignores vendor rules and SDK levels and accepts any encoder with a
        // matching color format.
        for (final String candidate : candidates) {
            final int[] colorFormats = getColorFormats(encoders.get(candidate));
            if (colorFormats == null) {
                continue;
            }
            final int colorFormat = findColorFormat(possibleColorFormats, colorFormats);
            if (colorFormat >= 0) {
                return new AvcEncoderSelector(candidate, colorFormat);
            }
        }
        return null;
    }

    /**
     * Keys are encoder names, so a name listed twice keeps its first info; the break stops
     * checking further types once AVC is found.
     */
    private static Map<String, MediaCodecInfo> listAvcEncoders() {
        final Map<String, MediaCodecInfo> encoders = new HashMap<String, MediaCodecInfo>();
        final int count = MediaCodecList.getCodecCount();
        for (int i = 0; i < count; ++i) {
            final MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (!info.isEncoder()) {
                continue;
            }
            final String[] types = info.getSupportedTypes();
            for (final String type : types) {
                if (type.equalsIgnoreCase(MIME_AVC)) {
                    final String name = info.getName();
                    if (!encoders.containsKey(name)) {
                        encoders.put(name, info);
                    }
                    break;
                }
            }
        }
        return encoders;
    }

    /**
     * Returns null when the info rejects the AVC MIME type, and callers skip that encoder.
     */
    private static int[] getColorFormats(MediaCodecInfo info) {
        try {
            final MediaCodecInfo.CodecCapabilities capabilities =
                    info.getCapabilitiesForType(MIME_AVC);
            return capabilities.colorFormats;
        } catch (IllegalArgumentException e) {
            // unknown mime type
            return null;
        }
    }

    /**
     * possibleColorFormats must have at least one element. Returns -1 on no match, which callers
     * test with >= 0.
     */
    private static int findColorFormat(
            int[] possibleColorFormats, int[] supportedColorFormats) {
        // only the first requested color format is considered
        final int possibleColorFormat = possibleColorFormats[0];
        for (final int colorFormat : supportedColorFormats) {
            if (possibleColorFormat == colorFormat) {
                return possibleColorFormat;
            }
        }
        return -1;
    }

}
