/*
 * Reads text appearance attributes from a style resource and resolves them to a Typeface, which it
 * applies to a TextPaint along with size, color, shadow and spacing. The constructor reads two
 * styleable sets. The typeface is resolved lazily, by one of three routes: synchronously through
 * getFontSync, from the ResourcesCompat font cache with an XML font resource as fallback, or
 * asynchronously through fetchFontAsync with a callback. All routes share the typefaceResolved
 * flag, which stops further lookups once a result or a failure is recorded. applyFont uses the
 * loaded typeface when it is ready; otherwise it applies a family/style fallback at once and the
 * real font when it arrives.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.Xml;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceConfig;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.resources.TypefaceUtils;

import org.xmlpull.v1.XmlPullParser;

/**
 * Text appearance attributes read from a style resource, together with the typeface they resolve to.
 */
public class TextAppearance {

    private static final String TAG = "TextAppearance";

    /**
     * Resource id of the font family. It is 0 when the attribute is absent or holds a plain family
     * name instead of a reference.
     */
    private final int fontFamilyResId;
    public final int textStyle;
    /**
     * 1 selects sans serif, 2 serif, 3 monospace, and any other value the default typeface (see
     * updateTypeface).
     */
    public final int typefaceIndex;
    public final String fontFamily;
    public final boolean allCaps;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList shadowColor;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;
    /**
     * Not final; whatever value it holds when applyTypeface runs is passed to the paint.
     */
    public String fontVariationSettings;
    public final ColorStateList textColorHint;
    public final ColorStateList textColorLink;
    /**
     * Unlike most fields, color and size have setters and are read each time the paint is updated.
     */
    private ColorStateList textColor;
    private float textSize;

    private Typeface typeface;
    /**
     * Set once a typeface is settled, including after a failed load, so later calls reuse the
     * cached field instead of loading again.
     */
    private boolean typefaceResolved = false;
    /**
     * Guards loadFontFromXml so the XML font resource is parsed at most once.
     */
    private boolean fontLookupAttempted = false;

