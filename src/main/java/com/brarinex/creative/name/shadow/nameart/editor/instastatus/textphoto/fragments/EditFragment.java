package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments;

import androidx.fragment.app.Fragment;

/**
 * Text entry screen ("EDIT" on the back stack); its host takes the text typed.
 */
public class EditFragment extends Fragment {
    public interface TextInputListener {
        void applyText(String text);
    }
}
