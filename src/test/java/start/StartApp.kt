package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import java.io.File
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The start command (README): boots the app from its manifest's launcher with the stub servers,
 * lets the main looper run until the screen settles, prints the visible texts of the screen in
 * order and draws its window to app/target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val screen = startFromLauncher()
        visibleTexts(screen.window.decorView).forEach(::println)
        drawWindow(screen, File("target/start.png"))
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()

        /** The screens that the last start launched, in the order it launched them. */
        val launched = mutableListOf<Activity>()

        /**
         * Launches the activity that the manifest names as the launcher, follows each activity that
         * the running screens start, and returns the one on top once nothing more happens.
         */
        fun startFromLauncher(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("The manifest names no launcher activity")
            launched.clear()
            var top: Activity = launch(launch)
            var quiet = 0
            repeat(100) {
                settle()
                // A permission request (no component) is the system's dialog, not a screen of the app.
                val next = (shadowOf(app).nextStartedActivity ?: shadowOf(top).nextStartedActivity)?.takeIf { it.component != null }
                if (next != null) {
                    top = launch(next)
                    quiet = 0
                // Server calls run off the main looper: the screen has settled once no screen has started for a few rounds.
                } else if (shadowOf(Looper.getMainLooper()).isIdle && ++quiet == 6) return top
            }
            return top
        }

        private fun launch(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get().also { launched += it }
        }

        private fun settle() {
            val looper = shadowOf(Looper.getMainLooper())
            repeat(20) {
                looper.idle()
                looper.idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }

        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            // Robolectric draws no page: a web view's text is that of the HTML it was given.
            view is WebView -> shadowOf(view).lastLoadDataWithBaseURL?.data?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).lines().filter(String::isNotBlank) }.orEmpty()
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun drawWindow(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Window drawn to ${file.absolutePath}")
        }
    }
}
