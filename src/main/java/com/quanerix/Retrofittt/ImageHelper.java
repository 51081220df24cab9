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
    public static final String pathh=System.getProperty("quanerix.upload.url", "http://upload.example/");

    private ImageHelper()
    {}

    public void init()
    {
        HttpLoggingInterceptor interceptor1=new HttpLoggingInterceptor();
        interceptor1.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client=new OkHttpClient.Builder()
                .addInterceptor(interceptor1)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit =new Retrofit.Builder()
                .baseUrl(pathh)
                .addConverterFactory(GsonConverterFactory.create())

                .client(client)
                .build();

        imageApi=retrofit.create(ImageApi.class);
    }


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

            RequestBody requestfileee = RequestBody.create(MediaType.parse("image/*"),file);

            body =  MultipartBody.Part.createFormData("image", file.getName(),requestfileee);
        }

        imageApi.uploadImage(body).enqueue(callback);



    }





}
