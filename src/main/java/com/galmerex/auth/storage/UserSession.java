/*
 * Contract for the current user session: getting and setting the user, the access token, clear and
 * invalidate.
 */
package com.galmerex.auth.storage;

import com.galmerex.data.model.userData.profile.User;

public interface UserSession {
    User getUser();

    void clear();

    void setUser(User user);

    String getAccessToken();

    void invalidate();

    User getCurrentUser();
}
