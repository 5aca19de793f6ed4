/*
 * The stream of content-message signals the lobby observes (registered as ContentProvider). No
 * part of this build sends one yet.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ContentProviderImpl : ContentMessageProvider {
    private val messages = MutableSharedFlow<Unit>()

    override fun observeContentMessages(): Flow<Unit> = messages
}
