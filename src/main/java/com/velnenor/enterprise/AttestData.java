/*
 * Exposes attestation accessors that keep no state. The constructor discards the blob it is given,
 * and each getter returns a fixed default: UNKNOWN status, null arrays or version 0. Callers must
 * therefore handle null from every byte-array getter.
 */
package com.velnenor.enterprise;

/**
 * Accessors for attestation data.
 */
@Deprecated
public final class AttestData {
    /** @deprecated */
    @Deprecated
    public static enum BootLoaderStatus {
        LOCKED,
        UNLOCKED,
        /**
         * UNKNOWN is the only value getBootLoaderStatus returns, so LOCKED and UNLOCKED never come
         * from this class.
         */
        UNKNOWN
    }

    /** @deprecated */
    @Deprecated
    public static final int SIGNATURE_LEN = 256;
    /** @deprecated */
    @Deprecated
    public static final int MIN_NONCE_LEN = 8;
    /** @deprecated */
    @Deprecated
    public static final int MAX_NONCE_LEN = 32;
    /** @deprecated */
    @Deprecated
    public static final int SOFTWARE_HASH_LEN = 32;

    /** @deprecated */
    @Deprecated
    public AttestData(byte[] blob) {};

    /** @deprecated */
    @Deprecated
    public final BootLoaderStatus getBootLoaderStatus() {
        return BootLoaderStatus.UNKNOWN;
    };

    /** @deprecated */
    @Deprecated
    public final byte[] getBlob() {
        return null;
    };

    /** @deprecated */
    @Deprecated
    public final int getBlobFormatVersion() {
        // Always 0, whatever blob was passed to the constructor.
        return 0;
    };

    /** @deprecated */
    @Deprecated
    public final byte[] getNonce() {
        // Returns null rather than an array of MIN_NONCE_LEN to MAX_NONCE_LEN bytes, so any length
        // check against those constants needs a null guard first.
        return null;
    };

    /** @deprecated */
    @Deprecated
    public final byte[] getSignature() {
        return null;
    };

    /** @deprecated */
    @Deprecated
    public final byte[] getSignedData() {
        return null;
    };

    /** @deprecated */
    @Deprecated
    public final byte[] getSoftwareHash() {
        return null;
    };

}
