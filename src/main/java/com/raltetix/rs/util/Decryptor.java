/*
 * Sets up crypto state when an instance is built and exposes synchronized static string transforms
 * that hand the work to other helper classes.
 */
package com.raltetix.rs.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class Decryptor {
   /**
    * Runs the crypto initializer first, then creates a KeyInitializer bound to this instance, then
    * calls its static key setup, in that order.
    */
   public Decryptor() {
      CryptoInitializer.initialize();
      new KeyInitializer(this);
      KeyInitializer.initKeys();
   }

   /**
    * Both static methods lock on the Decryptor class, so they never run at the same time as each
    * other; any checked exception from the helper reaches the caller unchanged.
    */
   public static synchronized String decrypt(String text) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      return StringEncryptor.encrypt(text);
   }

   private static synchronized String decryptInternal(String text) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      return StringDecryptor.decrypt(text);
   }
}
