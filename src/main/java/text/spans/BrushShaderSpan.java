package text.spans;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Draws text with a shader taken from the brush; the shader depends on the size, which starts
 * unset until setSize is called.
 */
public final class BrushShaderSpan extends CharacterStyle implements UpdateAppearance {

    private final ShaderBrush brush;
    private final float alpha;
    private final MutableState sizeState;
    private final State shaderState;

    public BrushShaderSpan(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.sizeState = SnapshotStateKt.mutableStateOf(mangled(Size.class, null, "box-impl", 9205357640488583168L), SnapshotStateKt.structuralEqualityPolicy());
        // The shader is computed from this span through createShader, so it depends on the size
        // held in sizeState.
        this.shaderState = SnapshotStateKt.derivedStateOf(() -> createShader(this));
    }

    public final long getSize() {
        return ((Size) this.sizeState.getValue()).getPackedValue();
    }

    public final void setSize(long size) {
        this.sizeState.setValue(mangled(Size.class, null, "box-impl", size));
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        AndroidTextPaint_androidKt.setAlpha(paint, this.alpha);
        // A null shader, returned while the size is unset, clears any shader already on the paint.
        paint.setShader((Shader) this.shaderState.getValue());
    }

    /**
     * Returns null when the size is unset or empty; otherwise asks the brush for a
     * shader of that size.
     */
    private static final Shader createShader(BrushShaderSpan span) {
        // 9205357640488583168L packs two NaN floats, i.e. a size that has not been set
        if (span.getSize() != 9205357640488583168L && !(Boolean) mangled(Size.class, null, "isEmpty-impl", span.getSize())) {
            return (Shader) mangled(ShaderBrush.class, span.brush, "createShader-uvyYCjk", span.getSize());
        }
        return null;
    }

    /**
     * Calls a Compose member whose inline-class JVM name Java can reach only by reflection.
     */
    private static Object mangled(Class<?> owner, Object target, String name, long arg) {
        try {
            return owner.getMethod(name, long.class).invoke(target, arg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
