/*
 * Shows a colored banner while the device has no default network, and hides it otherwise. From API
 * 24, onCreate registers a default-network callback that writes the offline flag into
 * ConnectionStateViewModel. onViewCreated then styles the title and background from fragment
 * arguments and observes that flag, and onDestroy unregisters the callback. Below API 24 nothing
 * is registered or styled.
 */
package app.connection

import android.content.Context
import android.content.res.TypedArray
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings

import app.ui2.ViewBindingFragment

import bindings.SimpleLayoutBinding

import com.quarirel.mojemetrosk.R

class ConnectionStateFragment : ViewBindingFragment<SimpleLayoutBinding>() {
    val viewModel by viewModels<ConnectionStateViewModel>()
    var connectivityManager: ConnectivityManager? = null
    lateinit var networkCallback: ConnectivityManager.NetworkCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // as? leaves the manager null if the service is not a ConnectivityManager, and the
            // later register and unregister calls then do nothing.
            connectivityManager = requireContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // postValue is used because network callbacks arrive off the main thread.
                    viewModel.offline.postValue(false)
                }

                override fun onLost(network: Network) {
                    viewModel.offline.postValue(true)
                }
            }
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Before API 24 the manager is null, so the safe call never evaluates networkCallback, and
        // the uninitialized lateinit is never read.
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        connectivityManager = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            translate(arguments?.getString("TRANSLATE_TITLE", "t_no_connection") ?: "t_no_connection") {
                binding.titleText.setText(it)
            }
            // SHARE_DATA holds a theme attribute id, not a color. It is resolved against the
            // current theme, and getColor falls back to 0, which is transparent, when the
            // attribute does not resolve.
            val titleTextAttrId: Int = arguments?.getInt("SHARE_DATA", R.attr.badge) ?: R.attr.badge
            var typedArray: TypedArray = requireContext().theme.obtainStyledAttributes(intArrayOf(titleTextAttrId))
            @ColorInt var titleTextColor: Int = typedArray.getColor(0, 0)
            // recycle hands the TypedArray back, which is why the second lookup obtains a fresh
            // one.
            typedArray.recycle()
            binding.titleText.setTextColor(titleTextColor)

            val bgAttrId: Int = arguments?.getInt("SHARE_DATA2", R.attr.dividerColor) ?: R.attr.dividerColor
            typedArray = requireContext().theme.obtainStyledAttributes(intArrayOf(bgAttrId))
            @ColorInt var bgColor: Int = typedArray.getColor(0, 0)
            typedArray.recycle()
            binding.content.setBackgroundColor(bgColor)

            // Show the banner only while there is no connection.
            viewModel.offline.observe(viewLifecycleOwner) { offline ->
                binding.content.visibility = if (offline == true) View.VISIBLE else View.GONE
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SimpleLayoutBinding {
        val view = inflater.inflate(R.layout.connection_state_fragment, container, false)
        val layout = view as LinearLayout
        val titleText: TextView? = ViewBindings.findChildViewById(view, R.id.connection_state_text)
        if (titleText == null) {
            val resourceName = view.resources.getResourceName(R.id.connection_state_text)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The inflated LinearLayout fills two binding slots. A missing title view fails at once
        // with its resource name rather than with a later null access.
        return SimpleLayoutBinding(layout, layout, titleText)
    }

    companion object
}
