/*
 * Supplies the OkHttp Dispatcher that schedules asynchronous HTTP calls.
 */
package app.provider

import okhttp3.Dispatcher

interface DispatcherProvider {
    fun getDispatcher(): Dispatcher
}
