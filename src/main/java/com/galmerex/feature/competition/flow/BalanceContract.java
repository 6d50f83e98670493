/*
 * Abstract contract for a season screen, split into three parts returned by getters: data as
 * EventLiveData streams for a loader signal and season lists, retry and refresh actions, and a
 * loading flag. A season is chosen by its String id.
 */
package com.galmerex.feature.competition.flow;

import app.livedata.single.EventLiveData;
import androidx.lifecycle.LiveData;

import com.galmerex.data.model.football.Season;

import java.util.List;

import kotlin.Unit;

public abstract class BalanceContract {

   public interface BalanceData {

       EventLiveData<Unit> getSeasonsLoader();

       EventLiveData<List<Season>> getSeasons();
  }
   public interface BalanceActions {

      void retry();

       void refresh();
  }
   public interface LoadingState {

      LiveData<Boolean> isLoading();
  }
  public abstract BalanceData getData();

  public abstract BalanceActions getActions();

  public abstract LoadingState getViewState();

  public abstract void selectSeason(String id);
 }
