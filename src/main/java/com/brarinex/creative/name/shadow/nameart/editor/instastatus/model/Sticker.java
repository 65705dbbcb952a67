/*
 * Gson maps one sticker group from the resource configuration onto this class, holding the group
 * name, a thumbnail string and the list of stickers. A key missing from the JSON leaves its field
 * null.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Sticker {


    @SerializedName("name")
    private String name;

    @SerializedName("thumb")
    private String thumb;

    /**
     * Holds the group's items as plain strings, and the getter returns this same list.
     */
    @SerializedName("stickers")
    private List<String> stickers;



    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final List<String> getStickers() {
        return this.stickers;
    }

    public final void setStickers(List<String> stickers) {
        this.stickers = stickers;
    }
}
