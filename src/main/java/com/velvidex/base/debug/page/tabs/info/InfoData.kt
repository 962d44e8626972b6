/*
 * One key/value row that InfoAdapter shows, plus an int type.
 */
package com.velvidex.base.debug.page.tabs.info

class InfoData(val key: String, val value: String, val type: Int)
