/*
 * Retrofit declares two GET endpoints whose paths resolve against the client's base URL. Both
 * endpoints decode into the information wrapper.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.myappdata;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.information;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiInterface {
    @GET("apidata/apidata.php")
    Call<information>getAdData();
    @GET("apidata/banner_data.php")
    Call<information>getData();
}
