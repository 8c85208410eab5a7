/*
 * Posts an empty message with what 0 to the receiver's handler, so handleMessage runs on that
 * handler's thread.
 */
package com.raltetix.rs.receiver;

final class EmptyMessageRunnable
  implements Runnable
{
  final SystemEventReceiver receiver;

  EmptyMessageRunnable(SystemEventReceiver paramSystemEventReceiver)
  {
    this.receiver = paramSystemEventReceiver;
  }

  public final void run()
  {
    this.receiver.handler.sendEmptyMessage(0);
  }
}
