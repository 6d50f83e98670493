/*
 * Supplies an email and a username, both as strings.
 */
package com.galmerex.feature.authorization.register.activity.flow;

public interface AccountCredentials {

    String getEmail();

    String getUsername();
}
