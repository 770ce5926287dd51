/*
 * An Android activity that shows one layout when created, plus helpers that throw a wrapped
 * exception, compare clock readings, print a greeting or return the current time.
 */
package com.altatro.dehelper.vip.demo;

import android.app.Activity;
import android.os.Bundle;

import com.altatro.dehelper.R;

import java.util.Date;

public class DemoActivity extends Activity {

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTime() {
        long t2 = System.currentTimeMillis();

        // This branch runs only if the wall clock is set back between the two reads.
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t2) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must be called, or Android fails the activity at creation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutId2131558687);
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the time of that call.
     */
    Date getDate() {
        return new Date();
    }

    Date getNowDate() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

}
