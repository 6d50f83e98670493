/*
 * Dagger module that supplies the new-order screen's layout and menu resources, reads the team id
 * and order action back from the launching Intent, and picks the content fragment from that
 * action.
 */
package com.galmerex.feature.newOrder.activity

import dagger.Module
import dagger.Provides
import javax.inject.Named
import androidx.fragment.app.Fragment
import com.galmerex.R
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.buyOrder.content.BuyOrderContentFragment
import com.galmerex.order.di.ContentFragment

@Module
class NewOrderFragmentFactory {

    @Provides fun getLayoutRes(): Int {
        return R.layout.new_order_activity
    }

    @Provides @Named("menuResId") fun getMenuRes(): Int {
        return R.menu.menu_empty_shirt
    }

    @Provides fun getTeamId(activity: NewOrderActivity): String {
        return activity.intent.getStringExtra("teamIdArg")
    }

    @Provides fun getOrderAction(activity: NewOrderActivity): Order.Action {
        // The extra is expected to come from NewOrderActivity.createIntent; if it is missing, the
        // cast of null to the non-null type throws.
        return activity.intent.getSerializableExtra("orderActionArg") as Order.Action
    }

    /**
     * The when has no else branch, so it covers exactly BUY and SELL, and any new action value
     * stops this from compiling.
     */
    @Provides fun createFragment(orderAction: Order.Action): Fragment {
        return when (orderAction) {
            Order.Action.BUY -> BuyOrderContentFragment.create()
            Order.Action.SELL -> ContentFragment.newInstance()
        }
    }
}
