/*
 * A no-argument action that implementers of AddressModel can receive and invoke.
 */
package com.galmerex.f.a.invocation;

public interface ForbiddenCountryAction {
	void invoke();
}
