/*
 * A ViewPager that sizes its height to its tallest page, replaces its private scroller through
 * reflection so that every page change animates over a fixed time with an ease-in-out curve, and
 * reports touch state through observableTimer. Each touch event first sets observableTimer and is
 * then handed to ViewPager's own handling. A down or move event sets false, and an up event or any
 * other action sets true. The scroller swap runs once, from the init block during construction.
 */
package com.tortazo.vpass.ui.dialog.transparent

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field
import kotlin.math.max

/**
 * viewPager制御クラス(Control class of viewPager.)
 */
class TransparentDialogViewpager(context: Context, attributeSet: AttributeSet?) : ViewPager(context, attributeSet){

    /** 表示間隔の制御メソッド(Interval control method)*/
    private fun initScroller(){
        try{
            // If ViewPager has no declared field with this name, or setting it fails, the
            // exception is caught below and the stock scroller stays in use.
            val mScroller: Field? = ViewPager::class.java.getDeclaredField("mScroller") //NoSuchFieldException
            mScroller?.isAccessible = true
            val scroller = BannerScroller(context)
            mScroller?.set(this, scroller) //IllegalArgumentException,IllegalAccessException
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * #onTouchEventにて判定実施を通知(Notify that the judgement be carried out at #onTouchEvent.)
     */
    val observableTimer = MutableLiveData<Boolean>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // set the width for children in the view pager.
        val width:Int = View.MeasureSpec.makeMeasureSpec(max(0,MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight), MeasureSpec.getMode(widthMeasureSpec))

        var height = 0
        for (child in 0 until childCount) {
            //childのheight,widthを直接計算
            val measureChild = getChildAt(child)
            // A spec of 0 means UNSPECIFIED with size 0, so each page reports its natural height
            // for the padded-in width.
            measureChild.measure(width,0)
            // WRAP_CONTENT
            val h = measureChild.measuredHeight
            if (h > height) height = h
        }

        // For example, pages measuring 120 and 200 px give an EXACTLY spec of 200. With no
        // children, or only zero-height ones, the parent's original height spec is kept.
        val finalizeHeight = if (height != 0) {
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }

        super.onMeasure(widthMeasureSpec, finalizeHeight)
    }

    // 画面部品タッチンイベントを検知
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        //画面に触れた時_ダウン(ポインターが触れた瞬間)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Uses setValue, so touch handling must stay on the main thread.
                observableTimer.value = false
            }
            //画面に触れた時_アップ(ポインターが離れた瞬間)
            MotionEvent.ACTION_UP -> {
                observableTimer.value = true
            }
            MotionEvent.ACTION_MOVE -> {
                observableTimer.value = false
            }
            else -> {
                observableTimer.value = true
            }
        }

        return super.onTouchEvent(ev)
    }

    class BannerScroller(context: Context) : Scroller(context, FastOutSlowInInterpolator()) {

        /**
         * The duration ViewPager asks for is ignored, so every scroll it starts, including smooth
         * setCurrentItem calls, takes SCROLL_DURATION ms.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            //滑らかに遷移して欲しい時間をセットする
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
        }

        companion object {
            //滑らかに遷移して欲しい時間
            private const val SCROLL_DURATION = 400
        }
    }

    init {
        //自動スクローラー(Auto Scroller)
        initScroller()
    }

}
