/*
 * Output listener that FrameSender supplies as a lambda forwarding frames onward.
 */
package com.raltetix.vdo;

import com.raltetix.video.OutputListener;

interface FrameSink extends OutputListener {
}
