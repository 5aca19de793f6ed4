/*
 * How a screen enters when navigated to: sliding in from the right, from the left, from the
 * bottom, or fading in. ScreenTransitions maps each to its enter and exit animations.
 */
package unnamed

enum class TransitionType {
    RIGHT,
    LEFT,
    BOTTOM,
    FADE,
}
