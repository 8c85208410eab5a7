package com.velnenor.enterprise.kerberos;

/**
 * The SingleSignOnSettings class defines a Builder to define settings for the
 * SingleSignOnService Binder.
 *
 * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}.
 */
@Deprecated
public final class SingleSignOnSettings {
    /**
     * @param bundle The bundle the service uses to supply information to the
     *            user.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}.
     */
    @Deprecated
    public SingleSignOnSettings(byte[] bundle) {
    }

    /**
     * Defines a whitelist for the services the SingleSignOnService is allowed to
     * provide Kerberos Tickets for.
     *
     * @param whitelist the whitelist.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}.
     */
    @Deprecated
    public final void setKerberosWhiteList(String whitelist) {
    }

    /**
     * Sets the certificate alias to use for this account.
     *
     * @param alias The certificate alias.
     *
     * @see {@link android.security.KeyChain}
     *
     * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}.
     */
    @Deprecated
    public final void setEasCertificateAlias(String alias) {
    }

    /**
     * Post data using SSL certificate v3.
     *
     * @param enable data is posted to SSL.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}.
     */
    @Deprecated
    public final void setEasSecurity(String enable) {
    }

    /**
     * Use to sign and encrypt outgoing messages using this operation.
     *
     * @param enable uses a certificate previously configured on device to sign for outgoing messages.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}.
     */
    @Deprecated
    public final void setEasSmimeAlias(String enable) {
    }

    /**
     * Set the account.
     *
     * @param displayName the display name of the user logging in.
     * @param userName the user name of the user logging in.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}.
     */
    @Deprecated
    public final void setEasAccount(String displayName, String userName) {
    }

    /**
     * Sets the display name of the account.
     *
     * @param displayName the display name.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}.
     */
    @Deprecated
    public final void setEasDisplayName(String displayName) {
    }

    /**
     * Sets the Exchange Server DNS Name where AutoDiscovery should be performed.
     *
     * @param domain The domain name.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}.
     */
    @Deprecated
    public final void setEasDomainName(String domain) {
    }

    /**
     * @param enable <code>true</code> calendar is synchronized,
     *               <code>false</code> otherwise.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}.
     */
    @Deprecated
    public final void setEasCalendarSyncEnabled(boolean enable) {
    }

    /**
     * @param enable <code>true</code> contact list is synchronized,
     *               <code>false</code> otherwise.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}.
     */
    @Deprecated
    public final void setEasContactSyncEnabled(boolean enable) {
    }

    /**
     * @param enable <code>true</code> Email address is synchronized,
     *               <code>false</code> otherwise.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}.
     */
    @Deprecated
    public final void setEasEmailSyncEnabled(boolean enable) {
    }

    /**
     * Configured to trust all certificates including revoked certificates.
     *
     * @param trustCerts value is <code>true</code> to trust all certificates,
     *                   <code>false</code> otherwise.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}.
     */
    @Deprecated
    public final void setEasTrustAllCerts(boolean trustCerts) {
    }

    /**
     * Set the port number to configure the account on Exchange server.
     *
     * @param port the port number.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}.
     */
    @Deprecated
    public final void setEasPortNumber(int port) {
    }
}
