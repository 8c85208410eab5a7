package com.raltetix.rs.compression;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.junit.Test;

/** Clipboard and screen data: what DataCompressor packs, its decompress gives back. */
public class CompressionRoundTripTest {
    @Test
    public void decompressGivesBackWhatCompressPacked() {
        StringBuilder text = new StringBuilder();
        // larger than the first 0x3000-byte buffer, so the buffers grow
        while (text.length() < 20000) {
            text.append("clipboard line ").append(text.length()).append('\n');
        }
        byte[] input = text.toString().getBytes(StandardCharsets.UTF_8);

        byte[] packed = new DataCompressor().compress(input);

        assertTrue(packed.length < input.length);
        assertArrayEquals(input, DataCompressor.decompress(packed));

        // data that deflate cannot shrink, such as a photo's bytes, comes back whole too
        byte[] noise = new byte[input.length];
        new Random(1).nextBytes(noise);
        assertArrayEquals(noise, DataCompressor.decompress(new DataCompressor().compress(noise)));
    }
}
