/*
 * Takes letter and line spacing values for the text as ints.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners;

public interface TextSpacingHost {
    void setLetterSpacing(int spacing);

    void setLineSpacing(int spacing);
}
