/*
 * The casino search sheet, under the tag "SearchBottomSheet": it shows SearchFragment with the
 * provider and live flag it was opened with (a null live flag searches live and other games alike).
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pelvevan.app.R
import com.pelvevan.casino.ui.screens.dashboard.casino.search.SearchFragment

class SearchBottomSheet : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.search_container, SearchFragment().apply { arguments = this@SearchBottomSheet.requireArguments() })
                .commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        fun newInstance(providerId: Long?, isLive: Boolean?): SearchBottomSheet = SearchBottomSheet().apply {
            arguments = SearchFragmentArgs(
                isLive = isLive == true,
                providerId = providerId?.toString(),
                filterByLiveStatus = isLive != null,
            ).toBundle()
        }
    }
}
