package com.raltetix.rs.util.crypto;

import javax.crypto.spec.SecretKeySpec;

public final class AesKeySpec extends SecretKeySpec {
    private static final long serialVersionUID = 3830761384993001965L;

    public AesKeySpec(byte[] encoded, String algorithm) {
        // Uses only bytes 0 to 15, a 128-bit key. A shorter array throws IllegalArgumentException.
        super(encoded, 0, 16, algorithm);
    }

    // The byte argument is unused; it only selects the full-length constructor.
    public AesKeySpec(byte[] encoded, String algorithm, byte offset) {
        super(encoded, algorithm);
    }
}
