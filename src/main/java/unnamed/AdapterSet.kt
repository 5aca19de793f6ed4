/*
 * Bundles three ag2 instances, each typed over List<String> and String.
 */
package unnamed

class AdapterSet(
    val chainsAdapter: ag2<List<String>, String>,
    val methodsAdapter: ag2<List<String>, String>,
    val eventsAdapter: ag2<List<String>, String>,
)
