package com.ly.easykit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An LED board: the matrix's lit dots in the dot colour, the unlit ones dim, filling the view's
 * height. Once started, the text moves one column to the left every speed milliseconds and comes
 * back in from the right after it has left the board.
 */
public class DotMatrixView extends View {

    private static final int DIM = Color.rgb(0x30, 0x30, 0x30);
    private static final int EMPTY_ROWS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean[][] matrix = new boolean[0][0];
    private int dotColor = Color.RED;
    private int offset;
    private int speed;

    private final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            offset = (offset + 1) % (matrix.length + columns());
            invalidate();
            postDelayed(this, speed);
        }
    };

    public DotMatrixView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDotColor(int color) {
        dotColor = color;
        invalidate();
    }

    public int getDotColorFull() {
        return dotColor;
    }

    /**
     * matrix[column][row], as DotMatrixUtils.toMatrix returns it.
     */
    public void setMatrix(boolean[][] matrix) {
        this.matrix = matrix;
        offset = 0;
        invalidate();
    }

    public void startScroll(int speed) {
        this.speed = speed;
        removeCallbacks(scroller);
        postDelayed(scroller, speed);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(scroller);
    }

    private int rows() {
        return matrix.length == 0 ? EMPTY_ROWS : matrix[0].length;
    }

    private int columns() {
        return Math.max(1, getWidth() * rows() / Math.max(1, getHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = rows();
        int columns = columns();
        float dot = (float) getHeight() / rows;
        for (int x = 0; x < columns; x++) {
            int column = (x + offset) % (matrix.length + columns);
            for (int y = 0; y < rows; y++) {
                paint.setColor(column < matrix.length && matrix[column][y] ? dotColor : DIM);
                canvas.drawCircle((x + 0.5f) * dot, (y + 0.5f) * dot, dot * 0.4f, paint);
            }
        }
    }
}
