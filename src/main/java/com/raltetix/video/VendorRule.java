/*
 * Pairs an encoder-name prefix with the SDK level from which AvcEncoderSelector stops preferring
 * matching encoders.
 */
package com.raltetix.video;

final class VendorRule {
    final String namePrefix;
    final int minSdk;

    VendorRule(String namePrefix, int minSdk) {
        this.namePrefix = namePrefix;
        this.minSdk = minSdk;
    }
}
