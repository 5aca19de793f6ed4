/*
 * The sheet a game tile opens, under the tag "GameDetailsBottomSheet": it shows GameDetailsFragment
 * for the game id in its arguments and hands a play request to the callback of whoever opened it,
 * then closes. The callback is not kept across recreation; a recreated sheet only closes on play.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.pelvevan.app.R
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment

class GameDetailsBottomSheet : DialogFragment() {

    interface GameDetailsCallback {
        fun onGamePlay(game: GameDetails, isDemo: Boolean)

        fun onBetsClick(gameId: Long)
    }

    private var callback: GameDetailsCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_game_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.game_details_container, GameDetailsFragment.newInstance(requireArguments().getLong(ARG_GAME_ID)))
                .commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun onGamePlay(game: GameDetails, isDemo: Boolean) {
        callback?.onGamePlay(game, isDemo)
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_GAME_ID = "gameId"

        fun newInstance(gameId: Long, callback: GameDetailsCallback): GameDetailsBottomSheet =
            GameDetailsBottomSheet().apply {
                arguments = bundleOf(ARG_GAME_ID to gameId)
                this.callback = callback
            }
    }
}
