/*
 * Screen states share a nullable ItemStatus. Only Success accepts a null status as an argument,
 * Empty always passes null, and EMPTY gives one reusable instance.
 */
package app.model2

sealed class ViewState(
    val status: ItemStatus?
) {

    class Success(status: ItemStatus?): ViewState(status)

    class Failure(status: ItemStatus): ViewState(status)

    class Progress(status: ItemStatus, val refreshing: Boolean): ViewState(status)

    class Empty: ViewState(null) {

        companion object {
            val EMPTY = Empty()
        }

    }

}
