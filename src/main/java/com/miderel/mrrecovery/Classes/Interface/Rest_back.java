package com.miderel.mrrecovery.Classes.Interface;

/**
 * Told when the restore result panel closes, so the list screen can leave selection mode.
 */
public interface Rest_back {
    void select(boolean check);
}
