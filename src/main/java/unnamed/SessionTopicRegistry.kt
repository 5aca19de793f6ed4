/*
 * Concurrent map from a proposer public key to its session topic. A second insert under the same
 * key replaces the earlier topic.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class SessionTopicRegistry {
    private val sessionTopics: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    fun getAllSessionTopics(): Collection<String> = sessionTopics.values

    /**
     * Returns null when no topic is stored for the key. Otherwise it removes the entry as it reads
     * it.
     */
    fun getAndRemove(proposerPublicKey: String): String? = sessionTopics.remove(proposerPublicKey)

    fun insert(proposerPublicKey: String, sessionTopic: String) {
        sessionTopics[proposerPublicKey] = sessionTopic
    }
}
