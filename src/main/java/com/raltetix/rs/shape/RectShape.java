/*
 * Draws a stroked rectangle between two corner points given in any order, offset by the camera
 * position. The constructor normalises them to top-left and bottom-right.
 */
package com.raltetix.rs.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

public final class RectShape implements Shape {
    private int color;

    // 인덱스 상수 정의
    private static final int START_INDEX = 0;
    private static final int END_INDEX = 1;

    private final Point[] points;
    private float strokeWidth;

    public RectShape(Point start, Point end) {
        super();
        this.color = 0;
        this.points = new Point[2];

        // 좌상단과 우하단 좌표를 계산
        int startX;
        int endX;
        int startY;
        int endY;
        startX = start.x <= end.x ? start.x : end.x; // 작은 값이 startX
        endX = start.x == startX ? end.x : start.x;
        startY = start.y <= end.y ? start.y : end.y; // 작은 값이 startY
        endY = start.y == startY ? end.y : start.y;
        // Example: start (40,30) and end (10,60) give x from 10 to 40 and y from 30 to 60, so the
        // stored corners are (10,30) and (40,60).
        points[START_INDEX] = new Point(startX, startY);
        points[END_INDEX] = new Point(endX, endY);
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

        int startX = points[START_INDEX].x - cameraX;
        int startY = points[START_INDEX].y - cameraY;
        int endX = points[END_INDEX].x - cameraX;
        int endY = points[END_INDEX].y - cameraY;

        // The sorted corners give drawRect left ≤ right and top ≤ bottom after the shared camera
        // shift.
        canvas.drawRect((float) startX, (float) startY, (float) endX, (float) endY, paint);
    }
}
