package app.editor.listeners;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Home;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.information;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds the home image slider from the info response. Only entries whose status is "Yes" are
 * shown, each scaled with FIT.
 */
public class HomeInfoCallback implements Callback<information> {

    public final Activity_Home home;

    public HomeInfoCallback(Activity_Home home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<information> call, Response<information> response) {
        i.e.a.e.a imageScaleType = i.e.a.e.a.FIT;
        information body = response.body();
        // Retrofit gives a null body for non-2xx responses. In that case apps and the slider are
        // left as they were.
        if (body == null) {
            return;
        }
        home.apps = body.getinfo();
        // The slider and its click listener are set up only when the list has entries.
        if (home.apps !=null && home.apps.size() > 0){
            // Only apps whose status is "Yes" go into the slider
            for (int i = 0; i < home.apps.size();i++){
                if (home.apps.get(i).getStatus().equalsIgnoreCase("Yes")){
                    home.pendingList.add(new i.e.a.g.a(home.apps.get(i).getImagelink(), imageScaleType));
                }
            }
            home.imageSlider.a(home.pendingList, imageScaleType);
            home.imageSlider.b(2500L);
            home.imageSlider.setItemClickListener(new AppLinkClickListener(home));
        }
    }

    /**
     * A failed call does nothing, so the slider stays unset.
     */
    @Override
    public void onFailure(Call<information> call, Throwable t) {

    }
}
