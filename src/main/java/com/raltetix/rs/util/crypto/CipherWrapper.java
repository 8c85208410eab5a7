/*
 * Wraps a javax.crypto Cipher so one can be injected through setCipher; init and doFinal act on
 * that stored Cipher, so setCipher must run before them.
 */
package com.raltetix.rs.util.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class CipherWrapper {
    private Cipher cipher;
    public int ENCRYPT_MODE = Cipher.ENCRYPT_MODE;
    public int DECRYPT_MODE = Cipher.DECRYPT_MODE;

    public final Cipher getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // With no cipher set this returns a fresh instance without storing it, so init still needs
        // setCipher.
        if (cipher == null) {
            return Cipher.getInstance(transformation);
        }
        return cipher;
    }

    public final void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    public final void init(int opmode, SecretKeyHolder secretKeyHolder, IvSpec iv) throws InvalidAlgorithmParameterException, InvalidKeyException {
        // The key is read from the holder at call time, so it must be set before init.
        cipher.init(
                opmode,
                secretKeyHolder.getKey(),
                iv
        );
    }

    public final byte[] doFinal(byte[] input) throws BadPaddingException, IllegalBlockSizeException {
        return cipher.doFinal(input);
    }
}
