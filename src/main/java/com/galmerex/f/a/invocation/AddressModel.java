/*
 * Accepts a ForbiddenCountryAction so that implementers can hold it and run it later.
 */
package com.galmerex.f.a.invocation;

public interface AddressModel {
	void setForbiddenCountryAction(ForbiddenCountryAction forbiddenCountryAction);
}
