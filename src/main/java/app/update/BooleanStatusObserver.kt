package app.update

import bu.b_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import st.a_2

class BooleanStatusObserver<ResultT>(private val continuation: Continuation<Boolean>) :
    b_2<ResultT> {
    /**
     * Resumes with true only when m() returns 2. Any other value resumes with false, and an item
     * that is not a_2 throws ClassCastException.
     */
    override fun a(o: ResultT) {
        if ((o as a_2).m() == 2) {
            continuation.resume(true)
        } else {
            continuation.resume(false)
        }
    }
}
