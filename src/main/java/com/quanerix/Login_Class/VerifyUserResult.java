package com.quanerix.Login_Class;

/**
 * The older login result; nothing reads a member of it.
 */
public class VerifyUserResult {
}
