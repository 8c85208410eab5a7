/*
 * Wraps the platform's default X509 trust manager, taken from a TrustManagerFactory initialised
 * with a null KeyStore, meaning the default trust store. Client checks and accepted issuers pass
 * straight through to it. For server checks, a CertificateException from it is caught and handed
 * to CommonController.release instead of being thrown, so checkServerTrusted returns normally.
 */
package com.raltetix.rscommon.http;

import com.raltetix.rscommon.CommonController;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class LenientTrustManager implements X509TrustManager {
    private X509TrustManager defaultTrustManager;

    /**
     * If the factory lookup or init fails, the error is only reported and defaultTrustManager
     * stays null, so each later call on this instance throws NullPointerException. A first manager
     * that is not an X509TrustManager fails the cast.
     */
    public LenientTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore)null);
            this.defaultTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
        } catch (NoSuchAlgorithmException e) {
            String out = "NoSuchAlgorithm: " + e.getMessage();
            CommonController.release();
        } catch (KeyStoreException e) {
            String out1 = "KeyStoreException in CertExpIgnoreTrustManager init : " + e.getMessage();
            CommonController.release();
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return this.defaultTrustManager.getAcceptedIssuers();
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        this.defaultTrustManager.checkClientTrusted(certs, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certs, String authType) {
        try {
            this.defaultTrustManager.checkServerTrusted(certs, authType);
        } catch (CertificateException e) {
            String out = "Ignore server cert trusted: " + e.getMessage();
            CommonController.release();
        }

    }
}
