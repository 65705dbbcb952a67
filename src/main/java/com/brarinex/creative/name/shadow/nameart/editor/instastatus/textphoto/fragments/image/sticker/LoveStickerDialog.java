package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.image.sticker;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import app.sticker.dialog.SummerStickerSheet;

/**
 * Bottom sheet of the love stickers; the grid and the tap come from SummerStickerSheet.
 */
public class LoveStickerDialog extends SummerStickerSheet {
    public LoveStickerDialog() {
        stickerIds = new int[]{R.drawable.ov_love1, R.drawable.ov_love2, R.drawable.ov_love3, R.drawable.ov_love4, R.drawable.ov_love5, R.drawable.ov_love6};
    }
}
