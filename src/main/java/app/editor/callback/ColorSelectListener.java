package app.editor.callback;

/**
 * Marks the editor screen as the host that the adapters hand their picks to; the adapters cast it
 * back to Activity_EditName.
 */
public interface ColorSelectListener {
}
