package com.velnenor.enterprise;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;

import java.util.List;

/**
 * This class provides configuration of accounts, VPN, certificates, packages,
 * date and time and access point names.
 *
 */
public final class Configuration {
    /**
     * The email account POP3
     */
    public static final String EMAIL_SERVICE_TYPE_POP3 = "pop3";

    /**
     * The email account IMAP
     */
    public static final String EMAIL_SERVICE_TYPE_IMAP = "imap";

    /**
     * The Secure Sockets Layer (SSL) security setting
     */
    public static final String EMAIL_SECURITY_SSL = "SSL";

    /**
     * The Transport Layer Security (TLS) security setting
     */
    public static final String EMAIL_SECURITY_TLS = "TLS";

    /**
     * Results of package installation requests and installations.
     */
    public static final int INSTALL_PACKAGE_REQUEST_ACCEPT_OK = 0;
    /**
     * The request codes reuse 0 and -1, and the installation result codes below reuse 0, -1 and
     * -2. The same int therefore means different things, so read it according to which call or
     * callback produced it.
     */
    public static final int INSTALL_PACKAGE_REQUEST_REFUSE_UNKNOWN = -1;
    public static final int INSTALL_PACKAGE_REQUEST_REFUSE_INVALID_PATH = -2;
    public static final int INSTALL_PACKAGE_REQUEST_REFUSE_INVALID_PERMISSION = -3;
    /**
     * Here -2 means a package manager failure, while -2 among the request codes means an invalid
     * path refusal.
     */
    public static final int INSTALL_PACKAGE_SUCCESS = 0;
    public static final int INSTALL_PACKAGE_INTERNAL_FAILURE = -1;
    public static final int INSTALL_PACKAGE_PACKAGEMANGER_FAILURE = -2;

    /**
     * The constructor keeps no reference to the context.
     */
    public Configuration(Context context) {
    };

    /**
     * The Virtual Private Networks (VPN)
     * @deprecated
     */
    @Deprecated
    public final void addVpnConfigurationL2tpIpsecRsa(ComponentName admin, String name, String server, String userName, String password,
                                           String aliasRSA, String routes, String dnsServer, String domains, String localIdentifier,
                                           String remoteId, String aliasCA) {
    };

    /**
     * The Virtual Private Networks (VPN)
     * @deprecated
     */
    @Deprecated
    public final void addVpnConfigurationL2tpIpsecPsk(ComponentName admin, String name, String server, String userName, String password,
                                           String routes, String dnsServer, String domains, String localIdentifier, String remoteId, String key) {
    };

    /**
     * The Virtual Private Networks (VPN)
     * @deprecated
     */
    @Deprecated
    public final void addVpnConfigurationIpsecXauthPsk(ComponentName admin, String name, String server, String userName,
                                            String password, String routes, String dnsServer, String domains, String remoteId, String key) {
    };

    /**
     * The Virtual Private Networks (VPN)
     * @deprecated
     */
    @Deprecated
    public final void addVpnConfigurationIpsecHybridRsa(ComponentName admin, String name, String server, String userName,
                                             String password, String routes, String dnsServer, String domains, String remoteId, String aliasCA) {
    };

    /**
     * The Virtual Private Networks (VPN)
     * @deprecated
     */
    @Deprecated
    public final void addVpnConfigurationIpsecXauthRsa(ComponentName admin, String name, String server, String userName,
                                            String password, String aliasRSA, String routes, String dnsServer, String domains, String remoteId, String aliasCA) {
    };

    /**
     * The Virtual Private Networks (VPN)
     * @deprecated
     */
    @Deprecated
    public final void addVpnConfigurationPptp(ComponentName admin, String name, String server, boolean useEncryption, String userName, String password,
                                   String routes, String dnsServer, String domains) {
    };

    /**
     * The SingleSignOn settings
     * @deprecated
     */
    @Deprecated
    public final void configureSingleSignOn(ComponentName admin, com.velnenor.enterprise.kerberos.SingleSignOnSettings settings) {
    };

    /**
     * Retrieve all VPN configuration names.
     * @deprecated
     */
    @Deprecated
    public final List getVpnConfigurationNames() {
        // This returns null rather than an empty list, so null-check it before iterating.
        return null;
    };

    /**
     * Remove VPN configuration.
     * @deprecated
     */
    @Deprecated
    public final boolean removeVpnConfiguration(ComponentName admin, String name) {
        // This returns false for every name.
        return false;
    };

