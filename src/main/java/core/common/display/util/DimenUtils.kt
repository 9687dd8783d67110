/*
 * Converts dp to pixels through DensityUtil.dp2px, rounded to the nearest pixel.
 */
package core.common.display.util

import android.content.Context
import lib.common.util.display.DensityUtil

object DimenUtils {

    fun toPx(context: Context, dp: Float): Int = DensityUtil.dp2px(context, dp)
}
