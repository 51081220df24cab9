/*
 * Declares the GET endpoints that RetrofitHelper binds to a base URL. Each method builds a Call
 * for a relative path under RestServiceImpl.svc, and that path is resolved against the base URL
 * set in RetrofitHelper.init. Each argument fills its named path placeholder unless it is marked
 * @Query. Gson maps the JSON reply onto the declared response type. Nothing is sent until the
 * returned Call is enqueued or executed, and each Call can run only once.
 */
package com.quanerix.Retrofittt;

import com.quanerix.Activities_file.Act_Search_Image_Response;
import com.quanerix.Activities_file.Top_Few_Activity_Response;
import com.quanerix.Activities_file.Type_files.Act_Type_Response;
import com.quanerix.Attendence_file.Response_Attndece;
import com.quanerix.Circullar_file.Circular_Rsponse;
import com.quanerix.Dynamic_menu.Menu_Response;
import com.quanerix.Emergency_Message.Audio_Response;
import com.quanerix.Emergency_contacts.Emergency_contact_response;
import com.quanerix.Event_file.Events_Resopnse;
import com.quanerix.Homework_file.Toda_Homework_Response;
import com.quanerix.Indescipline_records.Indescipline_Resonse;
import com.quanerix.Location.Bus_Last_Location_Response;
import com.quanerix.Location.Bus_Tracking.Bus_Tracking_Response;
import com.quanerix.Location.Buses_Response;
import com.quanerix.Login_Class.Login_Response_New_Api;
import com.quanerix.Login_Class.Student_Details_Response;
import com.quanerix.Mail_Box_file.Compose_mail_Response;
import com.quanerix.Mail_Box_file.Inbox_Response;
import com.quanerix.Mail_Box_file.Sent_Response;
import com.quanerix.Marks_File.Exam_Type_Response;
import com.quanerix.Marks_File.Latest_Exam_Result_Response;
import com.quanerix.Marks_File.Search_Test_Result_Response;
import com.quanerix.Marks_File.Subjects_Response;
import com.quanerix.Notice_file.Notice_Response;
import com.quanerix.Notification.Resonse_Devid_id;
import com.quanerix.Pay_fee_File.Fee_Response;
import com.quanerix.Photo_Gallery_file.Gallert_Album_Response;
import com.quanerix.Photo_Gallery_file.Gallery_Response;
import com.quanerix.Pratice_Test_File.Assignment_responseee;
import com.quanerix.Pratice_Test_File.Submit_Assignmnet.Submit_Assignment_Response;
import com.quanerix.School_Details.School_Detail_Response;
import com.quanerix.Sibling_file.Sibling_Response;
import com.quanerix.Splash_file.Version_Update_Response;
import com.quanerix.Syylabus_file.Syylabus_Response;
import com.quanerix.Video_gallery_file.Videos_Resonse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitApi {

    /**
     * Username and password travel as percent-encoded URL path segments, not in a body; a null for
     * either is rejected by Retrofit when the request is built.
     */
    @GET("RestServiceImpl.svc/loginnewptcapp/{UserName}/{Password}")
    Call<Login_Response_New_Api> login(@Path("UserName")String username,@Path("Password")String password);

    /**
     * The single argument fills the userid segment.
     */
    @GET("RestServiceImpl.svc/getallbuses/{userid}")
    Call<Buses_Response> Buslist(@Path("userid")String userid);

    @GET("RestServiceImpl.svc/testlist/{StudentId}")
    Call<Latest_Exam_Result_Response> latest_result(@Path("StudentId")String studentid);

    /**
     * Same single-segment shape as latest_result, keyed by the student id.
     */
    @GET("RestServiceImpl.svc/subjects/{StudentId}")
    Call<Subjects_Response> subjects_list(@Path("StudentId")String studentid);

    /**
     * Both values are required, in this order; for example, school 12 and class 5 request
     * gettesttypeforclassarks/12/5.
     */
    @GET("RestServiceImpl.svc/gettesttypeforclassarks/{Schoolid}/{Classs}")
    Call<Exam_Type_Response> examtype(@Path("Schoolid")String schoolid,@Path("Classs")String classname);

    @GET("RestServiceImpl.svc/albums/{schoolid}")
    Call<Gallery_Response> photo_gallery(@Path("schoolid")String schoolid);

    /**
     * Album contents are addressed by school id first, then album id.
     */
    @GET("RestServiceImpl.svc/gallery/{Schoolid}/{album_id}")
    Call<Gallert_Album_Response> album_list(@Path("Schoolid")String schoolid, @Path("album_id")String album_id);

    @GET("RestServiceImpl.svc/syllabus/{StudentId}")
    Call<Syylabus_Response> syllabus(@Path("StudentId")String studentid);

    /**
     * Keyed by school, so every student of a school gets the same list.
     */
    @GET("RestServiceImpl.svc/getallemergencyaudiomessages/{school_id}")
    Call<Audio_Response> audio_list(@Path("school_id")String schoolid);

    /**
     * The school id comes before the bus id in the path.
     */
    @GET("RestServiceImpl.svc/getbuslastlocation/{Schoolid}/{BusId}")
    Call<Bus_Last_Location_Response> LastLocation(@Path("Schoolid")String schoolid,@Path("BusId")String busid);

    @GET("RestServiceImpl.svc/aboutschool/{Schoolid}")
    Call<School_Detail_Response> schooldetail(@Path("Schoolid")String schoolid);


    /**
     * Dates are strings placed in the path as given; nothing here parses or checks them, so the
     * caller alone decides their format.
     */
    @GET("RestServiceImpl.svc/attendancearchive/{StudentId}/{strt_date}/{end_date}")
    Call<Response_Attndece> attendance_list(@Path("StudentId")String sid,
                                           @Path("strt_date")String sd,
                                           @Path("end_date")String end_d );

    /**
     * Same three-segment shape as attendance_list: student id, start date, end date.
     */
    @GET("RestServiceImpl.svc/indisciplinearchive/{StudentId}/{strt_date}/{end_date}")
    Call<Indescipline_Resonse> indiscipline(@Path("StudentId")String sid,
                                           @Path("strt_date")String sd,
                                           @Path("end_date")String end_d );


    /**
     * Also student id, start date and end date, in that order.
     */
    @GET("RestServiceImpl.svc/homeworkarchive/{StudentId}/{strt_date}/{end_date}")
    Call<Toda_Homework_Response> homework_list(@Path("StudentId")String sid,
                                           @Path("strt_date")String sd,
                                           @Path("end_date")String end_d );

    /**
     * Uses the same informationarchive path template as events_records; the two differ only in the
     * value passed for the fourth segment and in the type Gson maps the reply onto.
     */
    @GET("RestServiceImpl.svc/informationarchive/{schoolid}/{strt_date}/{end_date}/{Notice}/{StudentId}")
    Call<Notice_Response>notice_records(@Path("schoolid")String schoolid,
                                      @Path("strt_date")String sd,
                                      @Path("end_date")String end_d,
                                      @Path("Notice")String notice,
                                        @Path("StudentId")String studenId );


    /**
     * Five path segments in fixed order: student, start date, end date, type, subject; an empty or
     * null value in any of them changes or breaks the URL.
     */
    @GET("RestServiceImpl.svc/testreport/{StudentId}/{strt_date}/{end_date}/{type}/{subject}")
    Call<Search_Test_Result_Response>search_marks_test(@Path("StudentId")String studentid,
                                        @Path("strt_date")String sd,
                                        @Path("end_date")String end_d,
                                        @Path("type")String type,
                                        @Path("subject")String subject );

    /**
     * The events argument fills the same fourth segment that notice fills in notice_records.
     */
    @GET("RestServiceImpl.svc/informationarchive/{schoolid}/{strt_date}/{end_date}/{Events}/{StudentId}")
    Call<Events_Resopnse>events_records(@Path("schoolid")String schoolid,
                                        @Path("strt_date")String sd,
                                        @Path("end_date")String end_d,
                                        @Path("Events")String events,
                                        @Path("StudentId")String studenId );

    /**
     * Keyed only by the student id, with no date range.
     */
    @GET("RestServiceImpl.svc/gettopfewactivities/{stingStudentID}")
    Call<Top_Few_Activity_Response>top_few_activities(@Path("stingStudentID")String studentid);

    /**
     * Takes one date rather than a range, for the history of a single bus at one school.
     */
    @GET("RestServiceImpl.svc/getbuslocationhistory/{schoolid}/{BusId}/{searchDate}")
    Call<Bus_Tracking_Response> tracking(@Path("schoolid")String schoolid,@Path("BusId")String busid,
                                         @Path("searchDate")String searchDate);

    /**
     * Keyed by the parent id, not by a student.
     */
    @GET("RestServiceImpl.svc/siblings/{Parent_id}")
    Call<Sibling_Response> sibling(@Path("Parent_id")String parentid);

    @GET("RestServiceImpl.svc/gettypesofactivities/{StudentID}")
    Call<Act_Type_Response> activity_types(@Path("StudentID")String studentid);

    /**
     * Although it stores data on the server, it is a GET with all three values carried as path
     * segments.
     */
    @GET("RestServiceImpl.svc/saveparentsnewdevice/{Login_Id_Parent}/{Device_ID}/{DeviceType}")
    Call<Resonse_Devid_id> deviceid(@Path("Login_Id_Parent")String login_parent_id,
                                    @Path("Device_ID")String deviceid,
                                    @Path("DeviceType")String type);

    /**
     * Student, type, then the date range; the same order is used by video_list.
     */
    @GET("RestServiceImpl.svc/getactivities/{stingStudentID}/{type}/{fromdate}/{enddate}")
    Call<Act_Search_Image_Response> list_image(@Path("stingStudentID")String studentid,
                                               @Path("type")String type,
                                               @Path("fromdate")String fromdate,
                                               @Path("enddate")String enddate);

    /**
     * The placeholder name is only a template key; the caller's appname string is what fills it.
     */
    @GET("RestServiceImpl.svc/appversiondetails/{ptctransportparent}")
    Call<Version_Update_Response>version_update(@Path("ptctransportparent")String appname);

    @GET("RestServiceImpl.svc/student/{StudentID}")
    Call<Student_Details_Response>stud_details(@Path("StudentID")String studentid);

    @GET("RestServiceImpl.svc/getimportantschoolcontacts/{schoolid}")
    Call<Emergency_contact_response> emergency_contact(@Path("schoolid")String schoolid);

    /**
     * The menu depends on both the school and the role string supplied.
     */
    @GET("RestServiceImpl.svc/getappmenulist/{Schoolid}/{userrole}")
    Call<Menu_Response> menu(@Path("Schoolid")String schoolid,
                              @Path("userrole")String role);

    /**
     * The second segment is filled from the circular argument as given.
     */
    @GET("RestServiceImpl.svc/circulars/{Student_id}/{Circular}")
    Call<Circular_Rsponse> circular(@Path("Student_id")String studid,
                              @Path("Circular")String circular);

    @GET("RestServiceImpl.svc/gettopfewassignments/{Student_id}")
    Call<Assignment_responseee> assignment_download(@Path("Student_id")String studid);

    /**
     * Five path segments plus AssignmentTitle, which Retrofit appends as a query string; Retrofit
     * omits a null query value, but it rejects a null path value.
     */
    @GET("RestServiceImpl.svc/savestudentscompletedassignment/{student_id}/{school_id}/{subject}/{upload_filename}/{ActivityDate}")
    Call<Submit_Assignment_Response> submit_assignment(@Path("student_id")String studid,
                                                       @Path("school_id")String schoolid,
                                                       @Path("subject")String subject,
                                                       @Path("upload_filename")String file_name,
                                                       @Path("ActivityDate")String activity_date,
                                                       @Query("AssignmentTitle")String assignment_title);


    /**
     * Same argument order as list_image, on a different endpoint and response type.
     */
    @GET("RestServiceImpl.svc/getvideoactivitiesclassbased/{StudentID}/{type}/{fromdate}/{enddate}")
    Call<Videos_Resonse> video_list(@Path("StudentID")String studentid,
                                               @Path("type")String type,
                                               @Path("fromdate")String fromdate,
                                               @Path("enddate")String enddate);

    /**
     * The subject stays a path segment, while the mail text goes in the MailDetails query
     * parameter, percent-encoded into the URL.
     */
    @GET("RestServiceImpl.svc/sendmailtoschoolfromstudentapp/{school_id}/{StudentID}/{School_teacher}/{subject}")
    Call<Compose_mail_Response> compose_mail(@Path("school_id")String schoolid,
                                             @Path("StudentID")String student_id,
                                             @Path("School_teacher")String school_teacher,
                                             @Path("subject")String subject,
                                             @Query("MailDetails")String maildetail
                                             );

    /**
     * Inbox and sent_box take the same school id and student id, in the same order.
     */
    @GET("RestServiceImpl.svc/getallinboxsenttostudentbyschool/{School_id}/{Stud_id}")
    Call<Inbox_Response> inbox(@Path("School_id")String schoolid,
                                 @Path("Stud_id")String studentid);

    @GET("RestServiceImpl.svc/getmailssentbystudentid/{School_id}/{Stud_id}")
    Call<Sent_Response> sent_box(@Path("School_id")String schoolid,
                                 @Path("Stud_id")String studentid);

    /**
     * The feelink value is placed unchanged in the second segment.
     */
    @GET("RestServiceImpl.svc/getexternalschoolweblinks/{School_id}/{FeeLink}")
    Call<Fee_Response> payfee(@Path("School_id")String schoolid,@Path("FeeLink")String feelink);

}
