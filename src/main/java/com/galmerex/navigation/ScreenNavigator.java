/*
 * Declares the operations for starting a screen from an intent, finishing the current screen, and
 * opening home, each given a Context.
 */
package com.galmerex.navigation;

import android.content.Context;
import android.content.Intent;

public interface ScreenNavigator {

    void startScreen(Context context, Intent intent);

    void finishScreen(Context context);

    void openHome(Context context);
}
