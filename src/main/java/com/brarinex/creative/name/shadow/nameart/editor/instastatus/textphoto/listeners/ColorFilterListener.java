package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners;

/**
 * The Tunes sliders' targets, each 0 to 100.
 */
public interface ColorFilterListener {
    void setHue(int hue);

    void setBrightness(int brightness);

    void setContrast(int contrast);

    void setSaturation(int saturation);
}
