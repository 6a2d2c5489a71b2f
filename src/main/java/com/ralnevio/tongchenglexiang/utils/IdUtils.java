/*
 * Looks up a view id by its resource name within the app's own package, returning 0 when no such
 * id exists.
 */
package com.ralnevio.tongchenglexiang.utils;

import android.content.Context;

public class IdUtils {
    /**
     * 根据名字返回一个资源id
     *
     * @param ctx
     * @param idName
     * @return
     */
    public static int getViewId(Context ctx, String idName) {
        return ctx.getResources().getIdentifier(idName, "id", ctx.getPackageName());
    }
}
