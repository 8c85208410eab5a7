/*
 * Draws a stroked open path through a list of Point objects, shifted by the camera offset.
 */
package com.raltetix.rs.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import java.util.Iterator;
import java.util.List;

public final class PolylineShape implements Shape {
    private int color;
    private final List points;
    private float strokeWidth;

    public PolylineShape(List points) {
        super();
        this.color = 0;
        // The list is held by reference, so points added to it later are drawn on the next draw
        // call.
        this.points = points;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int cameraX, int cameraY) {
        paint.setColor(this.color);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        // An empty list makes get(0) throw IndexOutOfBoundsException, and each element must be a
        // Point or the cast fails.
        Point firstPoint = (Point)this.points.get(0);
        path.moveTo(firstPoint.x - cameraX, firstPoint.y - cameraY);
        Iterator iterator = this.points.iterator();

        // The loop starts again at the first point, so its first lineTo is a zero-length segment
        // to where the path already is.
        while(iterator.hasNext()) {
            Point point = (Point)iterator.next();
            path.lineTo(point.x - cameraX, point.y - cameraY);
        }

        canvas.drawPath(path, paint);
        path.close();
    }
}
