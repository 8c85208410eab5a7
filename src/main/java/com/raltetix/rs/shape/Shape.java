/*
 * Contract for drawable shapes: each takes a colour and a stroke width and draws itself onto a
 * canvas shifted by an offset.
 */
package com.raltetix.rs.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface Shape {
    void setColor(int color);

    void setStrokeWidth(float width);

    void draw(Canvas canvas, Paint paint, int offsetX, int offsetY);
}
