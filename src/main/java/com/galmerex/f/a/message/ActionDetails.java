/*
 * A holder for an AuthRoute, with a getter and a setter that replace the stored route.
 */
package com.galmerex.f.a.message;

public interface ActionDetails {
	AuthRoute getAuthRoute();
	void setAuthRoute(AuthRoute authRoute);
}
