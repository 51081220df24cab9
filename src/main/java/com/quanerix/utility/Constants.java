/*
 * Defines fixed public string constants so other code can refer to these texts by name instead of
 * repeating literals. Only the string values matter at run time, so where a value serves as a
 * storage key, changing it makes data written under the old text unreachable.
 */
package com.quanerix.utility;

public class Constants
{
    public final static String USERID = "userid";
    public final static String SchoolName = "SchoolName";
    public final static String STUD_NAME = "STUD_NAME";

    public final static String STUD_ROLLNO = "STUD_ROLLNO";
    public final static String STUD_CLASS = "STUD_CLASS";
    /**
     * Lookups go by the value shown here and not by the constant's name, so this exact text must
     * be kept.
     */
    public final static String Father_Name = "Ftaher_name";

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
    public final static String STUDENT_ID="STUDENT_ID";
}
