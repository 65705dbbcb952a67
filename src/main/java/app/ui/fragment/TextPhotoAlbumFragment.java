package app.ui.fragment;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

/**
 * Text Photo tab of My Creations: the images that the text-on-photo editor saved.
 */
public class TextPhotoAlbumFragment extends NamartAlbumFragment {

    @Override
    public int folderName() {
        return R.string.textphoto_directory;
    }
}
