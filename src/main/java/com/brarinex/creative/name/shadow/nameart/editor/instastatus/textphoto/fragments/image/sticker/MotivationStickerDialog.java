package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.image.sticker;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import app.sticker.dialog.SummerStickerSheet;

/**
 * Bottom sheet of the motivation stickers; the grid and the tap come from SummerStickerSheet.
 */
public class MotivationStickerDialog extends SummerStickerSheet {
    public MotivationStickerDialog() {
        stickerIds = new int[]{R.drawable.ov_motivation1, R.drawable.ov_motivation2, R.drawable.ov_motivation3, R.drawable.ov_motivation4, R.drawable.ov_motivation5, R.drawable.ov_motivation6};
    }
}
