package com.melvolin.commotion.data.sources.api;

import com.google.gson.annotations.SerializedName;

import io.reactivex.rxjava3.core.Single;

import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Stores chat images and answers with their public URL.
 */
public interface ImageUploadDataSource {

    @Multipart
    @POST("images")
    Single<ImageUploadDataSource.Response> uploadImage(@Part MultipartBody.Part body);

    class Response {
        /**
         * "ok" when the image was stored.
         */
        @SerializedName("status") public String status;
        /**
         * The stored image's URL.
         */
        @SerializedName("image") public String image;
    }
}
