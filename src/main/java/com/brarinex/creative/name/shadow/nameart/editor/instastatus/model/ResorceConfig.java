/*
 * Gson maps a JSON resource configuration onto this class by the serialized key names. It covers
 * lists of fonts, frames, backgrounds, patterns, gradients and multicolor fonts, grouped stickers,
 * and ad unit ids. Gson fills the fields directly, so any key missing from the JSON leaves its
 * list or string null. The one exception is version, which keeps its initializer value. Each
 * getter hands back the stored list object itself, and each setter keeps the reference it is
 * given, so any change made through a returned list shows up in this object.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ResorceConfig {

    /**
     * Stays 1 when the JSON has no "version" key, because the implicit no-argument constructor
     * runs this initializer before Gson sets the fields.
     */
    @SerializedName("version")
    private int version = 1;

    @SerializedName("fonts")
    private List<String> fonts;

    @SerializedName("frames")
    private List<String> frames;


    @SerializedName("background")
    private List<String> background;

    @SerializedName("pattern")
    private List<String> pattern;


    /**
     * Each entry is a named group that carries its own thumbnail and list of sticker items, as
     * defined by Sticker.
     */
    @SerializedName("sticker")
    private List<Sticker> sticker;

    /**
     * The key is spelled "initersial", so the JSON must use exactly that spelling for this list to
     * be filled.
     */
    @SerializedName("admob_initersial_list")
    private List<String> admob_initersial_list;

    @SerializedName("admob_banner_list")
    private List<String> admob_banner_list;

    @SerializedName("fontmulticolor")
    private List<String> fontmulticolor;


    @SerializedName("admob_rewardedid")
    private String admob_rewardedid;


    @SerializedName("gradients")
    private List<String> gradients;


    public List<String> getAdmob_initersial_list() {
        return admob_initersial_list;
    }

    public void setAdmob_initersial_list(List<String> admob_initersial_list) {
        this.admob_initersial_list = admob_initersial_list;
    }

    public List<String> getAdmob_banner_list() {
        return admob_banner_list;
    }

    public void setAdmob_banner_list(List<String> admob_banner_list) {
        this.admob_banner_list = admob_banner_list;
    }

    public String getAdmob_rewardedid() {
        return admob_rewardedid;
    }

    public void setAdmob_rewardedid(String admob_rewardedid) {
        this.admob_rewardedid = admob_rewardedid;
    }

    public List<String> getFontmulticolor() {
        return fontmulticolor;
    }

    public void setFontmulticolor(List<String> fontmulticolor) {
        this.fontmulticolor = fontmulticolor;
    }


    public final List<String> getGradients() {
        return gradients;
    }

    public final void setGradients(List<String> gradients) {
        this.gradients = gradients;
    }

    public final int getVersion() {
        return version;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final List<String> getFonts() {
        return this.fonts;
    }

    public final void setFonts(List<String> fonts) {
        this.fonts = fonts;
    }



    public final List<String> getBackground() {
        return this.background;
    }

    public final void setBackground(List<String> background) {
        this.background = background;
    }

    public final List<String> getPattern() {
        return this.pattern;
    }

    public final void setPattern(List<String> pattern) {
        this.pattern = pattern;
    }


    public final List<Sticker> getSticker() {
        return this.sticker;
    }

    public final void setSticker(List<Sticker> sticker) {
        this.sticker = sticker;
    }

    public List<String> getFrames() {
        return frames;
    }

    public void setFrames(List<String> frames) {
        this.frames = frames;
    }
}
