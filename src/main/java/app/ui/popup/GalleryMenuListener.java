package app.ui.popup;

/**
 * The gallery screen's side of its popup menu; the popup's listeners act on it.
 */
public interface GalleryMenuListener {
}
