/*
 * Hands BaseApp this app's own info and ad info implementations.
 */
package com.velvidex.app

import com.velvidex.base.business.base.BaseApp

class App : BaseApp() {
    override val appInfo = AppInfoImpl()
    override val adInfo = AdInfoImpl()
}
