/*
 * Receives animation progress: Flip3dAnimation passes its interpolated time on every frame it
 * applies.
 */
package com.ralnevio.tongchenglexiang.utils;

public interface ProgressListener {
	public void onProgress(float percentage);
}
