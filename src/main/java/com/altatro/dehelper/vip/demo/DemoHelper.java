/*
 * Holds stateless helpers: a static console greeting, three methods that always throw an unchecked
 * exception, two that return the current time, and a loop with no effect.
 */
package com.altatro.dehelper.vip.demo;

import java.util.Date;

public class DemoHelper {
    public static void sayHelloStatic(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedC() {
        try {
            // The checked exception is caught at once and rethrown as the cause of a
            // RuntimeException, so callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        return new Date();
    }

    Date currentDateAlt() {
        return new Date();
    }

    void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
