/*
 * The lobby's casino page, in the minimal form the lobby needs to fill its container: it keeps
 * the section and redirect path it was opened with (in its arguments, so they survive recreation)
 * and reports its creation, destruction and section changes to Casino. The casino content itself
 * (categories, banners, feeds, games) is a later job; until then the page is an empty container.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class CasinoFragment : Fragment() {

    val casinoSection: CasinoSection
        get() = CasinoSection.valueOf(requireArguments().getString(ARG_SECTION, CasinoSection.LOBBY.name))

    val redirectPath: String
        get() = requireArguments().getString(ARG_PATH, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Casino.onFragmentCreated(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onDestroy() {
        Casino.onFragmentDestroyed(this)
        super.onDestroy()
    }

    /**
     * Retargets the page to a path inside the casino.
     */
    fun openPath(path: String, overrideCasinoSelection: Boolean) {
        requireArguments().putString(ARG_PATH, path)
        requireArguments().putBoolean(ARG_OVERRIDE_SELECTION, overrideCasinoSelection)
    }

    fun selectCasino(casinoSection: CasinoSection) {
        requireArguments().putString(ARG_SECTION, casinoSection.name)
        requireArguments().putString(ARG_PATH, "")
        Casino.onCasinoSelectionChanged(casinoSection)
    }

    companion object {
        private const val ARG_SECTION = "casino_section"
        private const val ARG_PATH = "redirect_path"
        private const val ARG_OVERRIDE_SELECTION = "override_casino_selection"

        fun newInstance(
            casinoSection: CasinoSection,
            redirectPath: String,
            overrideCasinoSelection: Boolean,
        ): CasinoFragment = CasinoFragment().apply {
            arguments = bundleOf(
                ARG_SECTION to casinoSection.name,
                ARG_PATH to redirectPath,
                ARG_OVERRIDE_SELECTION to overrideCasinoSelection,
            )
        }
    }
}
