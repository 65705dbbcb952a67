package app.savedmedia.adapter;

import android.content.Intent;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_FullVideo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_Fullimage;

import i.i.b.b.a.m_2;

// Opens the selected status once the interstitial ad is closed or could not be shown.
public class StatusAdCallback extends m_2 {
    public final StatusAdapter adapter;

    public StatusAdCallback(StatusAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {
        // The tap listener sets mediaType and selectedPosition before the ad call. 0 opens
        // Activity_FullVideo, 1 opens Activity_Fullimage, and other values open nothing.
        if (adapter.mediaType == 0) {
            Intent intent = new Intent(adapter.activity, Activity_FullVideo.class);
            intent.putExtra("statusvideo", adapter.items.get(adapter.selectedPosition).file.getAbsolutePath());
            adapter.activity.startActivity(intent);
        } else if (adapter.mediaType == 1) {
            Intent intent = new Intent(adapter.activity, Activity_Fullimage.class);
            intent.putExtra("statusimage", adapter.items.get(adapter.selectedPosition).file.getAbsolutePath());
            adapter.activity.startActivity(intent);
        }
        // Both outcomes request a new ad for the next tap.
        adapter.loadInterstitialAd();
    }

    @Override
    public void b(i.i.b.b.a.a adError) {
        // Same body as a(), so the status opens either way.
        if (adapter.mediaType == 0) {
            Intent intent = new Intent(adapter.activity, Activity_FullVideo.class);
            intent.putExtra("statusvideo", adapter.items.get(adapter.selectedPosition).file.getAbsolutePath());
            adapter.activity.startActivity(intent);
        } else if (adapter.mediaType == 1) {
            Intent intent = new Intent(adapter.activity, Activity_Fullimage.class);
            intent.putExtra("statusimage", adapter.items.get(adapter.selectedPosition).file.getAbsolutePath());
            adapter.activity.startActivity(intent);
        }
        adapter.loadInterstitialAd();
    }

    @Override
    public void c() {
    }
}
