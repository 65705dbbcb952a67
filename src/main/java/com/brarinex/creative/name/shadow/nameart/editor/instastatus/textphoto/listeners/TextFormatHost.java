/*
 * Takes text alignment and style values as plain ints.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners;

public interface TextFormatHost {
    void setTextAlign(int align);

    void setTextStyle(int style);
}
