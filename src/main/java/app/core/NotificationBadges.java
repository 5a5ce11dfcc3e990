/*
 * Badges on app icons for their notifications.
 */
package app.core;

import android.content.Context;

/**
 * Holds the context and the notification source that the service scope hands in. It has no
 * behaviour of its own.
 */
public final class NotificationBadges {
    public final Context context;
    public final NotificationSource notifications;

    public NotificationBadges(Context context, NotificationSource notifications) {
        this.context = context;
        this.notifications = notifications;
    }
}
