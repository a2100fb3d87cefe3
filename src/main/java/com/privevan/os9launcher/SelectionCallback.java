package com.privevan.os9launcher;

/** Receives the position that the user picks in SingleSelectActivity. */
public interface SelectionCallback {
    void onSelected(int position);
}
