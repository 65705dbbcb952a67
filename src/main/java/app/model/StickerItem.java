package app.model;

/**
 * A sticker of the Sticker tab: its drawable.
 */
public class StickerItem {
    public int resId;

    public StickerItem(int resId) {
        this.resId = resId;
    }
}
