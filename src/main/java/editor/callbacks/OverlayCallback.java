package editor.callbacks;

/**
 * Host of the Overlays tab: the screen that holds the category sticker dialogs.
 */
public interface OverlayCallback {
}
