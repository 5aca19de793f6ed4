/*
 * The ids of navigation actions as the decompiled code names them (like R.id), holding the ones
 * the built code reads.
 */
package unnamed

import com.pelvevan.app.R

object NavActionIds {
    @JvmField
    val to_login = R.id.to_login

    @JvmField
    val navigateToInternalWebView = R.id.navigateToInternalWebView
}
