// Replacement for com.daasuu.ahp.AnimateHorizontalProgressBar: a plain horizontal progress bar
// (setMax and setProgress are ProgressBar's own), without the library's animation.
package com.daasuu.ahp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AnimateHorizontalProgressBar extends ProgressBar {
    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
