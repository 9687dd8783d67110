/*
 * Converts dp to pixels through DensityUtil.dp2px, rounded to the nearest pixel.
 */
package core.common.util.display

import android.content.Context
import lib.common.util.display.DensityUtil

object DisplayUtil {

    fun dpToPx(context: Context, dp: Float): Int = DensityUtil.dp2px(context, dp)
}
