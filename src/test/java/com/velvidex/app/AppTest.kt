/*
 * Robolectric tests of the running app through BaseApp.instance and its app and ad info. They
 * check identity, version overrides written into m_store, the manifest channel and device ids.
 * They also check the customer-service id fallback, login and lock flags driven by AppCache, the
 * shell config, the JS parameters and an ad position. Finally they check the hot splash timing
 * rule and the rows on the debug page.
 */
package com.velvidex.app

import android.os.SystemClock
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.R
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.debug.page.DebugActivity
import com.velvidex.base.library.tool.MDevice

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = BaseApp.instance
    private val info = BaseApp.getAppInfo()

    /**
     * applicationId() is expected to equal the package name the test app runs under.
     */
    @Test
    fun identityMatchesTheBuild() = assertEquals(app.packageName, info.applicationId())

    @Test
    fun debugKeysOverrideTheVersion() {
        // Version pair before any override has been written.
        assertEquals("1.1.9/1190", "${info.appVersion()}/${info.appVersionCode()}")
        // Writes the debug override keys into the same "m_store" file that MStore reads. The next
        // assertion expects both version values to come from these keys.
        app.getSharedPreferences("m_store", 0).edit().putString("key_debug_app_version_name", "2.0.1")
            .putInt("key_debug_app_version_code", 2010).commit()
        assertEquals("2.0.1/2010", "${info.appVersion()}/${info.appVersionCode()}")
    }

    @Test
    fun channelComesFromTheManifest() = assertEquals("ks", info.channel())

    @Test
    fun deviceIds() {
        // Robolectric lets the test set ANDROID_ID. The expected string shows deviceId() returning
        // the oaid here.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        MDevice.oaid = "o1"
        assertEquals("o1/o1/a1b2", "${info.oaid()}/${info.deviceId()}/${info.androidId()}")
    }

    @Test
    fun keFuIdPrefersTheServersId() {
        // A blank id counts as missing, so the expected result is the fallback id. A real id such
        // as "kf7" is expected to come back unchanged.
        AppCache.Group.data.customerId = " "
        assertEquals("000000000", info.keFuId())
        AppCache.Group.data.customerId = "kf7"
        assertEquals("kf7", info.keFuId())
    }

    @Test
    fun loginAndLockFollowTheCache() {
        // lockOne is never set in these tests, so it keeps its false default while lockTwo is
        // true.
        AppCache.User.isLogin = true
        AppCache.Lock.lockTwo = true
        assertTrue(info.isLogin() && info.isLockTwo() && !info.isLockOne())
    }

    @Test
    fun guestButtonFollowsTheShellConfig() {
        // SHELL_INFO holds showGuestBtn:false, and the button answer is expected to follow it.
        assertFalse(info.getAppShellConfig().getBoolean("showGuestBtn"))
        assertFalse(info.showGuestLoginButton())
    }

    @Test
    fun jsParamsCarryTheAppInfo() {
        val params = info.getJsPrams()
        // getString also turns a numeric appVersionCode into text, so all five values compare as
        // one joined string.
        assertEquals("1669 1.1.9 1190 ks android", listOf("appId", "appVersion", "appVersionCode", "channel", "os")
            .joinToString(" ") { params.getString(it) })
    }

    @Test
    fun adPositionsComeFromTheApp() = assertEquals(1006510, BaseApp.getAdInfo().adPosSplash())

    // The app, opened once, stays in the background for ms and comes back.
    private fun returnAfter(ms: Long, lockTwo: Boolean = false): String? {
        // A hotTime of 1000 ms is the threshold. A new GroupData resets the other group fields to
        // their defaults.
        AppCache.Group.data = AppCache.GroupData().apply { hotTime = 1000 }
        AppCache.Lock.lockTwo = lockTwo
        // setup takes the started count from 0 to 1, with no splash because backgroundSince is
        // still 0. pause and stop then bring the count back to 0 and record the time.
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().pause().stop()
        // Robolectric's SystemClock.sleep advances its clock, so the background gap equals ms.
        SystemClock.sleep(ms)
        // The count goes from 0 to 1 with backgroundSince set, so BaseApp passes the gap to
        // adInfo.showSplashHotActivityAd.
        activity.start()
        // The class name of the next activity Robolectric recorded as started, or null when none
        // was started.
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun hotSplashAfterMoreThanHotTime() = assertEquals(SplashHotActivity::class.java.name, returnAfter(1001))

    @Test
    fun noHotSplashAtHotTime() = assertNull(returnAfter(1000))

    @Test
    fun noHotSplashWhenLockTwo() = assertNull(returnAfter(5000, lockTwo = true))

    @Test
    @Config(qualifiers = "h800dp")
    fun debugPageListsEachJenkinsParameter() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        // The test fails here if the debug page's layout has no view with this id.
        val list = activity.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)!!
        // Each row is read as key:value from its first and second TextView, matching how
        // InfoAdapter builds a row.
        val rows = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
            .joinToString(",") { "${(it.getChildAt(0) as TextView).text}:${(it.getChildAt(1) as TextView).text}" }
        assertEquals("init_ks_sdk_when_lock:0,BUILD_USER:group5,use_a_launch_theme:false,BRANCH:g5-xiuxianlaicai," +
                "PACKAGE_TYPE:toufang,BUILD_TYPE:release,CHANNELS:-ks,version_code:1190,version_name:1.1.9,STR_DESC:-," +
                "BUILD_NUMBER:1773,junkcode:false,market_channel_ui:default,lib_a_include_switch:0", rows)
    }
}
