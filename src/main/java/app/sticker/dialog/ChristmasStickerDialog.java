package app.sticker.dialog;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

/**
 * Bottom sheet of the christmas stickers; the grid and the tap come from SummerStickerSheet.
 */
public class ChristmasStickerDialog extends SummerStickerSheet {
    public ChristmasStickerDialog() {
        stickerIds = new int[]{R.drawable.ov_christmas1, R.drawable.ov_christmas2, R.drawable.ov_christmas3, R.drawable.ov_christmas4, R.drawable.ov_christmas5, R.drawable.ov_christmas6};
    }
}