    /**
     * This overload takes protocolVersion between signature and syncCalendar. Leave that String
     * out and the call binds to the next overload instead. The booleans are positional, so
     * swapping isSSL and disableCertificateValidation still compiles.
     */
    public final void addEasAccount(ComponentName admin, String accountName, String domain, String username, String password,
                                    String serverAddress, String certificateAlias, int syncWindow, String senderName,
                                    boolean isSSL, String signature, String protocolVersion, boolean syncCalendar,
                                    boolean syncContact, boolean disableCertificateValidation) {
    };

    /**
     * The parameter order is the same as the overload above, without protocolVersion. syncCalendar
     * and syncContact are adjacent booleans, so swapping them compiles silently.
     */
    public final void addEasAccount(ComponentName admin, String accountName, String domain, String username, String password,
                                    String serverAddress, String certificateAlias, int syncWindow, String senderName,
                                    boolean isSSL, String signature, boolean syncCalendar, boolean syncContact,
                                    boolean disableCertificateValidation) {
    };

    /**
     * mailProtocol and security are plain Strings. The constants spell protocols in lower case
     * ("pop3", "imap") and security in upper case ("SSL", "TLS"), so pass the constants rather
     * than retyped literals.
     */
    public final void addEmailAccount(ComponentName admin, String accountName, String userDisplayName, String emailAddress,
                                      String userName, String password, String server, int serverPort,
                                      String mailProtocol, String security, String outgoingServer, int outgoingPort,
                                      String senderName, boolean disable_certificate_check, String signature) {
    };

    /**
     * Removal is keyed by email address, not by the accountName given to addEmailAccount.
     */
    public final void removeEmailAccount(ComponentName admin, String emailAddress) {
    };

    /**
     * Install the package in the selected path.
     *
     * @deprecated
     */
    @Deprecated
    public final int installPackage(ComponentName admin, boolean install, Uri apkPath, InstallObserver observer) {
        // -1 equals both INSTALL_PACKAGE_REQUEST_REFUSE_UNKNOWN and
        // INSTALL_PACKAGE_INTERNAL_FAILURE. Every call returns it.
        return -1;
    };

    /**
     * Install the package in the selected path with cert path validation.
     * @param admin
     * @param install
     * @param apkPath path to package apk
     * @param observer
     * @param certPath
     * @return install package result
     */
    public final int installPackage(ComponentName admin, boolean install, Uri apkPath, InstallObserver observer,
                                    java.security.cert.CertPath certPath) {
        // This returns the same -1 as the overload without certPath, whatever certPath holds.
        return -1;
    };

    /**
     * Uninstall the package.
     *
     * @deprecated
     */
    @Deprecated
    public final int uninstallPackage(ComponentName admin, boolean uninstall, String packageName, boolean proceed,
                                      UninstallObserver observer) {
        // This returns -1 for every package name and for either value of proceed.
        return -1;
    };

    /**
     * Uninstall the package with cert path validation.
     *
     * @param admin
     * @param uninstall
     * @param packageName
     * @param proceed
     * @param observer
     * @param certPath
     * @return
     */
    public final int uninstallPackage(ComponentName admin, boolean uninstall, String packageName, boolean proceed,
            UninstallObserver observer, java.security.cert.CertPath certPath) {
        // This returns the same -1 as the overload without certPath.
        return -1;
    };

    /**
     * Install the certificate from DER encoded data.
     * @param admin
     * @param data DER encoded certificate data
     * @param type Specified certificate type
     * @return
     * @deprecated
     */
    @Deprecated
    public final int installCertFromDer(ComponentName admin, byte[] data, int type) {
        // -1 matches CERTIFICATE_INSTALLATION_FAILED.
        return -1;
    };

    /**
     * Install the certificate with certPath validation from DER encoded data.
     * @param admin
     * @param data DER encoded certificate data
     * @param type Specified certificate type
     * @param isCA true if the certificate is CA
     * @param certPath
     * @return install cert result
     */
    public final int installCertFromDer(ComponentName admin, byte[] data, int type, boolean isCA, java.security.cert.CertPath certPath) {
        // This returns -1 whatever isCA or certPath hold, so
        // CERTIFICATE_INSTALLATION_CERTPATH_INVALID (-4) never comes from here.
        return -1;
    };

