/*
 * Holds one file reference; the setter returns the same instance so calls can be chained.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.model;

import java.io.File;

public class Creationmodel {
    public File file;

    public File getFile() {
        return file;
    }

    public Creationmodel setFile(File file) {
        this.file = file;
        return this;
    }

}
