/*
 * Eight preview composables for the teammate sheet, stored as lambda values. Each odd-numbered
 * lambda calls TeammateSheetContent with preview presence state and, optionally, preview images or
 * files. Each even-numbered lambda wraps the lambda just before it in a Surface.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Composable preview content for the teammate sheet: plain, with images, with files,
 * and with both, each also wrapped in a [Surface].
 */
internal object TeammateSheetSingletons {

    internal val lambda_1: @Composable () -> Unit = {
        TeammateSheetContent(teamPresenceState = previewTeamPresenceState())
    }

    /**
     * The existing lambda_1 is passed as the Surface content instead of a new lambda, so both
     * previews share one composable body.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }

    /**
     * Seven preview images with no files. lambda_7 uses only four images and adds files.
     */
    internal val lambda_3: @Composable () -> Unit = {
        TeammateSheetContent(
            teamPresenceState = previewTeamPresenceState(),
            items = previewMediaGalleryImages(7)
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }

    internal val lambda_5: @Composable () -> Unit = {
        TeammateSheetContent(
            teamPresenceState = previewTeamPresenceState(),
            files = previewMediaGalleryFiles()
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        Surface(content = lambda_5)
    }

    internal val lambda_7: @Composable () -> Unit = {
        TeammateSheetContent(
            teamPresenceState = previewTeamPresenceState(),
            items = previewMediaGalleryImages(4),
            files = previewMediaGalleryFiles()
        )
    }

    internal val lambda_8: @Composable () -> Unit = {
        Surface(content = lambda_7)
    }
}
