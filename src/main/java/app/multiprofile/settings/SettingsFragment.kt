/*
 * Builds a settings screen: it fills labels with translated text, shows the touch ID row only when
 * the device can use it, binds each clickable view to an action object built from the fragment,
 * and starts a set of observer coroutines. The action and observer objects each take the fragment,
 * so they share its viewModel and binding. onResume also starts a coroutine in the ViewModel's
 * scope every time the screen resumes.
 */
package app.multiprofile.settings

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.category.underCategory.CategoryCheckedChangeListener
import app.navigation.NavigationRouter
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import com.quarirel.mojemetrosk.databinding.SettingsFragmentBinding
import extensions.setOnClickWithThrottle
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingsFragment : ViewBindingFragment<SettingsFragmentBinding>() {

    /**
     * Field-injected. Because it is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationManager: NavigationRouter
    /**
     * viewModels scopes one instance to this fragment, so onResume and every observer share it,
     * and it survives configuration changes.
     */
    val viewModel by viewModels<SettingsViewModel>()

    override fun onResume() {
        super.onResume()
        // viewModelScope is not tied to the view, so this coroutine keeps running after pause and
        // ends only when the ViewModel is cleared. A new one is started on each resume.
        viewModel.viewModelScope.launch { OnResumeCoroutine(viewModel)() }
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root to the
     * container itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SettingsFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The translation callbacks hold the binding itself, not the fragment.
        with(binding) {
            translate("t_login_options") { typeOfLoginTitle.text = it }
            translate("general.login_with_touch_id") { touchId.text = it }
            translate("general.language") { languageItemTitle.text = it }
            translate("general.switch") { selectedProfileChange.text = it }
            // Buttons take the string through setText, while plain text views assign the text
            // property.
            translate("general.log_out") { logoutButton.setText(it) }
            translate("general.made_by_quarirel") { madeByQuarirelText.text = it }
            translate("multiprofile.log_out_all") { logoutAllProfilesButton.setText(it) }
            translate("multiprofile.selected_profile") { selectedProfileTitle.text = it }
            translate("general.application_settings") { appSettingsTitle.text = it }
            translate("general.application_permissions") { permissionsItemTitle.text = it }
            translate("general.app_tutorials") { tutorialsItemTitle.text = it }
            translate("login.button") { loginButton.setText(it) }
        }

        val keyguardManager =
            requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Touch ID needs sensor hardware, the permission, a secure lock screen and an enrolled finger.
        val touchIdAvailable: Boolean =
            FingerprintManagerCompat.from(requireContext()).isHardwareDetected &&
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.USE_FINGERPRINT
                    ) == PackageManager.PERMISSION_GRANTED &&
                    keyguardManager.isKeyguardSecure &&
                    FingerprintManagerCompat.from(requireContext()).hasEnrolledFingerprints()

        if (touchIdAvailable) {
            binding.touchIdContainer.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden row leaves no empty space in the layout.
            binding.touchIdContainer.visibility = View.GONE
        }
        // The listener is attached whether or not the row is shown.
        binding.touchIdSwitch.setOnCheckedChangeListener(CategoryCheckedChangeListener(this, 3))

        val versionName = requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0).versionName
        // The version name is read before this callback and captured in it. For example, a
        // translation "Version" and versionName "2.1" give "Version 2.1".
        translate("t_current_app_version") { info ->
            binding.appVersion.text = "$info $versionName"
        }
        // context is null once the fragment is detached. In that case the label falls back to an
        // empty string instead of throwing.
        binding.appName.text = context?.resources?.getString(R.string.app_name) ?: ""

        // These handlers run in the fragment's lifecycleScope, which outlives the view. The
        // observers below use the view's lifecycle instead.
        setOnClickWithThrottle(
            binding.languageItem,
            scope = lifecycleScope,
            action = ChangeLanguageDialogLauncher(this)
        )
        setOnClickWithThrottle(
            binding.logoutButton,
            scope = lifecycleScope,
            action = RefreshProfilesAction(this)
        )
        setOnClickWithThrottle(
            binding.selectedProfileCard,
            scope = lifecycleScope,
            action = ProfileCollectionDialogLauncher(this)
        )
        setOnClickWithThrottle(
            binding.logoutAllProfilesButton,
            scope = lifecycleScope,
            action = MultiProfileLogoutClickAction(this)
        )
        setOnClickWithThrottle(
            binding.logoutCurrentProfileButton,
            scope = lifecycleScope,
            action = RefreshSubscriptionAction(this)
        )
        setOnClickWithThrottle(
            binding.tutorialsItem,
            scope = lifecycleScope,
            action = TutorialsLauncher(this)
        )
        setOnClickWithThrottle(
            binding.permissionsItem,
            scope = lifecycleScope,
            action = PermissionsLauncher(this)
        )
        setOnClickWithThrottle(
            binding.loginButton,
            scope = lifecycleScope,
            action = LogoutAndFinishAction(this)
        )
        setOnClickWithThrottle(
            binding.logoutCurrentProfileButton,
            scope = lifecycleScope,
            action = RefreshAccountAction(this)
        )

        // repeatOnLifecycle cancels every child launch when the view drops below STARTED and
        // launches them all again when it returns, so no observer updates a stopped view. Each
        // observer gets its own child coroutine, so one suspended collector does not hold up the
        // others.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { ObserveViewStateCoroutine(this@SettingsFragment)() }
                launch { TextFlowObserver(this@SettingsFragment)() }
                launch { LoadingFlowObserver(this@SettingsFragment)() }
                launch { ButtonLoadingObserver(this@SettingsFragment)() }
                launch { VisibilityObserver(this@SettingsFragment)() }
                launch { CheckedObserver(this@SettingsFragment)() }
                launch { NavigationObserver(this@SettingsFragment)() }
                launch { MessageObserver(this@SettingsFragment)() }
                launch { DialogObserver(this@SettingsFragment)() }
                launch { ObserveViewModelCoroutine(this@SettingsFragment)() }
            }
        }
    }

    companion object
}
