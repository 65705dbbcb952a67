package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Home;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;

public class AppLinkClickListener implements ItemClickListener {

    public final Activity_Home home;

    public AppLinkClickListener(Activity_Home home) {
        this.home = home;
    }

    @Override
    public void onItemSelected(int position) {
        // Opens the clicked entry's applink in whichever app handles that URI. The position is used
        // as an index into home.apps.
        String url = home.apps.get(position).getApplink();
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        home.startActivity(intent);
    }
}
