/*
 * Casts the argument to the type its case expects, so a wrong argument type throws
 * ClassCastException. Most cases then just return Unit. The others format a byte as text, set a
 * layer alpha, build an enter/exit transition, call a callback with a fixed string, or read a
 * cursor column.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.layout.Placeable
import coil.compose.AsyncImagePainter
import com.reown.sign.engine.use_case.calls.ApproveSessionUseCaseInterface

// One function object whose behaviour is picked by the case number it was created with
class MultiCaseFunction(@JvmField val caseId: Int) : (Any?) -> Any? {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(o: Any?): Any? {
		return when (caseId) {
			0 -> { o as DialogRequest; Unit }
			1 -> { o as DialogRequest; Unit }
			2 -> { o as AccountSettingsAction; Unit }
			// Pads the unsigned byte to eight binary digits, e.g. byte 5 gives "101", then "
			// 101", then "00000101". Byte -3 masks to 253 and gives "11111101".
			3 -> String.format("%8s", Integer.toBinaryString((o as Byte).toInt() and 0xff)).replace(' ', '0')
			4 -> { (o as LayerScope).alpha = 0.99F; Unit }
			5 -> { AmountTextField.Companion; true }
			6 -> { o as Long; Unit }
			7 -> { o as Long; Unit }
			8 -> o as AnimatedValue
			9 -> o as String
			10 -> { o as Throwable; Unit }
			11 -> { o as Throwable; Unit }
			// The mask keeps negative bytes to two hex digits: byte -1 becomes 255, then "ff".
			12 -> String.format("%02x", (o as Byte).toInt() and 0xff)
			13 -> { o as DialogRequest; Unit }
			14 -> { o as DialogRequest; Unit }
			15 -> { o as NavigationHost; Unit }
			16 -> {
				o as TransitionScope
				// Case 17 returns its Int unchanged, so the content starts sliding in from an
				// offset equal to its full height. Fade and slide both run over 500 ms.
				fadeIn().plus(slideInVertically(tween(500), MultiCaseFunction(17) as (Int) -> Int))
					.togetherWith(fadeOut(tween(500)))
			}
			17 -> o as Int
			18 -> { println("Disconnect error: " + (o as Throwable)); Unit }
			19 -> { o as String; Unit }
			20 -> { o as Boolean; Unit }
			21 -> ApproveSessionUseCaseInterface.d(o as Throwable)
			22 -> { o as String; Unit }
			23 -> { o as Placeable.PlacementScope; Unit }
			24 -> { AsyncImagePainter.Companion; o as AsyncImagePainter.State }
			25 -> { o as AttributeData; Unit }
			26 -> { (o as (String) -> Unit).invoke("AuthenticateResponseTopicDao"); Unit }
			27 -> { (o as (String) -> Unit).invoke("AuthenticateResponseTopicDao"); Unit }
			// The !! throws if column 0 of the current row is null.
			28 -> (o as RowCursor).getString(0)!!
			else -> { o as UnmappedItem; null }
		}
	}
}
