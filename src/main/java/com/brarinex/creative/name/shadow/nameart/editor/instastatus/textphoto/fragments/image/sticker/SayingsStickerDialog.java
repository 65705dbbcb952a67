package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.image.sticker;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import app.sticker.dialog.SummerStickerSheet;

/**
 * Bottom sheet of the sayings stickers; the grid and the tap come from SummerStickerSheet.
 */
public class SayingsStickerDialog extends SummerStickerSheet {
    public SayingsStickerDialog() {
        stickerIds = new int[]{R.drawable.ov_sayings1, R.drawable.ov_sayings2, R.drawable.ov_sayings3, R.drawable.ov_sayings4, R.drawable.ov_sayings5, R.drawable.ov_sayings6};
    }
}