    public TextAppearance(Context context, int appearanceResId) {
        TypedArray appearance = context.obtainStyledAttributes(appearanceResId, R.styleable.TextAppearance);
        // Text size defaults to 0 when the style does not set it.
        setTextSize(appearance.getDimension(R.styleable.TextAppearance_android_textSize, 0));
        setTextColor(TypedArrayUtils.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColor));
        textColorHint = TypedArrayUtils.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColorHint);
        textColorLink = TypedArrayUtils.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColorLink);
        textStyle = appearance.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
        // Defaults to 1, the sans-serif case in updateTypeface.
        typefaceIndex = appearance.getInt(R.styleable.TextAppearance_android_typeface, 1);
        // The app's fontFamily attribute wins when set. Otherwise the platform android:fontFamily
        // index is used, even if that one is absent too.
        int fontFamilyIndex = TypedArrayUtils.getOptionalIndex(
            appearance,
            R.styleable.TextAppearance_fontFamily, R.styleable.TextAppearance_android_fontFamily
        );
        // Gives 0 when the value is a string rather than a reference.
        fontFamilyResId = appearance.getResourceId(fontFamilyIndex, 0);
        fontFamily = appearance.getString(fontFamilyIndex);
        allCaps = appearance.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        shadowColor = TypedArrayUtils.getColorStateList(context, appearance, R.styleable.TextAppearance_android_shadowColor);
        shadowDx = appearance.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
        shadowDy = appearance.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
        shadowRadius = appearance.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);
        fontVariationSettings = appearance.getString(R.styleable.TextAppearance_fontVariationSettings);
        // Recycled before the variable is reused for the second attribute set.
        appearance.recycle();

        appearance = context.obtainStyledAttributes(appearanceResId, R.styleable.MaterialTextAppearance);
        // Tells an explicit 0 apart from no value, so applyTypeface leaves the paint's letter
        // spacing alone when the style does not set it.
        hasLetterSpacing = appearance.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
        letterSpacing = appearance.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0);
        appearance.recycle();
    }

    private void updateTypeface() {
        // Acts only when no typeface exists yet. The family name is tried first, with textStyle
        // applied.
        if (typeface == null && this.fontFamily != null) {
            this.typeface = Typeface.create(this.fontFamily, textStyle);
        }
        if (typeface == null) {
            // For example, typefaceIndex 3 with textStyle BOLD gives bold monospace.
            switch (typefaceIndex) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
            }
            this.typeface = Typeface.create(this.typeface, textStyle);
        }
    }

    /**
     * Try to load the font family named in the XML font resource as a fallback; only attempted once.
     */
    private Typeface loadFontFromXml(final Context context) {
        if (fontLookupAttempted) {
            return null;
        }
        // Marked before the lookup, so a lookup that fails or finds nothing is not repeated.
        fontLookupAttempted = true;
        String familyName = getFontFamilyName(context, fontFamilyResId);
        if (familyName == null) {
            return null;
        }
        Typeface fallback = Typeface.create(familyName, Typeface.NORMAL);
        // Getting Typeface.DEFAULT back is treated as no matching system family, so no fallback is
        // returned.
        if (fallback == Typeface.DEFAULT) {
            return null;
        }
        // The family is looked up at normal weight and textStyle is applied afterwards.
        return Typeface.create(fallback, textStyle);
    }

    /**
     * Extract the font family attribute value from an XML font resource.
     */
    private static String getFontFamilyName(final Context context, final int fontResId) {
        final Resources res = context.getResources();
        // Only resources of type "font" are parsed; an id of any other type returns null.
        if (fontResId == 0 || !res.getResourceTypeName(fontResId).equals("font")) {
            return null;
        }
        try {
            XmlPullParser parser = res.getXml(fontResId);
            // Walks parser events up to the first font-family start tag; only that element's
            // attributes are read.
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG
                    && parser.getName().equals("font-family")) {
                    TypedArray typedArr = res.obtainAttributes(
                        Xml.asAttributeSet(parser),
                        androidx.core.R.styleable.FontFamily
                    );
                    // Gives null when the font-family element does not set this attribute.
                    String name = typedArr.getString(androidx.core.R.styleable.FontFamily_fontProviderSystemFontFamily);
                    typedArr.recycle();
                    return name;
                }
                parser.next();
            }
        } catch (final Throwable ignored) {
        }
        return null;
    }

    private boolean ensureFontLoaded(Context context) {
        // When synchronous loading is configured, getFontSync runs and this method always reports
        // the font as loaded.
        if (TextAppearanceConfig.shouldLoadFontSynchronously()) {
            getFontSync(context);
            return true;
        } else if (typefaceResolved) {
            return true;
        } else {
            // Without a font resource there is nothing to load, and callers fall back to
            // updateTypeface.
            if (this.fontFamilyResId == 0) {
                return false;
            }

            // Only looks in the cache and never starts a load.
            Typeface androidxLoadedFont = ResourcesCompat.getCachedFont(context, this.fontFamilyResId);
            if (androidxLoadedFont != null) {
                this.typeface = androidxLoadedFont;
                typefaceResolved = true;
                return true;
            }
            // Fallback: try loading directly from XML font resource
            Typeface xmlLoadedFont = loadFontFromXml(context);
            if (xmlLoadedFont != null) {
                this.typeface = xmlLoadedFont;
                typefaceResolved = true;
                return true;
            }
            return false;
        }
    }

    /**
     * Returns the resolved typeface, or builds the family/style fallback; it never loads a font
     * resource.
     */
    public Typeface getTypeface() {
        updateTypeface();
        return typeface;
    }

    public Typeface getFontSync(Context context) {
        if (typefaceResolved) {
            return typeface;
        }
        // A restricted context skips the resource load and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                // A non-font id lands in the first catch and falls through to updateTypeface.
                typeface = ResourcesCompat.getFont(context, this.fontFamilyResId);
                if (typeface != null) {
                    typeface = Typeface.create(typeface, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Expected if it is not a font resource.
            } catch (Exception e) {
                Log.d(TAG, "Error loading font " + fontFamily, e);
            }
        }
        updateTypeface();
        // Marked resolved even when loading failed, so later calls return the fallback without
        // retrying.
        typefaceResolved = true;
        return typeface;
    }

    public void updateDrawStateAsync(Context context, TextPaint tp, TextAppearanceFontCallback callback) {
        // The fallback typeface is applied at once so text can draw before the fetched font
        // arrives; the callback below applies it again with the fetched font.
        Typeface typeface = getTypeface();
        applyTypeface(context, tp, typeface);
        fetchFontAsync(
                context,
                new TextAppearanceFontCallback() {
                    @Override
                    public void onFontRetrieved(Typeface tf, boolean fontResolvedSynchronously) {
                        applyTypeface(context, tp, tf);
                        // The paint is updated before the caller is told the font arrived.
                        callback.onFontRetrieved(tf, fontResolvedSynchronously);
                    }

                    @Override
                    public void onFontRetrievalFailed(int reason) {
                        callback.onFontRetrievalFailed(reason);
                    }
                });
    }

    public void fetchFontAsync(Context context, TextAppearanceFontCallback callback) {
        // When the font is not loaded yet, builds the fallback so typeface is not null when the
        // callback fires synchronously below.
        if (!ensureFontLoaded(context)) {
            updateTypeface();
        }
        // With no font resource the fallback is final, so it is reported synchronously.
        if (this.fontFamilyResId == 0) {
            typefaceResolved = true;
        }
        if (typefaceResolved) {
            // true tells the callback the font was delivered synchronously, on the calling thread.
            callback.onFontRetrieved(typeface, true);
            return;
        }
        try {
            ResourcesCompat.getFont(
                    context,
                    this.fontFamilyResId,
                    new ResourcesCompat.FontCallback() {
                        @Override
                        public void onFontRetrievalFailed(int reason) {
                            // A failure still marks the font resolved, so later calls deliver the
                            // cached fallback instead of retrying.
                            typefaceResolved = true;
                            callback.onFontRetrievalFailed(reason);
                        }

                        @Override
                        public void onFontRetrieved(Typeface tf) {
                            // textStyle is applied to the fetched font before it is cached.
                            typeface = Typeface.create(tf, textStyle);
                            typefaceResolved = true;
                            callback.onFontRetrieved(typeface, false);
                        }
                    },
                    /* handler= */ null);
        } catch (Resources.NotFoundException e) {
            // A missing resource and any other error are each reported through the callback with a
            // matching failure reason, and both mark the font resolved.
            typefaceResolved = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            Log.d(TAG, "Error loading font " + fontFamily, e);
            typefaceResolved = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public ColorStateList getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        applyFont(context, textPaint, callback);
        // Apply text color, to the paint, based on the state of the view
        ColorStateList textColor = this.textColor;
        // Picks the color for the paint's current drawableState. For example, a list with a
        // pressed color gives that color while drawableState contains state_pressed; with no list
        // the text is black.
        textPaint.setColor(
                textColor != null
                        ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
                        : Color.BLACK);
        float shadowRadius = this.shadowRadius;
        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;
        ColorStateList shadowColor = this.shadowColor;
        // With no shadow color the shadow is transparent, so nothing shows even when the radius is
        // not zero.
        textPaint.setShadowLayer(
                shadowRadius,
                shadowDx,
                shadowDy,
                shadowColor != null ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor()) : Color.TRANSPARENT);
    }

    public void applyFont(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        // Applies the loaded typeface directly only when both checks pass. Otherwise the async
        // path applies the fallback now and the real font later.
        if (ensureFontLoaded(context) && typefaceResolved) {
            Typeface typeface = this.typeface;
            if (typeface != null) {
                applyTypeface(context, textPaint, typeface);
                return;
            }
        }
        updateDrawStateAsync(context, textPaint, callback);
    }

    public void applyTypeface(Context context, TextPaint tp, Typeface typeface) {
        // A non-null result from TypefaceUtils.maybeCopyWithFontWeightAdjustment replaces the given typeface.
        Typeface fontTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context, typeface);
        if (fontTypeface != null) {
            typeface = fontTypeface;
        }

        tp.setTypeface(typeface);
        // Style bits that textStyle asks for but the typeface lacks are faked. For example,
        // textStyle BOLD_ITALIC (3) with a bold typeface (1) gives fake = 3 & ~1 = 2: no fake
        // bold, and a -0.25 skew for italic.
        int fake = textStyle & ~typeface.getStyle();
        tp.setFakeBoldText((fake & Typeface.BOLD) != 0);
        tp.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);

        tp.setTextSize(textSize);
        tp.setFontVariationSettings(fontVariationSettings);
        if (hasLetterSpacing) {
            tp.setLetterSpacing(letterSpacing);
        }
    }
}
