package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners;

import android.graphics.Typeface;

/**
 * The font page's targets: the typeface and the size (sp) of the selected text.
 */
public interface TextSizeListener {
    void setTextFont(Typeface typeface);

    void setTextSize(int size);
}
