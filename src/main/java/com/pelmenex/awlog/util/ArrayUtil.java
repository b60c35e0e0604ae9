package com.pelmenex.awlog.util;

import java.util.Arrays;

public class ArrayUtil {

    // Counts the leading '[' characters of the array's type descriptor
    public static int getArrayDimension(Object array){
        int dimension=0;
        int i=0;

        String objTypeStr=array.toString();
        while(i<objTypeStr.length()&&objTypeStr.charAt(i)=='['){
            dimension++;
            i++;
        }
        return dimension;
    }

    public static boolean isArray(Object o){
        return o.getClass().isArray();
    }

    private static char getType(Object o){
        if(!isArray(o))
            return '\u0000';
        String strType=o.toString();

        int typeIndex=strType.lastIndexOf("[")+1;
        return strType.substring(typeIndex,typeIndex+1).charAt(0);
    }


    private static void traverseArray(StringBuilder sb,Object array){
        if(!isArray(array)){
            sb.append("not a array!!");
            return;
        }
        if(getArrayDimension(array)==1){

            char type=getType(array);

            switch (type){
                case 'I':
                    int[] iarr=(int[])array;


                    sb.append(Arrays.toString(iarr));
                    break;
                case 'Z':
                    boolean[] zarr=(boolean[])array;
                    sb.append(Arrays.toString(zarr));
                    break;
                case 'D':
                    double[] darr=(double[])array;
                    sb.append(Arrays.toString(darr));
                    break;
                case 'F':
                    float[] farr=(float[])array;
                    sb.append(Arrays.toString(farr));
                    break;
                case 'J':
                    long[] larr=(long[])array;
                    sb.append(Arrays.toString(larr));
                    break;
                case 'B':
                    byte[] bytearr=(byte[])array;
                    sb.append(Arrays.toString(bytearr));
                    break;
                case 'S':
                    short[] sarr=(short[])array;
                    sb.append(Arrays.toString(sarr));
                    break;
                case 'C':
                    char[] carr=(char[])array;
                    sb.append(Arrays.toString(carr));
                    break;
                case 'L':
                    //实际类型
                    Object[] objArray=(Object[])array;
                    sb.append("[");
                    for(int i=0;i<objArray.length;i++){
                        sb.append(ObjectUtil.objectToString(objArray[i]));
                        if(i!=objArray.length-1)
                            sb.append(",");
                    }
                    sb.append("]");
                    break;
                default:
                    Object[] objArr=(Object[])array;
                    sb.append(Arrays.toString(objArr));
                    break;
            }

        }else{
            sb.append("[");
            Object[] arr=(Object[])array;
            for(int i=0;i<arr.length;i++){

                if(arr[i]==null)
                    sb.append("null");
                else
                    traverseArray(sb,arr[i]);
                if(i!=arr.length-1)
                    sb.append(",");
            }
            sb.append("]");
        }

    }

    public static String parseArray(Object array){
        StringBuilder sb=new StringBuilder();
        traverseArray(sb,array);
        return sb.toString();
    }
}
