/*
 * Shows a competition picker sheet whenever the season source emits a non-null list and the host
 * fragment is attached to an activity. Each emission creates and shows a new sheet under a fixed
 * tag and keeps only the latest in pickerSheet. Any emission from the loader dismisses that latest
 * sheet.
 */
package com.galmerex.feature.myTeams.startPlaying.viewController

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.competition.flow.BalanceContract.BalanceData
import com.galmerex.di.football.BaseActivity as CompetitionPickerBottomSheet

class CompetitionPickerBinder(
    private val owner: LifecycleOwner,
    private val seasonFlow: BalanceData,
    private val hostFragment: Fragment
) : SimplePresenter {

    private var pickerSheet: CompetitionPickerBottomSheet? = null

    override fun onRefresh() {
        seasonFlow.getSeasons().observe(owner, Observer { seasons ->
            seasons ?: return@Observer
            // If the fragment has no activity, the emission is dropped and no sheet is made.
            val seasonManager = hostFragment.activity?.supportFragmentManager ?: return@Observer

            pickerSheet = CompetitionPickerBottomSheet.newInstance(seasons)
            pickerSheet?.show(seasonManager, "CompetitionPickerBottomSheet")
        })

        // The emitted value is ignored, so every loader emission closes the sheet.
        seasonFlow.getSeasonsLoader().observe(owner, Observer { pickerSheet?.dismiss() })
    }
}
