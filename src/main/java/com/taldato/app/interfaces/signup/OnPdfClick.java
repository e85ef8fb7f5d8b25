package com.taldato.app.interfaces.signup;

/**
 * Document row tapped; path is the file to open.
 */
public interface OnPdfClick {
    void pdfClick(int position, String path);
}
