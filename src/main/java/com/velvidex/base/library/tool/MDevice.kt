/*
 * Device ids: oaid is a settable field, while androidId reads Settings.Secure on every access and
 * gives an empty string when that returns null.
 */
package com.velvidex.base.library.tool

import android.provider.Settings

import com.velvidex.base.business.base.BaseApp

object MDevice {
    /** Set by the phone maker's id service; none runs here, so it stays empty. */
    var oaid = ""

    val androidId: String
        get() = Settings.Secure.getString(BaseApp.instance.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
