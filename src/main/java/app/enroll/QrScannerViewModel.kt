/*
 * Holds the QR scanner screen state. Each scanned code is checked against the enrollment URLs, and
 * the state flow moves to Scanning, ValidQrCode or InvalidQrCode.
 */
package app.enroll

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class QrScannerViewModel : ViewModel() {
    private val mutableState = MutableStateFlow<ScanState>(ScanState.Scanning)
    val uiState: StateFlow<ScanState> = mutableState.asStateFlow()

    /**
     * A code must equal a whole enrollment URL to match, ignoring case, so a code that differs
     * only in letter case still counts as known.
     */
    private fun isKnownQrCode(code: String): Boolean {
        return EnrollUrls.getEnrollUrls().any { url ->
            code.equals(url, ignoreCase = true)
        }
    }

    fun onCodeScanned(code: String?) {
        mutableState.update {
            when {
                // A null code resets the state to Scanning rather than marking it invalid.
                code == null -> ScanState.Scanning
                isKnownQrCode(code) -> ScanState.ValidQrCode(code)
                else -> ScanState.InvalidQrCode // Reject unknown QR codes
            }
        }
    }
    sealed interface ScanState {
        data object Scanning : ScanState
        data class ValidQrCode(val value: String) : ScanState
        data object InvalidQrCode : ScanState
    }
}
