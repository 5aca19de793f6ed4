/*
 * Maps each background property onto the builder, so reads always reflect the builder's current
 * background.
 */
package unnamed

import android.graphics.drawable.Drawable

/** Exposes the builder's background properties; each setter stores an updated copy of the background. */
internal class BackgroundWrapper(val builder: BackgroundBuilder) : BackgroundProperties {

  override var color: ColorValue
    get() = builder.background.color
    set(value) {
      // Each setter copies the background as it is at that moment, so setting color and then scale
      // keeps both changes.
      builder.background = builder.background.copy(color = value)
    }

  override var drawable: Drawable?
    get() = builder.background.drawable
    set(value) {
      builder.background = builder.background.copy(drawable = value)
    }

  override var scale: ScaleType
    get() = builder.background.scale
    set(value) {
      builder.background = builder.background.copy(scale = value)
    }
}
