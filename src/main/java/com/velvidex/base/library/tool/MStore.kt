/*
 * Int and string access to the private "m_store" shared preferences file, opened through
 * BaseApp.instance on every call. putInt uses apply, which writes to disk asynchronously.
 */
package com.velvidex.base.library.tool

import android.content.Context
import android.content.SharedPreferences

import com.velvidex.base.business.base.BaseApp

object MStore {
    private val sp: SharedPreferences
        get() = BaseApp.instance.getSharedPreferences("m_store", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int = 0): Int = sp.getInt(key, default)

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    /**
     * A null read from the store also falls back to the default.
     */
    fun getString(key: String, default: String): String = sp.getString(key, default) ?: default
}
