// Compose declares AndroidTextPaint internal to Kotlin (Java sees it public), and its Color and
// Brush setters take inline classes that only Kotlin can pass, so this file suppresses that check.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("TextStyleApplier")

package app.text.spans

import androidx.compose.ui.text.intl.LocaleList

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.AndroidTextPaint
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

import androidx.compose.ui.text.SpanStyle

import android.graphics.Paint
import android.graphics.Typeface

/**
 * Applies to the paint whatever it can hold directly. Returns the parts that must still become
 * spans (sp letter spacing when requested, background, baseline shift), or null if there are
 * none.
 */
fun applySpanStyle(paintTarget: AndroidTextPaint, spanStyle: SpanStyle, typefaceResolver: (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface, density: Density, letterSpacingAsSpan: Boolean): SpanStyle? {
    val fontSizeType = spanStyle.fontSize.type
    // Sp is converted to px through density. Em scales the paint's current size, e.g. 16px at
    // 1.5em gives 24px. Any other unit leaves the size unchanged.
    if (fontSizeType == TextUnitType.Sp) {
        paintTarget.textSize = with(density) { spanStyle.fontSize.toPx() }
    } else if (fontSizeType == TextUnitType.Em) {
        paintTarget.textSize = paintTarget.textSize * spanStyle.fontSize.value
    }
    // Only family, style or weight trigger a typeface lookup; a font synthesis alone does not.
    // Missing values fall back to their defaults.
    if (hasFontAttributes(spanStyle)) {
        val fontFamily = spanStyle.fontFamily
        val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
        val fontStyle = spanStyle.fontStyle ?: FontStyle.Normal
        val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All
        paintTarget.setTypeface(typefaceResolver(fontFamily, fontWeight, fontStyle, fontSynthesis))
    }
    // A locale set equal to the current one leaves the paint's locales as they are.
    val localeList = spanStyle.localeList
    if (localeList != null && localeList != LocaleList.current) {
        LocaleSpans.INSTANCE.applyTextLocales(paintTarget, localeList)
    }
    // An empty feature string counts as unset.
    if (spanStyle.fontFeatureSettings != null && spanStyle.fontFeatureSettings != "") {
        paintTarget.fontFeatureSettings = spanStyle.fontFeatureSettings
    }
    // Scale multiplies and skew adds onto the paint's existing values, e.g. scaleX 0.8 on 1.5
    // gives 1.2. (Compose keeps TextGeometricTransform.None internal; the default is that value.)
    val geometricTransform = spanStyle.textGeometricTransform
    if (geometricTransform != null && geometricTransform != TextGeometricTransform()) {
        paintTarget.textScaleX = paintTarget.textScaleX * geometricTransform.scaleX
        paintTarget.textSkewX = paintTarget.textSkewX + geometricTransform.skewX
    }
    paintTarget.setColor(spanStyle.color)
    paintTarget.setBrush(spanStyle.brush, Size.Unspecified, spanStyle.alpha)
    paintTarget.setShadow(spanStyle.shadow)
    paintTarget.setTextDecoration(spanStyle.textDecoration)
    paintTarget.setDrawStyle(spanStyle.drawStyle)
    // Em is passed straight through. Non-zero sp becomes px divided by size times scaleX, e.g.
    // 2px over a 20px width gives 0.1. Zero sp changes nothing.
    if (spanStyle.letterSpacing.type != TextUnitType.Sp || spanStyle.letterSpacing.value == 0.0f) {
        if (spanStyle.letterSpacing.type == TextUnitType.Em) {
            paintTarget.letterSpacing = spanStyle.letterSpacing.value
        }
    } else {
        val width = paintTarget.textSize * paintTarget.textScaleX
        val letterSpacingPx = with(density) { spanStyle.letterSpacing.toPx() }
        // A zero width skips the division instead of producing infinity or NaN.
        if (width != 0.0f) {
            paintTarget.letterSpacing = letterSpacingPx / width
        }
    }
    return remainingSpanStyle(spanStyle.letterSpacing, letterSpacingAsSpan, spanStyle.background, spanStyle.baselineShift)
}

/**
 * Only an exact zero (negative zero too) becomes the smallest positive float. Every other
 * value, including negatives, is returned as it is.
 */
fun orMinValue(f: Float): Float {
    if (f == 0.0f) {
        return Float.MIN_VALUE
    }
    return f
}

private fun remainingSpanStyle(letterSpacing: TextUnit, letterSpacingAsSpan: Boolean, background: Color, baselineShift: BaselineShift?): SpanStyle? {
    val hasLetterSpacing = letterSpacingAsSpan && letterSpacing.type == TextUnitType.Sp && letterSpacing.value != 0.0f
    // Both unspecified and transparent backgrounds count as no background.
    val hasBackground = if (background == Color.Unspecified || background == Color.Transparent) false else true
    val hasBaselineShift = if (baselineShift == null || baselineShift == BaselineShift.None) false else true
    // Returns null when nothing is left, so callers need not add an empty span.
    if (!hasLetterSpacing && !hasBackground && !hasBaselineShift) {
        return null
    }
    return SpanStyle(letterSpacing = if (hasLetterSpacing) letterSpacing else TextUnit.Unspecified, baselineShift = if (hasBaselineShift) baselineShift else null, background = if (hasBackground) background else Color.Unspecified)
}

fun hasFontAttributes(spanStyle: SpanStyle): Boolean {
    return if (spanStyle.fontFamily == null && spanStyle.fontStyle == null && spanStyle.fontWeight == null) false else true
}

/**
 * A null paintOptions means the defaults. Clearing SUBPIXEL_TEXT_FLAG keeps every other flag.
 */
fun applyPaintOptions(paintTarget: AndroidTextPaint, paintOptions: TextMotion?) {
    val flags: Int
    val textMotion = paintOptions ?: TextMotion.Static
    // Compose keeps the motion's subpixel and linearity fields internal: Animated is the one
    // public motion with subpixel positioning and linear text, Static the one with font hinting.
    val currentFlags = paintTarget.flags
    if (textMotion == TextMotion.Animated) {
        flags = currentFlags or Paint.SUBPIXEL_TEXT_FLAG
    } else {
        flags = currentFlags and Paint.SUBPIXEL_TEXT_FLAG.inv()
    }
    paintTarget.flags = flags
    // Linear text adds LINEAR_TEXT_FLAG and returns early. Nothing here ever clears that flag, so
    // it persists from earlier calls.
    if (textMotion == TextMotion.Animated) {
        paintTarget.flags = paintTarget.flags or Paint.LINEAR_TEXT_FLAG
        paintTarget.hinting = Paint.HINTING_OFF
        return
    }
    if (textMotion == TextMotion.Static) {
        paintTarget.flags
        paintTarget.hinting = Paint.HINTING_ON
    } else {
        // An unrecognised hinting value leaves the hinting setting unchanged. (The linearity None,
        // hinting off, is internal to Compose; no public motion carries it.)
        paintTarget.flags
    }
}
