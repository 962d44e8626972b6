/*
 * Application base that stores itself as a static instance, counts app launches in MStore and
 * listens to every activity's lifecycle. It counts started activities. When the count drops to
 * zero it records the time. When the count goes back from zero to one, it passes the time spent in
 * the background to the ad info's hot splash handler. Subclasses supply the app info and ad info,
 * which the companion getters expose once onCreate has run.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.MStore

import java.lang.ref.WeakReference

abstract class BaseApp : Application(), Application.ActivityLifecycleCallbacks {
    abstract val appInfo: IAppInfo
    abstract val adInfo: IAdInfo

    private var topActivity: WeakReference<Activity>? = null
    private var startedActivities = 0
    private var backgroundSince = 0L

    override fun onCreate() {
        super.onCreate()
        // This must come before the MStore call below, because MStore opens its preferences
        // through BaseApp.instance.
        instance = this
        // Launch counter: on a fresh install it reads the default 0 and stores 1.
        MStore.putInt("key_open_app_times", MStore.getInt("key_open_app_times") + 1)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // Held weakly so a finished activity is not kept in memory by this reference.
        topActivity = WeakReference(activity)
        // Acts only on a 0-to-1 start after an earlier stop. The first cold start leaves
        // backgroundSince at 0, so no hot splash runs then. Example: stopped at 5000 ms and
        // started again at 6200 ms passes 1200.
        if (startedActivities++ == 0 && backgroundSince > 0) {
            adInfo.showSplashHotActivityAd(SystemClock.elapsedRealtime() - backgroundSince)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Stamps the moment the last started activity stops; the next 0-to-1 start measures its
        // gap from here.
        if (--startedActivities == 0) {
            backgroundSince = SystemClock.elapsedRealtime()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApp
            private set

        fun getAppInfo(): IAppInfo = instance.appInfo

        fun getAdInfo(): IAdInfo = instance.adInfo

        /**
         * Returns null when no activity has started yet or the activity has been garbage
         * collected.
         */
        fun getTopActivity(): Activity? = instance.topActivity?.get()

        fun isDebug(): Boolean = getAppInfo().isDebug()
    }
}
