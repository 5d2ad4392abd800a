/*
 * Returns the calling thread's own ThreadLocalRandom on each call, so threads never share one
 * generator; callers should not pass the returned instance to other threads.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import thread.randomsource.BaseRandomSource

class ThreadLocalRandomSource : BaseRandomSource() {

    override fun random(): Random = ThreadLocalRandom.current()
}
