/*
 * Scoped coroutine that hands its final state back to the delegate continuation. afterCompletion
 * resumes the delegate through its interceptor in cancellable mode, while afterResume resumes it
 * directly. Exposing the delegate as callerFrame links stack traces through this frame, which adds
 * no element of its own.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine

internal open class DispatchedCont<T>(
    context: CoroutineContext,
    @JvmField val delegate: Continuation<T>
) : AbstractCoroutine<T>(context, true), CoroutineStackFrame {
    override fun afterCompletion(state: Any?) {
        delegate.intercepted().resumeCancellableWith(state.toResult(), null)
    }

    final override val isScopedCoroutine: Boolean get() = true
    final override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun afterResume(state: Any?) {
        delegate.resumeWith(state.toResult())
    }
}
