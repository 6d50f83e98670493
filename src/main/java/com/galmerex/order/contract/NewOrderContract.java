/*
 * Groups the contracts of the order screen. View takes price and quantity edits, each paired with
 * an enabled flag, plus submit and cancel. ViewModel exposes progress, balance, total cost and
 * team overview as LiveData plus dismiss events. UiEvents carries order and error events, and
 * getDataSource supplies the balance and team data.
 */
package com.galmerex.order.contract;

import androidx.lifecycle.LiveData;

import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener;
import com.galmerex.di.response.ProgressState;
import com.galmerex.data.model.football.TeamOverview;

import java.math.BigDecimal;

import app.livedata.single.SingleLiveEvent;
import kotlin.Unit;

public interface NewOrderContract {

    interface View extends ResumeListener {

        void onPriceChanged(boolean enabled, BigDecimal price);

        void onQuantityChanged(boolean enabled, BigDecimal quantity);

        void onSubmit();

        void onCancel();
    }

    interface ViewModel extends ProgressState {

        LiveData<BigDecimal> getProgress();

        LiveData<BigDecimal> getAvailableBalance();

        LiveData<BigDecimal> getTotalCost();

        LiveData<TeamOverview> getTeamOverview();

        /**
         * A Unit payload makes each dismiss event a bare signal with no data.
         */
        SingleLiveEvent<Unit> getDismissEvents();
    }

    interface UiEvents {
        SingleLiveEvent<ReviewOrderData> getOrderEvents();

        SingleLiveEvent<String> getErrors();
    }

    TeamDataSource getDataSource();
}
