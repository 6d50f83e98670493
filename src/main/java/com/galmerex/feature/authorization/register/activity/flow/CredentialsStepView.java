/*
 * Lets a caller flag email and username errors separately and read back a CredentialsError.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import com.galmerex.data.model.authorization.registration.CredentialsError;

public interface CredentialsStepView {
    void setEmailError(boolean isError);

    void setUsernameError(boolean isError);

    CredentialsError getCredentialsError();
}
