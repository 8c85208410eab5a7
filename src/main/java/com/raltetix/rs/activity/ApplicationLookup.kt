/*
 * Returns, on each call, the activity's application context cast to RsupApplication.
 */
package com.raltetix.rs.activity

import com.raltetix.util.RsupApplication

internal class ApplicationLookup(private val activity: RCActivity) : Function0<RsupApplication> {

    override fun invoke(): RsupApplication {
        return activity.applicationContext as RsupApplication
    }
}
