package com.pelmenex.awlog.util;

import android.util.Log;

import java.util.Collection;

public class ObjectUtil {

    // Text of one log argument: arrays through ArrayUtil, collections element by element, a
    // throwable as its stack trace, anything else by toString
    public static String objectToString(Object object){
        if(object==null)
            return "null";
        if(ArrayUtil.isArray(object))
            return ArrayUtil.parseArray(object);
        // Elements are joined by commas without spaces and formatted recursively, so a list of
        // [1,2] and 3 gives "[[1,2],3]". A Map is not a Collection and uses toString.
        if(object instanceof Collection){
            StringBuilder sb=new StringBuilder("[");
            boolean first=true;
            for(Object item:(Collection<?>)object){
                if(!first)
                    sb.append(",");
                sb.append(objectToString(item));
                first=false;
            }
            return sb.append("]").toString();
        }
        if(object instanceof Throwable)
            return Log.getStackTraceString((Throwable)object);
        return object.toString();
    }
}
