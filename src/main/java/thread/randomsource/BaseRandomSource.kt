/*
 * Implements nextInt2 by drawing an int from whatever Random the subclass's random() supplies.
 */
package thread.randomsource

import java.util.Random

abstract class BaseRandomSource : RandomSource() {
    public abstract fun random(): Random;

    public final override fun nextInt2(): Int {
        return random().nextInt();
    }

}
