/*
 * Converts dp to px using the system density, rounding half up. For example, 3 dp at density 2.625
 * gives 7.875 + 0.5, which becomes 8.
 */
package com.velvidex.base.library.tool

import android.content.res.Resources

object MScreen {
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
