/*
 * Creates one InstanceTest lazily on the first getInstance call, then returns that same object on
 * every later call.
 */
package com.jalnono.hxt.utils;

public class InstanceTest {
    private static InstanceTest _instance;

    private InstanceTest(){
    }

    public static InstanceTest getInstance(){
        if(_instance==null){
            _instance = new InstanceTest();
        }
        return  _instance;
    }
}
