/*
 * Creates an asynchronous Handler on the main looper through reflection and wraps it in
 * MainHandlerContext. If creation throws anything, mainDispatcher becomes null instead of failing
 * class initialization.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainLooperHandler {
	val mainDispatcher: MainDispatcher? = try {
		MainHandlerContext(createHandler(Looper.getMainLooper()), null, false)
	} catch (e: Throwable) {
		null
	}
	
	@Volatile
	private var choreographer: Choreographer? = null
	
	@JvmStatic
	fun createHandler(looper: Looper): Handler = when {
		// On API 28 and above, the static Handler.createAsync is called reflectively, so invoke
		// receives a null receiver.
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler::class.java.getDeclaredMethod(
			"createAsync",
			Looper::class.java
		).invoke(null, looper) as Handler
		else -> try {
			// Below API 28, the hidden constructor whose last argument true asks for an async
			// handler is tried. If it does not exist, a plain synchronous Handler is the fallback;
			// other reflection errors propagate.
			Handler::class.java.getDeclaredConstructor(
				Looper::class.java,
				Handler.Callback::class.java,
				Boolean::class.javaPrimitiveType
			).newInstance(
				looper,
				null,
				true
			)
		} catch (e: NoSuchMethodException) {
			Handler(looper)
		}
	}
}
