// Stand-in for the RxImagePicker library (com.mlsdev.rximagepicker), written for this project.
package com.mlsdev.rximagepicker;

/** Where RxImagePicker takes the image from. */
public enum Sources {
    CAMERA, GALLERY
}
