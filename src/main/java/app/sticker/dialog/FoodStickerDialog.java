package app.sticker.dialog;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

/**
 * Bottom sheet of the food stickers; the grid and the tap come from SummerStickerSheet.
 */
public class FoodStickerDialog extends SummerStickerSheet {
    public FoodStickerDialog() {
        stickerIds = new int[]{R.drawable.ov_food1, R.drawable.ov_food2, R.drawable.ov_food3, R.drawable.ov_food4, R.drawable.ov_food5, R.drawable.ov_food6};
    }
}
