package app.sticker.dialog;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

/**
 * Bottom sheet of the halloween stickers; the grid and the tap come from SummerStickerSheet.
 */
public class HalloweenStickerDialog extends SummerStickerSheet {
    public HalloweenStickerDialog() {
        stickerIds = new int[]{R.drawable.ov_halloween1, R.drawable.ov_halloween2, R.drawable.ov_halloween3, R.drawable.ov_halloween4, R.drawable.ov_halloween5, R.drawable.ov_halloween6};
    }
}
