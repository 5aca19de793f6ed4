/*
 * Holds one prebuilt composable lambda that draws a header row: bold "Help" text on the left and a
 * 56 dp image at the right end. The lambda is created once, when the object is first accessed, and
 * every caller reuses it through the getter.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.functions.Function2

internal object ComposableLambdaHolder {
    /**
     * The integer key is the identity Compose uses for this lambda's group, and the getter's name
     * repeats it.
     */
    val composableLambda: ComposableLambda = composableLambdaInstance(
        key = -1076166220,
        tracked = false
    ) @Composable {

        Row(
            modifier = Modifier.padding(all = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = "Help",
                color = Color(0xFF015c69),
                fontSize = 18.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
            )

            // A weight of 1f takes all leftover row width, so the image sits at the end however
            // long the text is.
            Spacer(modifier = Modifier.weight(1f))

            Image(
                painter = painterResource(id = R.drawable.icontrailing),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(size = 56.dp)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getLambda1076166220Ui(): Function2<Composer?, Int, Unit> {
        // The cast holds because ComposableLambda implements Function2. The Int argument is the
        // changed bitmask that Compose passes along with the Composer.
        return composableLambda as Function2<Composer?, Int, Unit>
    }
}
