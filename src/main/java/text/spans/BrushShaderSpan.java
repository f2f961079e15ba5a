package text.spans;

import F0.F1_2;
import F0.P1_2;
import F0.v0_2;

import Y0.j_2;

import Z0.M0_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Draws text with a shader taken from the brush; the shader depends on the size, which starts
 * unset until setSize is called.
 */
public final class BrushShaderSpan extends CharacterStyle implements UpdateAppearance {

    private final M0_2 brush;
    private final float alpha;
    private final v0_2 sizeState;
    private final P1_2 shaderState;

    public BrushShaderSpan(M0_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.sizeState = F1_2.e(j_2.c(j_2.b.a()), null, 2, null);
        // The shader is computed from this span through createShader, so it depends on the size
        // held in sizeState.
        this.shaderState = F1_2.b(() -> createShader(this));
    }

    public final long getSize() {
        return ((j_2) this.sizeState.getValue()).m();
    }

    public final void setSize(long size) {
        this.sizeState.setValue(j_2.c(size));
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        I1.j_2.a(paint, this.alpha);
        // A null shader, returned while the size is unset, clears any shader already on the paint.
        paint.setShader((Shader) this.shaderState.getValue());
    }

    /**
     * Returns null when the size is unset or j_2.k holds for it; otherwise asks the brush for a
     * shader of that size.
     */
    private static final Shader createShader(BrushShaderSpan span) {
        // 9205357640488583168L packs two NaN floats, i.e. a size that has not been set
        if (span.getSize() != 9205357640488583168L && !j_2.k(span.getSize())) {
            return span.brush.b(span.getSize());
        }
        return null;
    }

}
