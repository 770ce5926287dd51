/*
 * Small helpers for reading the system clock: two methods take a start time and compare it with
 * later readings to print whether time went back, stood still or moved on, and three methods each
 * return a new Date for the current moment. The class keeps no state, so its methods can be called
 * in any order.
 */
package com.altatro.dehelper.vip.zyycbx23;

import java.util.Date;

public class Zugute4{
    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each comparison calls currentTimeMillis again. The first branch and the else-if branch
     * therefore test separate readings against startTime.
     */
    void checkClock(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * getNow, getToday and getTimestamp all build a Date from the current time, so each call gives
     * a fresh object.
     */
    Date getNow(){ return new Date();}

    Date getToday(){ return new Date();}

    Date getTimestamp() {
        return new Date();
    }

    /**
     * Same checks as checkClock, written as an if with a nested if-else; each test again takes its
     * own clock reading.
     */
    void checkClockStrict(){
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start){
    		System.out.println("Time travelling, woo hoo!");
    	}
    	else{
    		if(System.currentTimeMillis() == start){
    			System.out.println("Time stood still!");
    		}
    		else{
    			System.out.println("Ok, time still moving forward");
    		}
    	}
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }
}
