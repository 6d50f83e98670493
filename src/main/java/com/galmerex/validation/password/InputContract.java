/*
 * Extends ScreenContract with a settable title, an observable Integer count, and input and submit
 * actions. getState narrows the state type to InputStateSource.
 */
package com.galmerex.validation.password;

import androidx.lifecycle.LiveData;

import com.galmerex.validation.ScreenContract;

public interface InputContract extends ScreenContract {
  void setTitle(String title);
  String getTitle();

  InputStateSource getState();
  InputListener getActions();

  interface InputStateSource extends ScreenContract.ScreenStateSource {
    LiveData<Integer> getCount();
  }

  interface InputListener {
    void onInput(String input);
    void onSubmit();
  }
}
