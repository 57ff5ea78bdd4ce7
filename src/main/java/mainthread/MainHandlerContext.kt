package mainthread

import android.os.Handler
import android.os.Looper

import kotlin.coroutines.CoroutineContext

/**
 * Runs blocks by posting them to handler. Only the invokeImmediately form, already on the
 * handler's looper, runs them in place.
 */
class MainHandlerContext(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : MainDispatcher() {
    override val immediate: MainHandlerContext =
        if (invokeImmediately) this else MainHandlerContext(handler, name, true)

    override fun isDispatchNeeded(context: CoroutineContext) =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString() = name ?: handler.toString()
}
