/*
 * Draws a straight stroked line between two points, shifted by the camera offset passed to draw.
 */
package com.raltetix.rs.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

public final class LineShape implements Shape {
    private int color;

    private static final int START_INDEX = 0;
    private static final int END_INDEX = 1;

    private final Point[] points;
    private float strokeWidth;

    public LineShape(Point start, Point end) {
        super();
        this.color = 0;
        this.points = new Point[2];

        // The Point objects are kept as given, not copied, so a caller that later changes them
        // moves the line.
        this.points[START_INDEX] = start;
        this.points[END_INDEX] = end;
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
        // Subtracting the camera position turns stored coordinates into canvas coordinates: with
        // the camera at (10,5), a point stored at (30,20) is drawn at (20,15).
        int startX = points[START_INDEX].x - cameraX;
        int startY = points[START_INDEX].y - cameraY;
        int endX = points[END_INDEX].x - cameraX;
        int endY = points[END_INDEX].y - cameraY;
        canvas.drawLine((float) startX, (float) startY, (float) endX, (float) endY, paint);
    }
}
