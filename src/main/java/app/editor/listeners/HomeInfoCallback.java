/*
 * Retrofit callback that builds the home screen's image slider from the info response. A null
 * body, or a null or empty info list, changes nothing, and network failures are ignored. Otherwise
 * apps is replaced by a fresh list, each entry whose status is "Yes" is appended to both apps and
 * slides, and the slider is given the slides, started and wired to open app links on tap.
 */
package app.editor.listeners;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Home;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.appmodel;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.information;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeInfoCallback implements Callback<information> {

    public final Activity_Home home;

    public HomeInfoCallback(Activity_Home home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<information> call, Response<information> response) {
        // FIT is applied both to each slide and to the whole list.
        ScaleTypes imageScaleType = ScaleTypes.FIT;
        information body = response.body();
        if (body == null) {
            return;
        }
        List<appmodel> all = body.getinfo();
        if (all !=null && all.size() > 0){
            // Only apps whose status is "Yes" go into the slider, and into apps, which a slide
            // tap indexes by position
            home.apps = new ArrayList<>();
            // For example, statuses Yes, No, yes give two apps and two slides, and tapping slide 1
            // opens the third entry's link.
            for (int i = 0; i < all.size();i++){
                if (all.get(i).getStatus().equalsIgnoreCase("Yes")){
                    home.apps.add(all.get(i));
                    home.slides.add(new SlideModel(all.get(i).getImagelink(), imageScaleType));
                }
            }
            home.imageSlider.setImageList(home.slides, imageScaleType);
            home.imageSlider.startSliding(2500L);
            home.imageSlider.setItemClickListener(new AppLinkClickListener(home));
        }
    }

    @Override
    public void onFailure(Call<information> call, Throwable t) {

    }
}
