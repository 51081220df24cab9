package com.quanerix.Pratice_Test_File.Submit_Assignmnet;

/**
 * Gson model for the save-assignment answer; the screen reads only whether the call succeeded.
 */
public class Submit_Assignment_Response {
}
