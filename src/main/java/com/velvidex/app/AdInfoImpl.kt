/*
 * Supplies fixed ad SDK app ids and ad position numbers through the IAdInfo contract, and decides
 * whether to open the hot splash screen when the app comes back from the background. Every id and
 * position here is a constant, including 0 for adPosFullscreen and false for initKsAdSdk. The
 * splash decision reads the cached group settings, a stored open count, the lock flag from app
 * info and the ad SDK check, and starts SplashHotActivity only when all four checks pass.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore

class AdInfoImpl : IAdInfo {

    override fun ttAppId(): String {
        return "TT_APP_ID"
    }

    override fun gdtAppId(): String {
        return "GDT_APP_ID"
    }

    override fun ksAppId(): String {
        return "KS_APP_ID"
    }

    /**
     * 激励视屏1006513
     */
    override fun adPosRewardVideo(): Int {
        return 1006513
    }

    override fun adPosInsertScreen(): Int {
        return 1006514
    }

    override fun adPosBanner(): Int {
        return 1006515
    }

    override fun adPosFullscreen(): Int {
        return 0
    }

    /**
     * 开屏
     */
    override fun adPosSplash(): Int {
        return 1006510
    }

    /**
     * 静态图
     */
    override fun adPosStaticImage(): Int {
        return 1006511
    }

    /**
     * 粘性位置 1006512
     */
    override fun adPosFixedPosition(): Int {
        return 1006512
    }

    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        // Both comparisons are strict. With hotTime 30000, a background duration of exactly 30000
        // gives false. Likewise, with isShowAd 3, a stored open count of 3 shows nothing.
        val overHotTime = appInBackgroundDuration > AppCache.Group.data.hotTime
        if (MStore.getInt("key_open_app_times") > AppCache.Group.data.isShowAd &&
            overHotTime &&
            !BaseApp.getAppInfo().isLockTwo() &&
            MixAdManager.adSdkIsValid_2()
        ) {
            // The activity currently on top, taken from BaseApp, is passed as the context that
            // starts the splash screen.
            SplashHotActivity.start(BaseApp.getTopActivity())
        }
    }

    override fun initKsAdSdk(): Boolean {
        return false
    }
}
