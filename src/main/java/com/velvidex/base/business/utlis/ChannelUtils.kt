/*
 * Reads the CHANNEL meta-data from the app's own manifest. It returns an empty string when the
 * meta-data bundle or the key is missing, or when the value is not a string.
 */
package com.velvidex.base.business.utlis

import android.content.pm.PackageManager

import com.velvidex.base.business.base.BaseApp

object ChannelUtils {
    fun getChannel(): String {
        val app = BaseApp.instance
        return app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL").orEmpty()
    }
}
