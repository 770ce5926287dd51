/*
 * Helpers that print which way the system clock moved between readings, throw an unchecked
 * exception wrapping a checked one, print a greeting, or loop ten times doing nothing.
 */
package com.altatro.dehelper.vip.demo;

public class SampleHelper {

    void checkTimeOrder() {
        long ms = System.currentTimeMillis();

        // A first later reading below ms means the wall clock was set back; otherwise a separate
        // third reading decides between equal and later.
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


    void throwFault() {
        try {
            // The catch always runs, turning this checked exception into a RuntimeException that
            // carries it as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        long ms = System.currentTimeMillis();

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

    void checkTimeTwice() {
        long ms = System.currentTimeMillis();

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

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void countToTen() {
        // Ten empty iterations, with i running from 0 to 9, with no effect beyond the time spent.
        for (int i = 0; i < 10; i++) {
        }
    }

}
