// Stands in for g.a.b1, the renamed kotlinx.coroutines.Dispatchers the Ywq and splash screens call.
package g.a

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object b1 {
    fun b(): CoroutineDispatcher = Dispatchers.IO

    fun c(): CoroutineDispatcher = Dispatchers.Main
}
