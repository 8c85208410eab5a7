/*
 * Password-based key spec fixed at 128 iterations and a 128-bit key length.
 */
package com.raltetix.rs.util.crypto;

import javax.crypto.spec.PBEKeySpec;

public final class PasswordKeySpec extends PBEKeySpec {
    public PasswordKeySpec(char[] password, byte[] salt) {
        super(password, salt, 128, 128);
    }
}
