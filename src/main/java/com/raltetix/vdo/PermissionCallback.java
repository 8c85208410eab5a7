/*
 * Receives true when a media projection is held after the consent result, false otherwise.
 */
package com.raltetix.vdo;

interface PermissionCallback {
    void onResult(boolean result);
}
