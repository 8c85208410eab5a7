/*
 * Keeps this device's reverse-connection identity in a private SharedPreferences file and exposes
 * it as static properties through preference delegates. The device ID is built on first read from
 * ANDROID_ID. If ANDROID_ID equals one fixed value, the telephony device ID is used instead. The
 * chosen source is turned into a name-based UUID, and a random UUID is the fallback.
 */
package com.raltetix.rs.pref

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import com.raltetix.rs.app.ContextContainer
import java.nio.charset.Charset
import java.util.UUID

object ReverseConnPreferences {

    private const val PREF_KEY_DEVICE_ID = "device_id"
    private const val PREF_KEY_DEVICE_CODE = "device_code"
    private const val PREF_KEY_DEVICE_REGISTERED = "device_registered"
    private const val PREFERENCES_NAME = "reverse_conn_setting"

    /**
     * Opened when the object first loads, so AppContext must already hold an application
     * context.
     */
    private val preferences = getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    // Generated on first read and stored afterwards.
    @JvmStatic
    var deviceId: String by LazyStringPrefDelegate(preferences, PREF_KEY_DEVICE_ID) { createDeviceID(getContext()) }
        /**
         * Only this object can assign deviceId; other code reads it.
         */
        private set
    @JvmStatic
    var deviceCode by StringPrefDelegate(preferences, PREF_KEY_DEVICE_CODE, "")
    /**
     * Reads false until something stores true.
     */
    @JvmStatic
    var deviceRegistered by BooleanPrefDelegate(preferences, PREF_KEY_DEVICE_REGISTERED, false)

    private fun getContext() : Context{
        return ContextContainer.getInstance().applicationContext
    }

    @SuppressLint("HardwareIds")
    private fun createDeviceID(context: Context): String {
        // Typed Any? because it first holds the ANDROID_ID string and later a UUID, which the
        // return casts to.
        var id : Any? = null
        try {
            id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // If ANDROID_ID equals this fixed value, the telephony device ID is used. Every other
            // value is hashed directly below.
            when (Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)) {
                "9774d56d682e549c" -> {
                    id = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
                    if (id != null && !id.isBlank()) {
                        // nameUUIDFromBytes gives the same UUID for the same bytes, so an
                        // unchanged source ID always yields the same result.
                        id = UUID.nameUUIDFromBytes((id as String?)!!.toByteArray(Charset.forName("UTF-8")))
                    } else {
                        // A null or blank telephony ID gives a random UUID, which differs on every
                        // generation.
                        id = UUID.randomUUID()
                    }
                }
                else -> {
                    id = UUID.nameUUIDFromBytes(((id as String?)!!).toByteArray(Charset.forName("UTF-8")))
                }

            }
        } catch (e: Throwable) {
            // Any throw, including the !! on a null ANDROID_ID or an exception from the telephony
            // call, falls back to a random UUID.
            id = UUID.randomUUID()
        }

        // The result is "A_MP_" followed by the UUID's 36-character text.
        return "A_MP_" + (id as UUID).toString()
    }
}
