/*
 * In-memory, process-wide group, login and lock state. Nothing here persists it, so each new
 * process starts from these defaults.
 */
package com.velvidex.base.business.cache

object AppCache {
    object Group {
        var data = GroupData()
    }

    class GroupData {
        var hotTime = 0L
        var isShowAd = 0
        var customerId = ""
    }

    object User {
        var isLogin = false
    }

    object Lock {
        var lockOne = false
        var lockTwo = false
        var isLock = false
    }
}
