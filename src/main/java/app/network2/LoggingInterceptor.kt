/*
 * OkHttp interceptor that copies the request body to count its characters, times the call and logs
 * the path, the size and the duration.
 */
package app.network2

import app.logging.ErrorLogger
import java.io.IOException
import okhttp3.Interceptor
import okio.Buffer

class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        var request = chain.request()
        // An IOException while writing the body yields an empty string, so 0 chars are logged.
        var bodyString = try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            ""
        }

        val t1 = System.nanoTime()
        val response = chain.proceed(request)
        val t2 = System.nanoTime()

        // Nanoseconds divided by 1e6 give milliseconds; for example, 750,000,000 ns logs 750.0ms
        // and true.
        val responseTime = (t2 - t1) / 1e6
        ErrorLogger
            .e(String.format("Received response for %s (%d body chars)\n in %.1fms%n , longer than 500ms := %b", request.url.encodedPath, bodyString.length, responseTime, responseTime >= 500))

        return response
    }
}
