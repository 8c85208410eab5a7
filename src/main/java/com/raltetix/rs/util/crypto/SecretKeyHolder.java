/*
 * Holds one SecretKey, null until set, which CipherWrapper.init reads as its cipher key.
 */
package com.raltetix.rs.util.crypto;

import javax.crypto.SecretKey;

public final class SecretKeyHolder {
    private SecretKey key;

    public final void setKey(SecretKey key) {
        this.key = key;
    }

    public final SecretKey getKey() {
        return key;
    }
}
