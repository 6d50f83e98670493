/*
 * Dagger module that gives the add-credit-card screen its layout and credit card fragment, plus
 * the flow type read from the launching intent.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.activity

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.addCreditCard.factory.CreditCardFragment
import com.galmerex.addCreditCard.provider.CardAddState
import dagger.Module
import dagger.Provides

@Module
class AddCreditCardActivityHelper {

    @LayoutRes
    @Provides fun getLayoutId(): Int = R.layout.fragment_activity

    /**
     * Takes the activity as a plain AppCompatActivity and uses a safe cast, so a null intent, a
     * missing extra or a non-CardAddState value all yield CardAddState.Normal.
     */
    @Provides fun getCreditCardFlowType(activity: AppCompatActivity): CardAddState =
        activity.intent
            ?.getSerializableExtra(ADD_CREDIT_CARD_FLOW_TYPE_EXTRA) as? CardAddState
            ?: CardAddState.Normal

    @Provides fun provideComponent(): CreditCardFragment {
        return CreditCardFragment.create()
    }
}
