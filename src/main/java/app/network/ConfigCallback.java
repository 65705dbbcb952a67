package app.network;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigCallback implements Callback<ResorceConfig> {
    public final MutableLiveData<ResorceConfig> configData;

    public ConfigCallback(AppState state, MutableLiveData<ResorceConfig> configData) {
        this.configData = configData;
    }

    @Override
    public void onFailure(Call<ResorceConfig> call, Throwable t) {
        // Failures are posted to configData as null.
        configData.postValue(null);
    }

    @Override
    public void onResponse(Call<ResorceConfig> call, Response<ResorceConfig> response) {

        // A null response or a missing body is reported the same way, so configData's observers must
        // accept null.
        ResorceConfig body = response != null ? response.body() : null;

        configData.postValue(body);
    }
}
