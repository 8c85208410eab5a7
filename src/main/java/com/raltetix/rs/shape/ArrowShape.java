/*
 * Draws an arrow as a stroked shaft plus a filled triangular head. The constructor copies both
 * endpoints and stores the direction angle. setStrokeWidth then picks a head size for the width,
 * computes the head's base centre and half-width offsets, and fills in the shaft-end and two wing
 * points. draw must run after setStrokeWidth, because it reads all five points and the middle
 * three slots are null until then.
 */
package com.raltetix.rs.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

public final class ArrowShape implements Shape {
    private int color;

    private static final int START_INDEX = 0;
    private static final int SHAFT_END_INDEX = 1;
    private static final int LEFT_WING_INDEX = 2;
    private static final int RIGHT_WING_INDEX = 3;
    private static final int TIP_INDEX = 4;
    private static final float HEAD_LENGTH_SMALL = 32.2f;
    private static final float HEAD_WIDTH_SMALL = 39.0f;

    /**
     * Five slots indexed by the constants above: start, shaft end (head base centre), left wing,
     * right wing and tip.
     */
    private final Point[] points;
    private float strokeWidth;
    private double angle;
    private double centerX;
    private double centerY;
    private int endX;
    private int endY;
    private double wingOffsetX;
    private double wingOffsetY;

    public ArrowShape(Point start, Point end) {
        color = 0;
        this.points = new Point[5];
        // atan2 takes dy first and gives radians in -π to π; equal start and end give an angle of
        // 0.
        this.angle = Math.atan2((double)(end.y - start.y), (double)(end.x - start.x));
        this.endX = end.x;
        this.endY = end.y;
        this.points[START_INDEX] = new Point(start.x, start.y);
        this.points[TIP_INDEX] = new Point(end.x, end.y);
    }

    @Override
    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        int strokeWidth = (int)width;
        // Only widths 6, 9 and 12 pick a head, and the head grows by 10 in length and in width per
        // step. Any other width leaves the head fields as they were, or zero if no head was ever
        // computed.
        switch(strokeWidth) {
            case 6:
                this.computeHead(HEAD_LENGTH_SMALL, HEAD_WIDTH_SMALL);
                break;
            case 9:
                this.computeHead(42.2f, 49.0f);
                break;
            case 12:
                this.computeHead(52.2f, 59.0f);
        }

        // Example: start (0,0), end (100,0) and width 6 give angle 0, centre (67.8, 0) and offsets
        // (0, 19.5), so the shaft ends at (67,0) and the wings land at (68,20) and (68,-19).
        // Adding 0.5 before the short cast rounds the wings, while the shaft end is truncated;
        // values beyond the short range wrap.
        points[SHAFT_END_INDEX] = new Point((short) this.centerX, (short) this.centerY);
        double leftX = this.centerX - this.wingOffsetX + 0.5;
        double leftY = this.centerY + this.wingOffsetY + 0.5;
        points[LEFT_WING_INDEX] = new Point((short) leftX, (short)  leftY);
        double rightX = this.centerX + this.wingOffsetX + 0.5;
        double rightY = this.centerY - this.wingOffsetY + 0.5;
        points[RIGHT_WING_INDEX] = new Point((short) rightX,(short)  rightY);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int cameraX, int cameraY) {
        paint.setColor(this.color);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        int startX = points[START_INDEX].x - cameraX;
        int startY = points[START_INDEX].y - cameraY;
        int shaftEndX = points[SHAFT_END_INDEX].x - cameraX;
        int shaftEndY = points[SHAFT_END_INDEX].y - cameraY;
        canvas.drawLine((float)startX, (float)startY, (float)shaftEndX, (float)shaftEndY, paint);
        // Switching to FILL makes the head a solid triangle from the tip to the two wings.
        paint.setStyle(Paint.Style.FILL);
        Path path = new Path();
        path.moveTo((float)(points[TIP_INDEX].x - cameraX), (float)(points[TIP_INDEX].y - cameraY));
        path.lineTo((float)(points[LEFT_WING_INDEX].x - cameraX), (float)(points[LEFT_WING_INDEX].y - cameraY));
        path.lineTo((float)(points[RIGHT_WING_INDEX].x - cameraX), (float)(points[RIGHT_WING_INDEX].y - cameraY));
        canvas.drawPath(path, paint);
        path.close();
    }

    private void setEndpoints(Point start, Point end) {
        this.angle = Math.atan2((double)(end.y - start.y), (double)(end.x - start.x));
        this.endX = end.x;
        this.endY = end.y;
        this.points[START_INDEX] = new Point(start.x, start.y);
        this.points[TIP_INDEX] = new Point(end.x, end.y);
    }

    private void computeHead(float lengthSmall, float width) {
        // Steps back from the tip along the shaft by the head length to find the head's base
        // centre.
        this.centerX = (double)endX - (double) lengthSmall * Math.cos(this.angle);
        this.centerY = (double)endY - (double) lengthSmall * Math.sin(this.angle);
        // Half the head width projected onto the perpendicular, using sin for x and cos for y, so
        // the wings sit on either side of the shaft.
        this.wingOffsetX = width * Math.sin(this.angle) / 2.0;
        this.wingOffsetY = width * Math.cos(this.angle) / 2.0;
    }

    private void updateWings() {
        points[SHAFT_END_INDEX] = new Point((short) this.centerX, (short) this.centerY);
        double leftX = this.centerX - this.wingOffsetX + 0.5;
        double leftY = this.centerY + this.wingOffsetY + 0.5;
        points[LEFT_WING_INDEX] = new Point((short) leftX, (short) leftY);
        double rightX = this.centerX + this.wingOffsetX + 0.5;
        double rightY = this.centerY - this.wingOffsetY + 0.5;
        points[RIGHT_WING_INDEX] = new Point((short) rightX, (short) rightY);
    }
}
