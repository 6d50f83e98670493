/*
 * Contract holding one global boolean flag plus per-email enabled and setup-skipped flags.
 */
package com.galmerex.auth.storage;

public interface SessionFlagStore {

    void setFlag(boolean loggedIn);

    boolean isFlagSet();

    boolean isSetupSkipped(String email);

    boolean isEnabled(String email);

    void markSetupSkipped(String email);

    void setFlagFor(String email, boolean flag);

}
