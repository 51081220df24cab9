/*
 * Declares an empty class with no fields or methods.
 */
package com.quanerix.Notification;

public class Noti_Adapter {

}
