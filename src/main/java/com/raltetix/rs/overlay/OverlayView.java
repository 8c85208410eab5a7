package com.raltetix.rs.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.raltetix.rs.shape.Shape;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the supporter's shapes. Shapes come in screen coordinates, so each is drawn shifted by
 * the view's own position on the screen.
 */
final class OverlayView extends View {
    private final List<Shape> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];

    OverlayView(Context context) {
        super(context);
    }

    void addItem(Shape shape) {
        items.add(shape);
        invalidate();
    }

    void clearItems() {
        if (!items.isEmpty()) {
            items.clear();
            invalidate();
        }
    }

    void invalidateIfNotEmpty() {
        if (!items.isEmpty()) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getLocationOnScreen(location);
        for (Shape shape : items) {
            shape.draw(canvas, paint, location[0], location[1]);
        }
    }
}
