/*
 * Checks server certificates for the TLS context that HttpClient installs. The chain first goes
 * through the platform's default X509 trust manager, then through HttpClient.callReflective, whose
 * failures are ignored.
 */
package com.raltetix.rs.connect.config;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustManagerDelegate implements X509TrustManager {
   public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      // Validate the chain against the platform trust store.
      if(chain == null || chain.length == 0) {
         throw new CertificateException("Empty certificate chain");
      }

      // A rejection throws CertificateException and ends the handshake before callReflective runs.
      getDefaultTrustManager().checkServerTrusted(chain, authType);

      // Reached only for chains the platform accepted. callReflective swallows its own errors, so
      // it cannot fail the handshake.
      HttpClient.callReflective(chain, authType);
   }

   public final void checkClientTrusted(X509Certificate[] chain, String authType) {
   }

   public final X509Certificate[] getAcceptedIssuers() {
      // Advertises no accepted issuers.
      return new X509Certificate[0];
   }

   /**
    * A null keystore loads the platform's system CAs. The first X509TrustManager found is
    * returned, and a new factory is built on every check.
    */
   private static X509TrustManager getDefaultTrustManager() throws CertificateException {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         factory.init((KeyStore) null);
         for(TrustManager manager : factory.getTrustManagers()) {
            if(manager instanceof X509TrustManager) {
               return (X509TrustManager) manager;
            }
         }
      } catch (GeneralSecurityException e) {
         throw new CertificateException(e);
      }

      throw new CertificateException("No default X509TrustManager");
   }
}
