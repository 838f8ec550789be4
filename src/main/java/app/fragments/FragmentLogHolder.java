/*
 * Keeps a FragmentActivity reference, plus one Logger that all instances share, created when the
 * class is initialized.
 */
package app.fragments;

import app.logging.LoggerFactory;

import androidx.fragment.app.FragmentActivity;

import java.util.logging.Logger;

public final class FragmentLogHolder {
    public static final Logger log = LoggerFactory.getLogger(FragmentLogHolder.class);
    public final FragmentActivity fragment;

    public FragmentLogHolder(FragmentActivity fragment) {
        this.fragment = fragment;
    }
}
