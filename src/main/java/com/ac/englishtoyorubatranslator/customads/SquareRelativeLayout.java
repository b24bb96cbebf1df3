/*
 * Makes a RelativeLayout measure as a square whose side is the smaller of its normally measured
 * width and height.
 */
package com.ac.englishtoyorubatranslator.customads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass fills getMeasuredWidth and getMeasuredHeight, which the square size is
        // taken from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //Set a square layout.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // Remeasures with both sides EXACTLY at that size so children lay out in the square; 300
        // by 200 becomes 200 by 200.
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }
}
