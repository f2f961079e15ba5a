package qrcode.view

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

// The parts of QrCodeScannerKt's preview placeholder that take value classes, which Java can't name.

fun placeholderBackground(modifier: Modifier): Modifier = modifier.background(Color.LightGray)

@Composable
fun PlaceholderText(text: String, modifier: Modifier) {
    Text(text, modifier, textAlign = TextAlign.Center)
}
