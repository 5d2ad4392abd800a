/*
 * Callable that resubmits the owner fragment's code on each invocation.
 */
package app.cardlogin

class ScanCardRetryAction(private val owner: VerifyFragment) : () -> Unit {

    override fun invoke() {
        owner.submitCode()
    }
}
