/*
 * Factory for translate animations that keep the view at its end position after they finish,
 * because fillAfter is set.
 */
package com.ralnevio.tongchenglexiang.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 位移动画工具类
 */
public class TranslateAnimUtils {
	/**
	 * 根据起始、终止坐标创建一个位移动画
	 * @param fromXDelta
	 * @param toXDelta
	 * @param fromYDelta
	 * @param toYDelta
	 * @return
	 */
    public static Animation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, long duration){
		// This constructor takes absolute pixel offsets from the view's laid-out position.
		TranslateAnimation translateAnimation = new TranslateAnimation(fromXDelta,toXDelta,fromYDelta,toYDelta);
		translateAnimation.setDuration(duration);
		translateAnimation.setFillAfter(true);
		return translateAnimation;
	}

	/**
	 * 创建一个平移动画，从上移动到下
     * @return
     */
	public static TranslateAnimation createSlideInFromTop(long duration){
		// The offsets are in multiples of the view's own size, and Y runs from -1 to 0. Example: a
		// view 200px tall starts 200px above its place and slides down into it.
		TranslateAnimation topAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,-1,Animation.RELATIVE_TO_SELF,0);
		topAnim.setDuration(duration);
		topAnim.setFillAfter(true);
		return topAnim;
	}
}
