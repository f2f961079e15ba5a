/*
 * Builds the QR scanning screen in Compose: the route collects the view model's scan state, draws
 * the screen from it, and sends each raw scan to the view model's onCodeScanned. The screen turns
 * each scan state into a hint text, a text color and a finder color, then stacks a title bar, the
 * hint bar and the scanner with its finder overlay. The overlay tints everything outside a
 * centered square and frames that square with four rotated corner icons. Once the state is a valid
 * code, the route waits delayMillis and then passes the code's value to its own callback.
 */
package qrcode.view2

import androidx.annotation.ColorRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.enroll.QrScannerViewModel
import kotlinx.coroutines.delay
import qrcode.view.QrCodeScannerKt.QrCodeScanner
import resources.R
import theme.AppTheme
import kotlin.time.Duration.Companion.milliseconds
import designsystem.R as DesignR

private val delayMillis = 500.milliseconds

@Composable
internal fun QrCodeScannerRoute(
    viewModel: QrScannerViewModel = hiltViewModel(),
    callback: (String) -> Unit = {}
) {
    // Collection only runs while the lifecycle is at least STARTED, so no state updates arrive
    // while the screen is stopped.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    QrCodeScannerScreen(
        state,
        viewModel::onCodeScanned
    )
    // The result is non-null only for ValidQrCode; the other two states leave the branch, and no
    // delayed report runs.
    val qrCodeValue = state as? QrScannerViewModel.ScanState.ValidQrCode
    if (qrCodeValue != null) {
        // The effect below is keyed on Unit and never restarts, so rememberUpdatedState lets it
        // call whichever callback was passed most recently.
        val callbackState by rememberUpdatedState(callback)
        // Report the scanned code after a short delay
        LaunchedEffect(Unit) {
            // If the state leaves ValidQrCode within this delay, the effect leaves composition and
            // is cancelled, so the callback is skipped. A second ValidQrCode arriving meanwhile
            // does not restart it, so the value reported is the one captured at launch.
            delay(delayMillis)
            callbackState(qrCodeValue.value)
        }
    }
}

@Composable
private fun QrCodeScannerScreen(
    state: QrScannerViewModel.ScanState,
    callback: (String) -> Unit = {},
) {
    // ValidQrCode keeps the normal hint and text color and changes only the finder color to the
    // accent. InvalidQrCode changes all three.
    val (labelRes, labelColorRes, finderColorRes) =
        when (state) {
            is QrScannerViewModel.ScanState.Scanning -> Triple(
                R.string.scanner_hint,
                R.color.scanner_label_text,
                R.color.scanner_finder_scanning
            )
            is QrScannerViewModel.ScanState.InvalidQrCode -> Triple(
                R.string.scanner_invalid_code,
                R.color.scanner_label_text_error,
                R.color.scanner_finder_invalid
            )
            is QrScannerViewModel.ScanState.ValidQrCode -> Triple(
                R.string.scanner_hint,
                R.color.scanner_label_text,
                R.color.scanner_accent
            )
        }

    Column(Modifier.fillMaxSize()) {
        val insetsPadding = WindowInsets.statusBars.asPaddingValues()
        // The background comes before the padding, so the accent fills the area behind the status
        // bar while the title text sits below it.
        Text(
            stringResource(R.string.scanner_title),
            Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.scanner_accent))
                .padding(top = insetsPadding.calculateTopPadding(), bottom = 16.dp)
                .wrapContentSize(Alignment.Center),
            color = colorResource(R.color.scanner_on_accent),
            style = AppTheme.typography.title
        )

        Text(
            stringResource(labelRes),
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(colorResource(R.color.scanner_label_background))
                .wrapContentSize(Alignment.Center),
            color = colorResource(labelColorRes),
            style = AppTheme.typography.label
        )

        QrCodeScannerWithFinder(finderColorRes, callback)
    }
}

@Composable
private fun QrCodeScannerWithFinder(
    @ColorRes finderColor: Int,
    callback: (String) -> Unit
) {
    val whiteColor = colorResource(R.color.scanner_overlay)
    // When the state changes the finder color resource, the corner tint animates to the new color.
    val finderColorState by animateColorAsState(colorResource(finderColor))
    val finderSize = 64.dp
    // The offset sits inside each rotation layer, so this one negative pair pushes every corner
    // outward from the square. For the 90° corner it moves right and up on screen.
    val strokeWidth = -6f

    Box {
        // Box children draw in order, so the overlay and the finder corners paint over the
        // scanner.
        QrCodeScanner(callback, Modifier, currentComposer, 0, 2)

        Canvas(modifier = Modifier.fillMaxSize()) {
            drawCorners(finderSize, whiteColor)
        }

        // The 64dp padding on each side, squared with aspectRatio, matches the hole cleared by
        // drawCorners when width is the shorter side. The corners then frame that hole.
        Box(
            modifier = Modifier
                .padding(finderSize)
                .aspectRatio(1f)
                .align(Alignment.Center)
        ) {
            Icon(
                painterResource(DesignR.drawable.ic_finder_corner),
                null,
                Modifier
                    .align(Alignment.TopStart)
                    .offset(strokeWidth.dp, strokeWidth.dp),
                tint = finderColorState
            )
            Icon(
                painterResource(DesignR.drawable.ic_finder_corner),
                null,
                Modifier
                    .align(Alignment.TopEnd)
                    .rotate(90f)
                    .offset(strokeWidth.dp, strokeWidth.dp),
                tint = finderColorState
            )
            Icon(
                painterResource(DesignR.drawable.ic_finder_corner),
                null,
                Modifier
                    .align(Alignment.BottomEnd)
                    .rotate(180f)
                    .offset(strokeWidth.dp, strokeWidth.dp),
                tint = finderColorState
            )
            Icon(
                painterResource(DesignR.drawable.ic_finder_corner),
                null,
                Modifier
                    .align(Alignment.BottomStart)
                    .rotate(270f)
                    .offset(strokeWidth.dp, strokeWidth.dp),
                tint = finderColorState
            )
        }
    }
}

// Covers everything around the centered finder square with the given color
private fun DrawScope.drawCorners(finderSize: Dp, color: Color) {
    val canvasWidth = size.width
    val canvasHeight = size.height
    val rectSize = minOf(canvasWidth, canvasHeight)
    // The hole's side is the shorter canvas side minus finderSize on both ends. At 1080x1920 px
    // with finderSize at 160 px, that gives 1080 - 320 = 760.
    val padding = rectSize - finderSize.toPx() * 2
    // This centers the hole. Continuing the example, startX = 160, startY = 580, endX = 920 and
    // endY = 1340.
    val startX = (canvasWidth - padding) / 2
    val startY = (canvasHeight - padding) / 2
    val endX = startX + padding
    val endY = startY + padding

    // The top and bottom bands span the full width. The left and right bands fill only the hole's
    // height, so no pixel is drawn twice.
    drawRect(color, Offset(0f, 0f), Size(canvasWidth, startY))
    drawRect(color, Offset(0f, endY), Size(canvasWidth, canvasHeight - endY))
    drawRect(color, Offset(0f, startY), Size(startX, padding))
    drawRect(color, Offset(endX, startY), Size(canvasWidth - endX, padding))
}
