/*
 * Builds a StreamingMessageList from fixed sample data: one text row, one non-admin part row
 * holding a paragraph block, a state flow seeded with one streaming part, and a boolean flow set
 * to true.
 */
package unnamed

import androidx.compose.runtime.Composable
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.StreamingPart
import kotlinx.coroutines.flow.MutableStateFlow

/** A message list with one text row, one admin part row and a streaming part. */
@Composable
internal fun StreamingMessageListPreviewLambda() {
	// Both flows are created here with fixed values, and nothing in this function updates them
	// afterwards.
	StreamingMessageList(
		listOf(
			y53.o("Our team is here to help you with any questions you have"),
			y53.c(
				y53.c.a(
					Part.Builder().withParticipantIsAdmin(false).withBlocks(listOf(di1.getParagraphBlock())).build(),
					true,
					false
				),
				mn6.STANDALONE,
				null,
				false,
				false,
				true
			)
		),
		MutableStateFlow(sxe.b("preview-uuid", listOf(di1.getParagraphBlock().build()), StreamingPart(di1.getHumanMetadata()), 0)),
		MutableStateFlow(true)
	)
}
