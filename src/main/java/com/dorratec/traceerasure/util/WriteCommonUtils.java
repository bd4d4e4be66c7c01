/*
 * Hands out read ids from a counter, and a read stays current while its id equals the counter. For
 * example, if startRead returns 5 and stopHttp then runs, isReading(5) is false.
 */
package com.dorratec.traceerasure.util;

/**
 * AI写作详情页内容读取的开关：每次读取有一个编号，stopHttp 让当前编号失效
 */
public class WriteCommonUtils {
    private static volatile int readId;

    /**
     * 开始一次新的内容读取，返回它的编号
     */
    public static int startRead() {
        return ++readId;
    }

    /**
     * 该编号的读取是否还在进行
     */
    public static boolean isReading(int id) {
        return id == readId;
    }

    /**
     * 结束正在进行的内容读取（只影响写作详情页的读取，不取消其它请求）
     */
    public static void stopHttp() {
        readId++;
    }
}
