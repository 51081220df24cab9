/*
 * Builds a Retrofit client for one upload endpoint and sends a single file to it as a multipart
 * POST. The shared instance needs init called before call_uploadimage, because imageApi stays null
 * until then. The upload runs asynchronously, and its response or failure is handed to the
 * caller's callback.
 */
package com.quanerix.Retrofittt;

import com.quanerix.Pratice_Test_File.Submit_Assignmnet.Image_Upload_Response;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ImageHelper {
    private static ImageHelper ourInstance = new ImageHelper();

    public static ImageHelper getInstance() {
        return ourInstance;
    }


    ImageApi imageApi;
    /**
     * Read once when the class loads, falling back to the fixed default; Retrofit rejects a base
     * URL whose path does not end with a slash.
     */
    public static final String uploadUrl=System.getProperty("quanerix.upload.url", "http://upload.example/");

    private ImageHelper()
    {}

    public void init()
    {
        HttpLoggingInterceptor interceptor=new HttpLoggingInterceptor();
        // BODY logs headers plus the full request and response bodies, which here includes the
        // uploaded file's bytes.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client=new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit =new Retrofit.Builder()
                .baseUrl(uploadUrl)
                .addConverterFactory(GsonConverterFactory.create())

                .client(client)
                .build();

        imageApi=retrofit.create(ImageApi.class);
    }


    /**
     * filePath must not be null, since it is compared before anything else; an empty string takes
     * the no-file branch.
     */
    public void call_uploadimage(Callback<Image_Upload_Response>callback,String filePath)
    {

        MultipartBody.Part body;
        if (filePath.equalsIgnoreCase(""))
        {
            // no file chosen: send an empty "image" part
            body = MultipartBody.Part.createFormData("image", "");
        }
        else
        {
            File file = new File(filePath);

            // The file is read only when the request is written, so a missing or unreadable path
            // shows up as onFailure on the callback, not as an exception here.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"),file);

            body =  MultipartBody.Part.createFormData("image", file.getName(),requestFile);
        }

        imageApi.uploadImage(body).enqueue(callback);



    }





}
