package com.dorratec.traceerasure.bean;

import android.net.Uri;

/**
 * The text file chosen for upload, posted as a sticky event.
 */
public class TextFile {
    private final Uri fileUri;

    public TextFile(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public Uri getFileUri() {
        return fileUri;
    }
}
