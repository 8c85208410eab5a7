/*
 * Does for SecretKeyFactory what CipherWrapper does for Cipher: getFactory looks up an instance
 * only when none is set, and generateSecret uses the stored factory, so setFactory must come
 * first.
 */
package com.raltetix.rs.util.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class KeyFactoryWrapper {
    private SecretKeyFactory factory;

    public final SecretKeyFactory getFactory(String algorithm) throws NoSuchAlgorithmException {
        // The looked-up factory is returned, not kept.
        if (factory == null) {
            return SecretKeyFactory.getInstance(algorithm);
        }
        return factory;
    }

    public final void setFactory(SecretKeyFactory factory) {
        this.factory = factory;
    }

    public final SecretKey generateSecret(PBEKeySpec pbeKeySpec) throws InvalidKeySpecException {
        return factory.generateSecret(pbeKeySpec);
    }
}
