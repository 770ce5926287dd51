package app.dispatch;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import u1e0.OooOo;

import u50c.o0000;

import u642.o0O000Oo;

import app.dispatch.OooO;
import app.dispatch.OooOOO0;

public final class AndroidDispatcherFactory implements o0000 {

    @Override
    @OooOo
    public o0O000Oo ʼ(@OooOo List<? extends o0000> allFactories) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Looper mainLooper = Looper.getMainLooper();
        // Fails with IllegalStateException rather than building a dispatcher around a null looper.
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        return new OooO(OooOOO0.ʿ(mainLooper, true), null, 2, null);
    }

    @Override
    @OooOo
    public String ʻ() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }

    @Override
    public int ʽ() {
        // 1073741823 is 2^30 - 1, half of Integer.MAX_VALUE rounded down.
        return 1073741823;
    }
}
