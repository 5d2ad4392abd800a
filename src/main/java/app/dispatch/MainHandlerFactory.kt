/*
 * Builds one Handler on the main looper that posts asynchronous messages, and wraps it in a
 * HandlerContext when the object is initialized. On API level P and later, createHandler uses
 * reflective createAsync. Otherwise it uses the three-argument constructor, falling back to a
 * plain Handler.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates the main-thread handler dispatcher.
 */
internal object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching turns any failure while creating the handler or context into a null dispatcher,
     * instead of breaking object initialization.
     */
    private val dispatcher: HandlerDispatcher? =
        runCatching { HandlerContext(createHandler(Looper.getMainLooper()), null, false) }.getOrNull()

    fun createHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val clazz = Handler::class.java
            val method = clazz.getDeclaredMethod("createAsync", Looper::class.java)
            method.invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                constructor.newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                Handler(looper)
            }
        }
}
