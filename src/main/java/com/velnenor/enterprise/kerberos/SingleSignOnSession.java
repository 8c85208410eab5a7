package com.velnenor.enterprise.kerberos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * The SingleSignOnSession class provides methods to access the
 * SingleSignOnService.
 *
 * @deprecated See {@link com.velnenor.enterprise.security.SecurityManager}
 *             and {@link com.velnenor.enterprise.security.KerberosSession}.
 */
@Deprecated
public class SingleSignOnSession {

    /**
     * Listener used to receive information if the service is bound and if a
     * login is required based on this information you can call login() to get
     * the user to login on the page presented by specified intent.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public interface SingleSignOnSessionListener {

        /**
         * Will be called once the service has been bound to
         * this SingleSignOnSession object.
         *
         * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
         */
        @Deprecated
        void onServiceBound();

        /**
         * Will be called once a login is required due to the ticket
         * becoming invalid or a login hasn't been done before.
         *
         * After this method is called you can call login() to make a
         * login.
         *
         * @param i the Intent to start the login.
         *
         * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
         */
        @Deprecated
        void onLoginRequired(Intent i);

        /**
         * Will be called once the login attempt has been completed. At this
         * point the ticket is guaranteed to not have expired
         *
         * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
         */
        @Deprecated
        void onLoginFinished();
    }

    /**
     * Initiates a new session using the specified parameters
     *
     * @param parent The {@link Activity} used to start Activities.
     * @param listener The {@link SingleSignOnSessionListener} that will handle
     *            callbacks.
     *
     * @see #login
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public SingleSignOnSession(Activity parent,
            SingleSignOnSessionListener listener) {
    }

    /**
     * Initiates a new session using the specified parameters
     *
     * @param context The Context used to bind to the service and start
     *            Activities.
     * @param listener The {@link SingleSignOnSessionListener} that will handle
     *            callbacks.
     *
     * @see #login
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public SingleSignOnSession(Context context,
            SingleSignOnSessionListener listener) {
    }

    /**
     * Starts a new session with the KerberosService by starting (if not started)
     * and binding to it. For successful completion you are required to call
     * login() to login yourself. You can check to see if you're already
     * logged in by calling isLoggedIn()
     *
     * @param whitelist A whitelist of services which the service is allowed to
     *            provide ticket to.
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public void startSession(String whitelist) {
    }

    /**
     * Login method, use Activity from the constructor if present since for
     * automatic login an Activity is required.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public void login() {
    }

    /**
     * @return A list of all currently whitelisted services.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public List getHTTPWhitelist() {
        // Returns null, not an empty list, even after startSession, so callers must check for null
        // before iterating.
        return null;
    }

    /**
     * @param qop The quality of protection; use 0 for default.
     * @param confidential The desired level of confidentiality
     *            for the message.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public void setMessageProperties(int qop, boolean confidential) {
    }

    /**
     * @param mutual Mutual.
     * @param deleg Deleg.
     * @param replay Replay.
     * @param sequence Sequence.
     * @param time Time.
     * @param confid Confidentiality.
     * @param integr Integrity.
     * @param anon Anonymous.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public void setGSSContextProperties(boolean mutual, boolean deleg,
            boolean replay, boolean sequence, int time, boolean confid,
            boolean integr, boolean anon) {
    }

    /**
     * Destroys the current context.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public void disposeGSSContext() {
    }

    /**
     * Initializes the security context.
     *
     * @deprecated See {@link #initSecContext(byte[], int, int)}.
     */
    @Deprecated
    public byte[] initSecContext(byte[] token) {
        // Returns a new zero-length array for any token, including null, and does not pass the
        // call to the three-argument overload. Callers should test the length, not null.
        return new byte[0];
    }

    /**
     * Initializes the security context.
     *
     * @param token the token obtained from the server through the client,
     *            pass in null on the first request.
     * @param offset The start position inside the buffer.
     * @param length The number of bytes to process.
     * @return The token to return to the server.
     */
    public byte[] initSecContext(byte[] token, int offset, int length) {
        // Neither offset nor length is checked against token, so a null token or out-of-range
        // values never throw; the result is always a new empty array.
        return new byte[0];
    }

    /**
     * Checks whether the user is logged in.
     *
     * @return <code>true</code> if the user is logged in,
     *         <code>false</code> otherwise.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public boolean isLoggedIn() {
        // Stays false even after login() or onLoginFinished, so a caller that polls this never
        // sees true.
        return false;
    }

    /**
     * Checks whether a security context has been established.
     *
     * @return <code>true</code> if a security context has been established,
     *         <code>false</code> otherwise.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public boolean isContextEstablished() {
        // Stays false no matter how many times initSecContext is called, so a handshake loop that
        // waits for it never ends by itself.
        return false;
    }

    /**
     * Encrypts data.
     *
     * @param message the message to encrypt.
     * @param offset The start position inside the buffer.
     * @param length The number of bytes to process.
     * @return the encrypted data.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public byte[] wrap(byte[] message, int offset, int length) {
        // Returns a new empty array for any input, never the message or a copy of it, and no
        // bounds check is done on offset or length.
        return new byte[0];
    }

    /**
     * Decrypts data.
     *
     * @param message the data to decrypt.
     * @param offset The start position inside the buffer.
     * @param length The number of bytes to process.
     * @return the decrypted data.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public byte[] unwrap(byte[] message, int offset, int length) {
        // An empty result comes back for every input, including null, so a zero length cannot be
        // told apart from a message that decoded to nothing.
        return new byte[0];
    }

    /**
     * End the session and unbind from the service. Make sure to call this in
     * the corresponding onDestroyed() method.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public void endSession() {
    }

    /**
     * Destroys the current context, the stored credentials and the current
     * session but does not unbind from the service.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public void destroy() {
    }

    /**
     * Returns the context provided in the constructor can return null if this
     * session was initiated with a context in the constructor and an Activity
     * was not provided in the startSession method
     *
     * @return The context for which the session was initiated for.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public Context getContext() {
        // The constructors keep neither argument, so this returns null even when a non-null
        // Context or Activity was passed, and the listener is never called.
        return null;
    }

    /**
     * @return The activity that was provided in the constructor, can return null
     *         if initiated with a Context.
     *
     * @deprecated See {@link com.velnenor.enterprise.security.KerberosSession}.
     */
    @Deprecated
    public Activity getActivity() {
        // Returns null even for a session built with a non-null Activity.
        return null;
    }

}
