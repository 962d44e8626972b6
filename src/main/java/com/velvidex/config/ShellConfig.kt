/*
 * Parses the fixed shell config into a new JSONObject on every call, so changes to one result
 * never carry over.
 */
package com.velvidex.config

import org.json.JSONObject

object ShellConfig {
    private const val SHELL_INFO = "{showGuestBtn:false}"

    fun shellInfo(): JSONObject = JSONObject(SHELL_INFO)
}
