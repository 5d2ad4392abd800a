/*
 * Gives BaseRandomSource a separate Random for each thread, so threads never share generator
 * state.
 */
package thread.randomsource

import java.util.Random

class ThreadLocalRandomSource : BaseRandomSource() {
    @JvmField
    val threadRandom = PerThreadRandom()

    override fun random(): Random {
        return threadRandom.get()
    }

    /** Gives each thread its own [Random]. */
    class PerThreadRandom : ThreadLocal<Random>() {
        /**
         * Runs on a thread's first get() and creates that thread's Random.
         */
        public override fun initialValue(): Random {
            return Random()
        }
    }

}
