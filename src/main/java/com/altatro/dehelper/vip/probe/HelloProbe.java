/*
 * Stateless helpers: four static methods that each print Hello and ignore their arguments, an
 * empty ten-step loop, a current-time Date factory and a wrapped-exception thrower.
 */
package com.altatro.dehelper.vip.probe;

import java.util.Date;

public class HelloProbe {
    /**
     * The args array is never read, so null or empty input prints the same line.
     */
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(final String[] args) {
        System.out.println("Hello");
    }

    void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate() {
        return new Date();
    }

    public static void printHelloThird(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFourth(final String[] args) {
        System.out.println("Hello");
    }
}
