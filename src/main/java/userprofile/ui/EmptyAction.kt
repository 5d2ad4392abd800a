package userprofile.ui

/**
 * Stateless no-op for callers that require an action but need nothing done.
 */
object EmptyAction : () -> Unit
{
    override fun invoke()
    {
        // This is an empty lambda
    }
}
