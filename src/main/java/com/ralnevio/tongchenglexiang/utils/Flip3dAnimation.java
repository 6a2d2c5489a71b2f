package com.ralnevio.tongchenglexiang.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Flip3dAnimation extends Animation {
	private float centerX;
	private float centerY;
	private Camera camera;
	private boolean reverse;
	private ProgressListener listener;

	/**
	 * @param centerX the x of the centre the view turns about
	 * @param centerY the y of the centre the view turns about
	 * @param reverse true to turn from 0 to 180 degrees, false to turn from 360 to 180
	 */
	public Flip3dAnimation(float centerX, float centerY, boolean reverse) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.reverse = reverse;
	}

	public void setProgressListener(ProgressListener listener) {
		this.listener = listener;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// The camera only exists after initialize, which the framework calls before any
		// applyTransformation.
		camera = new Camera();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		if (listener != null) {
			listener.onProgress(interpolatedTime);
		}

		float startDegree, endDegree;
		if (reverse) {
			startDegree = 0f;
			endDegree = 180f;
		} else if (!reverse) {
			startDegree = 360f;
			endDegree = 180f;
		} else {
			startDegree = 0f;
			endDegree = 0f;
		}
		// Forward example: t = 0.25 gives 360 + (180 - 360) * 0.25 = 315 degrees.
		float rotateY = startDegree + (endDegree - startDegree) * interpolatedTime;

		// Past halfway, 180 is taken off so the far side turns toward the viewer, e.g. reverse at
		// t = 0.75 gives 135 - 180 = -45.
		boolean hasPassedHalf = interpolatedTime > 0.5f;
		if (hasPassedHalf)
			rotateY -= 180;

		// 动画进行到一半时镜头拉得最远
		float zoom = (0.5f - Math.abs(interpolatedTime - 0.5f)) * 310;

		final Matrix matrix = t.getMatrix();

		camera.save();
		camera.translate(0.0f, 0.0f, zoom);
		camera.rotateY(rotateY);
		camera.getMatrix(matrix);
		camera.restore();
		// Moving to the origin before rotating and back after makes the turn pivot on centerX,
		// centerY.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}
}
