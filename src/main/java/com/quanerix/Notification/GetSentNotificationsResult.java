package com.quanerix.Notification;

/**
 * One sent notification; nothing reads a member of it.
 */
public class GetSentNotificationsResult {
}
