/*
 * Gson maps one app entry from the remote API onto this class, holding its name, status, image
 * link and app link. The JSON keys are capitalized, as the annotations show, so they must match
 * exactly. Any key that is missing leaves its field null.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.model;

import com.google.gson.annotations.SerializedName;

public class appmodel {
    @SerializedName("Name")
    private String name;
    @SerializedName("Status")
    private String status;
    @SerializedName("Imagelink")
    private String imagelink;
    @SerializedName("Applink")
    private String applink;


    public String getApplink() {
        return applink;
    }

    public void setApplink(String applink) {
        this.applink = applink;
    }

    public String getImagelink() {
        return imagelink;
    }

    public void setImagelink(String imagelink) {
        this.imagelink = imagelink;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
