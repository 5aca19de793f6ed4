/*
 * The big-wins socket: the casino feed's socket (SocketIoCasinoFeedHelper), joined to the big-wins
 * room; each topic's messages come through a TopicListener (case 0) and are read with Gson as the
 * topic's class.
 */
package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import org.json.JSONObject

class BigWinsSocketHelper(
    private val gson: Gson,
    private val casinoFeedSocketHelper: SocketIoCasinoFeedHelper,
) : TicketDataSource {

    fun connect(limit: Int) {
        val socket = casinoFeedSocketHelper.getSocket()
        socket.connect()
        socket.emit("join", BigWinsTopic.LatestBigWins.topic, JSONObject().put("limit", limit).put("filterBigWins", true))
    }

    fun disconnect() {
        casinoFeedSocketHelper.getSocket().emit("leave", BigWinsTopic.LatestBigWins.topic)
    }

    private val topicFlows = mutableMapOf<String, MutableSharedFlow<String>>()

    override fun <T> observeTopic(topic: BigWinsTopic<T>): Flow<T> {
        val flow = synchronized(topicFlows) {
            topicFlows.getOrPut(topic.channel) {
                BehaviorFlow<String>().also {
                    casinoFeedSocketHelper.getSocket().on(topic.channel, unnamed.TopicListener(topic, it, 0))
                }
            }
        }
        return flow.map { gson.fromJson(it, topic.className) }
    }

    companion object {
        class TopicListener(val topic: BigWinsTopic<*>, val flow: MutableSharedFlow<String>)
    }
}
