package app.dispatch;

import kotlin.Unit;
import u1dc.oo0o0Oo;

import u1e0.OooOo;
import u1e0.Oooo000;

import u250.OooOO0;
import u250.OooOOOO;

import u642.o000OO00;
import u642.o00O00OO;
import u642.o0O000Oo;

import u6ac.o0Oo0oo;

public abstract class DelayedDispatcher extends o0O000Oo implements o000OO00 {

    /**
     * The marker is ignored. Because the no-arg constructor is private, this is the only
     * constructor subclasses can call.
     */
    public DelayedDispatcher(o0Oo0oo marker) {
        this();
    }

    @Override
    @Oooo000
    @u1dc.o0Oo0oo(message = "Deprecated without replacement as an internal method never intended for public use", level = oo0o0Oo.ERROR)
    public Object ᐧ(long timeMillis, @OooOo OooOO0<? super Unit> $completion) {
        // Both overrides delegate to o000OO00.OooO00o and pass this as the dispatcher.
        return o000OO00.OooO00o.ʻ(this, timeMillis, $completion);
    }

    @Override
    @OooOo
    public o00O00OO ٴ(long timeMillis, @OooOo Runnable block, @OooOo OooOOOO context) {
        return o000OO00.OooO00o.ʼ(this, timeMillis, block, context);
    }

    @OooOo
    public abstract DelayedDispatcher getImmediate();

    private DelayedDispatcher() {
    }
}
