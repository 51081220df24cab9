/*
 * Keeps one process-wide RetrofitApi client and offers a call_ wrapper for each endpoint, which
 * builds the Call and enqueues it with the caller's callback. init must run before any wrapper;
 * until then retrofitApi is null and each wrapper throws NullPointerException. Calling init again
 * builds a fresh client and replaces the field. Each wrapper returns at once. Later the callback
 * gets onResponse for any HTTP status, or onFailure for network errors, timeouts and replies Gson
 * cannot parse.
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

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    /**
     * Created eagerly when the class loads, so getInstance never returns null; the private
     * constructor keeps this the only instance.
     */
    private static RetrofitHelper ourInstance = new RetrofitHelper();

    public static RetrofitHelper getInstance() {
        return ourInstance;
    }


    /**
     * Package-private and null until init assigns it; every wrapper dereferences it directly.
     */
    RetrofitApi retrofitApi;

    private RetrofitHelper()
    {}

    public void init()
    {
        // At level NONE the interceptor passes traffic through without writing anything; any
        // higher level would include full request URLs.
        HttpLoggingInterceptor interceptor=new HttpLoggingInterceptor();
        // the login request carries the password in its URL, so it must not be logged
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Connect and read each wait up to 30 seconds before the callback gets onFailure; the
        // write timeout is left at OkHttp's default.
        OkHttpClient client=new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30,TimeUnit.SECONDS)
                .readTimeout(30,TimeUnit.SECONDS)
                .build();
        // The system property is read each time init runs, with a fixed fallback; a base URL whose
        // path lacks a trailing slash makes Retrofit throw here.
        Retrofit retrofit =new Retrofit.Builder()
                .baseUrl(System.getProperty("quanerix.service.url", "http://service.example/"))
                .addConverterFactory(GsonConverterFactory.create())

                .client(client)
                .build();

        // create returns a proxy that turns each RetrofitApi method call into a new, unsent Call.
        retrofitApi=retrofit.create(RetrofitApi.class);
    }

    /**
     * The credentials are passed straight through as path values; no trimming or checking happens
     * here.
     */
    public void call_login(Callback<Login_Response_New_Api> callback, String username, String password) {
        retrofitApi.login(username,password).enqueue(callback);
    }

    /**
     * The busid argument fills the userid segment of Buslist, whatever its name suggests.
     */
    public void call_buslist(Callback<Buses_Response> callback, String busid)
    {
        retrofitApi.Buslist(busid).enqueue(callback);
    }

    public void call_latest_result(Callback<Latest_Exam_Result_Response> callback, String studid)
    {
        retrofitApi.latest_result(studid).enqueue(callback);
    }

    /**
     * Argument order is school id, then class name, matching the path.
     */
    public void call_examtype(Callback<Exam_Type_Response> callback, String schoolid, String classname)
    {
        retrofitApi.examtype(schoolid,classname).enqueue(callback);
    }

    public void call_subjects_list(Callback<Subjects_Response> callback, String studid)
    {
        retrofitApi.subjects_list(studid).enqueue(callback);
    }

    public void call_photo_gallery(Callback<Gallery_Response> callback, String schoolid)
    {
        retrofitApi.photo_gallery(schoolid).enqueue(callback);
    }

    public void call_syllabus(Callback<Syylabus_Response> callback, String studid)
    {
        retrofitApi.syllabus(studid).enqueue(callback);
    }

    public void call_audio_messages(Callback<Audio_Response> callback, String schoolid)
    {
        retrofitApi.audio_list(schoolid).enqueue(callback);
    }

    /**
     * School id must come before bus id; swapping them still sends a valid URL for the wrong pair.
     */
    public void call_last_location(Callback<Bus_Last_Location_Response> callback, String schoolid,String busid)
    {
        retrofitApi.LastLocation(schoolid,busid).enqueue(callback);
    }
    /**
     * Order is school id, then album id.
     */
    public void call_album_list(Callback<Gallert_Album_Response> callback, String schoolid,String album_id)
    {
        retrofitApi.album_list(schoolid,album_id).enqueue(callback);
    }

    public void call_schooldetails(Callback<School_Detail_Response> callback, String schoolid)
    {
        retrofitApi.schooldetail(schoolid).enqueue(callback);
    }

    /**
     * Dates pass through unchanged; for example, sid 7 with dates a and b requests
     * attendancearchive/7/a/b.
     */
    public void call_attendance_list(Callback<Response_Attndece> callback, String sid,String s_date,String end_date)
    {
        retrofitApi.attendance_list(sid,s_date,end_date).enqueue(callback);
    }

    /**
     * Same argument order as call_attendance_list.
     */
    public void call_indiscipline(Callback<Indescipline_Resonse> callback, String sid,String s_date,String end_date)
    {
        retrofitApi.indiscipline(sid,s_date,end_date).enqueue(callback);
    }

    public void call_homework_today(Callback<Toda_Homework_Response> callback, String sid,String s_date,String end_date)
    {
        retrofitApi.homework_list(sid,s_date,end_date).enqueue(callback);
    }

    /**
     * The notice string becomes the fourth path segment, the only request difference from
     * call_event_records.
     */
    public void call_notice_records(Callback<Notice_Response> callback, String schoolid, String s_date, String end_date, String notice,
    String stud_id )
    {
        retrofitApi.notice_records(schoolid,s_date,end_date,notice,stud_id).enqueue(callback);
    }

    /**
     * Values are forwarded in the same order the path expects, so positional mix-ups are not
     * caught.
     */
    public void call_search_marks_test(Callback<Search_Test_Result_Response> callback, String stud_id, String s_date, String end_date, String type,
                                  String subject )
    {
        retrofitApi.search_marks_test(stud_id,s_date,end_date,type,subject).enqueue(callback);
    }

    /**
     * The events string fills the same position that notice fills in call_notice_records.
     */
    public void call_event_records(Callback<Events_Resopnse> callback, String schoolid, String s_date, String end_date, String events,
                                        String stud_id )
    {
        retrofitApi.events_records(schoolid,s_date,end_date,events,stud_id).enqueue(callback);
    }

    public void call_top_few_activities(Callback<Top_Few_Activity_Response> callback, String stud_id )
    {
        retrofitApi.top_few_activities(stud_id).enqueue(callback);
    }

    public void call_sibling(Callback<Sibling_Response> callback, String parent_id )
    {
        retrofitApi.sibling(parent_id).enqueue(callback);
    }

    /**
     * select_date is a single day string, not a range.
     */
    public void call_tracking(Callback<Bus_Tracking_Response> callback, String schoolid,String busid,String select_date )
    {
        retrofitApi.tracking(schoolid,busid,select_date).enqueue(callback);
    }

    public void call_act_type(Callback<Act_Type_Response> callback, String stud_id )
    {
        retrofitApi.activity_types(stud_id).enqueue(callback);
    }

    /**
     * userid fills the Login_Id_Parent segment; deviceid and type follow in that order.
     */
    public void call_deviceid(Callback<Resonse_Devid_id> callback, String userid,
                              String deviceid,String type)
    {
        retrofitApi.deviceid(userid,deviceid,type).enqueue(callback);
    }

    /**
     * Student id, type, from date, end date; the same order is used by call_video_list.
     */
    public void call_image_list(Callback<Act_Search_Image_Response> callback, String stud_id,
                              String type,String fromdate,String enddate)
    {
        retrofitApi.list_image(stud_id,type,fromdate,enddate).enqueue(callback);
    }

    /**
     * appname is passed through as the single path value.
     */
    public void call_version_update(Callback<Version_Update_Response> callback, String appname
    )
    {
        retrofitApi.version_update(appname).enqueue(callback);
    }

    public void call_stud_details(Callback<Student_Details_Response> callback, String stud_id
    )
    {
        retrofitApi.stud_details(stud_id).enqueue(callback);
    }

    public void call_emergency_contact(Callback<Emergency_contact_response> callback, String schoolid
    )
    {
        retrofitApi.emergency_contact(schoolid).enqueue(callback);
    }

    /**
     * Both school id and role are required path segments.
     */
    public void call_menu(Callback<Menu_Response> callback, String schoolid,String role
    )
    {
        retrofitApi.menu(schoolid,role).enqueue(callback);
    }

    /**
     * The circular string is forwarded as the second segment.
     */
    public void call_circular(Callback<Circular_Rsponse> callback, String stud_id,String circular
    )
    {
        retrofitApi.circular(stud_id,circular).enqueue(callback);
    }

    public void call_assignment_download(Callback<Assignment_responseee> callback, String stud_id
    )
    {
        retrofitApi.assignment_download(stud_id).enqueue(callback);
    }

    /**
     * title is sent as the AssignmentTitle query parameter; the other five values fill path
     * segments in the order shown.
     */
    public void call_submit_asignmt(Callback<Submit_Assignment_Response> callback,
                                    String stud_id,String schoolid,String subject,String file_name,String activity_date,String title
    )
    {
        retrofitApi.submit_assignment(stud_id,schoolid,subject,file_name,activity_date,title).enqueue(callback);
    }
    public void call_video_list(Callback<Videos_Resonse> callback, String stud_id,
                                String type,String fromdate,String enddate)
    {
        retrofitApi.video_list(stud_id,type,fromdate,enddate).enqueue(callback);
    }

    /**
     * mail_details goes into the MailDetails query parameter, and the other four values are path
     * segments.
     */
    public void call_compose_mail(Callback<Compose_mail_Response> callback, String schoolid,
    String student_id,String school_teacher,String subject,String mail_details
    )
    {
        retrofitApi.compose_mail(schoolid,student_id,school_teacher,subject,mail_details).enqueue(callback);
    }

    public void call_inbox(Callback<Inbox_Response> callback, String schoolid,
                                    String student_id
    )
    {
        retrofitApi.inbox(schoolid,student_id).enqueue(callback);
    }


    /**
     * Takes the same arguments as call_inbox but targets the sent-mail endpoint.
     */
    public void call_sent_box(Callback<Sent_Response> callback, String schoolid,
                                    String student_id
    )
    {
        retrofitApi.sent_box(schoolid,student_id).enqueue(callback);
    }

    /**
     * feelink fills the second path segment unchanged.
     */
    public void call_payfee(Callback<Fee_Response> callback, String schoolid,
                                    String feelink
    )
    {
        retrofitApi.payfee(schoolid,feelink).enqueue(callback);
    }












}
