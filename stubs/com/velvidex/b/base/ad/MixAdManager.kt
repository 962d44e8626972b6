// Stand-in for the ad service, not rebuilt here: no ad SDK; it says the SDK is ready.
package com.velvidex.b.base.ad

object MixAdManager {
    fun adSdkIsValid_2(): Boolean = true
}
