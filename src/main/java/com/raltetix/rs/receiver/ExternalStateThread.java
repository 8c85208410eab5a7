/*
 * Records one operation, given as a code and a text, in OperationLog on a new thread so that the
 * caller does not wait for the logging.
 */
package com.raltetix.rs.receiver;

import com.raltetix.rs.overlay.OperationLog;

final class ExternalStateThread extends Thread
{
  final SystemEventReceiver receiver;
  final int code;
  final String text;

  ExternalStateThread(SystemEventReceiver paramSystemEventReceiver, int paramInt, String paramString)
  {
    this.receiver = paramSystemEventReceiver;
    this.code = paramInt;
    this.text = paramString;
  }

  public final void run()
  {
    OperationLog.getInstance();
    OperationLog.logOperationForPackage(this.code, this.text);
  }
}
