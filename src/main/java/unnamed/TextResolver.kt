/*
 * Tracks where a piece of text comes from, a remote key or a resource id, and pushes the resolved
 * string through setText. Setting either source clears the other and refreshes at once.
 * onTextChanged forgets both sources unless the change came from refresh, which the resolving flag
 * marks.
 */
package unnamed

import android.content.Context

class TextResolver(@JvmField val context: Context, @JvmField val setText: (String) -> Unit) {
	@JvmField
	var resolving = false
	@JvmField
	var remoteKey: String? = null
	@JvmField
	var resourceId: Int? = null
	
	fun refresh() {
		val remoteKey = this.remoteKey
		// A remote key wins; the resource is the fallback when it is missing or unresolved.
		val text = (if (remoteKey == null) null else (AppStrings.getAppString(context, remoteKey))) ?: AppStrings.getAppString(context, resourceId ?: return)
		resolving = true
		try {
			setText(text)
		} finally {
			resolving = false
		}
	}
	
	fun onTextChanged() {
		// Text set by refresh itself keeps the current source.
		if (resolving) return
		resourceId = null
		remoteKey = null
	}
	
	fun setRemoteKey(key: String) {
		remoteKey = key
		resourceId = null
		refresh()
	}
	
	fun setResource(resId: Int) {
		resourceId = resId
		remoteKey = null
		refresh()
	}
}
