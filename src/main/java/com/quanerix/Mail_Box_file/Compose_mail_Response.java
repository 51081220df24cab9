package com.quanerix.Mail_Box_file;

/**
 * Gson model for the send-mail reply; nothing reads a member of it.
 */
public class Compose_mail_Response {
}
