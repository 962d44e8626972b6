/*
 * Flag checks that compare the app info's flavor() and group() with fixed names, exactly and
 * case-sensitively.
 */
package com.velvidex.base.business.utlis

import com.velvidex.base.business.base.BaseApp

object FlavorUtils {
    fun isShenHeApp(): Boolean = BaseApp.getAppInfo().flavor() == "shenhe"

    fun isClipApp(): Boolean = BaseApp.getAppInfo().flavor() == "clip"
}

object GroupUtils {
    fun isG5(): Boolean = BaseApp.getAppInfo().group() == "g5"
}
