/*
 * The wallet sign-in over the login or registration form: AppKit's modal, whose close button
 * leaves it (onBackAction).
 */
package unnamed

import androidx.compose.runtime.Composable
import com.reown.appkit.ui.AppKitComponent

@Composable
fun ReownLoginScreen(onBackAction: () -> Unit) {
    AppKitComponent(shouldOpenChooseNetwork = false, closeModal = onBackAction)
}
