/*
 * Hosts a Compose QR-code scanner inside a fragment and hands the first scanned code back before
 * leaving. onCreateView sets the Compose content. onViewCreated first consumes any result left by
 * the camera-permission page and pops back if that page was cancelled; otherwise it checks or
 * requests the camera permission. If the request is denied, the fragment navigates to the
 * permission page for a result, and a later onViewCreated consumes that result. Scanner callbacks
 * go through handleScannedCode, where a flag lets only one code through.
 */
package com.quanorix.myeset.feature.qrcode.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import binding.ComposeHostBinding
import navigation.NavDestinations
import qrcode.view2.QrCodeScannerRoute
import app.navigation.StringIds
import app.navigation.ViewIds
import theme.AppTheme
import app.ui.BaseActivityFragment
import app.ui.Result

/**
 * Fragment hosting the QR-code scanner. The scanned code is handed back to the caller
 * as the "qr_code" result.
 *
 * Permission flow:
 *   1. If the permission page was cancelled, go back.
 *   2. If the camera permission is granted (already or after the request) → show a Toast.
 *   3. If denied → open the permission page.
 */
class QrCodeScannerPage : BaseActivityFragment() {

    /**
     * Set on the first scanned code, so later callbacks neither set the result again nor pop the
     * back stack a second time.
     */
    private var qrCodeHandled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ComposeHostBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            scannerScaffold()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A CANCELED status from the permission page closes the scanner instead of requesting the
        // permission again, which would lead back to that page.
        val cancelled = consumeResult(NavDestinations.cameraPermission(), ViewIds.qrCodeScannerPage, STATUS_PERMISSION)
            .status == Result.Status.CANCELED

        if (cancelled) {
            navController.popBackStack()
            return
        }

        requestCameraPermission()
    }

    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            showScannerToast()
            return
        }
        // The launcher is registered only when the permission is missing, and its callback routes
        // the outcome to onPermissionResult.
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }.launch(Manifest.permission.CAMERA)
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            showScannerToast()
        } else {
            navigateForResult(NavDestinations.cameraPermission(), ViewIds.qrCodeScannerPage)
        }
    }

    private fun showScannerToast() {
        Toast.makeText(context, StringIds.scannerToast, Toast.LENGTH_SHORT).show()
    }

    @Composable
    private fun scannerScaffold() {
        AppTheme {
            qrScannerView()
        }
    }

    @Composable
    private fun qrScannerView() {
        // Because remember is keyed on the fragment, recompositions reuse one callback instance.
        val onScanned = remember(this) { { qrCode: String -> onQrCodeScanned(qrCode) } }
        QrCodeScannerRoute(
            callback = onScanned
        )
    }

    private fun onQrCodeScanned(qrCode: String) {
        handleScannedCode(qrCode)
    }

    private fun handleScannedCode(value: String) {
        if (!qrCodeHandled) {
            qrCodeHandled = true
            setResult("qr_code", value)
            navController.popBackStack()
        }
    }

    companion object {
        const val STATUS_PERMISSION: String = "permission_page"
    }
}
