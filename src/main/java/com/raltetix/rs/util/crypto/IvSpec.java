/*
 * Wraps an initialization vector for CipherWrapper.init as an IvParameterSpec.
 */
package com.raltetix.rs.util.crypto;

import javax.crypto.spec.IvParameterSpec;

public final class IvSpec extends IvParameterSpec {
    public IvSpec(byte[] iv) {
        super(iv);
    }
}
