package com.taldato.app.model.categoriesModel;

/**
 * Timing block of a category reply; the app reads nothing from it.
 */
public class DebugTimetags {

}
