package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.image.sticker;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import app.sticker.dialog.SummerStickerSheet;

/**
 * Bottom sheet of the geometry stickers; the grid and the tap come from SummerStickerSheet.
 */
public class GeometryStickerDialog extends SummerStickerSheet {
    public GeometryStickerDialog() {
        stickerIds = new int[]{R.drawable.ov_geometry1, R.drawable.ov_geometry2, R.drawable.ov_geometry3, R.drawable.ov_geometry4, R.drawable.ov_geometry5, R.drawable.ov_geometry6};
    }
}
