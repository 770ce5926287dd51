/*
 * Stateless helpers: a static greeting printer that ignores its arguments, two copies of the
 * three-read clock-order check, two methods that each return a fresh Date, a wrapped-exception
 * thrower and an empty ten-step loop.
 */
package com.altatro.dehelper.vip.probe;

import java.util.Date;

public class DateClockProbe {
    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * The equal-time test uses a third clock read, not the second, so reads of 7, 7, 8 print the
     * forward message.
     */
    void checkClockOrderFirst() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderAgain() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFirst() {
        return new Date();
    }

    Date currentDateAgain() {
        return new Date();
    }

    /**
     * The RuntimeException keeps the checked Exception as its cause.
     */
    void throwWrappedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
