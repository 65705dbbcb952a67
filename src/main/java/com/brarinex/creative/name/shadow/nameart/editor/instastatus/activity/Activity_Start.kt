/*
 * Shows a splash screen with a loading overlay while it starts two network requests, and lets the
 * user go on to the home screen. On creation it creates shared AppState and ApiClient instances
 * and, when a network exists, requests a config whose callback is given a LiveData that this
 * activity observes. Each non-null config it observes is saved as JSON in private preferences. A
 * second request, built through RetrofitClient, reports to StartInfoCallback with this activity.
 * The overlay is hidden after a fixed delay whether or not either request has finished.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.appmodel
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.myappdata.ApiInterface

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.gson.Gson

import app.editor.listeners.StartInfoCallback
import app.editor.ui.AppListAdapter
import app.network.ApiClient
import app.network.AppState
import app.network.ConfigCallback

import app.network.RetrofitClient

import net.idik.lib.cipher.so.CipherClient

import java.util.ArrayList

class Activity_Start : AppCompatActivity() {
    lateinit var start: Button
    lateinit var recyclerView: RecyclerView
    @JvmField var appsAdapter: AppListAdapter? = null
    lateinit var progressBar: LottieAnimationView
    lateinit var relLoading: RelativeLayout
    lateinit var tvSplash: TextView
    @JvmField var apps: MutableList<appmodel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        start = findViewById(R.id.start)
        recyclerView = findViewById(R.id.recycler_view_apps)
        progressBar = findViewById(R.id.progress)
        relLoading = findViewById(R.id.rel_loading)
        tvSplash = findViewById(R.id.spalsh_tag)
        relLoading.setVisibility(View.VISIBLE)
        tvSplash.startAnimation(AnimationUtils.loadAnimation(this, R.anim.enter_from_bottom))

        // api setup
        val appState = AppState().also {
            // The new AppState is published as the shared instance before ConfigCallback receives
            // it, so the callback and other readers of AppState.instance work on the same object.
            AppState.instance = it
        }
        val  configDataLiveData =  MutableLiveData<ResorceConfig>()
        val app = MyApp.getAppContext()
        val cm = app.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected: Boolean = false
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // Connected means only that an active network exists; with none, no config request is
        // sent, a toast is shown and the observer below never fires.
        isConnected = activeNetwork != null
        if (isConnected) {
            val apiClient = ApiClient().also {
                ApiClient.instance = it
            }
            apiClient.service.getConfig(CipherClient.getConfigurl())
                .enqueue(ConfigCallback(appState, configDataLiveData))
        } else {
            Toast.makeText(MyApp.getAppContext(), "Please Check Your Internet", Toast.LENGTH_LONG)
                .show()
        }
        // The observer is tied to this activity's lifecycle, so values are delivered only while
        // the activity is started and the observer is dropped when it is destroyed.
        configDataLiveData.observe(this, object : Observer<ResorceConfig?> {
            override fun onChanged(resorceConfig: ResorceConfig?) {
                // The other screens read the config back from here; a failed request stores nothing.
                if (resorceConfig != null) {
                    // Readers must use the same file name and key; apply() writes to disk in the
                    // background without blocking the main thread.
                    getSharedPreferences("myappneww", MODE_PRIVATE).edit()
                        .putString("KEY_ALL_APPS", Gson().toJson(resorceConfig)).apply()
                }
            }
        })
        var apiInterface: ApiInterface? = null
        try {
            apiInterface = RetrofitClient.getClient()
                .create(ApiInterface::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This request is sent without the connectivity check used for the config request above.
        apiInterface!!.adData.enqueue(StartInfoCallback(this))

        // The button opens Activity_Home at any time, even while the overlay is still shown or the
        // requests are pending.
        start.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent =
                    Intent(this@Activity_Start, Activity_Home::class.java)
                startActivity(intent)
            }
        })
        // Handler() binds to the looper of the calling thread, here the main thread, so the
        // overlay is hidden on the UI thread after 3500 ms.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                relLoading.setVisibility(View.GONE)
            }
        }, 3500)
    }

}
