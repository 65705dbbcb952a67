package app.sticker.dialog;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

/**
 * Bottom sheet of the native stickers; the grid and the tap come from SummerStickerSheet.
 */
public class NativeStickerDialog extends SummerStickerSheet {
    public NativeStickerDialog() {
        stickerIds = new int[]{R.drawable.ov_native1, R.drawable.ov_native2, R.drawable.ov_native3, R.drawable.ov_native4, R.drawable.ov_native5, R.drawable.ov_native6};
    }
}
