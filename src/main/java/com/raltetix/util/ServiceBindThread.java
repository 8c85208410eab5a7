/*
 * Thread started by RsupApplication.bindEngine2 whose run logs and then calls
 * RsupApplication.stopEngine away from the caller's thread.
 */
package com.raltetix.util;

import com.raltetix.rs.util.RemoteCallLog;

final class ServiceBindThread extends Thread {

    final RsupApplication owner;

    ServiceBindThread(RsupApplication owner) {
        super();

        this.owner					= owner;
    }

    public final void run() {
        RemoteCallLog.info("RsupApplication", "Launch a ServiceBind instance");
        RsupApplication.stopEngine();
    }
}
