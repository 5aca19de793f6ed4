/*
 * Wraps an Int as a blend mode, with named constants for codes 0 to 28 and a readable name from
 * toString.
 */
package unnamed

import kotlin.jvm.JvmInline

/**
 * As an inline value class, most uses hold the bare Int rather than a wrapper object.
 */
@JvmInline
value class BlendMode(val value: Int) {

	/**
	 * Any code outside 0..28 gives "Unknown" instead of throwing. For example,
	 * BlendMode(40).toString() is "Unknown".
	 */
	override fun toString(): String =
		when (value) {
			0 -> "Clear"
			1 -> "Src"
			2 -> "Dst"
			3 -> "SrcOver"
			4 -> "DstOver"
			5 -> "SrcIn"
			6 -> "DstIn"
			7 -> "SrcOut"
			8 -> "DstOut"
			9 -> "SrcAtop"
			10 -> "DstAtop"
			11 -> "Xor"
			12 -> "Plus"
			13 -> "Modulate"
			14 -> "Screen"
			15 -> "Overlay"
			16 -> "Darken"
			17 -> "Lighten"
			18 -> "ColorDodge"
			19 -> "ColorBurn"
			20 -> "HardLight"
			21 -> "Softlight"
			22 -> "Difference"
			23 -> "Exclusion"
			24 -> "Multiply"
			25 -> "Hue"
			26 -> "Saturation"
			27 -> "Color"
			28 -> "Luminosity"
			else -> "Unknown"
		}

	/**
	 * The constructor is public, so values outside these constants can still be made. Only these
	 * 29 codes have names.
	 */
	companion object {
		val Clear = BlendMode(0)

		val Src = BlendMode(1)

		val Dst = BlendMode(2)

		val SrcOver = BlendMode(3)

		val DstOver = BlendMode(4)

		val SrcIn = BlendMode(5)

		val DstIn = BlendMode(6)

		val SrcOut = BlendMode(7)

		val DstOut = BlendMode(8)

		val SrcAtop = BlendMode(9)

		val DstAtop = BlendMode(10)

		val Xor = BlendMode(11)

		val Plus = BlendMode(12)

		val Modulate = BlendMode(13)

		val Screen = BlendMode(14)

		val Overlay = BlendMode(15)

		val Darken = BlendMode(16)

		val Lighten = BlendMode(17)

		val ColorDodge = BlendMode(18)

		val ColorBurn = BlendMode(19)

		val Hardlight = BlendMode(20)

		val Softlight = BlendMode(21)

		val Difference = BlendMode(22)

		val Exclusion = BlendMode(23)

		val Multiply = BlendMode(24)

		val Hue = BlendMode(25)

		val Saturation = BlendMode(26)

		val Color = BlendMode(27)

		val Luminosity = BlendMode(28)
	}
}
