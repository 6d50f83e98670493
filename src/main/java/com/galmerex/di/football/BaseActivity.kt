/*
 * A bottom-sheet dialog fragment that carries a list of seasons. newInstance stores the list in
 * the fragment arguments under the "SEASONS" key, which LeaguePickerArguments.getSeasons reads
 * back. When the dialog is shown, its sheet view is stretched to full width, made transparent and
 * opened fully expanded. When the view is destroyed, the fragment clears its view cache through
 * releaseResources.
 */
package com.galmerex.di.football

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galmerex.R
import com.galmerex.ui.bottomsheet.BaseBottomSheet
import com.galmerex.data.model.football.Season

class BaseActivity : BaseBottomSheet() {

    private var cachedViews: HashMap<Any, Any>? = null

    /**
     * Assigns the params back to the view so that a new layout pass is requested at parent width.
     * Only changing the width field on the existing params object would not trigger that pass.
     */
    private fun matchWidth(view: View) {
        val params = view.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = params
    }

    override fun onCreateDialog(savedState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet view can only be found once the dialog is showing, so width, background
            // and state are set in the show listener and not at creation.
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                // If design_bottom_sheet is not found, the dialog keeps its default width,
                // background and collapsed state.
                if(bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)

                    matchWidth(bottomSheet)

                    bottomSheet.apply {
                        setBackgroundColor(Color.TRANSPARENT)
                    }
                    // Opens fully expanded instead of at the default collapsed peek height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun releaseResources() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so the cache is cleared only once the view is torn down.
        releaseResources()
    }

    companion object {

        fun newInstance(seasons: List<Season>): BaseActivity {
            val dialogFragment = BaseActivity()
            val args = Bundle()

            // Season must be Parcelable. The list is copied into a new ArrayList before it is
            // stored.
            args.putParcelableArrayList("SEASONS", ArrayList(seasons))

            dialogFragment.arguments = args

            return dialogFragment
        }

    }

}
