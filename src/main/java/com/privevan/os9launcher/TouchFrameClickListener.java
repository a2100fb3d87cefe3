package com.privevan.os9launcher;

/** A tap anywhere on the touch guide closes it, as back closes other screens. */
class TouchFrameClickListener extends BackClickListener {

    TouchFrameClickListener(GuideTouchActivity activity) {
        super(activity);
    }
}
