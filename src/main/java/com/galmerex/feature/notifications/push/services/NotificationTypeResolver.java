package com.galmerex.feature.notifications.push.services;

import com.google.firebase.messaging.RemoteMessage;
import com.galmerex.data.model.notifications.NotificationType;

/**
 * Resolver for remote message type
 */
public final class NotificationTypeResolver
{
    /**
     * Returns null when the message carries no "type" entry or an unknown one, so callers must
     * handle a missing type.
     */
    public static final NotificationType resolveType(RemoteMessage remoteMessage)
    {
        return parseType(remoteMessage);
    }

    private static final NotificationType parseType(RemoteMessage remoteMessage)
    {
        NotificationType result = null;
        String typeName = remoteMessage.getData().get("type");
        if(typeName != null)
        {
            // valueOf is case-sensitive and throws IllegalArgumentException for a name that
            // matches no NotificationType constant, so an unknown type yields null.
            try
            {
                result = NotificationType.valueOf(typeName);
            }
            catch(IllegalArgumentException e)
            {
                result = null;
            }
        }
        return result;
    }
}
