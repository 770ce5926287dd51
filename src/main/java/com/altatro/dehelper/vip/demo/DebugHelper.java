/*
 * Demo routines that throw a wrapped exception, report how the system clock moved between
 * readings, print a greeting or run an empty loop; they share no state.
 */
package com.altatro.dehelper.vip.demo;

public class DebugHelper {

    void throwError() {
        try {
            // Caught at once and rethrown as a RuntimeException with this one as its cause, so
            // callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        long ms = System.currentTimeMillis();

        // Each comparison takes a fresh clock reading, so ms is checked against two later values.
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == ms) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
