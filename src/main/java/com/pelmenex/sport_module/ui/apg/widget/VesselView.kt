/*
 * Draws a horizontal gauge with three parts: a numeric value label with a down-arrow under it, a
 * vessel bitmap below the arrow, and seven "lv" labels along the bottom edge. onMeasure falls back
 * to a default size for any AT_MOST dimension. onSizeChanged stores the final size and derives the
 * scale rates and the level-area width that both draw passes rely on. The public mValue places the
 * arrow and label linearly across 1..8; outside that range the other arrow bitmap is used and an
 * error string appears at the center. startAnimation moves mValue by property name.
 */
package com.pelmenex.sport_module.ui.apg.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.pelmenex.sport_module.R
import kotlin.math.abs

class VesselView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?=null, defStyleAttr:Int=0): View(context,attrs,defStyleAttr) {
    private lateinit var mValuePaint:Paint
    private lateinit var mLevelPaint:Paint
    private lateinit var mBitmapPaint:Paint



    /**
     * Must stay a public var: ObjectAnimator looks up the generated setMValue by the name
     * "mValue", and each animation frame writes through it.
     */
    var mValue = 1f
    private var mValueTextColor=0
    private var mValueTextSize=0
    private var mLevelTextColor=0
    private var mLevelTextSize=SizeUtils.sp2px(20f)


    private var mWidth=0
    private var mHeight=0

    private lateinit var mVesselBitmap:Bitmap
    private lateinit var mArrowBitmap1:Bitmap
    private lateinit var mArrowBitmap2:Bitmap

    private var mArrowWidthDimensionRate=0f
    private var mArrowHeightDimensionRate=0f
    private var mVesselWidthDimensionRate=0f
    private var mVesselHeightDimensionRate=0f
    private var mLevelAreaDimensionRate=0f
    /**
     * Pixel width that maps values 1..8 onto positions; it is set only in onSizeChanged, so it is
     * zero before the first layout.
     */
    private var mLevelAreaDimension=0f


    private val mDefaultWidth by lazy { SizeUtils.dp2px(342f) }
    private val mDefaultHeight by lazy { SizeUtils.dp2px(135f) }


    /**
     * Attributes are read before the paints are built, because initPaint copies the colors and
     * sizes they set.
     */
    init {
        initAttribute(context,attrs)
        initPaint()
        initBitmap()
    }

    private fun initAttribute(context: Context?, attrs: AttributeSet?){
        val a=context?.obtainStyledAttributes(attrs,R.styleable.VesselView)
        if(a!=null){
            mValueTextColor=a.getColor(R.styleable.VesselView_valueTextColor,resources.getColor(R.color.apg_text_primary))
            mValueTextSize=a.getDimensionPixelSize(R.styleable.VesselView_valueTextSize,SizeUtils.sp2px(24f))
            mLevelTextColor=a.getColor(R.styleable.VesselView_levelTextColor,resources.getColor(R.color.apg_text_primary))
            mLevelTextSize=a.getDimensionPixelSize(R.styleable.VesselView_levelTextSize,SizeUtils.sp2px(20f))
            a.recycle()
        }
    }

    private fun initPaint(){
        mValuePaint= Paint().apply {
            color=mValueTextColor
            textSize=mValueTextSize.toFloat()
            isAntiAlias=true
            textAlign=Paint.Align.CENTER
        }

        mLevelPaint=Paint().apply {
            color=mLevelTextColor
            textSize=mLevelTextSize.toFloat()
            isAntiAlias=true
            textAlign=Paint.Align.CENTER
        }

        mBitmapPaint= Paint().apply {
            isAntiAlias=true
        }
    }

