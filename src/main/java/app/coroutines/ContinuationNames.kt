package app.coroutines

internal object ContinuationNames {
    /**
     * Uses this object's own canonical name, or a fixed name if the lookup throws.
     */
    private val stackTraceRecoveryName = runCatching {
        this::class.java.canonicalName
    }.getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }

    // Falls back to the unobfuscated name when the class cannot be loaded
    val baseContinuationName = runCatching {
        Class.forName("my.a").canonicalName
    }.getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
}
