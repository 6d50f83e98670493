/*
 * Receives an ErrorMessage through its onError callback.
 */
package com.galmerex.f.a.message;

import com.galmerex.error.message.ErrorMessage;

public interface AuthRoute {
	void onError(final ErrorMessage message);
}
