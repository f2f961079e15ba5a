package app.text.spans;

import locale.LocaleSet;

import app.graphics.SpanColor;
import app.text.fonts.FontFamily;
import app.text.fonts.FontStyle;
import app.text.fonts.FontVariation;
import app.text.fonts.FontWeight;
import app.text.paint.PaintTarget;
import app.text.style.BaselineShift;
import app.text.style.GeometricTransform;
import app.text.style.PaintOptions;
import app.text.style.TextDirection;
import app.text.typeface.TypefaceResolver;
import app.text.units.Density;
import app.text.units.TextUnit;
import app.text.units.TextUnitType;

import serialization.codecs.SpanStyle;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;

public abstract class TextStyleApplier {
    /**
     * Applies to the paint whatever it can hold directly. Returns the parts that must still become
     * spans (sp letter spacing when requested, background, baseline shift), or null if there are
     * none.
     */
    public static final SpanStyle applySpanStyle(PaintTarget paintTarget, SpanStyle spanStyle, TypefaceResolver typefaceResolver, Density density, boolean letterSpacingAsSpan) {
        long fontSizeType = TextUnit.getType(spanStyle.getFontSize());
        // Sp is converted to px through density. Em scales the paint's current size, e.g. 16px at
        // 1.5em gives 24px. Any other unit leaves the size unchanged.
        if (TextUnitType.isSame(fontSizeType, TextUnitType.Companion.getSp())) {
            paintTarget.setTextSize(density.toPx(spanStyle.getFontSize()));
        } else if (TextUnitType.isSame(fontSizeType, TextUnitType.Companion.getEm())) {
            paintTarget.setTextSize(paintTarget.getTextSize() * TextUnit.getValue(spanStyle.getFontSize()));
        }
        // Only family, weight or variation trigger a typeface lookup; a font style alone does not.
        // Missing values fall back to their defaults.
        if (hasFontAttributes(spanStyle)) {
            FontFamily fontFamily = spanStyle.getFontFamily();
            FontVariation fontVariation = spanStyle.getFontVariation();
            if (fontVariation == null) {
                fontVariation = FontVariation.Companion.getDefault();
            }
            FontWeight fontWeight = spanStyle.getFontWeight();
            FontWeight resolvedWeight = FontWeight.of(fontWeight != null ? fontWeight.getValue() : FontWeight.Companion.getDefault());
            FontStyle fontStyle = spanStyle.getFontStyle();
            paintTarget.setTypeface((Typeface) typefaceResolver.resolve(fontFamily, fontVariation, resolvedWeight, FontStyle.of(fontStyle != null ? fontStyle.getValue() : FontStyle.Companion.getDefault())));
        }
        // A locale set equal to the current one leaves the paint's locales as they are.
        if (spanStyle.getLocaleSet() != null && !Intrinsics.areEqual(spanStyle.getLocaleSet(), LocaleSet.Companion.getCurrent())) {
            LocaleSpans.INSTANCE.applyTextLocales(paintTarget, spanStyle.getLocaleSet());
        }
        // An empty feature string counts as unset.
        if (spanStyle.getFontFeatureSettings() != null && !Intrinsics.areEqual(spanStyle.getFontFeatureSettings(), "")) {
            paintTarget.setFontFeatureSettings(spanStyle.getFontFeatureSettings());
        }
        // Scale multiplies and skew adds onto the paint's existing values, e.g. scaleX 0.8 on 1.5
        // gives 1.2.
        if (spanStyle.getGeometricTransform() != null && !Intrinsics.areEqual(spanStyle.getGeometricTransform(), GeometricTransform.Companion.getNone())) {
            paintTarget.setTextScaleX(paintTarget.getTextScaleX() * spanStyle.getGeometricTransform().getScaleX());
            paintTarget.setTextSkewX(paintTarget.getTextSkewX() + spanStyle.getGeometricTransform().getSkewX());
        }
        paintTarget.applyColor(spanStyle.getColor());
        paintTarget.applyBrush(spanStyle.getBrush(), TextDirection.Companion.getDefault(), spanStyle.getAlpha());
        paintTarget.applyShadow(spanStyle.getShadow());
        paintTarget.applyTextDecoration(spanStyle.getTextDecoration());
        paintTarget.applyDrawStyle(spanStyle.getDrawStyle());
        // Em is passed straight through. Non-zero sp becomes px divided by size times scaleX, e.g.
        // 2px over a 20px width gives 0.1. Zero sp changes nothing.
        if (!TextUnitType.isSame(TextUnit.getType(spanStyle.getLetterSpacing()), TextUnitType.Companion.getSp()) || TextUnit.getValue(spanStyle.getLetterSpacing()) == 0.0f) {
            if (TextUnitType.isSame(TextUnit.getType(spanStyle.getLetterSpacing()), TextUnitType.Companion.getEm())) {
                paintTarget.setLetterSpacing(TextUnit.getValue(spanStyle.getLetterSpacing()));
            }
        } else {
            float width = paintTarget.getTextSize() * paintTarget.getTextScaleX();
            float letterSpacingPx = density.toPx(spanStyle.getLetterSpacing());
            // A zero width skips the division instead of producing infinity or NaN.
            if (width != 0.0f) {
                paintTarget.setLetterSpacing(letterSpacingPx / width);
            }
        }
        return remainingSpanStyle(spanStyle.getLetterSpacing(), letterSpacingAsSpan, spanStyle.getBackground(), spanStyle.getBaselineShift());
    }

