/*
 * Fills a lazy list scope. It first runs itemsContent for itemIndex, then adds one header item
 * only when itemKeyText is present, and then adds one item per itemProvider entry. Those items get
 * keys from itemKeyFn, content types from the provider, and content built from the callbacks and
 * showDivider.
 */
package unnamed

class TextFieldLazyItems(
    val itemsContent: Function2<Any?, Any?, *>,
    val itemIndex: Int,
    val itemKeyText: String?,
    val itemProvider: bp8,
    val labelText: String?,
    val isSingleLine: Boolean,
    val itemKeyFn: Function1<*, *>,
    val onItem: Function1<*, *>,
    val onSlot: Function1<*, *>,
    val showDivider: Boolean
) : Function1<Any?, Any?> {
  override fun invoke(scopeArg: Any?): Any? {
    val scope = scopeArg as xj8
    itemsContent.invoke(scope, itemIndex)
    // A null itemKeyText adds no header item, so the list starts with the provider's entries.
    if (itemKeyText != null) {
      xj8.`item$default`(
        scope,
        null,
        fk0(itemIndex, 6),
        null,
        dn2.composableLambdaInstance(
          -1330112449,
          true,
          u02(
            itemKeyText,
            labelText,
            isSingleLine,
            0
          )
        ),
        5,
        null
      )
    }
    xj8.`items$default`(
      scope,
      itemProvider.itemCount,
      li8.itemKey(itemProvider, nt0(itemKeyFn, 22)),
      null,
      li8.itemContentType(itemProvider, v02(0)),
      dn2.composableLambdaInstance(
        12562059,
        true,
        w02(
          itemProvider,
          itemKeyFn,
          onItem,
          onSlot,
          showDivider
        )
      ),
      4,
      null
    )
    return Unit
  }
}
