/*
 * Draws a rounded outline that fills the view, with a text string inside it. Once a flag is set, a
 * help string is also drawn in a color whose alpha callers control. The first size change works
 * out where the text goes and the corner radius. Later width changes only move the main string by
 * the total width growth. Drawing reads the fields set by onSizeChanged and by the public setters,
 * so a new alpha or flag appears on the next draw.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.utils.DisplayUtils;

/**
 * metabolic ring
 */
public class MetabolicRing extends View {

    private float startX, startY;
    private float stroke;
    private RectF rectF;
    private Paint paint;
    private int width, height;
    /**
     * Corner radius in pixels. It stays 45 until the first size change replaces it with half the
     * width.
     */
    private int mRadius = 45;
    private Paint textPaint;
    private float centerX;
    private float centerY;
    /**
     * Main string, drawn offset by widthChange from the position centered at the first layout.
     */
    private String mString = "?";
    /**
     * Running total of width changes after the first layout. For example, a width going from 200
     * to 260 adds 60 and moves the main string 60 pixels right.
     */
    private int widthChange;
    private String mHelpStr;
    private boolean hasDraw = false;
    private boolean isEndAnima = false;
    private int alpha = 0;

    public MetabolicRing(Context context) {
        super(context);
        initPaint();
        // Only this constructor records the measured center in startX and startY before each draw.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            public boolean onPreDraw() {
                startX = getMeasuredWidth() / 2;
                startY = getMeasuredHeight() / 2;

                return true;
            }
        });
    }

    public MetabolicRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MetabolicRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        rectF = new RectF(0, 0, 250, 150);
        paint = new Paint();
        textPaint = new Paint();
        textPaint.setColor(getContext().getResources().getColor(R.color.black));
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.need_help_text_size));
        paint.setStyle(Paint.Style.STROKE);
        stroke = DisplayUtils.convertDpToPx(getContext(), 1);
        paint.setStrokeWidth(stroke);
        paint.setAntiAlias(false);
        paint.setColor(getContext().getResources().getColor(R.color.text_gray));
        mHelpStr = getContext().getString(R.string.tips_need_help);

    }


    /**
     * On draw rounded rect
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moving the edges in by half the stroke width keeps the whole stroke inside the view's
        // bounds.
        rectF.set(0 + stroke / 2, 0 + stroke / 2, width - stroke / 2, height - stroke / 2);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        if(isEndAnima) {
            // textPaint is shared, so the main string drawn below also uses this alpha and color
            // once the flag is set.
            textPaint.setARGB(alpha, 251, 125, 0);
            System.out.println("alpha -->" + alpha);
            // The help string uses the original centered x without widthChange, so it stays put
            // when the width changes.
            canvas.drawText(mHelpStr, centerX, centerY, textPaint);
        }
        canvas.drawText(mString, centerX + widthChange, centerY, textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // oldw is 0 only on the first layout, so later calls only add to widthChange and never
        // recenter the text.
        if (oldw != 0) {
            widthChange += w - oldw;
        }

        if (oldw == 0) {
            centerX = (width - getFontlength(textPaint, mString)) / 2;
            // ascent is negative, so subtracting it gives a baseline that centers the text
            // vertically. For example, with height 100, ascent -30, descent 10 and leading 0:
            // (100-40)/2 + 30 = 60, so the text spans 30 to 70.
            centerY = (height - getFontHeight(textPaint)) / 2 + getFontLeading(textPaint);
            mRadius = width / 2;
        }


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * get text length
     * @param paint
     * @param str
     * @return
     */
    public static float getFontlength(Paint paint, String str) {
        return paint.measureText(str);
    }

    /**
     * get text height
     * @param paint
     * @return
     */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The full height from the top of the ascent to the bottom of the descent.
        return fm.descent - fm.ascent;
    }

    /**
     * get text leading
     * @param paint
     * @return
     */
    public static float getFontLeading(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.leading - fm.ascent;
    }
    public boolean isEndAnima() {
        return isEndAnima;
    }

    public void setIsEndAnima(boolean isEndAnima) {
        this.isEndAnima = isEndAnima;
    }

    public int getPaintAlpha(){
        return alpha;
    }
    public void setPaintAlpha(int alpha){
        // Only stores the alpha. The value takes effect when the view is next drawn.
        this.alpha = alpha;
    }
}
