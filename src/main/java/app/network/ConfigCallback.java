package app.network;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigCallback implements Callback<ResorceConfig> {
    public final MutableLiveData<ResorceConfig> listener;

    public ConfigCallback(AppState state, MutableLiveData<ResorceConfig> listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<ResorceConfig> call, Throwable t) {
        // Failures are reported to the listener as null.
        listener.postValue(null);
    }

    @Override
    public void onResponse(Call<ResorceConfig> call, Response<ResorceConfig> response) {

        // A null response or a missing body is reported the same way, so the listener must accept
        // null.
        ResorceConfig body = response != null ? response.body() : null;

        listener.postValue(body);
    }
}
