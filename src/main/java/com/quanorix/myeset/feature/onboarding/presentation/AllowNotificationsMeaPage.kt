/*
 * Onboarding fragment where the user grants the notification permission. Button clicks go only to
 * the view model, which answers by emitting destinations. The fragment collects these and
 * navigates, launches the permission request, or opens the app's system settings. It then reports
 * the permission outcome back to the view model. The launcher must be registered in onCreate,
 * before any RequestPermission destination can arrive.
 */
package com.quanorix.myeset.feature.onboarding.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import auth2.AllowNotificationsViewModel
import binding.AllowNotificationsMeaPageBinding
import app.defaults.ThemeDefaults
import kotlinx.coroutines.launch
import permissions.Permissions
import app.ui.BaseActivityFragment

class AllowNotificationsMeaPage : BaseActivityFragment() {

    private val viewModel by viewModels<AllowNotificationsViewModel>()

    private lateinit var grantPermission: ActivityResultLauncher<String>

    private fun onSettingsClick(v: View) {
        viewModel.onSettingsClicked()
    }

    private fun onGrantClick(v: View) {
        viewModel.onGrantClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration has to happen before the fragment is STARTED, so it sits in onCreate, and
        // the lateinit launcher is set before collection can emit RequestPermission.
        grantPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionResult)

        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and is cancelled on
            // stop, so navigation and launches never run in the background; it restarts on each
            // start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.destinations.collect {
                    handleDestination(it)
                }
            }
        }
    }

    private fun handleDestination(destination: AllowNotificationsViewModel.Destination) {
        when (destination) {
            AllowNotificationsViewModel.Destination.OpenWebPortal -> findNavController().navigate(ThemeDefaults.createDefault())
            AllowNotificationsViewModel.Destination.RequestPermission -> grantPermission.launch(Permissions.Type.POST_NOTIFICATIONS.get())
            AllowNotificationsViewModel.Destination.OpenSettings -> startActivity(createSettingsIntent())
        }
    }

    private fun onPermissionResult(wasGranted: Boolean) {
        // A denial reaches the view model only when no rationale should be shown; if a rationale
        // is expected, the denial is dropped and the view model is not told.
        if (wasGranted) {
            viewModel.onPermissionGranted()
        } else if (!shouldShowRequestPermissionRationale(Permissions.Type.POST_NOTIFICATIONS.get())) {
            viewModel.onPermissionDenied()
        }
    }

    private fun createSettingsIntent(): Intent {
        // Builds a "package" scheme URI from this app's package name, so the settings screen opens
        // on this app's details page.
        val packageUri = Uri.fromParts("package", requireActivity().packageName, null)
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the settings screen opened by
        // OpenSettings.
        viewModel.onResumed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = AllowNotificationsMeaPageBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            // Both buttons only forward to the view model; the resulting action comes back through
            // the destinations flow.
            grantButton.setOnClickListener(::onGrantClick)
            settingsButton.setOnClickListener(::onSettingsClick)
        }
        return binding.root
    }
}
