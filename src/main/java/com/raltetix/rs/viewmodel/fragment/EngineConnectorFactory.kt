/*
 * Acts as a no-argument function that builds a new EngineConnector from the application each time
 * it is invoked.
 */
package com.raltetix.rs.viewmodel.fragment

import android.app.Application
import com.raltetix.rs.reverse.EngineConnector
import com.raltetix.util.RsupApplication

class EngineConnectorFactory(
    private val application: Application
) : () -> EngineConnector {

    override fun invoke(): EngineConnector {
        return createEngineConnector()
    }

    private fun createEngineConnector(): EngineConnector {
        // The application must be a RsupApplication; any other type makes this cast throw
        // ClassCastException.
        val rsupApplication = application as RsupApplication
        return EngineConnector(rsupApplication)
    }
}
