/*
 * Bundles a clip entry, its metadata, the transfer source and optional platform content; the
 * source is a typed Int.
 */
package unnamed

/**
 * Payload containing clipboard/transfer data.
 */
public class ClipTransferPayload(
  val clipEntry: ia2,
  val clipMetadata: ka2,
  val source: Source,
  val platformTransferableContent: mnb? = null,
) {
  /**
   * Source of the transfer.
   */
  @k48
  @JvmInline
  public value class Source(private val value: Int) {
    /**
     * Unknown values print their raw Int, so Source(7) gives "Invalid (7)".
     */
    override fun toString(): String =
      when (value) {
        Keyboard.value -> "Source.Keyboard"
        DragAndDrop.value -> "Source.DragAndDrop"
        Clipboard.value -> "Source.Clipboard"
        else -> "Invalid ($value)"
      }

    public companion object {
      public val Keyboard: Source = Source(0)
      public val DragAndDrop: Source = Source(1)
      public val Clipboard: Source = Source(2)
    }
  }
}
