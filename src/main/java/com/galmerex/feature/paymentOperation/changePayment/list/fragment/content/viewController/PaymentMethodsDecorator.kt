package com.galmerex.feature.paymentOperation.changePayment.list.fragment.content.viewController

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.deposit.payment.ui.DepositPaymentAdapter
import com.galmerex.depositmethod.presentation.di.PaymentMethodListView.PaymentListState
import com.galmerex.extensions.setVisibility
import com.galmerex.extensions.stylizeToolbar
import javax.inject.Inject

class PaymentMethodsDecorator @Inject constructor(
		private val lifecycleOwner: LifecycleOwner,
		private val accessor: PaymentListState,
		private val activity: AppCompatActivity,
		private val adapter: DepositPaymentAdapter)
	: ScreenPresenter,
      BindingView by ViewHolder() {
	
	//region > OVERRIDES
	override fun refresh() {
		// Each call adds another set of observers on the same owner, so calling refresh repeatedly
		// stacks duplicate callbacks.
		super.refresh()
		
		// Observe changes on isEmpty and pass them to the adapter
		accessor.isEmpty.observe(lifecycleOwner, Observer {
			// Null emissions are dropped, so the adapter keeps its last loading state until a
			// non-null value arrives.
			it?.let { adapter.setAllLoading(it) }
		})
		
		// Observe changes on Items to tell the adapter to readjust
		accessor.items.observe(lifecycleOwner, Observer {
			it?.let { adapter.bindList(lifecycleOwner, it) }
		})
		
		// Observe changes on Loading to change visibility for the progress bar
		accessor.loading.observe(lifecycleOwner, Observer {
			// Both branches pass GONE, so the flag value does not change the outcome here; the
			// view is looked up on each emission and skipped if not yet bound.
			view?.findViewById<ProgressBar>(ViewIds.paymentMethodsPB)?.setVisibility(it, View.GONE, View.GONE)
		})
		
		// Observe changes on isLoading to change visibility for the recycler view
		accessor.isLoading.observe(lifecycleOwner, Observer {
			view?.findViewById<RecyclerView>(ViewIds.paymentMethodsRV)?.setVisibility(it, View.GONE, View.GONE)
		})
	}
	
	override fun onStart() {
		super.onStart()
		styleActivity()
		setupRecyclerView()
	}
	//endregion
	
	//region > HELPER METHODS
	private fun styleActivity() {
		activity.stylizeToolbar(R.color.white_smoke, R.color.text_dark)
	}
	
	private fun setupRecyclerView() {
		// A new layout manager is made on every start, replacing the previous one on the list.
		val llm = LinearLayoutManager(activity)
		
		view?.findViewById<RecyclerView>(ViewIds.paymentMethodsRV)?.let {
			it.layoutManager = llm
		}
		
		// The adapter is attached after the layout manager so the list has a layout when items
		// first bind.
		view?.findViewById<RecyclerView>(ViewIds.paymentMethodsRV)?.let {
			it.adapter = adapter
		}
	}
	//endregion
}
