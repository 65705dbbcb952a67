/*
 * Each new instance builds a Retrofit service. Its OkHttp client comes from a new
 * HttpClientHolder, which is also stored in HttpClientHolder.instance, and Gson converts the
 * bodies.
 */
package app.network;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.appnetwork.IRetrofitService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static ApiClient instance;
    public IRetrofitService service;

    public ApiClient() {
        service = new Retrofit.Builder()
                .baseUrl("https://www.google.com/")
                .client((HttpClientHolder.instance = new HttpClientHolder()).client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IRetrofitService.class);
    }
}
