package com.velnenor.enterprise.kerberos.helper;

import com.velnenor.enterprise.kerberos.SingleSignOnSession;

import org.apache.http.NameValuePair;

/**
 * Helper class to help setup HTTP requests over Kerberos.
 *
 * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession#initSecContext(byte[], int, int)}
 *             on how to do similar actions.
 */
@Deprecated
public class HttpHelper {
    /**
     * Helper method to fetch the Authentication header that can be added to an
     * Http Connection to send the service ticket through. Note that the
     * onLoginFinished is not called on the Kerberos session when this method is
     * used.
     *
     * @param session the current single sign on session which has be started
     *            with a whitelist.
     * @param servicePrincipal Gives the service Kerberos needs to contact.
     * @return a NameValuePair containing the Authorization header to be added
     *         to a connection.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession#initSecContext(byte[], int, int)}
     *             on how to do similar actions.
     */
    @Deprecated
    public static NameValuePair getAuthorizationHeader(SingleSignOnSession session, String servicePrincipal) {
        // Returns null for any session and principal, and the session is not touched. Check for
        // null before adding the result as a header.
        return null;
    }

    /**
     * Helper method to get a service principal from a URL. This strips the
     * query parameters as well as appends the krbtgt to the domain part.
     *
     * @param url the URL to be used in the HTTP request.
     * @return the service principal based on the URL
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession#initSecContext(byte[], int, int)}
     *             on how to do similar actions.
     */
    @Deprecated
    public static String getServicePrincipal(String url) {
        // Returns null for every URL, well-formed or not, so the result cannot be used as a
        // principal without a null check.
        return null;
    }

    /**
     * @param url the URL to strip.
     * @return the URL stripped from everything but the domain.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession#initSecContext(byte[], int, int)}
     *             on how to do similar actions.
     */
    @Deprecated
    public static String stripUrl(String url) {
        // Returns null rather than echoing the URL back, even when there is nothing to strip.
        return null;
    }
}
