/*
 * Base of the app's activities: an AppCompatActivity that the binding-based screens build on
 * (through BaseBindingActivity) and that plain routing activities such as the deep-link entry
 * extend directly.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

abstract class BaseAppActivity : AppCompatActivity()
