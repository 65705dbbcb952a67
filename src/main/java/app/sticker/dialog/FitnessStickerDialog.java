package app.sticker.dialog;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

/**
 * Bottom sheet of the fitness stickers; the grid and the tap come from SummerStickerSheet.
 */
public class FitnessStickerDialog extends SummerStickerSheet {
    public FitnessStickerDialog() {
        stickerIds = new int[]{R.drawable.ov_fitness1, R.drawable.ov_fitness2, R.drawable.ov_fitness3, R.drawable.ov_fitness4, R.drawable.ov_fitness5, R.drawable.ov_fitness6};
    }
}