    private fun initBitmap(){
        mVesselBitmap=ImageUtils.getBitmap(R.mipmap.ic_apg_vessel)
        mArrowBitmap1=ImageUtils.getBitmap(R.mipmap.ic_apg_arrow_down_1)
        mArrowBitmap2=ImageUtils.getBitmap(R.mipmap.ic_apg_arrow_down_2)
    }
    private fun initBitmapRate(){
        //尺寸按照设计图定义
        mArrowWidthDimensionRate=19f/342f
        mArrowHeightDimensionRate= 14f/ 135f
        mVesselWidthDimensionRate=1f
        mVesselHeightDimensionRate= 64f/ 135f
        mLevelAreaDimensionRate= 0.9259259f
        // Example: a view 342 px wide with no padding gives a level area of 0.9259259 × 342 ≈
        // 316.7 px.
        mLevelAreaDimension=mLevelAreaDimensionRate*(mWidth-paddingLeft-paddingRight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode=MeasureSpec.getMode(widthMeasureSpec)
        val widthSize=MeasureSpec.getSize(widthMeasureSpec)
        val heightMode=MeasureSpec.getMode(heightMeasureSpec)
        val heightSize=MeasureSpec.getSize(heightMeasureSpec)
        // Only AT_MOST is replaced by the defaults; EXACTLY and UNSPECIFIED both take the size
        // from the spec.
        if (widthMode==MeasureSpec.AT_MOST && heightMode==MeasureSpec.AT_MOST){
            setMeasuredDimension(mDefaultWidth,mDefaultHeight)
        }else if(widthMode==MeasureSpec.AT_MOST){
            setMeasuredDimension(mDefaultWidth,heightSize)
        }else if(heightMode==MeasureSpec.AT_MOST){
            setMeasuredDimension(widthSize,mDefaultHeight)
        }else{
            setMeasuredDimension(widthSize,heightSize)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth=w
        mHeight=h
        initBitmapRate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        drawBitmap(canvas)
        drawText(canvas)
    }

    private fun drawBitmap(canvas: Canvas?){
        // 绘制箭头 在范围内使用二号箭头，不在范围内使用一号箭头
        val arrowBitmap=if(mValue in 1f..8f){
            mArrowBitmap2
        }else{
            mArrowBitmap1
        }
        val arrowSrc=Rect(0,0,arrowBitmap.width,arrowBitmap.height)
        // Maps 1..8 onto 0..1; e.g. mValue 4.5 gives 0.5, which centers the arrow at half the
        // level area. Values outside the range are not clamped here.
        val arrowSegment=(mValue-1)/7
        val arrowOffset=arrowSegment* mLevelAreaDimension
        // Full font line height, from top to bottom, which reserves the band taken by the value
        // text above the arrow.
        val textHeight=mValuePaint.fontMetrics.bottom+ abs(mValuePaint.fontMetrics.top)


        val arrowWidth=mArrowWidthDimensionRate*mWidth
        val arrowHeight=mArrowHeightDimensionRate*mHeight
        // Subtracting the top-to-ascent gap shifts the arrow up by the same amount drawText shifts
        // the value baseline, so the arrow stays directly under the label.
        val arrowDst=RectF(paddingLeft+arrowOffset-arrowWidth/2+0f,paddingTop+textHeight+0f-abs(mValuePaint.fontMetrics.top-mValuePaint.fontMetrics.ascent),
                paddingLeft+arrowOffset+arrowWidth/2+0f,paddingTop+textHeight+arrowHeight+0f-abs(mValuePaint.fontMetrics.top-mValuePaint.fontMetrics.ascent))
        canvas?.drawBitmap(arrowBitmap,arrowSrc,arrowDst,mBitmapPaint)

        // 绘制底部图标
        val vesselSrc=Rect(0,0,mVesselBitmap.width,mVesselBitmap.height)
        // The vessel spans the full content width and starts right below the arrow band; its
        // height scales with the view height.
        val vesselDst=RectF(paddingLeft+0f,paddingTop+textHeight+arrowHeight + 0f,mWidth-paddingRight+0f,paddingTop+textHeight+arrowHeight+mVesselHeightDimensionRate*mHeight)
        canvas?.drawBitmap(mVesselBitmap,vesselSrc,vesselDst,mBitmapPaint)


    }

    private fun drawText(canvas: Canvas?){
        // 绘制数据
        var startOffset=mLevelAreaDimension/2
        // Out-of-range default: the error string centered over the level area.
        var safeValue=context.getString(R.string.apg_analysis_error)
        if(mValue in 1f..8f){
            // Uses the same mapping as the arrow; with CENTER alignment the label sits centered
            // above the arrow.
            startOffset=((mValue-1)/7)*mLevelAreaDimension
            safeValue= String.format("%.1f",mValue)
        }
        val valueStartY=mValuePaint.fontMetrics.descent+ abs(mValuePaint.fontMetrics.ascent)
        canvas?.drawText(safeValue,paddingLeft+startOffset,paddingTop+valueStartY-abs(mValuePaint.fontMetrics.top-mValuePaint.fontMetrics.ascent),mValuePaint)

        // 绘制等级(7个等级，8个位置)
        val levelSegment=mLevelAreaDimension/7
        val levelStartX= paddingLeft+levelSegment/2

        // Baseline is raised by the font's bottom metric, so descenders end at the bottom padding.
        val levelStartY=mHeight-paddingBottom-mLevelPaint.fontMetrics.bottom
        for (index in 1..7){
            canvas?.drawText("lv"+index,levelStartX+levelSegment*(index-1),levelStartY,mLevelPaint)
        }
    }

    fun startAnimation(){
        if(mValue in 1f..8f){
            // Animates from 1 up to the current value over one second; each update invalidates so
            // the arrow and label redraw along the way.
            val animator=ObjectAnimator.ofFloat(this,"mValue",1f,mValue)
            animator.duration=1000
            animator.addUpdateListener {
                invalidate()
            }
            animator.start()
        }else{
            // Out-of-range values are set to 0, which still falls outside 1..8, so the next draw
            // shows the error text.
            mValue=0f
            invalidate()
        }
    }

}
