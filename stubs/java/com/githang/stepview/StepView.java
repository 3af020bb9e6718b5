// Stand-in for the StepView of the com.githang:stepview library (not served by Maven).
// Draws numbered step circles joined by lines, with a label under each; steps up to the selected
// one (1-based) are drawn in the selected colour. The R class of that library is not used.
package com.githang.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StepView extends View {
    private final List<String> steps = new ArrayList<>();
    private int selected = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int selectedColor = Color.parseColor("#1E88E5");
    private final int normalColor = Color.parseColor("#BDBDBD");

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
    }

    public void setSteps(List<String> labels) {
        steps.clear();
        steps.addAll(labels);
        requestLayout();
        invalidate();
    }

    /** Marks steps 1..position as reached; a position past the last step marks them all. */
    public void selectedStep(int position) {
        selected = position;
        invalidate();
    }

    private float radius() {
        return 10 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + 2 * radius() + 6 * density + paint.getFontSpacing() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = steps.size();
        if (n == 0) {
            return;
        }
        float r = radius();
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) n;
        float cy = getPaddingTop() + r;
        paint.setStrokeWidth(2 * density);
        for (int i = 0; i < n; i++) {
            float cx = getPaddingLeft() + cell * (i + 0.5f);
            boolean reached = i < selected;
            if (i > 0) {
                paint.setColor(reached ? selectedColor : normalColor);
                canvas.drawLine(cx - cell + r, cy, cx - r, cy, paint);
            }
            paint.setColor(reached ? selectedColor : normalColor);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(i + 1), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
            paint.setColor(reached ? selectedColor : normalColor);
            canvas.drawText(steps.get(i), cx, cy + r + 6 * density - paint.ascent(), paint);
        }
    }
}