    /**
     * Only an exact zero (negative zero too) becomes the smallest positive float. Every other
     * value, including negatives, is returned as it is.
     */
    public static final float orMinValue(float f) {
        if (f == 0.0f) {
            return Float.MIN_VALUE;
        }
        return f;
    }

    private static final SpanStyle remainingSpanStyle(long letterSpacing, boolean letterSpacingAsSpan, long background, BaselineShift baselineShift) {
        boolean hasLetterSpacing = letterSpacingAsSpan && TextUnitType.isSame(TextUnit.getType(letterSpacing), TextUnitType.Companion.getSp()) && TextUnit.getValue(letterSpacing) != 0.0f;
        // Both unspecified and transparent backgrounds count as no background.
        boolean hasBackground = (SpanColor.isSame(background, SpanColor.Companion.getUnspecified()) || SpanColor.isSame(background, SpanColor.Companion.getTransparent())) ? false : true;
        boolean hasBaselineShift = (baselineShift == null || BaselineShift.isSame(baselineShift.getValue(), BaselineShift.Companion.getNone())) ? false : true;
        // Returns null when nothing is left, so callers need not add an empty span.
        if (!hasLetterSpacing && !hasBackground && !hasBaselineShift) {
            return null;
        }
        return new SpanStyle(0L, 0L, null, null, null, null, null, hasLetterSpacing ? letterSpacing : TextUnit.Companion.getUnspecified(), hasBaselineShift ? baselineShift : null, null, null, hasBackground ? background : SpanColor.Companion.getUnspecified(), null, null, null, null, 63103, null);
    }

    public static final boolean hasFontAttributes(SpanStyle spanStyle) {
        return (spanStyle.getFontFamily() == null && spanStyle.getFontWeight() == null && spanStyle.getFontVariation() == null) ? false : true;
    }

    /**
     * A null paintOptions means the defaults. The mask -129 clears exactly the bit that 128 sets
     * and keeps every other flag.
     */
    public static final void applyPaintOptions(PaintTarget paintTarget, PaintOptions paintOptions) {
        int flags;
        if (paintOptions == null) {
            paintOptions = PaintOptions.Companion.getDefault();
        }
        int currentFlags = paintTarget.getFlags();
        if (paintOptions.isLinearText()) {
            flags = currentFlags | 128;
        } else {
            flags = currentFlags & (-129);
        }
        paintTarget.setFlags(flags);
        int hinting = paintOptions.getHinting();
        // Linear hinting adds bit 64 and returns early. Nothing here ever clears bit 64, so it
        // persists from earlier calls.
        if (PaintOptions.Hinting.isSame(hinting, PaintOptions.Hinting.Companion.getLinear())) {
            paintTarget.setFlags(paintTarget.getFlags() | 64);
            paintTarget.setHinting(0);
            return;
        }
        if (PaintOptions.Hinting.isSame(hinting, PaintOptions.Hinting.Companion.getHinted())) {
            paintTarget.getFlags();
            paintTarget.setHinting(1);
        } else if (PaintOptions.Hinting.isSame(hinting, PaintOptions.Hinting.Companion.getNone())) {
            paintTarget.getFlags();
            paintTarget.setHinting(0);
        } else {
            // An unrecognised hinting value leaves the hinting setting unchanged.
            paintTarget.getFlags();
        }
    }
}
