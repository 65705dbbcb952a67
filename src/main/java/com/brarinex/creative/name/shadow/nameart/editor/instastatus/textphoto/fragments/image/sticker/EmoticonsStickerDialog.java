package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.image.sticker;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import app.sticker.dialog.SummerStickerSheet;

/**
 * Bottom sheet of the emoticons stickers; the grid and the tap come from SummerStickerSheet.
 */
public class EmoticonsStickerDialog extends SummerStickerSheet {
    public EmoticonsStickerDialog() {
        stickerIds = new int[]{R.drawable.ov_emoticons1, R.drawable.ov_emoticons2, R.drawable.ov_emoticons3, R.drawable.ov_emoticons4, R.drawable.ov_emoticons5, R.drawable.ov_emoticons6};
    }
}
