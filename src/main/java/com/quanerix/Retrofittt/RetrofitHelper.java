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
    private static RetrofitHelper ourInstance = new RetrofitHelper();

    public static RetrofitHelper getInstance() {
        return ourInstance;
    }


    RetrofitApi retrofitapi;

    private RetrofitHelper()
    {}

    public void init()
    {
        HttpLoggingInterceptor interceptor=new HttpLoggingInterceptor();
        // the login request carries the password in its URL, so it must not be logged
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client=new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30,TimeUnit.SECONDS)
                .readTimeout(30,TimeUnit.SECONDS)
                .build();
        Retrofit retrofit =new Retrofit.Builder()
                .baseUrl(System.getProperty("quanerix.service.url", "http://service.example/"))
                .addConverterFactory(GsonConverterFactory.create())

                .client(client)
                .build();

        retrofitapi=retrofit.create(RetrofitApi.class);
    }

    public void call_login(Callback<Login_Response_New_Api> callback, String username, String password) {
        retrofitapi.login(username,password).enqueue(callback);
    }

    public void call_buslist(Callback<Buses_Response> callback, String busid)
    {
        retrofitapi.Buslist(busid).enqueue(callback);
    }

    public void call_latest_resultt(Callback<Latest_Exam_Result_Response> callback, String latest_studid)
    {
        retrofitapi.latest_result(latest_studid).enqueue(callback);
    }

    public void call_examtype(Callback<Exam_Type_Response> callback, String schoolid, String classs)
    {
        retrofitapi.extamtype(schoolid,classs).enqueue(callback);
    }

    public void call_subjects_listt(Callback<Subjects_Response> callback, String latest_studid)
    {
        retrofitapi.subjects_listt(latest_studid).enqueue(callback);
    }

    public void call_photo_galleryy(Callback<Gallery_Response> callback, String studid)
    {
        retrofitapi.photo_galleryy(studid).enqueue(callback);
    }

    public void call_ssuulabuss(Callback<Syylabus_Response> callback, String studid)
    {
        retrofitapi.suulabuss(studid).enqueue(callback);
    }

    public void call_audio_messaafe(Callback<Audio_Response> callback, String studenid)
    {
        retrofitapi.audio_listt(studenid).enqueue(callback);
    }

    public void call_last_location(Callback<Bus_Last_Location_Response> callback, String scho_id,String busid)
    {
        retrofitapi.LastLocation(scho_id,busid).enqueue(callback);
    }
    public void call_album_listtt(Callback<Gallert_Album_Response> callback, String schoolid,String album_id)
    {
        retrofitapi.album_listtt(schoolid,album_id).enqueue(callback);
    }

    public void call_schooldetails(Callback<School_Detail_Response> callback, String schoid)
    {
        retrofitapi.schooldetail(schoid).enqueue(callback);
    }

    public void call_attendence_list(Callback<Response_Attndece> callback, String sid,String sdate,String e_date)
    {
        retrofitapi.attendece_list(sid,sdate,e_date).enqueue(callback);
    }

    public void call_indescipilne(Callback<Indescipline_Resonse> callback, String sid,String n_date,String o_date)
    {
        retrofitapi.indescipilne(sid,n_date,o_date).enqueue(callback);
    }

    public void call_homework_today(Callback<Toda_Homework_Response> callback, String sdd,String fdate,String to_date)
    {
        retrofitapi.homework_list(sdd,fdate,to_date).enqueue(callback);
    }

    public void call_notice_records(Callback<Notice_Response> callback, String s_id, String s_date, String end_date, String no,
    String stud_id )
    {
        retrofitapi.notice_records(s_id,s_date,end_date,no,stud_id).enqueue(callback);
    }

    public void call_search_marks_test(Callback<Search_Test_Result_Response> callback, String s_id, String s_date, String end_date, String no,
                                  String stud_id )
    {
        retrofitapi.search_marks_test(s_id,s_date,end_date,no,stud_id).enqueue(callback);
    }

    public void call_event_records(Callback<Events_Resopnse> callback, String s_id, String s_date, String end_date, String no,
                                        String stud_id )
    {
        retrofitapi.events_records(s_id,s_date,end_date,no,stud_id).enqueue(callback);
    }

    public void call_topimages(Callback<Top_Few_Activity_Response> callback, String stud_id )
    {
        retrofitapi.Topfewimage(stud_id).enqueue(callback);
    }

    public void call_sibling(Callback<Sibling_Response> callback, String parent_id )
    {
        retrofitapi.siblingg(parent_id).enqueue(callback);
    }

    public void call_tracking(Callback<Bus_Tracking_Response> callback, String sc_id,String buslatid,String select_date )
    {
        retrofitapi.tracking(sc_id,buslatid,select_date).enqueue(callback);
    }

    public void call_act_type(Callback<Act_Type_Response> callback, String sttss_idd )
    {
        retrofitapi.Spinner_Data(sttss_idd).enqueue(callback);
    }

    public void call_deviceid(Callback<Resonse_Devid_id> callback, String userid_dev,
                              String deviceid,String type)
    {
        retrofitapi.deviceid(userid_dev,deviceid,type).enqueue(callback);
    }

    public void call_image_list(Callback<Act_Search_Image_Response> callback, String userid_dev,
                              String deviceid,String type,String he)
    {
        retrofitapi.list_image(userid_dev,deviceid,type,he).enqueue(callback);
    }

    public void call_version_update(Callback<Version_Update_Response> callback, String uu
    )
    {
        retrofitapi.version_update(uu).enqueue(callback);
    }

    public void call_stud_details(Callback<Student_Details_Response> callback, String uu
    )
    {
        retrofitapi.stud_details(uu).enqueue(callback);
    }

    public void call_emegncy_contact(Callback<Emergency_contact_response> callback, String uu
    )
    {
        retrofitapi.emegncy_contact(uu).enqueue(callback);
    }

    public void call_menuu(Callback<Menu_Response> callback, String uu,String r
    )
    {
        retrofitapi.menuu(uu,r).enqueue(callback);
    }

    public void call_circluarr(Callback<Circular_Rsponse> callback, String uu,String r
    )
    {
        retrofitapi.circluarr(uu,r).enqueue(callback);
    }

    public void call_assigment_dowlodd(Callback<Assignment_responseee> callback, String uu
    )
    {
        retrofitapi.assignment_download(uu).enqueue(callback);
    }

    public void call_submit_asignmt(Callback<Submit_Assignment_Response> callback,
                                    String one,String tw,String th,String fo,String fi,String six
    )
    {
        retrofitapi.submit_assigmnent(one,tw,th,fo,fi,six).enqueue(callback);
    }
    public void call_video_list(Callback<Videos_Resonse> callback, String userid_dev,
                                String deviceid,String type,String he)
    {
        retrofitapi.video_list(userid_dev,deviceid,type,he).enqueue(callback);
    }

    public void call_compose_mail(Callback<Compose_mail_Response> callback, String schoolid,
    String student_id,String school_teatcher,String sub,String s_Deatils
    )
    {
        retrofitapi.compose_mail(schoolid,student_id,school_teatcher,sub,s_Deatils).enqueue(callback);
    }

    public void call_inboxxx(Callback<Inbox_Response> callback, String schoolid,
                                    String student_id
    )
    {
        retrofitapi.inboxxx(schoolid,student_id).enqueue(callback);
    }


    public void call_sent_box(Callback<Sent_Response> callback, String schoolid,
                                    String student_id
    )
    {
        retrofitapi.sent_boxx(schoolid,student_id).enqueue(callback);
    }

    public void call_payfee(Callback<Fee_Response> callback, String schoolid,
                                    String feelinkkk
    )
    {
        retrofitapi.payfee(schoolid,feelinkkk).enqueue(callback);
    }












}
