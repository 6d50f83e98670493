/*
 * Supplies a title either for a Context alone or for a given intent.
 */
package com.galmerex.navigation.mapping;

import android.content.Context;
import android.content.Intent;

public interface ScreenTitleProvider {

    String getTitle(Context context);

    String getTitleForIntent(Context context, Intent intent);
}
