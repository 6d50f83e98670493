/*
 * Returns a RegistrationBody from the registration data model.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import com.galmerex.data.model.authorization.registration.RegistrationBody;

public interface RegistrationBodySource {
    RegistrationBody getRegistrationBody();
}
