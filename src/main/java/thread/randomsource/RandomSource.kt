package thread.randomsource

import java.io.Serializable

/**
 * Supports generation of random values.
 */
abstract class RandomSource {
    /**
     * Generates a random `int` value.
     *
     * @return the generated random value
     */
    public abstract fun nextInt2(): Int

    /**
     * Serializable [RandomSource] that delegates to [defaultSource].
     */
    class SerializableRandomSource : RandomSource(), Serializable {
        public override fun nextInt2(): Int {
            return defaultSource.nextInt2();
        }


        /**
         * @return the [SerialHolder] written in place of this instance
         */
        private fun writeReplace(): Any = SerialHolder


        /**
         * Stateless object written in place of any SerializableRandomSource; nothing needs saving
         * since the source only delegates.
         */
        object SerialHolder : Serializable {
            /**
             * Resolves to the shared instance, so deserializing never yields a second copy.
             */
            private fun readResolve(): Any = instance
            private const val serialVersionUID = 0L
        }


    }

    companion object {
        @JvmField
        val instance: SerializableRandomSource = SerializableRandomSource()

        /**
         * Platform default [RandomSource], created once.
         */
        @JvmField
        val defaultSource: RandomSource = random.ThreadLocalRandomSource();
    }
}
