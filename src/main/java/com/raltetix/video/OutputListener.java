/*
 * Callback that AvcEncoder.drainOutput invokes with each encoded output buffer, which is released
 * right after the call returns.
 */
package com.raltetix.video;

import android.support.annotation.NonNull;

import java.nio.ByteBuffer;

public interface OutputListener {

    void onDequeueOutput(@NonNull AvcEncoder codec, @NonNull ByteBuffer buffer);

}
