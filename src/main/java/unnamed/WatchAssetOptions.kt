package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Options for a watch-asset request.
 */
@Serializable
@SerialName("com.coinbase.android.nativesdk.message.request.WatchAssetOptions")
public class WatchAssetOptions(
    public val address: String,
    public val symbol: String?,
    public val decimals: Int?,
    public val image: String?
)
