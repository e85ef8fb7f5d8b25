package com.taldato.app.interfaces.accesscontrol;

/**
 * Quick access option picked, with its label.
 */
public interface QuickAccessClick {
    void onQuickAccessSelection(int position, String option);
}
