/*
 * Renders a scrollable teammate sheet: a team presence header, then an optional notice, a file
 * list and an image gallery, plus previews that show it with sample data. TeammateSheetContent
 * adds LazyColumn items in a fixed order. The presence layout always comes first. The title notice
 * follows only when a title is given. Files come before images, and each media section appears
 * only when its list has entries. Every preview wraps the sheet in IntercomTheme and takes its
 * presence data from previewTeamPresenceState.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import io.intercom.android.sdk.models.Avatar
import io.intercom.android.sdk.models.AvatarType
import io.intercom.android.sdk.models.Header

/**
 * Shared spacing unit: the notice's top gap, both axes of the media sections' padding, and the
 * previews' contentPadding.
 */
val DefaultPadding = 16.dp

@Suppress("LongParameterList")
@Composable
internal fun TeammateSheetContent(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    title: String? = null,
    teamPresenceState: TeamPresenceState,
    items: List<MediaGalleryItem> = emptyList(),
    onIndexSelected: (Int) -> Unit = {},
    files: List<MediaGalleryItem> = emptyList(),
    onFileClick: (MediaGalleryItem) -> Unit = {},
) {
    // contentPadding surrounds the whole list and adds to each item's own padding, so in the
    // previews (16dp each) a media section's content starts 32dp from the side edge.
    LazyColumn(modifier = modifier, contentPadding = contentPadding) {
        item {
            ExpandedTeamPresenceLayout(
                teamPresenceState = teamPresenceState,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // Only null hides the notice; an empty title still adds an item with its 16dp top gap.
        title?.let {
            item {
                SpecialNotice(text = title, modifier = Modifier.padding(top = DefaultPadding))
            }
        }

        // Placed before the images block, so when both lists have entries, files render above
        // images.
        if (files.isNotEmpty()) {
            item {
                MediaGalleryFiles(
                    files = files,
                    onFileClick = onFileClick,
                    modifier = Modifier.padding(
                        horizontal = DefaultPadding,
                        vertical = DefaultPadding,
                    ),
                )
            }
        }

        // An empty list adds no item at all, so no empty section and no stray 16dp gaps appear;
        // onIndexSelected is passed straight through to MediaGalleryImages.
        if (items.isNotEmpty()) {
            item {
                MediaGalleryImages(
                    items = items,
                    onIndexSelected = onIndexSelected,
                    modifier = Modifier.padding(
                        horizontal = DefaultPadding,
                        vertical = DefaultPadding,
                    ),
                )
            }
        }
    }
}

/**
 * Leaves out both media lists, so only the presence header and the title notice render.
 */
@Preview
@Composable
fun TeammateSheetContentPreview() {
    IntercomTheme {
        TeammateSheetContent(
            contentPadding = PaddingValues(DefaultPadding),
            title = "Here to Help, Always",
            teamPresenceState = previewTeamPresenceState(),
        )
    }
}

/**
 * Passes only images with no title, so the gallery directly follows the presence header.
 */
@Preview
@Composable
fun TeammateSheetContentWithMediaGalleryPreview() {
    IntercomTheme {
        TeammateSheetContent(
            contentPadding = PaddingValues(DefaultPadding),
            items = listOf(
                MediaGalleryItem.Image("url1", "name1"),
                MediaGalleryItem.Image("url2", "name2"),
            ),
            teamPresenceState = previewTeamPresenceState(),
        )
    }
}

/**
 * A single file and no images, which shows the file section by itself.
 */
@Preview
@Composable
fun TeammateSheetContentWithMediaGalleryFilesPreview() {
    IntercomTheme {
        TeammateSheetContent(
            contentPadding = PaddingValues(DefaultPadding),
            files = listOf(MediaGalleryItem.File(url = "url", name = "file.png", size = "288.9 KB")),
            teamPresenceState = previewTeamPresenceState(),
        )
    }
}

/**
 * Passes both lists to show the files-above-images ordering.
 */
@Preview
@Composable
fun TeammateSheetContentWithMediaGalleryImagesAndFilesPreview() {
    IntercomTheme {
        TeammateSheetContent(
            contentPadding = PaddingValues(DefaultPadding),
            files = listOf(MediaGalleryItem.File(url = "url", name = "file.png", size = "288.9 KB")),
            items = listOf(
                MediaGalleryItem.Image(
                    url = "https://picsum.photos/300/300/",
                    name = "image1",
                ),
                MediaGalleryItem.Image(
                    url = "https://picsum.photos/300/300/",
                    name = "image2",
                ),
                MediaGalleryItem.Image(
                    url = "https://picsum.photos/300/300/",
                    name = "image3",
                ),
            ),
            teamPresenceState = previewTeamPresenceState(),
        )
    }
}

// Sample team presence shown by the previews.
internal fun previewTeamPresenceState(): TeamPresenceState =
    TeamPresenceState(
        "Title",
        listOf(Header.Expanded.Body(Header.Expanded.Style.H1, "Body 1", null)),
        AvatarType.FACEPILE,
        listOf(
            AvatarWrapper(Avatar.Builder().withInitials("A").build(), false),
            AvatarWrapper(Avatar.Builder().withInitials("B").build(), false),
            AvatarWrapper(Avatar.Builder().withInitials("C").build(), false),
        ),
        emptyList<Header.Expanded.Footer>(),
        emptyList<Header.Expanded.SocialAccount>(),
        false,
    )
