package com.quanerix.utility;

/**
 * Keys under which student and school details are stored and read back through Prefs. Each value
 * is the stored key, so renaming a value orphans data already saved under the old one.
 */
public class Constants
{
    public final static String USERID = "userid";
    public final static String SchoolName = "SchoolName";
    public final static String STUD_NAME = "STUD_NAME";

    public final static String STUD_ROLLNO = "STUD_ROLLNO";
    public final static String STUD_CLASS = "STUD_CLASS";
    /**
     * The misspelled name is the one callers use; changing it breaks every reference.
     */
    public final static String Ftaher_name = "Ftaher_name";

    public final static String Mother_Name = "Mother_Name";
    public final static String Sms_Contact = "Sms_Contact";
    public final static String TOKEN_ID="tokenId";
    public final static String DEVICE_ID="DEVICE_ID";
    public final static String SCHOOLID="schoolid";
    public final static String D_O_B="D_O_B";
    public final static String Board="Board";
    public final static String Email="Email";
    public final static String SchoolContact = "SchoolContact";
    public final static String SchoolAddress = "SchoolAddress";
    public final static String City="City";
    public final static String STUD_PHOTO="STUD_PHOTO";
    public final static String SchoolLOGO="SchoolLOGO";
    /**
     * The field name differs from its key string "STUDENT_ID"; only the string is what gets
     * stored.
     */
    public final static String Student_idd="STUDENT_ID";
}
