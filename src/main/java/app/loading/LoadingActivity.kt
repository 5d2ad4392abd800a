/*
 * Base startup activity: it injects itself, shows the system splash screen on Android 12 and
 * later, then reacts to the view model's event flows. Once started, three coroutines run side by
 * side. One reads a notification action from the launch extras and runs the config's
 * initialization. One passes ready events to the config. One handles settled events, but only
 * after initialization has completed. A settled event either opens FirstStartActivity and finishes
 * a second later, or runs any pending notification action and finishes at once.
 */
package app.loading

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quarirel.core.ui.loadingActivity.FirstStartActivity
import config.ViewModelFactory
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class LoadingActivity : ComponentActivity(), HasAndroidInjector {

    private val viewModel: LoadingViewModel by viewModels()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Set only from a notification action, and run only on the settled path that skips
     * FirstStartActivity.
     */
    private var pendingAction: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so viewModelFactory is set before anything asks
        // for the view model through defaultViewModelProviderFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen()
        }

        lifecycleScope.launchWhenStarted {
            // The settled event follows initialization: FirstStartActivity opens over the screen
            // that onInitialized opens.
            val initialized = Job()
            launch {
                viewModel.settledEventsFlow.collect { showFS ->
                    initialized.join()
                    if (showFS) {
                        val intent = Intent(this@LoadingActivity, FirstStartActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        }
                        startActivity(intent)
                        // Finishing is delayed by 1000 ms on the main looper, outside the
                        // lifecycle scope, so it still runs if the coroutine is cancelled.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                finish()
                            },
                            1000
                        )
                    } else {
                        pendingAction?.run()
                        finish()
                    }
                }
            }

            launch {
                viewModel.readyEventsFlow.collect {
                    viewModel.config.onReady?.invoke(this@LoadingActivity)
                }
            }

            launch {
                // Check extras on start
                val extras = intent.extras
                // If the extras or the "type" key are missing, action is null, no notification
                // runnable is built, and pendingAction stays null.
                val action = extras?.getString("type")
                Timber.e("Bundle action from Notification %s", action ?: "Nothing")
                if (action != null) {
                    pendingAction =
                        viewModel.config.notificationRunnable?.invoke(this@LoadingActivity, action, extras)
                }
                viewModel.config.onInitialized(this@LoadingActivity)
                initialized.complete()
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory
}
