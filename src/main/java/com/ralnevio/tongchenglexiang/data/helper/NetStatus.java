package com.ralnevio.tongchenglexiang.data.helper;

/**
 * 网络请求的结果
 */
public class NetStatus {
    /**
     * 返回码，"500"为成功
     */
    public String info;
    /**
     * 返回的全部文本
     */
    public String json;
    /**
     * 返回的消息，失败时为原因
     */
    public Object object;
}
