/*
 * Connects fragment lifecycle callbacks to two injected collaborators. onCreateView hands
 * inflation to the ViewCreator, and onViewReady passes the resulting view to the DecorationList.
 * onDestroyView clears the DecorationList, ending the binding made in onViewReady. The order
 * matters because onViewReady needs the view that onCreateView produced.
 */
package com.galmerex.di.football

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.ui.bottomsheet.FragmentLifecycle
import com.galmerex.ui.bottomsheet.ViewCreator
import com.galmerex.football.table.decoration.DecorationList
import javax.inject.Inject

class LeaguePickerViewController @Inject constructor(
    private val rootViewController: ViewCreator,
    private val contentVC: DecorationList
) : FragmentLifecycle {

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedState: Bundle?): View? {
        return rootViewController.createView(inflater, parent)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }

}