    /**
     * Install the certificate from pkcs12 format data.
     * @param admin
     * @param data pkcs12 format data
     * @param pwd passwd
     * @return install certificate result
     * @deprecated
     */
    @Deprecated
    public final int installCertFromPkcs12(ComponentName admin, byte[] data, String pwd, String alias, int type) {
        // This returns -1 (CERTIFICATE_INSTALLATION_FAILED) whatever the data, password or alias.
        return -1;
    };

    /**
     * Install the certificate with certPath validation from pkcs12 format data.
     * @param admin
     * @param data pkcs12 format data
     * @param pwd passwd
     * @return install cert result
     */
    public final int installCertFromPkcs12(ComponentName admin, byte[] data, String pwd, String alias, int type,
                                           boolean isCA, java.security.cert.CertPath certPath) {
        // This returns the same -1 as the overload without isCA and certPath.
        return -1;
    };

    /**
     * Indicate the status of the installation of the certificate.
     */
    public static final int CERTIFICATE_INSTALLATION_SUCCESS = 0;

    /**
     * Indicate the certificate installation is failed.
     */
    public static final int CERTIFICATE_INSTALLATION_FAILED = -1;

    /**
     * Indicate the certificate installation for the usage is locked.
     */
    public static final int CERTIFICATE_INSTALLATION_LOCKED = -2;

    /**
     * Indicate the certificate installation is cancelled by the user.
     */
    public static final int CERTIFICATE_INSTALLATION_USER_CANCELLED = -3;

    /**
     * Indicate the certificate installation is denied while cert path is invalid.
     */
    public static final int CERTIFICATE_INSTALLATION_CERTPATH_INVALID = -4;

    /**
     * Types of certificate to be installed.
     */
    public static final int CERTIFICATE_TYPE_CA = 0;
    /**
     * Types run from 0 to 2, and the usages below also run from 0 to 2. Swapping certType and
     * purpose in listCertificates or removeCertificate therefore still compiles and passes
     * in-range values.
     */
    public static final int CERTIFICATE_TYPE_USER = 1;
    public static final int CERTIFICATE_TYPE_KEY = 2;


    /**
     * The certificate usages
     */
    public static final int CERTIFICATE_USAGE_VPN_AND_APPS = 0;
    /**
     * The usage values overlap the certificate type values one for one, so name the constant
     * rather than passing a bare int.
     */
    public static final int CERTIFICATE_USAGE_WIFI = 1;
    public static final int CERTIFICATE_USAGE_EMAIL = 2;

    /**
     * List certificate
     * @param certType CA or User certificate type
     * @param purpose certificate usage
     */
    public final java.util.List listCertificates(int certType, int purpose) {
        // This returns null, not an empty list.
        return null;
    };

    /**
     * Remove certificate
     * @param admin
     * @param cmsCertificateAlias
     */
    public final boolean removeCertificate(ComponentName admin, int certType, int purpose, String cmsCertificateAlias)
    {return true;};


    /**
     * Disable mobile data connection.
     * @param disable
     */
    public final void setMobileDataStatus(boolean disable) {
    };

    /**
     * Set the device date and time.
     * @param calendar the designated time
     */
    public final void setDateTime(java.util.Calendar calendar) {
    }

    /**
     * Access point name information
     */
    public final int getActiveApnId() {
        // This returns -1 on every call. Do not pass it to removeApn or activateApn as an id.
        return -1;
    }

    public final java.util.List getApnList() {
        // This returns null, so null-check it before iterating.
        return null;
    }

    /**
     * The ADD_APN_* constants are declared at the end of the class. A method body may refer to
     * them before their declaration.
     */
    public final int addApn(android.content.ComponentName admin, com.velnenor.enterprise.apninfo.ApnInfo apn) {
        // Every apn gets ADD_APN_INSERT_FAILURE (-1); ADD_APN_UPDATE_FAILURE is never returned
        // here.
        return ADD_APN_INSERT_FAILURE;
    }

    public final boolean removeApn(android.content.ComponentName admin, int apnId) {
        // This returns false for every apnId.
        return false;
    }

    public final boolean activateApn(android.content.ComponentName admin, int apnId, boolean std) {
        // This returns false for every apnId and either value of std.
        return false;
    }

    public final boolean isApnLocked() {
        // This returns false, so callers see the APN list as unlocked.
        return false;
    }

    /**
     * Failures are negative and success is 0, the same sign rule as the install and certificate
     * codes.
     */
    public static final int ADD_APN_INSERT_FAILURE = -1;
    public static final int ADD_APN_UPDATE_FAILURE = -2;
    public static final int ADD_APN_SUCCESS = 0;
}
