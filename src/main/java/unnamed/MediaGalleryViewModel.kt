/*
 * Holds the media gallery state for one conversation at a time and exposes it as a read-only
 * StateFlow. A load cancels any running load and resets the state to Idle. It then fetches media
 * from the repository in viewModelScope, maps the ApiResult to a gallery state, and reports start
 * and loaded metrics through an optional callback. Hiding the teammate sheet resets everything,
 * while showing it with a conversation id starts a load.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class MediaGalleryViewModel(
    private val repository: MediaGalleryRepository = MediaGalleryRepository(),
) : ViewModel() {
    companion object {
        /**
         * Goes through ViewModelProvider with the factory, so the same owner gets back its
         * existing instance rather than a new one.
         */
        fun create(owner: ViewModelOwner): MediaGalleryViewModel = ViewModelProvider(owner, MediaGalleryViewModelFactory())[MediaGalleryViewModel::class.java]
    }

    /**
     * Only the latest load is kept here, so that load and reset can cancel it.
     */
    private var loadJob: Job? = null
    private val mutableState = MutableStateFlow<MediaGalleryState>(MediaGalleryState.Idle)
    val state: StateFlow<MediaGalleryState> = mutableState.asStateFlow()

    fun load(
        conversationId: String,
        trackMetric: (MediaGalleryMetric) -> Unit = {},
    ) {
        // Cancelling first stops an earlier request from publishing its result over this one, and
        // Idle clears the previous conversation's media while the new fetch runs.
        loadJob?.cancel()
        mutableState.value = MediaGalleryState.Idle
        trackMetric(MediaGalleryMetric.LoadStarted(conversationId))

        loadJob = viewModelScope.launch {
            val result = repository.getMedia(conversationId)
            val galleryState = result.toGalleryState()
            mutableState.value = galleryState
            // The metric is built from the state just published, so its counts match what is
            // shown.
            trackMetric(galleryState.toLoadedMetric(conversationId))
        }
    }

    fun onTeammateSheetVisibilityChanged(
        isVisible: Boolean,
        conversationId: String?,
        trackMetric: (MediaGalleryMetric) -> Unit = {},
    ) {
        if (!isVisible) {
            reset()
            return
        }

        // A visible sheet with no conversation id leaves the current state and job untouched.
        if (conversationId != null) {
            load(conversationId, trackMetric)
        }
    }

    fun reset() {
            loadJob?.cancel()
            loadJob = null
        mutableState.value = MediaGalleryState.Idle
    }

    /**
     * Only a NetworkFailure sets isNetworkError, while HTTP and other failures both map to a
     * non-network error.
     */
    private fun ApiResult<List<MediaGalleryItem>>.toGalleryState(): MediaGalleryState = when (this) {
        is ApiResult.Success ->
            if (body.isEmpty()) {
                MediaGalleryState.Empty
            } else {
                MediaGalleryState.Content(body)
            }

        is ApiResult.NetworkFailure -> MediaGalleryState.Error(isNetworkError = true)
        is ApiResult.HttpFailure,
        is ApiResult.Failure,
        -> MediaGalleryState.Error(isNetworkError = false)
    }

    private fun MediaGalleryState.toLoadedMetric(conversationId: String): MediaGalleryMetric.LoadedMetric {
        // Non-Content states give an empty list, so every count is zero. For example, Content with
        // two images and one video gives itemCount 3, imageCount 2, videoCount 1 and documentCount
        // 0.
        val items = (this as? MediaGalleryState.Content)?.items.orEmpty()
        return MediaGalleryMetric.LoadedMetric(
            conversationId = conversationId,
            status = when (this) {
                // toGalleryState never returns Idle, but the when must be exhaustive, so Idle
                // shares the EMPTY status.
                MediaGalleryState.Idle -> MediaGalleryStatus.EMPTY
                MediaGalleryState.Empty -> MediaGalleryStatus.EMPTY
                is MediaGalleryState.Content -> MediaGalleryStatus.CONTENT
                is MediaGalleryState.Error -> MediaGalleryStatus.ERROR
            },
            itemCount = items.size,
            imageCount = items.count { it.kind == MediaGalleryKind.IMAGE },
            videoCount = items.count { it.kind == MediaGalleryKind.VIDEO },
            documentCount = items.count { it.kind == MediaGalleryKind.DOCUMENT },
        )
    }
}
