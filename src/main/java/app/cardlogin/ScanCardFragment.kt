/*
 * Card-scanning screen that first checks camera permission, then either starts scanning, shows a
 * permission-denied panel or asks for permission. While the view is at least STARTED it collects
 * flows from two view models. The activity-wide CardLoginViewModel supplies role, loading, torch
 * and screen state. The fragment's own ScanCardViewModel supplies the scanning flag, scanned card
 * ids and error state. Scanned ids go to the shared view model, and invalid scans or errors send
 * the scanner back to scanning.
 */
package app.cardlogin

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.crash.TitleHost
import app.ui2.ViewBindingFragment
import androidx.camera.lifecycle.ProcessCameraProvider
import contracts.PermissionOrFilterContract
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import qj.ScanCardFragmentBinding
import java.util.concurrent.ExecutorService

class ScanCardFragment : ViewBindingFragment<ScanCardFragmentBinding>() {
    /**
     * Shared with the host activity and its other fragments, so a screen-state change made here
     * switches the whole login flow; scanViewModel below lives only as long as this fragment.
     */
    internal val cardViewModel: CardLoginViewModel by activityViewModels {
        requireActivity().defaultViewModelProviderFactory
    }
    internal val scanViewModel: ScanCardViewModel by viewModels()

    /**
     * Only an explicit true counts as granted; false or null from the contract shows the denied
     * panel instead of starting scanning.
     */
    private val cameraPermissionLauncher = registerForActivityResult(PermissionOrFilterContract(0)) { isGranted ->
        if (isGranted == true) {
            with(scanViewModel) {
                viewModelScope.launch {
                    onPermissionResult(true)
                }
            }
        } else {
            showPermissionDeniedState()
        }
    }

    lateinit var navigator: ProcessCameraProvider

    lateinit var executor: ExecutorService
    internal var callbacks: TitleHost? = null

    override fun onAttach(context: Context) {
        // Throws ClassCastException if the host context does not implement TitleHost; cleared in
        // onDetach so the host is not held after detaching.
        callbacks = context as TitleHost
        super.onAttach(context)
    }

    override fun onDetach() {
        callbacks = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three outcomes: already granted starts scanning, a rationale case shows the denied
        // panel, otherwise the system permission dialog is launched.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            with(scanViewModel) {
                viewModelScope.launch {
                    onPermissionResult(true)
                }
            }
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showPermissionDeniedState()
            } else {
                // You can directly ask for the permission.
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
        // Each translate callback fills one label of both the scanning layout and the denied
        // layout.
        translate("t_scan_help") { binding.scanHelp.text = it }
        translate("t_card_scan") { binding.cardScan.text = it }
        translate("t_scan_manual") { binding.cardEnterManually.text = it }
        translate("t_or") { binding.scanOr.text = it }
        translate("t_login_label") { binding.permissionDeniedScanOr.text = it }
        translate("t_settings") { binding.permissionsDeniedCardEnterManually.text = it }
        translate("t_access_denied") { binding.permissionsDeniedTitle.text = it }
        translate("t_allow_function_descr") { binding.permissionsDeniedDescription.text = it }
        translate("t_enable_flashlight") { binding.flashlightText.text = it }
        translate("t_working") { binding.waitingText.text = it }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every child collector below is cancelled when the view drops below STARTED and
            // relaunched when it returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Unknown roles are skipped until a real role arrives; TeacherRole selects
                    // TEACHER and any other role falls back to STUDENT.
                    cardViewModel.role.filter { it !is UserRole.Unknown }.collectLatest {
                        val savedRole = it as? UserRole
                        if (savedRole is UserRole.TeacherRole) {
                            scanViewModel.setRequestType(ScanRequestType.TEACHER)
                        } else {
                            scanViewModel.setRequestType(ScanRequestType.STUDENT)
                        }
                    }
                }
                launch {
                    cardViewModel.isLoading.collectLatest {
                        // Skips the update when the fragment is no longer attached, so binding is
                        // not touched.
                        if (context == null) {
                            return@collectLatest
                        }
                        binding.cardEnterManually.isEnabled = !it
                    }
                }

                launch {
                    scanViewModel.isScanningEnabled.collectLatest { isEnabled ->
                        // the 'waiting' panel is shown while scanning is disabled
                        binding.waitingBeforeScan.isVisible = isEnabled.not()
                        // The camera is started only while executor is still uninitialised, so
                        // re-enabling scanning does not run StartCardCameraAction again once
                        // executor is set.
                        if (isEnabled && !::executor.isInitialized) StartCardCameraAction(this@ScanCardFragment).run()
                    }
                }
                launch {
                    // Every scanned id is handed to the shared view model as the tag number.
                    scanViewModel.requestedCardId.collectLatest {
                        cardViewModel.setTagNumber(it)
                    }
                }
                launch { ScanCardStreamCoroutine(this@ScanCardFragment) }
                launch { ScanCardInitStreamsOne(this@ScanCardFragment).invoke() }
                launch {
                    // A "Not-valid" id forces true whatever the error flag is; otherwise the error
                    // flag passes through. For example, id "Not-valid" with error false gives
                    // true, and the scanner reverts after 150 ms. collectLatest cancels a pending
                    // delay when a newer value arrives.
                    scanViewModel.requestedCardId.combine(scanViewModel.errorState) { newCardId, error ->
                        if (newCardId == "Not-valid") {
                            // invalid code
                            return@combine true
                        }

                        // return error state
                        return@combine error
                    }.collectLatest {
                        if (it) {
                            delay(150)
                            scanViewModel.revertToScanningState()
                        }
                    }
                }

            }
        }


        // Throttled so rapid taps do not set the manual-entry state repeatedly.
        binding.cardEnterManually.setOnClickWithThrottle(lifecycleScope) {
            cardViewModel.screenState.value = LoginScreenState.SET_CARD_MANUALLY
        }

        // Forwards the switch state straight to the shared view model's torch control.
        binding.flashlightIcon.setOnCheckedChangeListener { _, checked ->
            cardViewModel.toggleTorch(checked)
        }

    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ScanCardFragmentBinding.inflate(inflater, container, false)

    /**
     * Swaps the scanning layout for the denied layout and (re)installs its two click handlers each
     * time it is called.
     */
    private fun showPermissionDeniedState() {
        binding.permissionsDeniedLayout.isVisible = true
        binding.cardScanLayout.isVisible = false

        binding.permissionsDeniedCardEnterManually.setOnClickWithThrottle(lifecycleScope) {
            cardViewModel.screenState.value = LoginScreenState.SET_CARD_MANUALLY
        }

        binding.requestPermissions.setOnClickWithThrottle(lifecycleScope) {
            // When a rationale may be shown, the permission is requested again; otherwise
            // onPermissionResult(false) is reported to the scan view model.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // You can directly ask for the permission.
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                with(scanViewModel) {
                    viewModelScope.launch {
                        onPermissionResult(false)
                    }
                }
            }
        }
    }
}
