/*
 * Declares one Retrofit GET that downloads a ResorceConfig from the URL the caller passes,
 * resolved against the Retrofit base URL when relative.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.appnetwork;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface IRetrofitService {

    @GET()
    Call<ResorceConfig> getConfig(@Url String url);
}
