package app.network;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import h.p.m_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigCallback implements Callback<ResorceConfig> {
    public final m_2 listener;

    public ConfigCallback(AppState state, m_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<ResorceConfig> call, Throwable t) {
        // Failures are reported to the listener as null.
        listener.h(null);
    }

    @Override
    public void onResponse(Call<ResorceConfig> call, Response<ResorceConfig> response) {

        // A null response or a missing body is reported the same way, so the listener must accept
        // null.
        ResorceConfig body = response != null ? response.body() : null;

        listener.h(body);
    }
}
