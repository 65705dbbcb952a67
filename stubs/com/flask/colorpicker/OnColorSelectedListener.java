// Stand-in for QuadFlask colorpicker's OnColorSelectedListener (not on Maven Central).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
