/*
 * A RelativeLayout where every child except the first can be dragged with ViewDragHelper and is
 * kept inside the layout's padding. The first child is never captured and handles its own touches.
 * Touches pass from onInterceptTouchEvent and onTouchEvent to the one dragHelper created in init,
 * and the clamp callbacks set each dragged child's new position. Taps on the draggable children
 * reach the listener set through setCallback as the child's index.
 */
package com.fenvanor.gamesdk.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.customview.widget.ViewDragHelper

/**
 * desc log:
 * 多拖拽布局
 * ①中可拖拽范围的view
 * ②可拖拽范围内的1个或者多个view
 */
class MultipleDragChildLayout(context: Context, attributeSet: AttributeSet?) : RelativeLayout(context, attributeSet) {
    private lateinit var dragHelper: ViewDragHelper

    /**
     * Stays null until setCallback is called, so taps before then are dropped.
     */
    private var listener:OnChildClickListener? = null
    init {
        initDragHelper()
    }

    fun initDragHelper() {
        dragHelper = ViewDragHelper.create(this, 1.0f, DragCallback())
    }

    inner class DragCallback : ViewDragHelper.Callback() {
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            // 限制左右移动范围
            val leftBound = paddingLeft
            // Example: width 1080, paddingRight 0 and child width 200 give rightBound 880, so a
            // drag to left 950 returns 880.
            val rightBound = width - child.width - paddingRight
            return when {
                left < leftBound -> leftBound //保证不能向左移动超过leftBound
                left > rightBound -> rightBound //保证不能向右移动超过rightBound
                else -> left
            }
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // 限制上下移动范围
            val topBound = paddingTop
            // Same clamping as horizontal: a child taller than the content area makes bottomBound
            // smaller than topBound, and the top check wins.
            val bottomBound = height - child.height -  paddingBottom
            return when {
                top < topBound -> topBound //保证不能向上移动超过topBound
                top > bottomBound -> bottomBound //保证不能向下移动超过bottomBound
                else -> top
            }
        }

        /**
         * Returning false for index 0 means the first child can never be picked up, even when it
         * lies on top.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // 保证第一个子控件始终不可拖动
            return child != getChildAt(0)
        }

        /**
         * A range above zero lets ViewDragHelper treat sideways movement over a clickable child as
         * a drag; a child as wide as the content area gives 0 and blocks that.
         */
        override fun getViewHorizontalDragRange(child: View): Int {
            // 设置水平可拖动范围
            return measuredWidth - paddingStart - paddingEnd - child.width
        }

        override fun getViewVerticalDragRange(child: View): Int {
            // 设置垂直可拖动范围
            return measuredHeight - paddingTop - paddingBottom - child.height
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Throwing here makes inflation fail when the layout XML declares no children.
        if (childCount == 0) {
            throw NullPointerException("必须要有一个可拖拽的子View")
        }

        // 遍历容器中的所有子控件，从第二个开始添加点击事件
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            child.setOnClickListener {
                listener?.onChildClick(i) // i 是子控件在 ViewGroup 中的 index
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // On a down over the first child, asks ancestors not to steal the gesture; whether this
        // layout intercepts is still decided by dragHelper.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentView = dragHelper.findTopChildUnder(ev.x.toInt(), ev.y.toInt())
            if (currentView == getChildAt(0)) {
                // 如果找到的是第一个子控件，不做处理，让其自身处理触摸事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to this layout after the down event.
        return true
    }

    interface OnChildClickListener {
        fun onChildClick(child:Int)
    }

    fun setCallback(callback: OnChildClickListener) {
        listener =callback
    }
}
