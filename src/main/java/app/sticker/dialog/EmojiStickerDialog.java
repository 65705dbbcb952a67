package app.sticker.dialog;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

/**
 * Bottom sheet of the emoji stickers; the grid and the tap come from SummerStickerSheet.
 */
public class EmojiStickerDialog extends SummerStickerSheet {
    public EmojiStickerDialog() {
        stickerIds = new int[]{R.drawable.ov_emoji1, R.drawable.ov_emoji2, R.drawable.ov_emoji3, R.drawable.ov_emoji4, R.drawable.ov_emoji5, R.drawable.ov_emoji6};
    }
}
