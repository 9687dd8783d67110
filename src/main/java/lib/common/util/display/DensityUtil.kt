package lib.common.util.display

import android.content.Context

/**
 * The one dp-to-px conversion behind DensityUtil, DisplayUtil and DimenUtils.
 */
object DensityUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
