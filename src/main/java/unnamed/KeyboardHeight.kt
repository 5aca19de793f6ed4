/*
 * Composable that reports the soft keyboard's height in dp and whether it is shown. It keeps both
 * values in remembered state, hands those state holders to a layout effect built from the
 * activity's root view, the screen density and a theme spacing threshold, and registers that
 * effect with DisposableEffect.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun KeyboardHeightDpAndVisibilityUI(): KeyboardState {
    val context = LocalContext.current
    val density = LocalDensity.current.density
    // If the context is not a b10, both activity and rootView are null and the effect receives a
    // null view.
    val activity = context as? b10
    val rootView = activity?.window?.decorView?.rootView
    val keyboardHeight = remember { mutableFloatStateOf(0f) }
    val keyboardVisibility = remember { mutableStateOf(false) }
    val threshold = AppTheme.spacing.extraLarge

    // The layout listener effect is rebuilt only when the view, density or threshold change.
    val effect = remember(rootView, density, threshold) {
        KeyboardLayoutEffect(rootView, density, keyboardVisibility, threshold, keyboardHeight)
    }
    DisposableEffect(rootView, density, threshold, effect)

    // Reading the state values during composition makes callers recompose whenever they change.
    return KeyboardState(keyboardHeight.floatValue.dp, keyboardVisibility.value)
}
