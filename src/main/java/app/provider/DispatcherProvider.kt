package app.provider

/**
 * Lets callers obtain a Dispatcher without building one themselves.
 */
interface DispatcherProvider {
    fun getDispatcher(): Dispatcher
}
