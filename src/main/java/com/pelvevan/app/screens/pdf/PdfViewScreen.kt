/*
 * The PDF page: the document's name with a back arrow when the title shows, a loading indicator
 * until the pages are rendered, then the pages one below the other.
 */
package com.pelvevan.app.screens.pdf

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.AppTheme
import unnamed.Drawables
import unnamed.IconComponent
import unnamed.setTagAndId

/**
 * Only draws what PdfViewModel.state holds and starts no loading itself. The pages appear once the
 * view model's pdfDownloaded has filled them in.
 */
@Composable
fun PdfViewScreen(viewModel: PdfViewModel, backArrowClick: () -> Unit = {}) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // updates made in the background show on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    Column(modifier = Modifier.setTagAndId("PdfViewScreen").fillMaxSize().background(AppTheme.colors.bgPage)) {
        if (state.showTitle) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.medium),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The right-arrow drawable turned 180 degrees serves as the back arrow. Only the
                // drawing is turned; the tap area stays the icon's bounds.
                IconComponent(modifier = Modifier.rotate(180f).clickable(onClick = backArrowClick), icon = Drawables.ic_menu_right_arrow)
                Text(text = state.title, style = AppTheme.typography.titleMedium, color = AppTheme.colors.fgPrimary)
            }
        }
        // There is no separate error view. When loading fails, isLoading turns false with an empty
        // page list, so the column below renders no pages.
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AppTheme.colors.fgAccent)
            }
        } else {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)) {
                // Each bitmap is wrapped with asImageBitmap. FillWidth scales it to the screen
                // width with its aspect ratio kept, so each page's height follows from its width.
                items(state.pages) { page ->
                    Image(
                        bitmap = page.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
        }
    }
}
