/*
 * Six composable lambdas render TextAttributeCollector in fixed states for previews, each wrapping
 * it in a Material3 Surface with padding. The cases differ only in whether Attribute gets a value,
 * in Attribute's boolean fourth argument, in AttributeData's boolean third argument, in the
 * padding, and, in the last case, in Attribute's first two strings. The lambdas share no state and
 * build fresh data on every composition, so they can be invoked in any order.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.models.Attribute
import io.intercom.android.sdk.views.compose.TextAttributeCollector

/** Previews of various [TextAttributeCollector] scenarios */
internal object TextAttributeCollectorPreviews {

    /** Preview for a filled out text attribute */
    val filledOutTextAttributeCollectorPending = @Composable {
        // Surface supplies the Material3 themed container and content color that the collector
        // draws against.
        Surface {
            // value is passed by name after the positional arguments, so any parameters it skips
            // keep their defaults.
            TextAttributeCollector(
                modifier = Modifier.padding(4.dp),
                attributeData = AttributeData(
                    Attribute(
                        "",
                        "Name",
                        "string",
                        false,
                        value = "Filled",
                    ),
                    "123",
                    false,
                )
            )
        }
    }

    /** Preview for an empty text attribute */
    val emptyTextAttributeCollectorPending = @Composable {
        Surface {
            // Omitting value leaves Attribute's default in place, giving the unfilled counterpart
            // to the preview above.
            TextAttributeCollector(
                modifier = Modifier.padding(4.dp),
                attributeData = AttributeData(
                    Attribute(
                        "",
                        "Name",
                        "string",
                        false,
                    ),
                    "123",
                    false,
                )
            )
        }
    }

    /** Preview for a submitted text attribute */
    val filledOutTextAttributeCollectorDisabled = @Composable {
        Surface {
            // Differs from the first preview only in the fourth Attribute argument, true here, and
            // the value text.
            TextAttributeCollector(
                modifier = Modifier.padding(4.dp),
                attributeData = AttributeData(
                    Attribute(
                        "",
                        "Name",
                        "string",
                        true,
                        value = "Submitted",
                    ),
                    "123",
                    false,
                )
            )
        }
    }

    /** Preview for a disabled text attribute */
    val filledOutTextAttributeCollectorEnabled = @Composable {
        Surface {
            // Here the third AttributeData argument is true instead, and padding grows from 4 to 8
            // dp, as in the remaining previews.
            TextAttributeCollector(
                modifier = Modifier.padding(8.dp),
                attributeData = AttributeData(
                    Attribute(
                        "",
                        "Name",
                        "string",
                        false,
                        value = "Disabled",
                    ),
                    "123",
                    true,
                )
            )
        }
    }

    /** Preview for a submitted and disabled text attribute */
    val filledOutTextAttributeCollectorDisabled2 = @Composable {
        Surface {
            // Sets both boolean flags to true, combining the two cases before it.
            TextAttributeCollector(
                modifier = Modifier.padding(8.dp),
                attributeData = AttributeData(
                    Attribute(
                        "",
                        "Name",
                        "string",
                        true,
                        value = "Submitted and disabled",
                    ),
                    "123",
                    true,
                )
            )
        }
    }

    /** Preview for an empty phone number attribute */
    val emptyTextAttributeCollectorEnabled = @Composable {
        Surface {
            // This is the only preview that changes Attribute's first two strings, with "Phone
            // number" in place of "Name". The third stays "string", no value is given, and both
            // flags are false.
            TextAttributeCollector(
                modifier = Modifier.padding(8.dp),
                attributeData = AttributeData(
                    Attribute(
                        "phone",
                        "Phone number",
                        "string",
                        false,
                    ),
                    "123",
                    false,
                )
            )
        }
    }
}
