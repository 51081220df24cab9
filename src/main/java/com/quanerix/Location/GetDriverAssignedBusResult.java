package com.quanerix.Location;

/**
 * One bus assigned to a driver; nothing reads a member of it.
 */
public class GetDriverAssignedBusResult {
}
