package com.taldato.app.healper;

/**
 * Shared constants interface implemented by the place detail screen; it reads none, so none are
 * declared.
 */
public interface Constants {
}
