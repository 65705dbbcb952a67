package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.image.sticker;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import app.sticker.dialog.SummerStickerSheet;

/**
 * Bottom sheet of the general stickers; the grid and the tap come from SummerStickerSheet.
 */
public class GeneralStickerDialog extends SummerStickerSheet {
    public GeneralStickerDialog() {
        stickerIds = new int[]{R.drawable.ov_general1, R.drawable.ov_general2, R.drawable.ov_general3, R.drawable.ov_general4, R.drawable.ov_general5, R.drawable.ov_general6};
    }
}
