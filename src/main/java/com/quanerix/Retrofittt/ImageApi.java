/*
 * Declares the multipart POST endpoint that ImageHelper binds with Retrofit; each call sends one
 * file part and maps the reply to Image_Upload_Response.
 */
package com.quanerix.Retrofittt;

import com.quanerix.Pratice_Test_File.Submit_Assignmnet.Image_Upload_Response;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ImageApi {
    @Multipart
    @POST("api/ImageUpload")
    Call<Image_Upload_Response> uploadImage(@Part MultipartBody.Part body);
}
