/*
 * Wraps an API response, mapping its "result" array to a list of app entries.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class information {
    @SerializedName("result")

    private ArrayList<appmodel> apps = null;

    /**
     * Returns null when the response had no "result" key.
     */
    public ArrayList<appmodel> getinfo() {
        return apps;
    }
}
