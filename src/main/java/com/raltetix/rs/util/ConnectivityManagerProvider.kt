/*
 * Supplies the system ConnectivityManager as a function, looking it up from NetworkUtil's
 * application context.
 */
package com.raltetix.rs.util

import android.content.Context
import android.net.ConnectivityManager

internal object ConnectivityManagerProvider : () -> ConnectivityManager {

    override fun invoke(): ConnectivityManager =
        NetworkUtil.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
