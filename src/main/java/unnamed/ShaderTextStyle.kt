/*
 * Text span that paints characters with a shader brush at a fixed alpha, creating the shader only
 * once a size is set.
 */
package unnamed

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class ShaderTextStyle(
    val shaderBrush: ShaderBrush,
    val alpha: Float
) : CharacterStyle(), UpdateAppearance {
    private val sizeState = mutableStateOf(UIntSize.Unspecified)

    /**
     * derivedStateOf recreates the shader only when sizeState changes; while the size is
     * Unspecified the paint gets a null shader.
     */
    private val shaderState = derivedStateOf<Shader?> {
        if (sizeState.value == UIntSize.Unspecified) null else shaderBrush.createShader(sizeState.value)
    }

    var size: UIntSize
        get() = sizeState.value
        set(value) {
            sizeState.value = value
        }

    override fun updateDrawState(tp: TextPaint) {
        tp.setAlpha(alpha)
        tp.shader = shaderState.value
    }
}
