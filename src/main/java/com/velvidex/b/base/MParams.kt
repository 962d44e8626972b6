/*
 * Builds a JSON object of request parameters. with() returns a new, empty instance, and
 * putDefault() then copies identity, version, channel and device values from BaseApp's app info
 * into it. BaseApp must already have run onCreate before putDefault is called.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp

import org.json.JSONObject

class MParams private constructor() {
    val params = JSONObject()

    /**
     * Returns the same instance so calls can chain. JSONObject.put replaces any key that is
     * already present, so calling it again overwrites the earlier values.
     */
    fun putDefault(): MParams = apply {
        BaseApp.getAppInfo().run {
            params.put("appId", appId()).put("pkgId", pkgId()).put("product", product())
                .put("applicationId", applicationId()).put("appVersion", appVersion())
                .put("appVersionCode", appVersionCode()).put("channel", channel()).put("os", os())
                .put("oaid", oaid()).put("deviceId", deviceId()).put("androidId", androidId())
        }
    }

    companion object {
        fun with(): MParams = MParams()
    }
}
