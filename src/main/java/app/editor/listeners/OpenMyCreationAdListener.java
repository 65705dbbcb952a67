package app.editor.listeners;

import android.content.Intent;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Home;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_MyCreation;

public class OpenMyCreationAdListener extends i.i.b.b.a.m_2 {

    public final Activity_Home home;

    public OpenMyCreationAdListener(Activity_Home home) {
        this.home = home;
    }

    @Override
    public void a() {
        home.startActivity(new Intent(home, Activity_MyCreation.class));
    }

    @Override
    public void b(i.i.b.b.a.a adError) {
        home.startActivity(new Intent(home, Activity_MyCreation.class));
    }

    @Override
    public void c() {
    }
}
