/*
 * Shows a coach name in a TextView by observing the string stream of the FormationSource that was
 * set last.
 */
package com.galmerex.match.lineup.team.coach

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.playerevents.mapping.TeamLineupBase

class CoachNameDecorator(private val lifecycleOwner: LifecycleOwner) : ScreenPresenter, BindingView by ViewHolder() {

    private var formationSource: TeamLineupBase.FormationSource? = null

    /**
     * One shared instance, so clear removes exactly what refresh registered, and a repeated
     * refresh with the same owner adds no duplicate.
     */
    private val coachObserver = Observer<String> { coachName ->
        view?.findViewById<TextView>(ViewIds.coachTV)?.text = coachName
    }

    fun setFormationSource(formationSource: TeamLineupBase.FormationSource?) {
        this.formationSource = formationSource
    }

    override fun clear() {
        super.clear()

        // Removal targets the source that is current when clear runs, so a new source should be
        // set only after clear.
        formationSource?.formation?.removeObserver(coachObserver)
    }

    override fun refresh() {
        super.refresh()

        formationSource?.formation?.observe(lifecycleOwner, coachObserver)
    }
}
