/*
 * A cancellation that also carries an item offset and the previous animation for whoever catches
 * it.
 */
package unnamed

import java.util.concurrent.CancellationException

class AnimationCancellationException(
  val itemOffset: Int,
  val previousAnimation: hu<Float, ku>,
) : CancellationException()
