package com.quanerix.Notification;

/**
 * Gson model for the device registration reply; nothing reads a member of it.
 */
public class Resonse_Devid_id {
}
