/*
 * Handles an activity result and returns a boolean from the request code, result code and Intent.
 */
package com.galmerex.screen.fragment.result;

import android.content.Intent;

public interface ResultDispatcher {
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);
}
