/*
 * Draws the outline of an oval inscribed in the box spanned by two points. The constructor sorts
 * the corners so the stored start is top-left and the end is bottom-right, in whatever order the
 * points were given.
 */
package com.raltetix.rs.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

public final class OvalShape implements Shape {
    private int color;

    private static final int START_INDEX = 0;
    private static final int END_INDEX = 1;

    private final Point[] points;
    private float strokeWidth;

    public OvalShape(Point start, Point end) {
        super();
        this.color = 0;
        this.points = new Point[2];

        // 좌상단과 우하단 좌표를 계산
        int startX;
        int endX;
        int startY;
        int endY;
        startX = start.x <= end.x ? start.x : end.x;      // start.x가 end.x보다 작거나 같으면 start.x, 아니면 end.x
        endX = start.x == startX ? end.x : start.x;     // startX와 다른 값을 endX로 설정
        startY = start.y <= end.y ? start.y : end.y;      // 좌상단 Y 좌표 계산
        endY = start.y == startY ? end.y : start.y;     //  endY 설정
        // Example: start (50,10) and end (20,40) give startX 20, endX 50, startY 10 and endY 40,
        // so the box is (20,10)-(50,40). Equal coordinates give a box of zero width or zero
        // height.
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

        // Both corners move by the same camera offset, so the box keeps its size.
        RectF rectF = new RectF((float) startX, (float) startY, (float) endX, (float) endY);
        canvas.drawOval(rectF, paint);
    }
}
