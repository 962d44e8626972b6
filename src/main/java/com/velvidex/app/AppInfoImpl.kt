/*
 * Supplies app identity, version, device ids, login and lock state and shell config through the
 * IAppInfo contract. Most values are fixed constants. The rest delegate to stored values in
 * MStore, the shared AppCache groups, MDevice, channel, flavor and group helpers, and ShellConfig.
 * keFuId, isLogin and the lock flags read AppCache on each call, so their results follow whatever
 * the cache holds at that moment rather than being captured once.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig

import org.json.JSONObject

class AppInfoImpl : IAppInfo {
    override fun appName(): String {
        return "修仙来财"
    }

    override fun product(): String {
        return "xxlc"
    }

    override fun applicationId(): String {
        return "com.whyd.xxlc"
    }

    override fun appId(): String {
        return "1669"
    }

    override fun pkgId(): String {
        return "1274"
    }

    override fun buglyId(): String {
        return "BUGLY_APP_ID"
    }

    override fun publicKeyG1(): String {
        return ""
    }

    override fun jsKeyG10(): String {
        return ""
    }

    override fun companyName(): String {
        return "示例企业"
    }

    override fun appVersion(): String {
        // A value stored under the debug version key overrides the built-in version name, and the
        // built-in default is returned when none is stored. appVersionCode follows the same rule
        // with its own key.
        return MStore.getString("key_debug_app_version_name", "1.1.9")
    }

    override fun appVersionCode(): Int {
        return MStore.getInt("key_debug_app_version_code", 1190)
    }

    override fun adSdkVersion(): String {
        return "10.0.0.0.0.0"
    }

    override fun channel(): String {
        return ChannelUtils.getChannel()
    }

    override fun wxAppId(): String {
        return "WX_APP_ID"
    }

    override fun os(): String {
        return "android"
    }

    override fun oaid(): String {
        return MDevice.oaid
    }

    override fun deviceId(): String {
        // deviceId returns the same OAID as oaid(), so the two always match.
        return MDevice.oaid
    }

    override fun androidId(): String {
        return MDevice.androidId
    }

    override fun keFuId(): String {
        // 优先使用后台下发的客服id
        if (AppCache.Group.data.customerId.isNotBlank()) {
            return AppCache.Group.data.customerId
        }
        return "000000000"
    }

    override fun isLogin(): Boolean {
        return AppCache.User.isLogin
    }

    override fun isLockOne(): Boolean {
        return AppCache.Lock.lockOne
    }

    override fun isLockTwo(): Boolean {
        return AppCache.Lock.lockTwo
    }

    override fun isLock(): Boolean {
        return AppCache.Lock.isLock
    }

    override fun flavor(): String {
        return "toufang"
    }

    override fun gameType(): String {
        return "cocos"
    }

    override fun group(): String {
        return "g5"
    }

    override fun marketChannelUi(): String {
        return "default"
    }

    override fun showGuestLoginButton(): Boolean {
        // Any one of four conditions shows the button, checked left to right with
        // short-circuiting: a debug build, the ShenHe flavor, a G5 group clip app, or showGuestBtn
        // set in the shell config. The shell config is only read when the first three are false,
        // and a missing key counts as false.
        return BaseApp.isDebug()
                || FlavorUtils.isShenHeApp()
                || (GroupUtils.isG5() && FlavorUtils.isClipApp())
                || BaseApp.getAppInfo().getAppShellConfig().optBoolean("showGuestBtn", false)
    }

    override fun getAppShellConfig(): JSONObject {
        return ShellConfig.shellInfo()
    }

    override fun getJsPrams(): JSONObject {
        return MParams.with().putDefault().params
    }

    override fun getOppoKey(): String {
        return "0"
    }

    override fun getOppoSecret(): String {
        return "0"
    }

    override fun containA(): Boolean {
        return false
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun showPrivacyConfirm(): Boolean {
        return false
    }
}
