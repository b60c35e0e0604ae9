/*
 * Holds string constants used as author tags, plus a marker annotation for tagging code with its
 * author.
 */
package com.pelmenex.awlog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class Author {
    //把下面的常量定义成自己的名字即可
    public static final String Scow="AuthorA";
    public static final String GuanFengJun="AuthorB";
    public static final String LiJing="AuthorC";
    public static final String HeZhiYuan="AuthorD";
    public static final String YanXi="AuthorE";
    public static final String ZhouWei="AuthorF";
    /**
     * Tag for temporary test logging rather than a fixed author.
     */
    public static final String Temp="temporary";//临时做测试的Tag

    /**
     * With SOURCE retention the compiler discards this annotation, so it has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER,ElementType.FIELD,ElementType.METHOD})
    public @interface LogAuthor{

    }
}
