/*
 * Wraps an Int as a primitive type without boxing; toString names the three companion constants
 * and prints "Unknown" for any other value.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class PrimitiveType(val value: Int) {
    companion object {
        val Triangles = PrimitiveType(0x0000)
        val TriangleStrip = PrimitiveType(0x0001)
        val TriangleFan = PrimitiveType(0x0002)
    }
    override fun toString(): String = when (value) {
        Triangles.value -> "Triangles"
        TriangleStrip.value -> "TriangleStrip"
        TriangleFan.value -> "TriangleFan"
        else -> "Unknown"
    }
}
